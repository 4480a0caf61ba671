package com.briravel.cliparsewizard.argument.types;

import com.briravel.cliparsewizard.argument.Argument;
import com.briravel.cliparsewizard.argument.ArgumentType;

/**
 * Presence-only option. The parser passes "" as its value, and that passes validation.
 */
public class FlagArgument extends Argument {

    public FlagArgument(String name, boolean required, String defaultValue) {
        super(name, ArgumentType.FLAG, required, defaultValue);
    }

    @Override
    public void validate(String value) {
        // Para flags, se esperan valores vacíos o nulos
        if (value != null && !value.isEmpty()) {
            throw new IllegalArgumentException("Flag argument '" + getName() + "' must not have an associated value.");
        }
    }

    @Override
    public Object parse(String value) {
        // Checked again here so that parse rejects a value even when called without validate.
        validate(value);
        // Para un flag, el valor es booleano
        return Boolean.TRUE;
    }
}
