// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    private String sentAbilities = getAbilities().toString();

    public ServerPlayer(ServerLevel level) { super(level); }
    /**
     * Records the abilities where Minecraft sends them to the client.
     */
    public void onUpdateAbilities() { sentAbilities = getAbilities().toString(); }

    public String toString() { return super.toString() + " abilities " + getAbilities() + " sent " + sentAbilities; }
}
