/*
 * Checks the error text: an "Error(s):" header, then " - " and one message per line, each ended by
 * the platform line separator. An empty or null list gives the empty string.
 */
package com.briravel.cliparsewizard.error;

import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ErrorManagerTest {

    @Test
    void headerThenOneLinePerMessage() {
        String n = System.lineSeparator();

        assertEquals("Error(s):" + n + " - a" + n + " - b" + n, ErrorManager.generateErrorMessage(List.of("a", "b")));
        assertEquals("", ErrorManager.generateErrorMessage(List.of()));
        assertEquals("", ErrorManager.generateErrorMessage(null));
    }
}
