// Stands in for Brigadier's command tree: a node a word.
package net.minecraft.commands;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

public final class Commands {
    public record Context(CommandSourceStack getSource) {}

    private final String word;
    private final Map<String, Commands> next = new HashMap<>();
    private Predicate<CommandSourceStack> requirement = s -> true;
    private ToIntFunction<Context> command;

    private Commands(String word) { this.word = word; }
    public static Commands m_82127_(String word) { return new Commands(word); }
    public Commands requires(Predicate<CommandSourceStack> p) { requirement = p; return this; }
    public Commands executes(ToIntFunction<Context> c) { command = c; return this; }
    public Commands then(Commands node) { next.put(node.word, node); return this; }
    public void register(Commands node) { then(node); }

    public int execute(String input, CommandSourceStack source) {
        Commands node = this;
        for (String w : input.split("\\s+")) {
            node = node.next.get(w);
            // Brigadier throws CommandSyntaxException here, not IllegalArgumentException.
            if (node == null || !node.requirement.test(source)) throw new IllegalArgumentException("Unknown command: " + input);
        }
        // A node without executes gives NullPointerException here; Brigadier reports an incomplete
        // command.
        return node.command.applyAsInt(new Context(source));
    }
}
