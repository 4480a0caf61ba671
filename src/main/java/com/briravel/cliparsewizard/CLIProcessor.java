/*
 * Owns one CommandsRegistry and lets callers register commands either directly or through a
 * CommandBuilder bound to that same registry. Each process call runs a fresh parse against it.
 */
package com.briravel.cliparsewizard;

import com.briravel.cliparsewizard.command.Command;
import com.briravel.cliparsewizard.command.CommandBuilder;
import com.briravel.cliparsewizard.error.ErrorManager;

import java.util.List;

public class CLIProcessor {

    private CommandsRegistry commandsRegistry;

    public CLIProcessor() {
        this.commandsRegistry = new CommandsRegistry();
    }

    public void addCommand(Command command) {
        commandsRegistry.addCommand(command);
    }

    public void setDefaultCommand(Command command) {
        commandsRegistry.setDefaultCommand(command);
    }

    public List<Command> getComands() {
        return commandsRegistry.getCommands();
    }

    public CommandBuilder getCommandBuilder() {
        CommandBuilder builder = new CommandBuilder();
        builder.setCommandsRegistry(commandsRegistry);
        return builder;
    }

    /**
     * On success, the chosen command's execute receives the whole result. On failure, the
     * collected messages go to standard error followed by a hint, and nothing runs. The result is
     * returned in both cases.
     */
    public ParsingResult process(String[] args) {
        CLIParser cliParser = new CLIParser(commandsRegistry);
        ParsingResult result = cliParser.parse(args);
        if (result.isSuccessful()) {
            Command command = result.getCommand();
            if (command != null) {
                command.execute(result);
            }
        } else {
            System.err.println(ErrorManager.generateErrorMessage(result.getErrorMessages()));
            ErrorManager.displayHint();
        }

        return result;
    }
}
