/*
 * Checks registry bookkeeping through commands built with the registry attached. Lookup is by
 * name, and a repeated name replaces the earlier entry and moves it to the end of the list.
 * Removal drops the name. A null command and a command with a null name leave the list unchanged.
 */
package com.briravel.cliparsewizard;

import com.briravel.cliparsewizard.command.Command;
import com.briravel.cliparsewizard.command.CommandBuilder;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class CommandsRegistryTest {

    private final CommandsRegistry registry = new CommandsRegistry();

    private Command add(String name) {
        return new CommandBuilder().setCommandsRegistry(registry).setCommandName(name).build();
    }

    @Test
    void addLookUpReplaceRemoveAndList() {
        Command first = add("a");
        Command b = add("b");
        assertSame(first, registry.getCommand("a"));

        // Adding a name again replaces the entry and moves it to the end.
        Command second = add("a");
        assertSame(second, registry.getCommand("a"));
        assertEquals(List.of(b, second), registry.getCommands());

        registry.removeCommand(b);
        assertNull(registry.getCommand("b"));
        registry.addCommand(null);
        add(null);
        // Clearing the list returned by getCommands does not empty the registry, so the test
        // expects each call to return a separate list.
        registry.getCommands().clear();
        assertEquals(List.of(second), registry.getCommands());

        registry.setDefaultCommand(second);
        assertSame(second, registry.getDefaultCommand());
    }
}
