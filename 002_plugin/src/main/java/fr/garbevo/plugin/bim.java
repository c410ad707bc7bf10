/*
 * Main plugin class. On enable it registers the command executors, writes and merges the default
 * config, and registers itself as a listener for damage done by one entity to another. When such a
 * hit happens it sprays item-crack particles at the victim. The listener reads the block names and
 * particle counts from the config on every hit, so values the set commands save and reload take
 * effect without a restart. The command classes reach this plugin's config through the static
 * instance.
 */
package fr.garbevo.plugin;

import fr.garbevo.plugin.command.ConfigHelp;
import fr.garbevo.plugin.command.InfoCommand;
import fr.garbevo.plugin.command.SetBloodCommandM;
import fr.garbevo.plugin.command.SetBloodCommandP;
import fr.garbevo.plugin.command.SetParticleCommandM;
import fr.garbevo.plugin.command.SetParticleCommandP;
import fr.garbevo.plugin.metric.Metrics;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class bim extends JavaPlugin implements Listener {
	/**
	 * Assigned in onEnable; the command executors call reloadConfig through this field.
	 */
	public static bim plugin;
	public Logger log;


	String version = "";

	public void onEnable(){




		version = Bukkit.getVersion();


		Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "----------------------------------------");
		Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "BloodInMinecraft By ExampleDev Is On!" + ChatColor.AQUA
				+ " No error Found ;)! " + ChatColor.RED + "VERSION 8.3");
		Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "Your server running on:" + Bukkit.getVersion() + "V8 Plugin Rework! -!Only work on 1.13 to newer versions!-");
		Bukkit.getConsoleSender().sendMessage(ChatColor.YELLOW + "Please send your IP server on spigot review (or Discord:exampleuser#0000) to put your server on list which use BIM plugin");
		Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "----------------------------------------");

		// The executors dereference this field when they run, so it has to be set during enable.
		plugin = this;
		log = getLogger();

		this.setupCommands();
		this.loadConfig();
		this.saveDefaultConfig();
		// The plugin registers itself, so PlayerBlood is the handler that receives events from
		// this class.
		this.setupListeners();
		
        int pluginId = 0; // <-- Replace with the id of your plugin!
        new Metrics(this, pluginId);

	}


	/**
	 * Three names route to the same info executor; each name must be declared in plugin.yml,
	 * because getCommand returns null for an undeclared command.
	 */
	public void setupCommands() {
		getCommand("bloodinminecraft").setExecutor(new InfoCommand());
		getCommand("bim").setExecutor(new InfoCommand());
		getCommand("bimconfighelp").setExecutor(new ConfigHelp());
		getCommand("blood").setExecutor(new InfoCommand());
		getCommand("bloodplayers").setExecutor(new SetBloodCommandP());
		getCommand("bloodmobs").setExecutor(new SetBloodCommandM());
		getCommand("amountbloodmobs").setExecutor(new SetParticleCommandM());
		getCommand("amountbloodplayers").setExecutor(new SetParticleCommandP());
	}

	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "----------------------------------------");
		Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "BloodInMinecraft By ExampleDev Is Now Off!" + ChatColor.AQUA
				+ " GoodBye ^^ ;)! " + ChatColor.RED + "VERSION 8.3");
		Bukkit.getConsoleSender().sendMessage(ChatColor.YELLOW + "Please send your IP server on spigot review (or Discord:exampleuser#0000) to put your server on list which use BIM plugin");
		Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "----------------------------------------");
	}

	public void setupListeners() {
		PluginManager pm = Bukkit.getPluginManager();

		pm.registerEvents(this, this);
	}

	/**
	 * MONITOR priority runs after every other priority, so the cancellation check sees the final
	 * outcome; the handler only spawns particles and never alters the event.
	 */
	@EventHandler(priority = EventPriority.MONITOR)
	public void PlayerBlood(EntityDamageByEntityEvent e) {
		if(e.isCancelled()){
			return;
		}
		// World names are matched exactly against the blood-disabled-worlds list; if the key is
		// missing, an empty list comes back and blood shows in every world.
		if(getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) {
			return;
		}
			if (e.getEntity() instanceof Player){
				// When this flag is true, a player who is blocking gets no blood.
				if(getConfig().getBoolean("no-blood-when-blocking")){
					Player p = (Player)e.getEntity();
				if (p.isBlocking()){
					return;
				}
				}
				// The armor rule needs both this master flag and a slot's own flag. One flagged
				// slot holding an item is enough to end the handler: master true, helmet flag true
				// and a helmet worn means no blood, even with no other armor.
				if(getConfig().getBoolean("no-blood-when-wearing-armor")){
					Player p = (Player)e.getEntity();
					// each armor piece is checked on its own
					if(getConfig().getBoolean("no-blood-when-wearing-helmet")){
						if(p.getInventory().getHelmet() != null){
							return;
						}
					}
						if(getConfig().getBoolean("no-blood-when-wearing-chestplate")){
							if(p.getInventory().getChestplate() != null){
								return;
							}
						}
							if(getConfig().getBoolean("no-blood-when-wearing-leggings")){
								if(p.getInventory().getLeggings() != null){
									return;
								}
							}
								if(getConfig().getBoolean("no-blood-when-wearing-boots")){
									if(p.getInventory().getBoots() != null){
										return;
									}
								}
				}
				// The Human value is upper-cased and must then name a Material constant, so
				// redstone_block becomes REDSTONE_BLOCK; an unknown name makes valueOf throw
				// before any particle is spawned.
				ItemStack blood = new ItemStack(Material.valueOf(getConfig().getString("Human").toUpperCase()));
				// Stored as text because the amount commands save the raw argument, so it must
				// parse as an integer such as 20.
				int amount = Integer.parseInt(getConfig().getString("HumanAmountParticle"));
				World world = e.getEntity().getWorld();
				world.spawnParticle(Particle.ITEM_CRACK,e.getEntity().getLocation().add(0.0D, 1.0D,0.0D), amount, blood);
			} else{
				// Every damaged entity that is not a player uses the Mobs block and the
				// MobsAmountParticle count, with no blocking or armor checks.
				ItemStack moblood = new ItemStack(Material.valueOf(getConfig().getString("Mobs").toUpperCase()));
				int amount = Integer.parseInt(getConfig().getString("MobsAmountParticle"));
				World world = e.getEntity().getWorld();
				world.spawnParticle(Particle.ITEM_CRACK,e.getEntity().getLocation().add(0.0D, 1.0D,0.0D), amount, moblood);
			}
	}

	/**
	 * saveDefaultConfig writes config.yml from the jar only when the file does not exist yet;
	 * copyDefaults then lets keys missing from an existing file be filled from the bundled
	 * defaults.
	 */
	public void loadConfig() {

		this.saveDefaultConfig();

		this.getConfig().options().copyDefaults(true);
	}


}
