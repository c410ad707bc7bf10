/*
 * Starts the bim plugin on StandInServer with overrides laid over the jar's own config.yml. It
 * checks particles, bleeding, bandages and commands through the output lines each console command
 * returns. The server version and the Enable switches are set through start before enable, and
 * later changes go through configure and a "bim reload". Bleeding is driven by server.ticks, and
 * count scans the whole output log for repeated damage lines. Bandage use raises a BandageEvent,
 * which the Bandages listener counts and can cancel.
 */
package fr.garbevo.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import fr.garbevo.plugin.command.InfoCommand;
import standin.StandInPlayer;
import standin.StandInServer;

class BimTest {
    /**
     * 20 BLOCK_CRACK particles with REDSTONE_BLOCK block data, at the spot every hit mob uses.
     */
    static final String MOB_BLOOD = "particle BLOCK_CRACK x20 at world(10.0, 65.0, 10.0) data block REDSTONE_BLOCK";
    /**
     * 5 DRIP_LAVA particles at the same spot with no data, coming from the special-particle
     * listeners.
     */
    static final String MOB_SPECIAL = "particle DRIP_LAVA x5 at world(10.0, 65.0, 10.0)";
    static final String ALEX_BLOOD = "particle BLOCK_CRACK x20 at world(0.0, 65.0, 0.0) data block REDSTONE_BLOCK";
    static final String ALEX_SPECIAL = "particle DRIP_LAVA x5 at world(0.0, 65.0, 0.0)";
    /**
     * One bleed tick is 1.0 damage, with the bleeding player as its own source.
     */
    static final String DAMAGE = "Alex takes 1.0 damage from Alex";
    /**
     * One mob per listener group: Cow and Zombie from the base listeners, then one each from the
     * 1.14, 1.15, 1.16 and 1.17 additions.
     */
    static final List<String> FAMILIES = List.of("Cow", "Zombie", "Bee", "Panda", "Hoglin", "Goat");

    @TempDir
    Path dir;
    StandInServer server;
    File config;
    StandInPlayer alex;
    /**
     * A test reassigns this before calling start to run as an older server.
     */
    String version = "1.18.2";

    /** Starts the plug-in with the jar's config.yml and these values laid over it. */
    private void start(Map<String, Object> values) throws Exception {
        config = dir.resolve("plugins/bim/config.yml").toFile();
        // The base is the source config.yml, so every key a test leaves alone keeps its shipped
        // value.
        FileConfiguration file = FileConfiguration.loadConfiguration(new File("src/main/resources/config.yml"));
        values.forEach(file::set);
        // The file is saved before the server exists, so the plugin's first load already sees the
        // overrides.
        file.save(config);
        server = new StandInServer(dir.toFile());
        // This must be set before load and enable, because the version decides which mob listeners
        // start.
        server.version = version;
        server.load(new File("target/classes"));
        server.enable();
        server.line("join Steve op");
        alex = server.join("Alex", false);
    }

    /** Sets the value in config.yml, then reloads it. */
    private void configure(String path, Object value) throws Exception {
        FileConfiguration file = FileConfiguration.loadConfiguration(config);
        file.set(path, value);
        file.save(config);
        // Runs from the console, and this reload is what makes the plugin read the saved change.
        server.line("bim reload");
    }

    private long count(String line) {
        // Counts exact matches over the whole output log, not only the last command, so the count
        // grows as ticks pass.
        return server.output.stream().filter(line::equals).count();
    }

    public static class Canceller implements Listener {
        @EventHandler(priority = EventPriority.LOWEST)
        public void cancel(EntityDamageEvent e) {
            e.setCancelled(true);
        }
    }

    /**
     * Counts each BandageEvent and cancels it when cancel is set.
     */
    public static class Bandages implements Listener {
        int seen;
        boolean cancel;

        @EventHandler
        public void bandage(BandageEvent e) {
            seen++;
            e.setCancelled(cancel);
        }
    }

    // start

    @Test
    void startCreatesEachVersionListenerOnceAndParsesPotions() throws Exception {
        // Of the four potion entries, "nonsense" has no colon and FLY is not an effect name, so
        // both are skipped with a warning. SLOW:1 and CONFUSION:0 apply with amplifiers 1 and 0
        // for 100 ticks.
        start(Map.of("chance", 1.0, "potions", List.of("SLOW:1", "nonsense", "FLY:2", "CONFUSION:0")));
        assertTrue(server.output.contains("\u00a7aBloodInMinecraft By Corvel Is On!\u00a7b No error Found ;)! \u00a7cVERSION 9.4.1"));
        for (String name : List.of("bloodinminecraft", "bim", "blood")) {
            assertTrue(server.getPluginCommand(name).getExecutor() instanceof InfoCommand, name);
        }
        for (String mob : FAMILIES) {
            // A mob hit with no attacker gives the material line first, then the special one.
            assertEquals(List.of(MOB_BLOOD, MOB_SPECIAL), server.line("hit " + mob), mob);
        }
        assertTrue(server.output.contains("[WARNING] [bim] The potion nonsense is invalid! It will not be loaded! Make sure to put a ':' with the strength and name of the potion"));
        assertTrue(server.output.contains("[WARNING] [bim] The potion FLY:2 is invalid! It will not be loaded! Make sure to put a ':' with the strength and name of the potion"));
        // The lines are compared as a set, so their order is not checked.
        assertEquals(Set.of(ALEX_BLOOD, ALEX_SPECIAL, DAMAGE, "Alex gets potion effect SLOW amplifier 1 for 100 ticks",
                "Alex gets potion effect CONFUSION amplifier 0 for 100 ticks"), new HashSet<>(server.line("hit Alex by Steve")));
    }

    @Test
    void olderServerGetsNoListenerOfNewerMobs() throws Exception {
        version = "1.14.4";
        // On 1.14.4 the 1.14 Cat still gets both bursts, while the 1.15 Bee gets neither.
        start(Map.of("EnableBleeding", false));
        assertEquals(List.of(MOB_BLOOD, MOB_SPECIAL), server.line("hit Cat"));
        assertEquals(List.of(), server.line("hit Bee"));
    }

    @Test
    void noBleedingListenerWithBleedingOffAtStart() throws Exception {
        start(Map.of("chance", 1.0, "EnableBleeding", false));
        // Even at chance 1.0, no damage line appears when bleeding is off at start.
        assertFalse(server.line("hit Alex by Steve").contains(DAMAGE));
    }

    // /bim info, reload and stopmsg

    @Test
    void infoReloadAndStopmsg() throws Exception {
        start(Map.of("EnableBleeding", false));
        assertTrue(server.line("as Alex bim").contains("to Alex: Version:9.4.1!"));
        assertTrue(server.line("as Steve bim reload").contains("to Steve: \u00a7aSuccessfully reload config and plugin!"));
        // The non-op gets exactly one refusal line for reload.
        assertEquals(List.of("to Alex: \u00a74You don't have permission to do that"), server.line("as Alex bim r"));
        assertTrue(server.line("as Steve bim stopmsg").contains("to Steve: \u00a7aSuccessfully stopped message for op!"));
        // stopmsg wrote false to the file, which is read back here from disk.
        assertFalse(FileConfiguration.loadConfiguration(config).getBoolean("messageopforipserver"));
    }

    // material particles

    @Test
    void eachFamilyAndPlayerShowMaterialParticleOfItsSection() throws Exception {
        start(Map.of("EnableBleeding", false, "EnableSpecialParticle", false));
        for (String mob : FAMILIES) {
            // With special particles off, each family shows only its material burst.
            assertEquals(List.of(MOB_BLOOD), server.line("hit " + mob + " by Steve"), mob);
        }
        assertEquals(List.of(ALEX_BLOOD), server.line("hit Alex by Steve"));
        // Each mob has its own BloodType key, so changing Goat's key moves only the Goat burst to
        // SLIME_BLOCK.
        configure("IdleMobs.Goat.BloodType", "SLIME_BLOCK");
        assertEquals(List.of(MOB_BLOOD.replace("REDSTONE", "SLIME")), server.line("hit Goat"));
    }

    @Test
    void particleNameChoosesBlockDataOrItem() throws Exception {
        start(Map.of("EnableBleeding", false, "EnableSpecialParticle", false));
        // BLOCK_DUST and FALLING_DUST take block data just as BLOCK_CRACK does, so only the
        // particle name changes.
        for (String name : List.of("BLOCK_DUST", "FALLING_DUST")) {
            configure("FriendlyMobs.Cow.MaterialParticleName", name);
            assertEquals(List.of(MOB_BLOOD.replace("BLOCK_CRACK", name)), server.line("hit Cow"));
        }
        String item = "particle ITEM_CRACK x20 at world(10.0, 65.0, 10.0) data ItemStack{REDSTONE_BLOCK x 1}";
        configure("FriendlyMobs.Cow.MaterialParticleName", "ITEM_CRACK");
        assertEquals(List.of(item), server.line("hit Cow"));
        // DRIP_LAVA still yields the same ITEM_CRACK line with item data that ITEM_CRACK itself
        // gives.
        configure("FriendlyMobs.Cow.MaterialParticleName", "DRIP_LAVA");
        assertEquals(List.of(item), server.line("hit Cow"));
    }

    @Test
    void huskAlsoGetsZombieBurst() throws Exception {
        start(Map.of("EnableBleeding", false, "EnableSpecialParticle", false));
        configure("EnemyMobs.Zombie.BloodType", "SLIME_BLOCK");
        // A Husk hit yields two bursts: its own section's REDSTONE_BLOCK first, then the Zombie
        // section's SLIME_BLOCK, as Husk is a Zombie subtype in Bukkit.
        assertEquals(List.of(MOB_BLOOD, MOB_BLOOD.replace("REDSTONE", "SLIME")), server.line("hit Husk"));
    }

    @Test
    void noMaterialParticleWhenGroupOffInDisabledWorldOrCancelled() throws Exception {
        start(Map.of("EnableBleeding", false, "EnableSpecialParticle", false));
        // Turning off the passive group silences Cow but not the hostile Zombie.
        configure("Passive-Mobs.Enabled", false);
        assertEquals(List.of(), server.line("hit Cow"));
        assertEquals(List.of(MOB_BLOOD), server.line("hit Zombie"));
        // The blood world list blocks player hits as well as mob hits.
        configure("blood-disabled-worlds", List.of("world"));
        assertEquals(List.of(), server.line("hit Zombie"));
        assertEquals(List.of(), server.line("hit Alex"));
        configure("blood-disabled-worlds", List.of());
        // The list is emptied first, so only the cancellation can explain the empty output.
        server.registerEvents(new Canceller(), bim.plugin);
        assertEquals(List.of(), server.line("hit Zombie"));
    }

    @Test
    void blockingAndArmourRulesForPlayers() throws Exception {
        start(Map.of("EnableBleeding", false, "EnableSpecialParticle", false));
        alex.blocking = true;
        assertEquals(List.of(), server.line("hit Alex"));
        // Blocking hides blood until this switch is false. After that, the chestplate shows blood
        // while the armour rule is off, hides it once the rule is on, and shows it again when the
        // chestplate switch is false.
        configure("no-blood-when-blocking", false);
        assertEquals(List.of(ALEX_BLOOD), server.line("hit Alex"));
        alex.chestplate = new ItemStack(Material.PAPER);
        assertEquals(List.of(ALEX_BLOOD), server.line("hit Alex"));
        configure("no-blood-when-wearing-armor", true);
        assertEquals(List.of(), server.line("hit Alex"));
        configure("no-blood-when-wearing-chestplate", false);
        assertEquals(List.of(ALEX_BLOOD), server.line("hit Alex"));
    }

    // special particles

    @Test
    void specialParticleForEachFamilyAndTheNewerMobs() throws Exception {
        start(Map.of("EnableBleeding", false, "EnableMaterialParticle", false));
        // With material particles off, each listed mob shows only the 5-particle special burst.
        for (String mob : List.of("Cow", "Zombie", "Cat", "Pillager", "Bee", "Piglin", "Strider", "Axolotl", "Goat")) {
            assertEquals(List.of(MOB_SPECIAL), server.line("hit " + mob + " by Steve"), mob);
        }
        // The amount is set as an integer, and burst reads it as text and parses it, giving 9
        // particles.
        configure("IdleMobs.TraderLlama.SpecialParticleAmountParticle", 9);
        assertEquals(List.of(MOB_SPECIAL.replace("x5", "x9")), server.line("hit TraderLlama"));
        // Panda is in the neutral group, so turning that group off silences it, while the hostile
        // Hoglin is silenced by the world list instead.
        configure("Neutral-Mobs.Enabled", false);
        assertEquals(List.of(), server.line("hit Panda"));
        configure("special-particle-disabled-worlds", List.of("world"));
        assertEquals(List.of(), server.line("hit Hoglin"));
    }

    @Test
    void noSpecialParticleWhenOffAtStart() throws Exception {
        start(Map.of("EnableBleeding", false, "EnableSpecialParticle", false));
        for (String target : List.of("Cow", "Bee", "Goat", "Alex")) {
            // No target, the player included, gets DRIP_LAVA when special particles are off at
            // start.
            assertTrue(server.line("hit " + target).stream().noneMatch(l -> l.contains("DRIP_LAVA")), target);
        }
    }

    // bleeding

    @Test
    void hitPlayerBleedsAtOnceThenEveryLengthUntilLastLength() throws Exception {
        // The test bleeds every length and stops after last-length. The loop waits up to 120 ticks
        // for the stop message, then expects at least three damage lines and none in the next 40
        // ticks.
        start(Map.of("chance", 1.0, "length", 1, "last-length", 3, "EnableSpecialParticle", false));
        List<String> hit = server.line("hit Alex by Steve");
        // The first damage line and the SLOW potion from the shipped potion list come with the hit
        // itself.
        assertTrue(hit.contains(DAMAGE) && hit.contains("Alex gets potion effect SLOW amplifier 1 for 100 ticks"), hit.toString());
        // After 25 ticks the bleeding warning must be in the log.
        server.ticks(25);
        assertTrue(server.output.contains("to Alex: \u00a7cYou are bleeding!\u00a74 Use a bandage or wait to stop bleeding"));
        for (int i = 0; i < 120 && !server.output.contains("to Alex: \u00a7aYou have stop bleed"); i++) server.ticks(1);
        assertTrue(count(DAMAGE) >= 3, server.output.toString());
        long bled = count(DAMAGE);
        server.ticks(40);
        assertEquals(bled, count(DAMAGE));
    }

    @Test
    void noBleedingForBypassDisabledWorldZeroChanceOrWhileBleeding() throws Exception {
        start(Map.of("chance", 1.0, "EnableSpecialParticle", false));
        // The op does not bleed from this hit, even at chance 1.0.
        assertFalse(server.line("hit Steve by Alex").contains("Steve takes 1.0 damage from Steve"));
        configure("bleeding-disabled-worlds", List.of("world"));
        assertFalse(server.line("hit Alex").contains(DAMAGE));
        configure("bleeding-disabled-worlds", List.of());
        configure("chance", 0.0);
        assertFalse(server.line("hit Alex").contains(DAMAGE));
        configure("chance", 1.0);
        assertTrue(server.line("hit Alex").contains(DAMAGE));
        // A second hit while already bleeding adds no damage line of its own.
        assertFalse(server.line("hit Alex").contains(DAMAGE));
    }

    // bandage

    @Test
    void bandageStopsBleedingAndUsesOneItem() throws Exception {
        start(Map.of("chance", 1.0, "length", 1, "EnableSpecialParticle", false));
        Bandages bandages = new Bandages();
        server.registerEvents(bandages, bim.plugin);
        server.line("hit Alex");
        // The reply is the only output, the event fires once, and the one-item stack is used up,
        // leaving the hand empty.
        assertEquals(List.of("to Alex: \u00a7aYou have stopped your bleeding"), server.line("use Alex PAPER"));
        assertEquals(1, bandages.seen);
        assertNull(alex.getItemInMainHand());
        server.ticks(50);
        // Only the damage from the hit remains, because the bandage ended the bleeding.
        assertEquals(1, count(DAMAGE));

        server.line("hit Alex");
        // A stack of two loses exactly one item.
        server.use(alex, new ItemStack(Material.PAPER, 2, (short) 0));
        assertEquals(1, alex.getItemInMainHand().getAmount());
        assertEquals(2, bandages.seen);
    }

    @Test
    void cancelledBandageOtherItemOrNoBleedingChangeNothing() throws Exception {
        start(Map.of("chance", 1.0, "length", 1, "EnableSpecialParticle", false));
        Bandages bandages = new Bandages();
        bandages.cancel = true;
        server.registerEvents(bandages, bim.plugin);
        // A bandage used while not bleeding fires no event and prints nothing.
        assertEquals(List.of(), server.line("use Alex PAPER"));
        assertEquals(0, bandages.seen);
        server.line("hit Alex");
        // While bleeding, the cancelled event leaves the item in hand and prints nothing.
        assertEquals(List.of(), server.line("use Alex PAPER"));
        assertEquals(1, alex.getItemInMainHand().getAmount());
        // A non-bandage item fires no event, so seen stays at 1.
        assertEquals(List.of(), server.line("use Alex REDSTONE_BLOCK"));
        assertEquals(1, bandages.seen);
        server.ticks(50);
        // Bleeding went on after the cancelled bandage.
        assertTrue(count(DAMAGE) > 1);
    }

    // /bim bandage, bleedstop and bleedstart

    @Test
    void bleedstartBleedstopAndBandageCommands() throws Exception {
        start(Map.of("chance", 0.0, "length", 1, "EnableSpecialParticle", false));
        // At chance 0.0 a hit never starts bleeding, so only the command does, and its reply keeps
        // the '&' codes as typed.
        assertEquals(List.of("to Alex: &bYou are now bleeding!"), server.line("as Alex bim bleedstart"));
        for (int i = 0; i < 60 && count(DAMAGE) == 0; i++) server.ticks(1);
        // Exactly one damage line has arrived when the loop stops.
        assertEquals(1, count(DAMAGE));
        assertEquals(List.of("to Alex: &aYou are no longer bleeding!"), server.line("as Alex bim bleedstop"));
        // The damage count taken after these 25 ticks must not grow over the next 40.
        server.ticks(25);
        long bled = count(DAMAGE);
        server.ticks(40);
        assertEquals(bled, count(DAMAGE));
        // bim bandage drops one PAPER at the player's position, then confirms.
        assertEquals(List.of("drop ItemStack{PAPER x 1} at world(0.0, 64.0, 0.0)", "to Alex: \u00a7aYou now have a bandage"), server.line("as Alex bim bandage"));
        // From the console both commands are refused, and the reply goes to the console itself.
        assertEquals(List.of("&4You can't do that!"), server.line("bim bandage"));
        assertEquals(List.of("\u00a74You can't do that!"), server.line("bim bleedstart"));
    }
}
