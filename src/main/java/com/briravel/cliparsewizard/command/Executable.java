/*
 * Callback a command runs with the parsing result when dispatched.
 */
package com.briravel.cliparsewizard.command;

import com.briravel.cliparsewizard.ParsingResult;

public interface Executable {
    void execute(ParsingResult parsingResult);
}
