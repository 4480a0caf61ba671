/*
 * Keeps commands in a name-keyed map for lookup and in a list that preserves registration order
 * for listing. The default command is held separately and need not be in either.
 */
package com.briravel.cliparsewizard;

import com.briravel.cliparsewizard.command.Command;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class CommandsRegistry {

    private Map<String, Command> commands;
    private List<Command> list;
    private Command defaultCommand;

    public CommandsRegistry() {
        this.commands = new HashMap<>();
        this.list = new LinkedList<>();
    }

    public void addCommand(Command command) {
        // A null command or a null name is ignored silently rather than rejected.
        if (command == null || command.getCommandName() == null) {
            return;
        }
        String key = command.getCommandName();
        // Re-adding a name first drops the old entry from both structures, so names stay unique
        // and the replacement moves to the end of the list.
        if (commands.containsKey(key)) {
            removeCommand(command);
        }
        commands.put(key, command);
        this.list.add(command);
    }

    public void removeCommand(Command command) {
        String key = command.getCommandName();
        this.commands.remove(key);
        this.list.removeIf(c -> key.equals(c.getCommandName()));
    }

    public Command getCommand(String commandName) {
        if (commandName == null) {
            return null;
        }
        return commands.get(commandName);
    }

    public void setDefaultCommand(Command command) {
        this.defaultCommand = command;
    }

    public Command getDefaultCommand() {
        return this.defaultCommand;
    }

    public List<Command> getCommands() {
        // Returns a copy, so changes to the returned list leave the registry's order untouched.
        return new LinkedList<>(this.list);
    }
}
