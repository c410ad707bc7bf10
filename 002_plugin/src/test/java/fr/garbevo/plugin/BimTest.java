/*
 * Drives the bim plugin through StandInServer console lines such as "join", "as <player>
 * <command>" and "hit <target> by <attacker>". Each test checks the output lines a command returns
 * and the values saved in config.yml. Every test starts a fresh server in a temp directory with
 * one op and one non-op player. The non-op is kept as a StandInPlayer so tests can set its
 * blocking flag and armour slots directly. Config changes reach the plugin through configure,
 * which saves the file and then runs "bim reload".
 */
package fr.garbevo.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import fr.garbevo.plugin.command.ConfigHelp;
import fr.garbevo.plugin.command.InfoCommand;
import fr.garbevo.plugin.command.SetBloodCommandM;
import fr.garbevo.plugin.command.SetBloodCommandP;
import fr.garbevo.plugin.command.SetParticleCommandM;
import fr.garbevo.plugin.command.SetParticleCommandP;
import standin.StandInPlayer;
import standin.StandInServer;

class BimTest {
    /**
     * This is the expected line for a hit on the Cow: 20 ITEM_CRACK particles carrying a
     * REDSTONE_BLOCK item, one block above the mob. Tests derive variants by replace, e.g. "x20"
     * becomes "x7" once the amount is set to 7.
     */
    static final String COW = "particle ITEM_CRACK x20 at world(10.0, 65.0, 10.0) data ItemStack{REDSTONE_BLOCK x 1}";
    /**
     * This is the same burst for the non-op player at the origin, driven by the Human keys, while
     * the Cow line follows the Mobs keys.
     */
    static final String ALEX = "particle ITEM_CRACK x20 at world(0.0, 65.0, 0.0) data ItemStack{REDSTONE_BLOCK x 1}";
    /**
     * This is the only reply a non-op gets from bimconfighelp.
     */
    static final String REFUSED = "to Alex: You don't have permission to do that";

    @TempDir
    Path dir;
    StandInServer server;
    Path config;
    StandInPlayer alex;

    @BeforeEach
    void start() throws Exception {
        server = new StandInServer(dir.toFile());
        server.load(new File("target/classes"));
        server.enable();
        config = dir.resolve("plugins/bim/config.yml");
        server.line("join Steve op");
        // join returns the player object, which server.line does not, so tests can change its
        // blocking and armour fields between hits.
        alex = server.join("Alex", false);
    }

    private FileConfiguration saved() {
        // Loads a fresh copy from disk on each call, so assertions see what the plugin saved.
        return FileConfiguration.loadConfiguration(config.toFile());
    }

    /** Writes these values into config.yml and reloads it. */
    private void configure(Map<String, Object> values) throws Exception {
        FileConfiguration file = saved();
        // Each entry overwrites its key, and keys not in the map keep their saved values.
        values.forEach(file::set);
        file.save(config.toFile());
        server.line("bim reload");
    }

    public static class Canceller implements Listener {
        /**
         * LOWEST priority runs before the plugin's handlers, so they receive a hit that is already
         * cancelled.
         */
        @EventHandler(priority = EventPriority.LOWEST)
        public void cancel(EntityDamageEvent e) {
            e.setCancelled(true);
        }
    }

    @Test
    void startPrintsBannerBindsEightCommandsAndWritesConfig() {
        assertTrue(server.output.contains("\u00a7aBloodInMinecraft By ExampleDev Is On!\u00a7b No error Found ;)! \u00a7cVERSION 8.3"));
        Map<String, Class<?>> bound = Map.of("bloodinminecraft", InfoCommand.class, "bim", InfoCommand.class,
                "blood", InfoCommand.class, "bimconfighelp", ConfigHelp.class, "bloodplayers", SetBloodCommandP.class,
                "bloodmobs", SetBloodCommandM.class, "amountbloodmobs", SetParticleCommandM.class,
                "amountbloodplayers", SetParticleCommandP.class);
        // The command name is the failure message, naming the command whose executor has the wrong
        // type.
        bound.forEach((name, type) -> assertTrue(type.isInstance(server.getPluginCommand(name).getExecutor()), name));
        assertEquals("REDSTONE_BLOCK", saved().getString("Human"));
        assertEquals("20", saved().getString("MobsAmountParticle"));
    }

    @Test
    void infoTextForAnySender() {
        for (String name : List.of("bim", "blood", "bloodinminecraft")) {
            assertTrue(server.line("as Alex " + name).contains("to Alex: Version:8.3 Rework plugin!"), name);
        }
    }

    @Test
    void reloadReadsFileForHolderAndRefusesOthers() throws Exception {
        // Edits the file text outside the plugin, so the next hit showing SLIME_BLOCK proves that
        // reload reads what is on disk.
        Files.writeString(config, Files.readString(config).replace("Human: REDSTONE_BLOCK", "Human: SLIME_BLOCK"));
        assertTrue(server.line("as Steve bim reload").contains("to Steve: \u00a7aSuccessfully reload config and plugin!"));
        assertEquals(List.of(ALEX.replace("REDSTONE", "SLIME")), server.line("hit Alex by Steve"));
        // The non-op gets exactly one refusal line and nothing else.
        assertEquals(List.of("to Alex: \u00a74You don't have permission to do that"), server.line("as Alex bim r"));
    }

    @Test
    void stopmsgSavesFalseAndSetCommandsStopAsking() {
        // Before stopmsg, a set command by the op also prints a request line, which is matched
        // here by substring.
        assertTrue(server.line("as Steve bloodmobs set SLIME_BLOCK").stream().anyMatch(l -> l.contains("Please send your IP")));
        assertTrue(server.line("as Steve bim stopmsg").contains("to Steve: \u00a7aSuccessfully stopped message for op!"));
        // Read back from the saved file, so stopmsg must have written false to disk.
        assertFalse(saved().getBoolean("messageopforipserver"));
        assertTrue(server.line("as Steve bloodmobs set SLIME_BLOCK").stream().noneMatch(l -> l.contains("Please send your IP")));
    }

    @Test
    void configHelpNeedsBimUse() {
        assertTrue(server.line("as Steve bimconfighelp").contains("to Steve: Config Help"));
        assertEquals(List.of(REFUSED), server.line("as Alex bimconfighelp"));
    }

    @Test
    void setBloodSavesMaterialAndNextHitShowsIt() {
        assertTrue(server.line("as Steve bloodplayers set SLIME_BLOCK").contains("to Steve: \u00a7cThe BloodParticle for players has been change to \u00a7aSLIME_BLOCK"));
        assertTrue(server.line("as Steve bloodmobs set SLIME_BLOCK").contains("to Steve: \u00a7cThe BloodParticle for Mobs has been change to \u00a7aSLIME_BLOCK"));
        assertEquals("SLIME_BLOCK", saved().getString("Human"));
        assertEquals("SLIME_BLOCK", saved().getString("Mobs"));
        assertEquals(List.of(ALEX.replace("REDSTONE", "SLIME")), server.line("hit Alex by Steve"));
        assertEquals(List.of(COW.replace("REDSTONE", "SLIME")), server.line("hit Cow by Steve"));
    }

    @Test
    void setCommandsWithTooFewArgumentsChangeNothing() {
        for (String command : List.of("bloodplayers", "bloodmobs", "amountbloodplayers", "amountbloodmobs")) {
            // With "set" but no value, each of the four setters gives the op the same refusal
            // text, and the saved defaults stay as they were.
            assertTrue(server.line("as Steve " + command + " set").contains("to Steve: \u00a74You don't have permission or you forget to put id block"), command);
        }
        assertEquals("REDSTONE_BLOCK", saved().getString("Human"));
        assertEquals("20", saved().getString("HumanAmountParticle"));
        // A non-op with a full argument list gets only the usage line, and Mobs keeps its default.
        assertEquals(List.of("to Alex: /bloodmobs set <MATERIAL>"), server.line("as Alex bloodmobs set SLIME_BLOCK"));
        assertEquals("REDSTONE_BLOCK", saved().getString("Mobs"));
    }

    @Test
    void setAmountSavesCountAndNextHitShowsIt() {
        // Both counts read back as "7", and the next hits on player and mob drop from 20 particles
        // to 7.
        server.line("as Steve amountbloodplayers set 7");
        server.line("as Steve amountbloodmobs set 7");
        assertEquals("7", saved().getString("HumanAmountParticle"));
        assertEquals("7", saved().getString("MobsAmountParticle"));
        assertEquals(List.of(ALEX.replace("x20", "x7")), server.line("hit Alex by Steve"));
        assertEquals(List.of(COW.replace("x20", "x7")), server.line("hit Cow by Steve"));
    }

    @Test
    void hitShowsParticlesAboveEntity() {
        assertEquals(List.of(COW), server.line("hit Cow by Steve"));
        assertEquals(List.of(ALEX), server.line("hit Alex by Steve"));
    }

    @Test
    void noParticlesInDisabledWorldOrOnCancelledHit() throws Exception {
        // The list is matched against the hit entity's world name, "world" here, and listing
        // another world brings the burst back.
        configure(Map.of("blood-disabled-worlds", List.of("world")));
        assertEquals(List.of(), server.line("hit Cow by Steve"));
        configure(Map.of("blood-disabled-worlds", List.of("world_nether")));
        assertEquals(List.of(COW), server.line("hit Cow by Steve"));
        // The world list no longer blocks the hit, so the empty output comes from the cancellation
        // alone.
        server.registerEvents(new Canceller(), bim.plugin);
        assertEquals(List.of(), server.line("hit Cow by Steve"));
    }

    @Test
    void blockingAndArmourRulesForPlayers() throws Exception {
        // Blocking hides blood by default until no-blood-when-blocking is set to false.
        alex.blocking = true;
        assertEquals(List.of(), server.line("hit Alex by Steve"));
        configure(Map.of("no-blood-when-blocking", false));
        assertEquals(List.of(ALEX), server.line("hit Alex by Steve"));
        alex.blocking = false;

        // Boots alone show blood while the armour rule is off. Turning that rule on hides it, and
        // setting the boots switch to false shows it again.
        alex.boots = new ItemStack(Material.PAPER);
        assertEquals(List.of(ALEX), server.line("hit Alex by Steve"));
        configure(Map.of("no-blood-when-wearing-armor", true));
        assertEquals(List.of(), server.line("hit Alex by Steve"));
        configure(Map.of("no-blood-when-wearing-boots", false));
        assertEquals(List.of(ALEX), server.line("hit Alex by Steve"));
        // The helmet hides blood again, since only the boots switch was turned off.
        alex.helmet = new ItemStack(Material.PAPER);
        assertEquals(List.of(), server.line("hit Alex by Steve"));
    }

    @Test
    void unknownMaterialLogsHandlerErrorAndServerRunsOn() throws Exception {
        // An unknown Mobs name makes the mob handler throw, so the server logs one SEVERE line
        // naming the event and the handler class and then carries on.
        configure(Map.of("Mobs", "NOT_A_BLOCK"));
        List<String> out = server.line("hit Cow by Steve");
        assertEquals(1, out.size());
        assertTrue(out.get(0).startsWith("[SEVERE] [Server] Could not pass event EntityDamageByEntityEvent to bim (bim.PlayerBlood)"), out.get(0));
        // Player hits read Human, which is still valid, so they keep working.
        assertEquals(List.of(ALEX), server.line("hit Alex by Steve"));
    }
}
