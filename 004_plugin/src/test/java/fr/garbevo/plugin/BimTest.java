package fr.garbevo.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

class BimTest {
    @TempDir
    Path dir;
    StandInServer server;

    @BeforeEach
    void start() throws Exception {
        server = new StandInServer(dir.toFile());
        server.load(new File("target/classes"));
        server.enable();
        // The reload checks rely on Steve being op and Alex not.
        server.line("join Steve op");
        server.line("join Alex");
    }

    @Test
    void startPrintsBannerBindsThreeNamesAndWritesConfig() throws Exception {
        // The section-sign codes a, b and c are ChatColor's green, aqua and red.
        assertTrue(server.output.contains("\u00a7aBloodInMinecraft By PluginAuthor Is On!\u00a7b No error Found ;)! \u00a7cVERSION 3.1"));
        for (String name : List.of("bloodinminecraft", "bim", "blood")) {
            assertTrue(server.getPluginCommand(name).getExecutor() instanceof MesCommandes, name);
        }
        // 152 is the default block number that hits use.
        assertTrue(Files.readString(dir.resolve("plugins/bim/config.yml")).contains("bloodparticle: 152"));
    }

    @Test
    void bimShowsHelpAndReloadNeedsPermission() {
        for (String name : List.of("bim", "blood", "bloodinminecraft")) {
            assertTrue(server.line("as Alex " + name).contains("to Alex: Version: 3.1 Recoded Version"), name);
        }
        assertTrue(server.line("as Steve bim reload").contains("to Steve: \u00a7aSuccessfully reload config and plugin!"));
        // 'r' is accepted as short for reload.
        assertTrue(server.line("as Steve bim r").contains("to Steve: \u00a7aSuccessfully reload config and plugin!"));
        assertEquals(List.of("to Alex: You don't have permission to do that"), server.line("as Alex bim reload"));
        assertEquals(List.of("to Steve: /bim [reload]"), server.line("as Steve bim other"));
    }

    @Test
    void hitShowsStepSoundOfConfiguredBlockAndReloadChangesIt() throws Exception {
        assertEquals(List.of("effect STEP_SOUND data 152 at world(10.0, 64.0, 10.0)"), server.line("hit Cow by Steve"));
        Files.writeString(dir.resolve("plugins/bim/config.yml"), "bloodparticle: 165\n");
        // Rewriting the file alone keeps 152; only the following reload brings in 165.
        assertEquals(List.of("effect STEP_SOUND data 152 at world(10.0, 64.0, 10.0)"), server.line("hit Cow by Steve"));
        server.line("bim reload");
        assertEquals(List.of("effect STEP_SOUND data 165 at world(0.0, 64.0, 0.0)"), server.line("hit Alex by Steve"));
        // Hitting an item frame plays nothing.
        assertEquals(List.of(), server.line("hit ItemFrame by Steve"));
    }
}
