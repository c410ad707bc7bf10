/* Stand-in for the server API, written from the plug-ins' calls. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

/** A plug-in's main class; the server calls init before onEnable. */
public abstract class JavaPlugin implements Plugin {
    private Server server;
    private String name;
    private File configFile;
    private URLClassLoader jar;
    private Logger logger;
    private FileConfiguration config;

    /** Hands the plug-in its server, its name, its data folder and its own jar. */
    public final void init(Server server, String name, File dataFolder, URLClassLoader jar) {
        this.server = server;
        this.name = name;
        this.configFile = new File(dataFolder, "config.yml");
        this.jar = jar;
        this.logger = Logger.getLogger(name);
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }

    @Override
    public String getName() {
        return name;
    }

    public Server getServer() {
        return server;
    }

    public Logger getLogger() {
        return logger;
    }

    public PluginCommand getCommand(String name) {
        return server.getPluginCommand(name);
    }

    /** The plugin.yml of this jar's own resources, not of another plug-in's. */
    public InputStream getResource(String filename) {
        try {
            URL url = jar.findResource(filename);
            return url == null ? null : url.openStream();
        } catch (IOException e) {
            return null;
        }
    }

    public FileConfiguration getConfig() {
        if (config == null) reloadConfig();
        return config;
    }

    /** Reads config.yml from the data folder again, with the jar's config.yml as its defaults. */
    public void reloadConfig() {
        config = FileConfiguration.loadConfiguration(configFile);
        InputStream defaults = getResource("config.yml");
        if (defaults != null) {
            config.setDefaults(FileConfiguration.loadConfiguration(new InputStreamReader(defaults, StandardCharsets.UTF_8)));
        }
    }

    public void saveConfig() {
        try {
            getConfig().save(configFile);
        } catch (IOException e) {
            logger.log(Level.SEVERE, "Could not save config to " + configFile, e);
        }
    }

    /** Copies the jar's config.yml into the data folder when none is there. */
    public void saveDefaultConfig() {
        if (configFile.exists()) return;
        try (InputStream in = getResource("config.yml")) {
            if (in == null) return;
            configFile.getParentFile().mkdirs();
            Files.copy(in, configFile.toPath());
        } catch (IOException e) {
            logger.log(Level.SEVERE, "Could not save config.yml to " + configFile, e);
        }
    }

    public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) {
        for (Plugin plugin : Bukkit.getPluginManager().getPlugins()) {
            if (clazz.isInstance(plugin)) return clazz.cast(plugin);
        }
        throw new IllegalArgumentException(clazz.getName() + " is not a loaded plug-in");
    }
}
