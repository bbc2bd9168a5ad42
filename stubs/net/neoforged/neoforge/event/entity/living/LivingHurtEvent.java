// Stand-in for NeoForge's LivingHurtEvent.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.Entity.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.*;

/**
 * Carries no damage amount, while NeoForge's version lets listeners change it.
 */
public class LivingHurtEvent extends Event implements ICancellableEvent {
    private final LivingEntity entity;
    private final DamageSource source;

    public LivingHurtEvent(LivingEntity entity, DamageSource source) {
        this.entity = entity;
        this.source = source;
    }

    public LivingEntity getEntity() { return entity; }
    public DamageSource getSource() { return source; }
}
