/*
 * Builds plain-text help from the command list it was given: a "Commands:" header, then each
 * command name indented by a tab, followed by an "Arguments:" block when that command has
 * arguments.
 */
package com.briravel.cliparsewizard.help;

import com.briravel.cliparsewizard.argument.Argument;
import com.briravel.cliparsewizard.command.Command;

import java.util.List;

public class HelpGenerator {
    /**
     * The caller's list is kept as passed, so commands added to it later appear in later help
     * text.
     */
    private List<Command> commands;

    public HelpGenerator(List<Command> commands) {
        this.commands = commands;
    }

    public String generateHelpMessage() {
        StringBuilder sb = new StringBuilder();
        sb.append("Commands:\n");

        for (Command command : commands) {
            sb.append("\t").append(command.getCommandName()).append("\n");
            List<Argument> args = command.getArguments();
            // Commands whose argument list is null or empty get no Arguments header.
            if (args != null && !args.isEmpty()) {
                sb.append("Arguments:\n");
                for (Argument arg : args) {
                    // Prints lines such as "  - name (TYPE)"; getType must not be null here.
                    sb.append("  - ").append(arg.getName()).append(" (").append(arg.getType().toString()).append(")\n");
                }
            }
        }
        return sb.toString();
    }
}
