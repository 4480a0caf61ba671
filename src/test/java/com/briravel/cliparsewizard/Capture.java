/*
 * Swaps standard error for an in-memory stream while the action runs and returns what it printed.
 * The finally block puts the original stream back even when the action throws, for example on a
 * failed assertion inside it.
 */
package com.briravel.cliparsewizard;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * Test helper: what an action prints to standard error.
 */
public class Capture {

    public static String standardError(Runnable action) {
        PrintStream original = System.err;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setErr(new PrintStream(buffer, true));
        try {
            action.run();
        } finally {
            System.setErr(original);
        }
        return buffer.toString();
    }
}
