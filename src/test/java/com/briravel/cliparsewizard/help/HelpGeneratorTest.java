/*
 * Checks the help text for two commands built through the processor. It starts with one
 * "Commands:" header and then a tab-indented name per command. A command with arguments adds an
 * "Arguments:" block listing each name and type in the order added. The "help" command, having no
 * arguments, gets only its name line, and lines end with "\n" rather than the platform separator.
 */
package com.briravel.cliparsewizard.help;

import com.briravel.cliparsewizard.CLIProcessor;
import com.briravel.cliparsewizard.argument.types.FlagArgument;
import com.briravel.cliparsewizard.argument.types.PositionalArgument;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class HelpGeneratorTest {

    @Test
    void listsCommandsWithTheirArgumentsAndTypes() {
        CLIProcessor processor = new CLIProcessor();
        processor.getCommandBuilder().setCommandName("copy")
                .addArgument(new PositionalArgument("src", true, null))
                .addArgument(new FlagArgument("force", false, null))
                .build();
        processor.getCommandBuilder().setCommandName("help").build();

        assertEquals("Commands:\n\tcopy\nArguments:\n  - src (POSITIONAL)\n  - force (FLAG)\n\thelp\n",
                new HelpGenerator(processor.getComands()).generateHelpMessage());
    }
}
