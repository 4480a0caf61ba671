package com.briravel.cliparsewizard.argument.types;

import com.briravel.cliparsewizard.argument.Argument;
import com.briravel.cliparsewizard.argument.ArgumentType;

import java.util.ArrayList;
import java.util.List;

/**
 * Option that may be repeated. Each non-empty value is appended to a list held by the definition
 * itself, so the list keeps growing across every parse that uses the same instance.
 */
public class MultipleValuesArgument extends Argument {

    private List<String> values;

    public MultipleValuesArgument(String name, boolean required, String defaultValue) {
        super(name, ArgumentType.MULTIPLE_VALUES, required, defaultValue);
        this.values = new ArrayList<>();
    }

    @Override
    public void validate(String value) {
        // Valida que el valor no sea nulo o vacío si es obligatorio
        if (isRequired() && (value == null || value.isEmpty())) {
            throw new IllegalArgumentException("Argument " + getName() + " is required and cannot be empty.");
        }
    }

    @Override
    public String parse(String value) {
        validate(value);
        // Agrega el valor a la lista de valores
        if (value != null && !value.isEmpty()) {
            this.values.add(value);
        }
        return value;  // Devuelve el valor recibido; la lista acumula todos los valores
    }

    // Método para obtener la lista de valores
    public List<String> getValues() {
        return values;
    }
}
