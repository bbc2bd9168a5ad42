// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.effect.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingHurtEvent;

public class LivingEntity extends Entity {
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<MobEffects, MobEffectInstance> effects = new EnumMap<>(MobEffects.class);
    private float health = 20;

    public LivingEntity(Level level, double x, double y, double z) { super(level, x, y, z); }
    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public void addEffect(MobEffectInstance effect) { effects.put(effect.effect(), effect); }
    public void removeEffect(MobEffects effect) { effects.remove(effect); }

    /**
     * Every call subtracts the full amount unless the event is cancelled, without Minecraft's
     * armor or hurt cooldown.
     */
    public void hurt(DamageSource source, float amount) {
        if (!NeoForge.EVENT_BUS.post(new LivingHurtEvent(this, source)).isCanceled()) health -= amount;
    }

    public String toString() { return super.toString() + " wearing " + equipment + " effects " + effects.values() + " health " + health; }
}
