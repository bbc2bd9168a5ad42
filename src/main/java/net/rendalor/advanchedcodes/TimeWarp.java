/*
 * Adds an operator-only /timewarp toggle that, while on, slows every non-player entity on the
 * server. The enable and disable subcommands set a shared static flag. After each server level
 * finishes its tick, every non-player entity in that level has its velocity cut to a tenth, so
 * motion decays quickly instead of stopping outright. The effect runs for each loaded level that
 * ticks and lasts until disabled or the server restarts.
 */
package net.rendalor.advanchedcodes;

import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

@EventBusSubscriber
public class TimeWarp {
    /**
     * Read by onTick on every level tick; not saved, so it starts off after each restart.
     */
    public static boolean active = false;
    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        event.getDispatcher().register(Commands.literal("timewarp")
                .requires(s -> s.hasPermission(2))
                .then(Commands.literal("enable").executes(context -> {
                    active = true;
                    context.getSource().sendSuccess(() -> Component.literal("§2[SYSTEM] §fTimeWarp Protocol: §aACTIVE. §7(Physics Manipulated)"), true);
                    return 1;
                }))
                .then(Commands.literal("disable").executes(context -> {
                    active = false;
                    context.getSource().sendSuccess(() -> Component.literal("§2[SYSTEM] §fTimeWarp Protocol: §cOFFLINE"), true);
                    return 1;
                }))
        );
    }
    @SubscribeEvent
    public static void onTick(LevelTickEvent.Post event) {
        if (active) {
            // Skips client-side levels, which are not ServerLevel instances.
            if (event.getLevel() instanceof ServerLevel serverLevel) {
                for (Entity entity : serverLevel.getAllEntities()) {
                    // Players are exempt, so only mobs, items, projectiles and other entities slow
                    // down.
                    if (entity instanceof Player) continue;
                    // force set motion
                    Vec3 v = entity.getDeltaMovement();
                    // scale motion down to 10% every tick
                    entity.setDeltaMovement(v.x * 0.1, v.y * 0.1, v.z * 0.1);
                    // Flags the entity so the changed velocity is sent to clients; without it,
                    // clients would keep showing the old motion. For example, a starting speed of
                    // 1.0 becomes 0.1 after one tick and 0.01 after two, unless the entity's own
                    // update adds speed back.
                    entity.hurtMarked = true;
                }
            }
        }
    }
}
