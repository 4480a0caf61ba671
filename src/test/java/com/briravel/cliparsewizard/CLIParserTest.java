/*
 * Checks the parser against a registry holding one "run" command with two positionals, three
 * key-value options, a flag and a repeatable tag. One option, "level", is required and has default
 * "1". Each test parses a token array and checks the chosen command, the parsed value map, the
 * error messages in order, and success. The registry and the tag argument are instance fields, and
 * JUnit creates a fresh instance per test method by default, so a default command set in one test
 * does not leak into another.
 */
package com.briravel.cliparsewizard;

import com.briravel.cliparsewizard.argument.types.FlagArgument;
import com.briravel.cliparsewizard.argument.types.KeyValueArgument;
import com.briravel.cliparsewizard.argument.types.MultipleValuesArgument;
import com.briravel.cliparsewizard.argument.types.PositionalArgument;
import com.briravel.cliparsewizard.command.Command;
import com.briravel.cliparsewizard.command.CommandBuilder;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class CLIParserTest {

    private final CommandsRegistry registry = new CommandsRegistry();
    private final CLIParser parser = new CLIParser(registry);
    private final MultipleValuesArgument tag = new MultipleValuesArgument("tag", false, null);
    /**
     * Passing the registry to the builder is what lets the parser find "run" by name, as the
     * second check in the first test shows.
     */
    private final Command run = new CommandBuilder().setCommandsRegistry(registry)
            .setCommandName("run")
            .addArgument(new PositionalArgument("src", true, null))
            .addArgument(new PositionalArgument("dst", false, null))
            .addArgument(new KeyValueArgument("mode", false, null))
            .addArgument(new KeyValueArgument("n", false, null))
            .addArgument(new KeyValueArgument("level", true, "1"))
            .addArgument(new FlagArgument("force", false, null))
            .addArgument(tag)
            .build();

    private ParsingResult parse(String... args) {
        return parser.parse(args);
    }

    @Test
    void commandIsTheFirstTokenElseTheDefaultElseAnError() {
        // "x" names no command and no default is set, so the result has a null command and exactly
        // one error.
        ParsingResult none = parse("x");
        assertNull(none.getCommand());
        assertEquals(List.of("No command specified and no default command registered."), none.getErrorMessages());

        assertSame(run, parse("run", "a", "--level", "2").getCommand());

        registry.setDefaultCommand(run);
        // Once a default is set, "x" is not consumed as a command name but becomes the first
        // positional, "src".
        ParsingResult byDefault = parse("x", "--level", "2");
        assertSame(run, byDefault.getCommand());
        assertEquals("x", byDefault.getParsedArguments().get("src"));
        assertTrue(byDefault.isSuccessful());
    }

    @Test
    void namedOptionsTakeTheirValueInEveryForm() {
        // Values arrive as a following token, after "=", or behind a single dash, and a lone flag
        // maps to true. Optional arguments not given ("dst", "tag") are absent from the map.
        ParsingResult result = parse("run", "a", "--mode", "fast", "--level=3", "-n", "5", "--force");

        assertEquals(Map.of("src", "a", "mode", "fast", "level", "3", "n", "5", "force", true),
                result.getParsedArguments());
        assertTrue(result.isSuccessful());
    }

    @Test
    void optionFollowedByDashTokenGetsEmptyValue() {
        // An option directly followed by a dash token gets the empty string, and that dash token
        // is still read as the next option.
        ParsingResult result = parse("run", "a", "--level", "2", "--mode", "-n", "5");

        assertEquals("", result.getParsedArguments().get("mode"));
        assertEquals("5", result.getParsedArguments().get("n"));
    }

    @Test
    void repeatedMultipleValuesAreCollected() {
        // The three spellings all append to the same argument, in command-line order.
        parse("run", "a", "--level", "2", "--tag", "x", "--tag=y", "-tag", "z");

        assertEquals(List.of("x", "y", "z"), tag.getValues());
    }

    @Test
    void badOptionsAreRecordedAndParsingGoesOn() {
        // Each bad token adds one message and parsing continues. A flag given a value, a value
        // naming another key, and an unknown option all fail, yet the later "a" is still stored as
        // "src".
        ParsingResult result = parse("run", "--force=yes", "--mode", "other=x", "--nope", "a", "--level", "2");

        assertEquals(List.of(
                "Error processing parameter 'force': Flag argument 'force' must not have an associated value.",
                "Error processing parameter 'mode': Invalid key in argument. Expected: mode but found: other",
                "Unknown parameter: --nope"), result.getErrorMessages());
        assertEquals("a", result.getParsedArguments().get("src"));
        assertFalse(result.isSuccessful());
    }

    @Test
    void positionalErrorsAndMissingRequiredArguments() {
        // Token errors come first and the final required-argument checks after them. "level" is
        // reported with its default but is not put into the map.
        ParsingResult result = parse("run", " ", "b", "extra");

        // The failed "src" still uses its slot, so "b" fills "dst".
        assertEquals(List.of(
                "Error processing positional argument 'src': Positional argument 'src' is required and must not be empty.",
                "Unrecognized positional argument: extra",
                "Missing required argument: src",
                "Missing required argument: level. Using default: 1"), result.getErrorMessages());
        assertEquals(Map.of("dst", "b"), result.getParsedArguments());
    }
}
