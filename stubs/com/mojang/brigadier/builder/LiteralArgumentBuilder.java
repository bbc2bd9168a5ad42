// Stand-in for Brigadier's LiteralArgumentBuilder, here also a node of the tree.
package com.mojang.brigadier.builder;

import java.util.*;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class LiteralArgumentBuilder<S> {
    private final String literal;
    private final Map<String, LiteralArgumentBuilder<S>> children = new HashMap<>();
    private Predicate<S> requirement = source -> true;
    private Command<S> command;

    public LiteralArgumentBuilder(String literal) { this.literal = literal; }
    public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
    /**
     * A repeated literal replaces the earlier child here, while Brigadier merges the two nodes.
     */
    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) { children.put(child.literal, child); return this; }
    public LiteralArgumentBuilder<S> executes(Command<S> command) { this.command = command; return this; }

    // A child the source may not use is unknown to it.
    public int execute(List<String> words, S source) throws CommandSyntaxException {
        LiteralArgumentBuilder<S> child = words.isEmpty() ? null : children.get(words.get(0));
        if (child != null && child.requirement.test(source)) return child.execute(words.subList(1, words.size()), source);
        if (!words.isEmpty() || command == null) throw new CommandSyntaxException("Unknown or incomplete command");
        return command.run(new CommandContext<>(source));
    }
}
