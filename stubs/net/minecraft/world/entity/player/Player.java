// Stand-in for Minecraft's Player and Abilities.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();

    public Player(Level level) { super(level, 0, 0, 0); }
    public Abilities getAbilities() { return abilities; }

    /**
     * Holds only mayfly and invulnerable, unlike Minecraft's fuller ability set.
     */
    public static class Abilities {
        public boolean mayfly;
        public boolean invulnerable;

        public String toString() { return "mayfly=" + mayfly + " invulnerable=" + invulnerable; }
    }
}
