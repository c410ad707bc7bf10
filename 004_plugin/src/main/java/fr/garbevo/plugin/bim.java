/*
 * Main plugin class. On enable it stores itself in a static field, binds three command aliases to
 * MesCommandes, writes the default config and registers itself as a listener. Each
 * entity-damage-by-entity event then plays a block-break effect at the victim, using the block id
 * read from the bloodparticle config key on every hit, so a reload through the command takes
 * effect on the next hit.
 */
package fr.garbevo.plugin;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class bim extends JavaPlugin implements Listener {

    public static bim plugin;
    public Logger log;

    @Override
    public void onEnable(){
        Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "----------------------------------------");
        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "BloodInMinecraft By PluginAuthor Is On!" + ChatColor.AQUA + " No error Found ;)! " + ChatColor.RED + "VERSION 3.1");
        Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "----------------------------------------");
        // Set first so the command handler's reload and onBlood can reach this instance through
        // bim.plugin.
        bim.plugin = this;
        this.log = getLogger();
        setupCommands();
        loadConfig();
        saveDefaultConfig();
        setupListeners();
    }

    public void setupCommands(){
        // getCommand returns null for a name missing from plugin.yml, which would throw here and
        // abort enabling.
        getCommand("bloodinminecraft").setExecutor(new MesCommandes());
        getCommand("bim").setExecutor(new MesCommandes());
        getCommand("blood").setExecutor(new MesCommandes());
    }

    @Override
    public void onDisable(){
        Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "----------------------------------------");
        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "BloodInMinecraft By PluginAuthor Is Now Off!" + ChatColor.AQUA + " GoodBye ^^ ;)! " + ChatColor.RED + "VERSION 3");
        Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "----------------------------------------");
    }

    public void setupListeners(){
        PluginManager pm = Bukkit.getPluginManager();
        pm.registerEvents(this, this);
    }

	@EventHandler
	public void onBlood(EntityDamageByEntityEvent e) {
        // A missing bloodparticle key yields 0 from getInt.
        int blood = plugin.getConfig().getInt("bloodparticle");
        Entity entity = e.getEntity();
		Location entityloc = entity.getLocation();
        // Item frames, and events already cancelled by another listener, get no effect.
        if(entity.getType() != EntityType.ITEM_FRAME && !e.isCancelled()) {
            // STEP_SOUND shows the break particles of the configured block id
            entity.getWorld().playEffect(entityloc, Effect.STEP_SOUND, blood);
        }
	}

    public void loadConfig(){
        saveDefaultConfig();
        this.getConfig().options().copyDefaults(true);
    }
}
