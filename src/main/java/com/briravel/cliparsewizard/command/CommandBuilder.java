/*
 * Collects a command's name, executable, arguments and hint through chained setters, then builds a
 * Command from them. When a registry was supplied, build also registers the new command there.
 * Each setter returns the builder itself, so calls can be chained before build.
 */
package com.briravel.cliparsewizard.command;

import com.briravel.cliparsewizard.CommandsRegistry;
import com.briravel.cliparsewizard.argument.Argument;

import java.util.ArrayList;
import java.util.List;

public class CommandBuilder {
    private String commandName = "";
    private Executable executable = null;
    private List<Argument> arguments = new ArrayList<>();
    /**
     * Left null, build only creates the command and registers it nowhere.
     */
    private CommandsRegistry commandsRegistry = null;
    private String hint = "";

    public CommandBuilder setCommandName(String name) {
        this.commandName = name;
        return this;
    }

    public CommandBuilder setExecutable(Executable executable) {
        this.executable = executable;
        return this;
    }

    public CommandBuilder addArgument(Argument argument) {
        this.arguments.add(argument);
        return this;
    }

    public CommandBuilder setCommandsRegistry(CommandsRegistry commandsRegistry) {
        this.commandsRegistry = commandsRegistry;
        return this;
    }

    public CommandBuilder setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public Command build() {
        // Created with two nulls, then filled from the builder's fields, with arguments added in
        // the order they were given.
        Command command = new Command(null, null);
        command.setCommandName(this.commandName);
        command.setExecutable(this.executable);
        for (Argument arg : this.arguments) {
            command.addArgument(arg);
        }
        command.setHint(this.hint);
        // Every build call with a registry set adds another Command, so calling it twice registers
        // two.
        if (this.commandsRegistry != null) {
            this.commandsRegistry.addCommand(command);
        }
        return command;
    }
}
