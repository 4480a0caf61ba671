package com.briravel.cliparsewizard.command;

import com.briravel.cliparsewizard.ParsingResult;
import com.briravel.cliparsewizard.argument.Argument;

import java.util.ArrayList;
import java.util.List;

/**
 * A named command with its argument definitions, in the order added, and the action it runs.
 */
public class Command {

    private String commandName;
    private Executable executable;
    private List<Argument> arguments;
    private String hint;

    public Command(String commandName, Executable executable) {
        this.commandName = commandName;
        this.executable = executable;
        this.arguments = new ArrayList<>();
    }

    public String getCommandName() {
        return commandName;
    }

    public void setCommandName(String commandName) {
        this.commandName = commandName;
    }

    public void setExecutable(Executable executable) {
        this.executable = executable;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void addArgument(Argument argument) {
        this.arguments.add(argument);
    }

    public List<Argument> getArguments() {
        return arguments;
    }

    /**
     * Runs the executable with the given result. A command without an executable does nothing.
     */
    public void execute(ParsingResult parsingResult) {
        if (executable != null) {
            executable.execute(parsingResult);
        }
    }
}
