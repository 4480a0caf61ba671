/*
 * Builds a small command-line tool and runs it on the program's arguments. The "greet" command is
 * built through the processor's command builder. It takes a required positional name, an optional
 * greeting with a default, a flag, and a repeatable option, and its action prints one line per
 * name from the parsed values. The "help" command prints the help text for every command the
 * processor holds. It is made the default, so a first token that names no command falls back to
 * it. A failed parse ends the process with status 1.
 */
import com.briravel.cliparsewizard.CLIProcessor;
import com.briravel.cliparsewizard.ParsingResult;
import com.briravel.cliparsewizard.argument.types.FlagArgument;
import com.briravel.cliparsewizard.argument.types.KeyValueArgument;
import com.briravel.cliparsewizard.argument.types.MultipleValuesArgument;
import com.briravel.cliparsewizard.argument.types.PositionalArgument;
import com.briravel.cliparsewizard.command.Command;
import com.briravel.cliparsewizard.help.HelpGenerator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Example caller: greets one or more people, and prints the help when run without arguments.
 */
public class Example {

    public static void main(String[] args) {
        CLIProcessor processor = new CLIProcessor();
        KeyValueArgument greeting = new KeyValueArgument("greeting", false, "Hello");
        MultipleValuesArgument also = new MultipleValuesArgument("also", false, null);

        processor.getCommandBuilder()
                .setCommandName("greet")
                .addArgument(new PositionalArgument("name", true, null))
                .addArgument(greeting)
                .addArgument(new FlagArgument("loud", false, null))
                .addArgument(also)
                .setHint("greet <name> [--greeting text] [--loud] [--also name ...]")
                .setExecutable(result -> {
                    Map<String, Object> values = result.getParsedArguments();
                    // An optional option that was not given is absent from the parsed map, so the
                    // argument's own default "Hello" fills in when "--greeting" is missing.
                    Object text = values.getOrDefault("greeting", greeting.getDefaultValue());
                    List<String> names = new ArrayList<>();
                    names.add((String) values.get("name"));
                    // The repeatable option's values are read from the argument object itself,
                    // which appends each occurrence in order. For example, "--also b --also c"
                    // after name "a" greets a, b, c.
                    names.addAll(also.getValues());
                    for (String name : names) {
                        String line = text + ", " + name + "!";
                        // A given flag is stored as a key mapped to true, so key presence alone
                        // decides whether the line is upper-cased.
                        System.out.println(values.containsKey("loud") ? line.toUpperCase() : line);
                    }
                })
                .build();

        Command help = processor.getCommandBuilder()
                .setCommandName("help")
                .setExecutable(result -> System.out.println(new HelpGenerator(processor.getComands()).generateHelpMessage()))
                .build();
        // With help as the default, a line such as "x" whose first token is no command name is
        // handled by help rather than reported as having no command.
        processor.setDefaultCommand(help);

        ParsingResult result = processor.process(args);
        if (!result.isSuccessful()) {
            System.exit(1);
        }
    }
}
