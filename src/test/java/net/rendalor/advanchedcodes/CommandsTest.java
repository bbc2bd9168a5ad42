/*
 * Runs the mod's commands through StandInServer and checks both the reply text and the world state
 * they leave. Each test builds a new server, whose constructor posts RegisterCommandsEvent so the
 * commands land on a fresh dispatcher. Setup lines script the world, and entities are read back by
 * list index through their toString text. Index 0 is the server's own player, so spawned mobs
 * start at 1.
 */
package net.rendalor.advanchedcodes;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import standin.StandInServer;

class CommandsTest {
    private static final String SYSTEM = "§2[SYSTEM] §f";
    private final StandInServer server;

    CommandsTest() throws Exception {
        server = new StandInServer();
    }

    /**
     * Returns only the last line's reply, so the replies to setup lines are dropped.
     */
    private String run(String... lines) {
        String printed = "";
        for (String line : lines) printed = server.run(line);
        return printed;
    }

    /**
     * Removed entities and dropped items keep their index in the list.
     */
    private void has(int id, String text) {
        assertTrue(server.level.entities.get(id).toString().contains(text), text);
    }

    @Test
    void dropItems() {
        // Listed items fill MAINHAND, then OFFHAND. The first drop becomes entity 5 and should be
        // mob 1's sword at mob 1's spot, while mob 3 at x=40 keeps its axe.
        run("spawn 5 0 0 iron_sword iron_helmet", "spawn 0 0 -20 bow", "spawn 40 0 0 stone_axe", "spawn 8 0 0");
        assertEquals(SYSTEM + "Inventory Leak: §aSUCCESS. §7Targets: 2", run("/dropitems"));
        has(1, "{MAINHAND=0 air, OFFHAND=0 air}");
        has(3, "{MAINHAND=1 stone_axe}");
        has(5, "(5.0, 0.0, 0.0) moving (0.0, 0.0, 0.0) holding 1 iron_sword");
    }

    @Test
    void consoleAndPlayersBelowLevelTwoAreRefused() {
        String before = run("spawn 5 0 0 iron_sword", "list");
        // The console, which has no player, and a level-1 player both fail, and the unchanged list
        // shows that nothing was dropped.
        assertEquals("Error: A player is required to run this command here", run("console dropitems"));
        assertEquals("Error: Unknown or incomplete command", run("op 1", "/dropitems"));
        assertEquals(before, run("list"));
    }

    @Test
    void godHand() {
        run("spawn 3 0 0", "spawn 4 0 0");
        new ServerPlayer(server.level);
        assertEquals(SYSTEM + "GodHand Protocol: §aSTABLE. §7(Entity Purge Ready)", run("/godhand enable"));
        run("hit 1", "hurt 2", "hit 3");
        // Mob 1, hit by the player, is removed with health still 20. The sourceless hurt on mob 2
        // and the hit on extra player 3 each cost 1, and "0.0)" before "wearing" shows neither was
        // removed.
        has(1, "removed wearing {} effects [] health 20.0");
        has(2, "0.0) wearing {} effects [] health 19.0");
        has(3, "0.0) wearing {} effects [] health 19.0");
        assertEquals(SYSTEM + "GodHand Protocol: §cOFFLINE", run("/godhand disable"));
        run("hit 2");
        has(2, "0.0) wearing {} effects [] health 18.0");
    }

    @Test
    void hackerMode() {
        assertEquals(SYSTEM + "Hacker Status: §aANONYMOUS. §7(Full Access)", run("/hackermode enable"));
        // The sent abilities match, so onUpdateAbilities ran after the change.
        has(0, "[INVISIBILITY -1 1] health 20.0 abilities mayfly=true invulnerable=true sent mayfly=true invulnerable=true");
        assertEquals(SYSTEM + "Hacker Status: §cDE-AUTH", run("/hackermode disable"));
        has(0, "[] health 20.0 abilities mayfly=false invulnerable=false sent mayfly=false invulnerable=false");
    }

    @Test
    void scan() {
        // Mob 2 is about 54 blocks away but within 50 on each axis, and it should glow. Mob 3 at
        // x=60 and the player should not.
        run("spawn 10 0 0", "spawn 0 30 -45", "spawn 60 0 0");
        assertEquals(SYSTEM + "Scan: §aCOMPLETE. §7(50 Block Sweep)", run("/scan"));
        has(1, "[GLOWING 600 0]");
        has(2, "[GLOWING 600 0]");
        has(3, "effects []");
        has(0, "effects []");
    }

    @Test
    void timeWarp() {
        run("spawn 0 0 5", "move 1 2 0 0", "move 0 0 0 1");
        assertEquals(SYSTEM + "TimeWarp Protocol: §aACTIVE. §7(Physics Manipulated)", run("/timewarp enable"));
        run("tick");
        // Mob 1 moves its full 2 blocks before LevelTickEvent.Post, and only then is its velocity
        // expected to be cut to 0.2.
        has(1, "at (2.0, 0.0, 5.0) moving (0.2, 0.0, 0.0)");
        has(0, "at (0.0, 0.0, 1.0) moving (0.0, 0.0, 1.0)");
        Level clientLevel = new Level();
        new LivingEntity(clientLevel, 0, 0, 0).setDeltaMovement(1, 0, 0);
        // A plain Level, not a ServerLevel, should be left alone.
        NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(clientLevel));
        assertEquals(1, clientLevel.entities.get(0).getDeltaMovement().x);
        assertEquals(SYSTEM + "TimeWarp Protocol: §cOFFLINE", run("/timewarp disable"));
        run("tick");
        // Once disabled, mob 1 moves 0.2 to x=2.2 and keeps that velocity.
        has(1, "at (2.2, 0.0, 5.0) moving (0.2, 0.0, 0.0)");
    }
}
