package com.briravel.cliparsewizard.argument;

/**
 * Definition of one argument of a command. Each type validates and parses its own values.
 */
public abstract class Argument implements ArgumentValidator {

    private String name;
    private ArgumentType type;
    private boolean required;
    private String defaultValue;

    public Argument(String name, ArgumentType type, boolean required, String defaultValue) {
        this.name = name;
        this.type = type;
        this.required = required;
        this.defaultValue = defaultValue;
    }

    public String getName() {
        return name;
    }

    public ArgumentType getType() {
        return type;
    }

    public boolean isRequired() {
        return required;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    /**
     * Turns a raw value into the value stored in the parsing result.
     */
    public abstract Object parse(String value);
}
