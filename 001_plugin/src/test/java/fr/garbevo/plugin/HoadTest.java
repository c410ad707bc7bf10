/*
 * Boots StandInServer with two compiled plugin class directories, then checks four things: the
 * enable banner appears, enabling logs no SEVERE line, a player's death drops exactly one item,
 * and stopping prints the disable banner. The dropped item is a skull with data 3, owned by the
 * dead player and placed where he died.
 */
package fr.garbevo.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

class HoadTest {
    @TempDir
    Path dir;
    StandInServer server;

    @BeforeEach
    void start() throws Exception {
        server = new StandInServer(dir.toFile());
        server.load(new File("target/classes"));
        // The second directory comes from a sibling module, and both must be loaded before
        // enable().
        server.load(new File("../004_plugin/target/classes"));
        server.enable();
    }

    @Test
    void startRegistersBothListenersAndStopPrintsOff() {
        assertTrue(server.output.contains("----Plugin HeadFalling By Jdoe ON----"));
        assertTrue(server.output.stream().noneMatch(l -> l.contains("SEVERE")), server.output.toString());
        server.line("join Steve");
        // Counting only lines that start with "drop" ignores any other output the death produces.
        assertEquals(1, server.line("die Steve").stream().filter(l -> l.startsWith("drop")).count());
        assertTrue(server.line("stop").contains("----Plugin HeadFalling By Jdoe OFF----"));
    }

    @Test
    void deadPlayerDropsOwnHeadWhereHeDied() {
        server.line("join Steve");
        assertEquals(List.of("drop ItemStack{SKULL_ITEM x 1, data 3, owner Steve} at world(0.0, 64.0, 0.0)"), server.line("die Steve"));
    }
}
