/*
 * Checks each argument type's validate and parse in isolation, without a parser, covering empty,
 * blank and mismatched values.
 */
package com.briravel.cliparsewizard.argument.types;

import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ArgumentTypesTest {

    @Test
    void flagTakesNoValueAndParsesToTrue() {
        FlagArgument flag = new FlagArgument("force", false, null);

        // A flag accepts only the empty value, which parses to true; any other value fails in both
        // validate and parse.
        assertEquals(Boolean.TRUE, flag.parse(""));
        assertThrows(IllegalArgumentException.class, () -> flag.validate("yes"));
        assertThrows(IllegalArgumentException.class, () -> flag.parse("yes"));
    }

    @Test
    void keyValueStripsItsOwnNameAndRejectsAnotherKeyOrAMissingValue() {
        KeyValueArgument mode = new KeyValueArgument("mode", true, null);

        // parse strips the "mode=" prefix only when the key matches and otherwise returns the
        // token unchanged. Rejecting another key is left to validate.
        assertEquals("fast", mode.parse("mode=fast"));
        assertEquals("fast", mode.parse("fast"));
        assertEquals("other=x", mode.parse("other=x"));
        mode.validate("mode=fast");
        assertThrows(IllegalArgumentException.class, () -> mode.validate("other=x"));
        // A required key-value rejects a blank value after "=" and a blank token, while the
        // optional one below accepts "".
        assertThrows(IllegalArgumentException.class, () -> mode.validate("mode= "));
        assertThrows(IllegalArgumentException.class, () -> mode.validate(" "));
        new KeyValueArgument("mode", false, null).validate("");
    }

    @Test
    void multipleValuesKeepEveryNonEmptyValue() {
        MultipleValuesArgument tag = new MultipleValuesArgument("tag", false, null);
        // Each parse appends a non-empty value and skips "". That gives [a, b] here, while a
        // required one throws on "".
        tag.parse("a");
        tag.parse("");
        tag.parse("b");

        assertEquals(List.of("a", "b"), tag.getValues());
        assertThrows(IllegalArgumentException.class, () -> new MultipleValuesArgument("tag", true, null).parse(""));
    }

    @Test
    void positionalKeepsTheTokenAndRequiresOneWhenRequired() {
        PositionalArgument src = new PositionalArgument("src", true, null);

        // A positional keeps surrounding spaces when parsing, but a required one rejects a blank
        // token in validate.
        assertEquals(" a ", src.parse(" a "));
        assertThrows(IllegalArgumentException.class, () -> src.validate(" "));
        new PositionalArgument("src", false, null).validate("");
    }
}
