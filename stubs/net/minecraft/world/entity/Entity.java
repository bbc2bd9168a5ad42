// Stand-in for Minecraft's Entity, ItemEntity and DamageSource.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class Entity {
    private final Level level;
    private final int id;
    private double x, y, z;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private boolean removed;
    public boolean hurtMarked;

    public Entity(Level level, double x, double y, double z) {
        this.level = level;
        this.x = x; this.y = y; this.z = z;
        // Ids are list indexes here, while Minecraft takes them from a global counter.
        this.id = level.entities.size();
        level.entities.add(this);
    }

    public Level level() { return level; }
    public AABB getBoundingBox() { return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public void discard() { removed = true; }
    public boolean isRemoved() { return removed; }
    /**
     * Spawns even an empty stack, which Minecraft skips.
     */
    public void spawnAtLocation(ItemStack stack) { new ItemEntity(level, x, y, z, stack); }

    /**
     * Adds the velocity with no gravity or drag.
     */
    public void tick() {
        x += deltaMovement.x;
        y += deltaMovement.y;
        z += deltaMovement.z;
    }

    public String toString() { return id + " " + getClass().getSimpleName() + " at " + new Vec3(x, y, z) + " moving " + deltaMovement + (removed ? " removed" : ""); }

    public static class ItemEntity extends Entity {
        private final ItemStack item;

        public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
            super(level, x, y, z);
            this.item = item;
        }

        public String toString() { return super.toString() + " holding " + item; }
    }

    public record DamageSource(Entity getEntity) {
    }
}
