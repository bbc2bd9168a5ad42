// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

public class ServerLevel extends Level {
    public List<Entity> getAllEntities() { return entities.stream().filter(entity -> !entity.isRemoved()).toList(); }

    /**
     * Posts only LevelTickEvent.Post, while NeoForge also posts Pre before the tick.
     */
    public void tick() {
        for (Entity entity : getAllEntities()) entity.tick();
        NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(this));
    }
}
