/*
 * Adds an operator-only /scan command that makes every living entity near the caller glow for 30
 * seconds. The caller's hitbox is widened by 50 blocks, all living entities inside it are
 * collected, and each one except the caller gets a glowing effect. The result message is fixed and
 * does not depend on how many entities were found.
 */
package net.rendalor.advanchedcodes;

import java.util.List;

import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class Scan {

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        event.getDispatcher().register(Commands.literal("scan")
                .requires(s -> s.hasPermission(2))
                .executes(context -> {
                    ServerPlayer player = context.getSource().getPlayerOrException();

                    // Widens the hitbox by 50 on every side, about a 100-block cube centred on the
                    // player.
                    AABB area = player.getBoundingBox().inflate(50.0);
                    List<LivingEntity> entities = player.level().getEntitiesOfClass(LivingEntity.class, area);

                    for (LivingEntity target : entities) {
                        // The caller is itself a LivingEntity inside the box, so it is skipped
                        // explicitly.
                        if (target == player) continue;
                        // 600 ticks at 20 ticks per second is 30 seconds; amplifier 0 is level I,
                        // and the false flags hide particles.
                        target.addEffect(new MobEffectInstance(MobEffects.GLOWING, 600, 0, false, false));
                    }

                    context.getSource().sendSuccess(() -> Component.literal("§2[SYSTEM] §fScan: §aCOMPLETE. §7(50 Block Sweep)"), true);
                    return 1;
                })
        );
    }
}
