/*
 * Keeps registered commands in a list and, given a parsing result, runs the first command whose
 * name equals the result's command name. A null result or no match prints the generic usage hint
 * instead.
 */
package com.briravel.cliparsewizard.command;

import com.briravel.cliparsewizard.ParsingResult;
import com.briravel.cliparsewizard.error.ErrorManager;

import java.util.ArrayList;
import java.util.List;

public class CommandDispatcher {
    private List<Command> commands = new ArrayList<>();

    public void registerCommand(Command command) {
        this.commands.add(command);
    }

    public void dispatch(ParsingResult parsingResult) {
        if (parsingResult == null) {
            ErrorManager.displayHint();
            return;
        }

        String commandName = parsingResult.getCommand().getCommandName();
        for (Command command : this.commands) {
            // The first match wins, so a later command with a duplicate name never runs.
            if (command.getCommandName().equals(commandName)) {
                command.execute(parsingResult);
                return;
            }
        }

        ErrorManager.displayHint();
    }
}
