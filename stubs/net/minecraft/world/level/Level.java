// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public class Level {
    public final List<Entity> entities = new ArrayList<>();

    // A copy: callers add entities while looping.
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area) {
        return entities.stream().filter(entity -> type.isInstance(entity) && !entity.isRemoved() && entity.getBoundingBox().intersects(area)).map(type::cast).toList();
    }
}
