// Stand-in for Minecraft's MobEffectInstance.
package net.minecraft.world.effect;

public record MobEffectInstance(MobEffects effect, int duration, int amplifier, boolean ambient, boolean visible) {
    public String toString() { return effect + " " + duration + " " + amplifier + (visible ? " particles" : ""); }
}
