// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import java.util.function.*;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(ServerPlayer player, int permissionLevel, Consumer<String> output) {
    public boolean hasPermission(int level) { return permissionLevel >= level; }
    /**
     * Ignores allowLogging, which in Minecraft also relays the message to operators.
     */
    public void sendSuccess(Supplier<Component> message, boolean allowLogging) { output.accept(message.get().text()); }

    public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
        if (player == null) throw new CommandSyntaxException("A player is required to run this command here");
        return player;
    }
}
