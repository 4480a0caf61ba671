/*
 * Writes a fixed two-line usage hint to standard error, and formats a list of messages into one
 * text block.
 */
package com.briravel.cliparsewizard.error;

import java.util.List;

public class ErrorManager {

    public static void displayHint() {
        System.err.println("Error: Invalid command-line arguments provided.");
        System.err.println("Usage: <command> [options]");
    }

    public static String generateErrorMessage(List<String> errorMessages) {
        // Null or empty input gives an empty string with no header; ["a","b"] gives "Error(s):", "
        // - a" and " - b", each ending with the platform line separator.
        if (errorMessages == null || errorMessages.isEmpty()) {
            return "";
        }

        StringBuilder messageBuilder = new StringBuilder();
        messageBuilder.append("Error(s):").append(System.lineSeparator());

        for (String error : errorMessages) {
            messageBuilder.append(" - ").append(error).append(System.lineSeparator());
        }

        return messageBuilder.toString();
    }
}
