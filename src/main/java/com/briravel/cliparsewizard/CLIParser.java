/*
 * Turns a command-line token array into a ParsingResult. It picks a command from the registry by
 * the first token, or falls back to the default command. It then splits that command's argument
 * definitions into positional ones, kept in declaration order, and named ones, keyed by name. It
 * walks the tokens once, handing each value to its Argument's validate and parse. Problems are
 * collected as messages instead of stopping the walk, so one call reports every bad token.
 */
package com.briravel.cliparsewizard;

import com.briravel.cliparsewizard.argument.Argument;
import com.briravel.cliparsewizard.argument.ArgumentType;
import com.briravel.cliparsewizard.command.Command;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CLIParser {

    private CommandsRegistry commandsRegistry;

    public CLIParser(CommandsRegistry commandsRegistry) {
        this.commandsRegistry = commandsRegistry;
    }

    public ParsingResult parse(String[] args) {
        Map<String, Object> parsedArguments = new HashMap<>();
        List<String> errorMessages = new ArrayList<>();
        Command command = null;

        // Index of the next token to read. It becomes 1 only when args[0] names a registered
        // command; otherwise args[0] is parsed as an argument of the default command. For example,
        // with "copy" registered, ["copy","a.txt"] starts at 1 and ["a.txt"] starts at 0.
        int argIndex = 0;
        if (args.length > 0) {
            Command cmd = commandsRegistry.getCommand(args[0]);
            if (cmd != null) {
                command = cmd;
                argIndex = 1;
            } else {
                command = commandsRegistry.getDefaultCommand();
            }
        } else {
            command = commandsRegistry.getDefaultCommand();
        }

        // Reached when no token matched a command and no default was set, including when args is
        // empty.
        if (command == null) {
            errorMessages.add("No command specified and no default command registered.");
            return new ParsingResult(parsedArguments, null, false, errorMessages);
        }

        List<Argument> positionalArgs = new ArrayList<>();
        Map<String, Argument> namedArgs = new HashMap<>();

        // Populate valid arguments from the command
        for (Argument argDef : command.getArguments()) {
            if (argDef.getType() == ArgumentType.POSITIONAL) {
                positionalArgs.add(argDef);
            } else {
                // Keyed by name, so -name and --name reach the same definition, and a later
                // definition with the same name replaces an earlier one.
                namedArgs.put(argDef.getName(), argDef);
            }
        }

        int posCount = 0;
        while (argIndex < args.length) {
            String token = args[argIndex];
            // Any token starting with '-' is treated as a named parameter, so a value such as -5
            // can't be passed positionally or as an option's separate value.
            if (token.startsWith("-")) {
                // It's a named parameter
                String name = null;
                String value = null;
                boolean usedNextToken = false;

                // Long parameter with '--'
                if (token.startsWith("--")) {
                    String option = token.substring(2);

                    if (option.contains("=")) {
                        // Format: --key=value
                        String[] parts = option.split("=", 2);
                        // The split limit of 2 keeps any later '=' in the value: --opt=a=b gives
                        // name opt and value a=b.
                        name = parts[0];
                        value = parts[1];
                    } else {
                        name = option;
                        // Check if the next value is a parameter or a new named parameter.
                        Argument argDef = namedArgs.get(name);
                        // Only a known non-flag option takes the following token as its value, and
                        // only when that token doesn't start with '-'. Flags and unknown names get
                        // an empty value and consume nothing.
                        if (argDef != null && argDef.getType() != ArgumentType.FLAG) {
                            if (argIndex + 1 < args.length && !args[argIndex + 1].startsWith("-")) {
                                value = args[argIndex + 1];
                                usedNextToken = true;
                            } else {
                                value = "";     // Empty value is allowed.
                            }
                        } else {
                            value = "";
                        }
                    }

                // Short parameter with '-'
                } else if (token.startsWith("-")) {
                    name = token.substring(1);
                    Argument argDef = namedArgs.get(name);
                    if (argDef != null && argDef.getType() != ArgumentType.FLAG) {
                        // Check if the next value is a parameter or a new named parameter.
                        if (argIndex + 1 < args.length && !args[argIndex + 1].startsWith("-")) {
                            value = args[argIndex + 1];
                            usedNextToken = true;
                        } else {
                            value = "";     // Empty value is allowed.
                        }
                    } else {
                        value = "";
                    }
                }

                // For an unknown name, only this token is skipped, so a value after it is read
                // next as a positional argument. For example, --foo bar with no foo defined makes
                // bar positional.
                Argument argDef = namedArgs.get(name);
                if (argDef == null) {
                    errorMessages.add("Unknown parameter: " + token);
                    argIndex++;
                    continue;
                }

                try {
                    // Any exception from validate or parse becomes a message and parsing goes on;
                    // giving a flag a value, as in --verbose=x, fails here.
                    argDef.validate(value);
                    Object parsedValue = argDef.parse(value);
                    // A multi-value result is appended when a List is already stored under the
                    // name, and stored as is otherwise. Other types overwrite, so a repeated
                    // option keeps its last occurrence.
                    if (argDef.getType() == ArgumentType.MULTIPLE_VALUES) {
                        Object existing = parsedArguments.get(argDef.getName());
                        if (existing instanceof List) {
                            ((List<String>) existing).addAll((List<String>) parsedValue);
                        } else {
                            parsedArguments.put(argDef.getName(), parsedValue);
                        }
                    } else {
                        parsedArguments.put(argDef.getName(), parsedValue);
                    }
                } catch (Exception e) {
                    errorMessages.add("Error processing parameter '" + name + "': " + e.getMessage());
                }
                argIndex++;
                // Skips the value token consumed above so it isn't parsed again as a positional
                // argument.
                if (usedNextToken) argIndex++;
            } else {
                // Positional argument
                if (posCount < positionalArgs.size()) {
                    Argument posArg = positionalArgs.get(posCount);
                    try {
                        posArg.validate(token);
                        Object parsedValue = posArg.parse(token);
                        parsedArguments.put(posArg.getName(), parsedValue);
                    } catch (Exception e) {
                        errorMessages.add("Error processing positional argument '" + posArg.getName() + "': " + e.getMessage());
                    }
                    posCount++;
                } else {
                    // Each token beyond the declared positionals is reported rather than ignored.
                    errorMessages.add("Unrecognized positional argument: " + token);
                }
                argIndex++;
            }
        }

        // Report required arguments that were not given.
        for (Argument argDef : command.getArguments()) {
            // Checked against parsedArguments, so a required argument whose value failed
            // validation is reported twice: once for the failure and once here.
            if (argDef.isRequired() && !parsedArguments.containsKey(argDef.getName())) {
                String defVal = argDef.getDefaultValue() != null ? argDef.getDefaultValue() : "";
                errorMessages.add("Missing required argument: " + argDef.getName() +
                        (defVal.isEmpty() ? "" : ". Using default: " + defVal));
            }
        }

        // Any message makes the result unsuccessful, but the command and the values parsed so far
        // are still returned.
        boolean success = errorMessages.isEmpty();
        return new ParsingResult(parsedArguments, command, success, errorMessages);
    }
}
