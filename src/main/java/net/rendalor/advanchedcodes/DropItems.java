/*
 * Adds an operator-only /dropitems command that makes every living entity within 30 blocks of the
 * caller, except the caller, drop everything it has equipped. Each target's equipment slots are
 * walked in turn. Each non-empty item is spawned as a dropped item and the slot is emptied. The
 * caller is then told how many entities lost at least one item.
 */
package net.rendalor.advanchedcodes;

import java.util.List;

import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class DropItems {
    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        // Registered again each time the server raises RegisterCommandsEvent; level 2 is the
        // vanilla operator permission level.
        event.getDispatcher().register(Commands.literal("dropitems")
                .requires(s -> s.hasPermission(2))
                .executes(context -> {
                    // Throws when the command comes from a non-player source such as the console,
                    // so the command fails before any entity is searched.
                    ServerPlayer player = context.getSource().getPlayerOrException();
                    if (player.level() instanceof ServerLevel serverLevel) {
                        // inflate(30.0) grows the caller's hitbox by 30 blocks on every side, so
                        // the search covers a cube about 60 blocks wide.
                        List<LivingEntity> entities = serverLevel.getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().inflate(30.0));
                        int count = 0;
                        for (LivingEntity target : entities) {
                            if (target == player) continue;
                            boolean changed = false;
                            for (EquipmentSlot slot : EquipmentSlot.values()) {
                                ItemStack stack = target.getItemBySlot(slot);
                                if (!stack.isEmpty()) {
                                    // A copy is dropped so the spawned item does not share the
                                    // stack object that the slot is about to lose.
                                    target.spawnAtLocation(stack.copy());
                                    target.setItemSlot(slot, ItemStack.EMPTY);
                                    changed = true;
                                }
                            }
                            // Counts entities, not items: a mob that drops a sword and a helmet
                            // adds 1.
                            if (changed) count++;
                        }
                        // The lambda below needs an effectively final variable, and count was
                        // changed inside the loop.
                        int finalCount = count;
                        context.getSource().sendSuccess(() -> Component.literal("§2[SYSTEM] §fInventory Leak: §aSUCCESS. §7Targets: " + finalCount), true);
                        return 1;
                    }
                    // Reached only when the player's level is not a ServerLevel, which reports
                    // failure to the dispatcher.
                    return 0;
                }));
    }
}
