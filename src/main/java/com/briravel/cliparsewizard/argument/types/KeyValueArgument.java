package com.briravel.cliparsewizard.argument.types;

import com.briravel.cliparsewizard.argument.Argument;
import com.briravel.cliparsewizard.argument.ArgumentType;

/**
 * Named option with a single string value. It also accepts the form "name=value", where the prefix
 * must equal this argument's own name.
 */
public class KeyValueArgument extends Argument {

    private static final String DELIMITER = "=";

    public KeyValueArgument(String name, boolean required, String defaultValue) {
        super(name, ArgumentType.KEY_VALUE, required, defaultValue);
    }

    @Override
    public void validate(String value) {
        // Verifica si es obligatorio y tiene que tener valor explícito
        if (isRequired() && (value == null || value.trim().isEmpty())) {
            throw new IllegalArgumentException("Missing required value for argument: " + getName());
        }

        // Verifica si contiene el delimitador
        if (value != null && value.contains(DELIMITER)) {
            String[] parts = value.split(DELIMITER, 2);

            // Valida que la clave siga el formato correcto
            if (!parts[0].equals(getName())) {
                throw new IllegalArgumentException("Invalid key in argument. Expected: "
                        + getName() + " but found: " + parts[0]);
            }

            // Verifica que haya un valor después del delimitador
            if (parts[1] == null || parts[1].trim().isEmpty()) {
                throw new IllegalArgumentException("Missing value for argument: " + getName());
            }
        } else if (isRequired() && (value == null || value.trim().isEmpty())) {
            throw new IllegalArgumentException("Missing required value for argument: " + getName());
        }
    }

    @Override
    public Object parse(String value) {
        // Si contiene el delimitador, se asegura de extraer solo el valor
        if (value != null && value.contains(DELIMITER)) {
            // Strips the name prefix, so "mode=fast" gives "fast". A value with any other prefix
            // is returned unchanged.
            String[] parts = value.split(DELIMITER, 2);
            // Verifica que la clave sea correcta
            if (parts[0].equals(getName())) {
                return parts[1];  // Extrae el valor
            }
        }

        // Si no tiene el formato correcto, regresa el valor como lo encontró
        return value;
    }

}
