/*
 * Checks dispatching by name. Commands are built without a registry and registered with the
 * dispatcher. Each dispatched result carries a different command object with the same name. The
 * first registered match runs. A null result or an unregistered name prints a usage hint to
 * standard error and runs nothing.
 */
package com.briravel.cliparsewizard.command;

import com.briravel.cliparsewizard.Capture;
import com.briravel.cliparsewizard.ParsingResult;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class CommandDispatcherTest {

    private final CommandDispatcher dispatcher = new CommandDispatcher();
    private final List<String> ran = new ArrayList<>();

    private Command command(String name, String label) {
        return new CommandBuilder().setCommandName(name).setExecutable(result -> ran.add(label)).build();
    }

    private ParsingResult resultFor(Command command) {
        // The result has an empty map, success true and no errors, so the tests vary only its
        // command.
        return new ParsingResult(Map.of(), command, true, List.of());
    }

    @Test
    void firstRegisteredCommandWithTheResultsNameRuns() {
        dispatcher.registerCommand(command("run", "first"));
        // Two commands share "run" and only "first" runs, so a later registration does not replace
        // an earlier one.
        dispatcher.registerCommand(command("run", "second"));

        dispatcher.dispatch(resultFor(command("run", "parsed")));

        assertEquals(List.of("first"), ran);
    }

    @Test
    void nullOrUnregisteredPrintsTheHint() {
        dispatcher.registerCommand(command("run", "run"));

        assertTrue(Capture.standardError(() -> dispatcher.dispatch(null)).contains("Usage:"));
        assertTrue(Capture.standardError(() -> dispatcher.dispatch(resultFor(command("other", "other")))).contains("Usage:"));
        assertTrue(ran.isEmpty());
    }
}
