/*
 * Checks the processor end to end, using one "copy" command built through the processor's own
 * builder. The command's action records each result it receives. A valid line runs that action
 * exactly once with the very result process returns. An invalid line runs nothing and prints the
 * error list and a usage line to standard error.
 */
package com.briravel.cliparsewizard;

import com.briravel.cliparsewizard.argument.types.KeyValueArgument;
import com.briravel.cliparsewizard.argument.types.PositionalArgument;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class CLIProcessorTest {

    private final CLIProcessor processor = new CLIProcessor();
    private final List<ParsingResult> runs = new ArrayList<>();

    CLIProcessorTest() {
        processor.getCommandBuilder()
                .setCommandName("copy")
                .addArgument(new PositionalArgument("src", true, null))
                .addArgument(new KeyValueArgument("out", false, null))
                .setExecutable(runs::add)
                .build();
    }

    @Test
    void processRunsTheBuiltCommandWithParsedValues() {
        ParsingResult result = processor.process(new String[]{"copy", "a.txt", "--out", "b.txt"});

        assertTrue(result.isSuccessful());
        assertEquals(List.of(result), runs);
        assertEquals(Map.of("src", "a.txt", "out", "b.txt"), result.getParsedArguments());
    }

    @Test
    void badLineRunsNothingAndReportsOnStandardError() {
        // One bad line yields both an unknown-option error and a missing-required error, and both
        // appear in the printed list before the usage text.
        String err = Capture.standardError(() -> assertFalse(processor.process(new String[]{"copy", "--nope"}).isSuccessful()));

        assertTrue(runs.isEmpty());
        assertTrue(err.contains(" - Unknown parameter: --nope"), err);
        assertTrue(err.contains(" - Missing required argument: src"), err);
        assertTrue(err.contains("Usage: <command> [options]"), err);
    }

    @Test
    void commandWithoutExecutableDoesNothing() {
        // A command built with no executable still parses and reports success; running it does
        // nothing.
        processor.getCommandBuilder().setCommandName("noop").build();

        assertTrue(processor.process(new String[]{"noop"}).isSuccessful());
    }
}
