package com.briravel.cliparsewizard.argument;

/**
 * The parser catches any exception from validate and records its message.
 */
public interface ArgumentValidator {
    /**
     * Valida el valor de un argumento.
     * @param value El valor a validar.
     * @throws IllegalArgumentException si el valor no es válido.
     */
    void validate(String value);
}
