// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import java.util.List;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");

    public void register(LiteralArgumentBuilder<S> command) { root.then(command); }
    /**
     * Matches space-split literal words only, while Brigadier also parses typed arguments.
     */
    public int execute(String input, S source) throws CommandSyntaxException { return root.execute(List.of(input.trim().split(" +")), source); }
}
