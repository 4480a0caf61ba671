/*
 * Carries one parse outcome from CLIParser: the values keyed by argument name, the selected
 * command (null when none could be chosen), a success flag and the error messages. The map and
 * list are stored and returned as passed, not copied.
 */
package com.briravel.cliparsewizard;

import com.briravel.cliparsewizard.command.Command;

import java.util.List;
import java.util.Map;

public class ParsingResult {

    private Map<String, Object> parsedArguments;
    private Command command;
    private boolean success;
    private List<String> errorMessages;

    public ParsingResult(Map<String, Object> parsedArguments, Command command, boolean success, List<String> errorMessages) {
        this.parsedArguments = parsedArguments;
        this.command = command;
        this.success = success;
        this.errorMessages = errorMessages;
    }

    public Map<String, Object> getParsedArguments() {
        return parsedArguments;
    }

    public Command getCommand() {
        return command;
    }

    public boolean isSuccessful() {
        return success;
    }

    public List<String> getErrorMessages() {
        return errorMessages;
    }
}
