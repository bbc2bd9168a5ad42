// Stand-in for NeoForge's LevelTickEvent.
package net.neoforged.neoforge.event.tick;

import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;

public class LevelTickEvent {
    public static class Post extends Event {
        private final Level level;

        /**
         * NeoForge's also takes a time-budget supplier.
         */
        public Post(Level level) { this.level = level; }
        public Level getLevel() { return level; }
    }
}
