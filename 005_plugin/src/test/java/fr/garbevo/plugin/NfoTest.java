package fr.garbevo.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInPlayer;
import standin.StandInServer;

class NfoTest {
    /**
     * The default BanReason, with its &c turned into the section-sign colour code.
     */
    static final String BANNED = "Banned Steve: \u00a7cYou are not allowed to be op!";

    @TempDir
    Path dir;
    StandInServer server;
    Path config;

    @BeforeEach
    void start() throws Exception {
        server = new StandInServer(dir.toFile());
        server.load(new File("target/classes"));
        server.enable();
        config = dir.resolve("plugins/nfo/config.yml");
    }

    @Test
    void startWritesDefaultsAndChecksEverySecond() throws Exception {
        String written = Files.readString(config);
        assertTrue(written.contains("Ops:\n- YourName") && written.contains("BanReason: '&cYou are not allowed to be op!'"), written);
        StandInPlayer steve = server.join("Steve", false);
        // Op is given after joining, so only the later check can catch it.
        steve.setOp(true);
        // 25 ticks is just over one second at 20 ticks a second.
        server.ticks(25);
        assertFalse(steve.isOp());
        assertTrue(server.output.contains(BANNED));
        assertTrue(server.output.contains("Steve left the game"));
    }

    @Test
    void listedOpsByNameOrUuidKeepOpAndPlayersAreLeftAlone() throws Exception {
        StandInPlayer alex = server.join("Alex", false);
        // Alex is listed by his UUID, not his name, and the list is reloaded before he gets op.
        Files.writeString(config, "Ops:\n- YourName\n- " + alex.getUniqueId() + "\nBanReason: x\n");
        server.line("nforeload");
        alex.setOp(true);
        StandInPlayer owner = server.join("YourName", true);
        StandInPlayer bob = server.join("Bob", false);
        server.ticks(25);
        assertTrue(owner.isOp() && alex.isOp());
        assertFalse(bob.isOp());
        assertTrue(server.output.stream().noneMatch(l -> l.startsWith("Banned")));
    }

    @Test
    void opWhoJoinsUnlistedIsBannedAtOnce() {
        List<String> out = server.line("join Steve op");
        // Op is removed before the ban line, and the player leaves last.
        assertEquals(List.of("Steve joined the game", "Steve is no longer op", BANNED, "Steve left the game"), out);
    }

    @Test
    void reloadReadsListForConsoleAndPermittedPlayerOnly() throws Exception {
        Files.writeString(config, "Ops:\n- Steve\nBanReason: x\n");
        assertTrue(server.line("nforeload").contains("\u00a79Op list reloaded."));
        assertEquals(List.of("Steve joined the game"), server.line("join Steve op"));

        Files.writeString(config, "Ops:\n- Steve\n- Bob\nBanReason: x\n");
        server.line("join Alex");
        // Alex may not reload, so the list still holds only Steve, as Bob's join then shows.
        assertFalse(server.line("as Alex nforeload").contains("to Alex: \u00a79Op list reloaded."));
        assertTrue(server.line("join Bob op").contains("Bob is no longer op"));

        Files.writeString(config, "Ops:\n- Steve\n- Carl\nBanReason: x\n");
        // Steve is permitted, so Carl, newly listed, keeps op.
        assertTrue(server.line("as Steve nforeload").contains("to Steve: \u00a79Op list reloaded."));
        assertEquals(List.of("Carl joined the game"), server.line("join Carl op"));
    }
}
