package com.briravel.cliparsewizard.argument.types;

import com.briravel.cliparsewizard.argument.Argument;
import com.briravel.cliparsewizard.argument.ArgumentType;

/**
 * Filled by position, in the order the command declares its positional arguments.
 */
public class PositionalArgument extends Argument {

    public PositionalArgument(String name, boolean required, String defaultValue) {
        super(name, ArgumentType.POSITIONAL, required, defaultValue);
    }

    @Override
    public void validate(String value) {
        // Los argumentos posicionales deben tener un valor si son obligatorios
        if (isRequired() && (value == null || value.trim().isEmpty())) {
            throw new IllegalArgumentException("Positional argument '" + getName() + "' is required and must not be empty.");
        }
    }

    /**
     * Returns the token as given, with no trimming or conversion.
     */
    @Override
    public Object parse(String value) {
        // Sin delimitador, retorna directamente el valor proporcionado
        return value;
    }
}
