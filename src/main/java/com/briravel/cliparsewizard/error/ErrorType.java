/*
 * Lists the kinds of parse error, each mapped to a fixed readable message by a switch on the
 * constant.
 */
package com.briravel.cliparsewizard.error;

public enum ErrorType {
    UNKNOWN_PARAMETER,
    MISSING_REQUIRED_VALUE,
    INVALID_ORDER,
    DATA_TYPE_MISMATCH;

    public String getErrorMessage() {
        switch (this) {
            case UNKNOWN_PARAMETER:
                return "Unknown parameter provided.";
            case MISSING_REQUIRED_VALUE:
                return "Missing required argument value.";
            case INVALID_ORDER:
                return "Arguments are in an incorrect order.";
            case DATA_TYPE_MISMATCH:
                return "Data type mismatch for argument.";
            // No declared constant reaches this branch, but it gives the method a return on every
            // path.
            default:
                return "Unknown error.";
        }
    }
}
