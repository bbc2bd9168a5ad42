// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public class Level {
    // Removed ones stay: an id is an index.
    public final List<Entity> entities = new ArrayList<>();

    // A new list: callers may add entities while they loop.
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area) {
        return entities.stream().filter(entity -> type.isInstance(entity) && !entity.isRemoved() && entity.getBoundingBox().intersects(area)).map(type::cast).toList();
    }
}
