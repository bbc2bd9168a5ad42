/*
 * Lets operators turn on a mode where any non-player living entity that a player damages is
 * removed outright instead of being hurt. The /godhand enable and disable subcommands set a shared
 * static flag, and the damage listener reads it on every hurt event. The flag is global, so one
 * operator turns it on for all players at once, and it resets to off on restart.
 */
package net.rendalor.advanchedcodes;

import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.living.LivingHurtEvent;

@EventBusSubscriber
public class GodHand {
    /**
     * Shared by the command handlers and onDamage; not saved, so each server start begins with it
     * off.
     */
    public static boolean active = false;
    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        event.getDispatcher().register(Commands.literal("godhand")
                .requires(s -> s.hasPermission(2))
                .then(Commands.literal("enable").executes(context -> {
                    active = true;
                    context.getSource().sendSuccess(() -> Component.literal("§2[SYSTEM] §fGodHand Protocol: §aSTABLE. §7(Entity Purge Ready)"), true);
                    return 1;
                }))
                .then(Commands.literal("disable").executes(context -> {
                    active = false;
                    context.getSource().sendSuccess(() -> Component.literal("§2[SYSTEM] §fGodHand Protocol: §cOFFLINE"), true);
                    return 1;
                }))
        );
    }
    @SubscribeEvent
    public static void onDamage(LivingHurtEvent event) {
        if (active) {
            // Removal happens only when a player hurts a non-player: a removed player stays connected.
            // Fall, fire and mob damage are left alone.
            if (event.getSource().getEntity() instanceof Player && !(event.getEntity() instanceof Player)) {
                // discard removes the entity without a death, so no death drops or death handling
                // run.
                event.getEntity().discard();
                // Cancelling stops the damage from being applied to an entity that has already
                // been removed.
                event.setCanceled(true);
            }
        }
    }
}
