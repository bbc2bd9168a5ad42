// Stand-in for the game's server: loads the mod as NeoForge does and runs console lines.
package standin;

import java.nio.file.*;
import java.util.*;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

public class StandInServer {
    private static boolean modLoaded;
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    public final ServerLevel level = new ServerLevel();
    private final ServerPlayer player = new ServerPlayer(level);
    private int permissionLevel = 4;

    public StandInServer() throws Exception {
        if (!modLoaded) loadMod();
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    // The mod is loaded once per run, as in the game.
    private static void loadMod() throws Exception {
        modLoaded = true;
        Path root = Path.of(StandInServer.class.getResource("/META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
        for (Path file : Files.walk(root).filter(file -> file.toString().endsWith(".class")).toList()) {
            Class<?> type = Class.forName(root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replace(".class", ""));
            // Only a no-argument constructor is used, while NeoForge can also pass the mod's event
            // bus and container.
            if (type.isAnnotationPresent(Mod.class)) type.getDeclaredConstructor().newInstance();
            // Every subscriber goes on the game bus, while NeoForge picks the bus and side from
            // the annotation.
            if (type.isAnnotationPresent(EventBusSubscriber.class)) NeoForge.EVENT_BUS.register(type);
        }
    }

    public String run(String line) {
        List<String> replies = new ArrayList<>();
        String[] words = line.trim().split(" +");
        try {
            switch (words[0]) {
                case "console" -> dispatcher.execute(line.trim().substring(7), new CommandSourceStack(null, 4, replies::add));
                case "op" -> permissionLevel = Integer.parseInt(words[1]);
                case "spawn" -> {
                    LivingEntity mob = new LivingEntity(level, Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
                    for (int i = 4; i < words.length; i++) mob.setItemSlot(EquipmentSlot.values()[i - 4], new ItemStack(words[i], 1));
                    replies.add(mob.toString());
                }
                case "move", "hit", "hurt" -> {
                    Entity target = level.entities.get(Integer.parseInt(words[1]));
                    if (words[0].equals("move")) target.setDeltaMovement(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
                    else ((LivingEntity) target).hurt(new Entity.DamageSource(words[0].equals("hit") ? player : null), 1);
                    replies.add(target.toString());
                }
                case "tick" -> {
                    for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) level.tick();
                }
                case "list" -> level.entities.forEach(entity -> replies.add(entity.toString()));
                default -> dispatcher.execute(line.trim().replaceFirst("^/", ""), new CommandSourceStack(player, permissionLevel, replies::add));
            }
        } catch (Exception e) {
            replies.add("Error: " + e.getMessage());
        }
        return String.join("\n", replies);
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        for (Scanner input = new Scanner(System.in); input.hasNextLine(); ) System.out.println(server.run(input.nextLine()));
    }
}
