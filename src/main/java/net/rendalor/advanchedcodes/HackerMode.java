/*
 * Adds an operator-only /hackermode command that switches the calling player into or out of a
 * state with flight, invulnerability and infinite invisibility. The enable branch sets both
 * ability flags, pushes them to the client and adds the effect. The disable branch clears both
 * flags, pushes them again and removes invisibility. The state lives on the player, so it affects
 * only the caller.
 */
package net.rendalor.advanchedcodes;

import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class HackerMode {

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        event.getDispatcher().register(Commands.literal("hackermode")
                .requires(s -> s.hasPermission(2))
                .then(Commands.literal("enable").executes(context -> {
                    // Throws for non-player sources, so console use fails here.
                    ServerPlayer player = context.getSource().getPlayerOrException();
                    player.getAbilities().mayfly = true;
                    player.getAbilities().invulnerable = true;
                    // Ability fields are plain flags; this call sends the changed abilities to the
                    // player's client so flight becomes usable there.
                    player.onUpdateAbilities();
                    // Duration -1 makes the effect last indefinitely; amplifier 1 is level II, and
                    // the two false flags mean not ambient and no particles.
                    player.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, -1, 1, false, false));
                    context.getSource().sendSuccess(() -> Component.literal("§2[SYSTEM] §fHacker Status: §aANONYMOUS. §7(Full Access)"), true);
                    return 1;
                }))
                .then(Commands.literal("disable").executes(context -> {
                    ServerPlayer player = context.getSource().getPlayerOrException();
                    player.getAbilities().mayfly = false;
                    player.getAbilities().invulnerable = false;
                    // Must follow the flag changes, or the client would keep the old flight and
                    // invulnerability settings.
                    player.onUpdateAbilities();
                    // Removes any invisibility, including one the player had before enabling.
                    player.removeEffect(MobEffects.INVISIBILITY);
                    context.getSource().sendSuccess(() -> Component.literal("§2[SYSTEM] §fHacker Status: §cDE-AUTH"), true);
                    return 1;
                }))
        );
    }
}
