/*
 * Runs a Bukkit plugin that makes players bleed. onEnable reads the config, builds the
 * version-dependent particle handlers, parses the potion list and starts a one-second repeating
 * task that walks the bleeders map. Each bleeder's UUID maps to two timers: one paces the damage
 * hits in bleed, and one bounds the whole bleed. Entries are not removed from bleeders directly;
 * checkBleed, bandageEvent and the bleedstop command queue UUIDs in removeBleeders, and the task
 * drops them after its pass. The bim sub-commands reach onCommand here through InfoCommand.
 */
package fr.garbevo.plugin;

import fr.garbevo.plugin.command.InfoCommand;
import fr.garbevo.plugin.metric.Metrics;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class bim extends JavaPlugin implements Listener {
	public static bim plugin;
	public Logger log;
	String version = "";
	/**
	 * Player UUID to a pair of timers: slot 0 is reset after each damage hit, and slot 1 runs from
	 * the first pass and ends the bleed at last-length seconds.
	 */
	Map<UUID, Timer[]> bleeders;
	/**
	 * UUIDs to drop from bleeders once the current pass of the repeating task has finished.
	 */
	private Set<UUID> removeBleeders;
	/**
	 * Effect type to amplifier, filled once from the potions list in onEnable and applied on every
	 * bleed hit.
	 */
	private HashMap<PotionEffectType, Integer> potions;

	private static boolean useBar = true;
	private static boolean useRecipe = false;
	private static double damage;
	private bim pl;
	private ItemStack bandage;
	private String LORE;

	public void onEnable() {

		version = Bukkit.getVersion();
		Bukkit.getConsoleSender()
				.sendMessage(ChatColor.RED + "----------------------------------------");
		Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "BloodInMinecraft By Corvel Is On!" + ChatColor.AQUA
				+ " No error Found ;)! " + ChatColor.RED + "VERSION 9.4.1");
		Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "Your server running on:" + Bukkit.getVersion()
				+ "-!Only work on 1.13 to newer versions!-");
		Bukkit.getConsoleSender().sendMessage(ChatColor.YELLOW
				+ "Please send your IP server on spigot review (or Discord:corvel_dev#0000) to put your server on list which use BIM plugin");
		Bukkit.getConsoleSender()
				.sendMessage(ChatColor.RED + "----------------------------------------");
		plugin = this;
		log = getLogger();

		// Each version check is a substring test on the server version string, so a newer server
		// adds every handler up to its own; a string containing 1.16 builds Blood, Blood14,
		// Blood15 and Blood16.
		if (getConfig().getBoolean("EnableMaterialParticle")) {
			new Blood(this);
			if (version.contains("1.14") || version.contains("1.15") || version.contains("1.16") || version.contains("1.17") || version.contains("1.18"))
				new Blood14(this);
			if (version.contains("1.15") || version.contains("1.16") || version.contains("1.17") || version.contains("1.18"))
				new Blood15(this);
			if (version.contains("1.16") || version.contains("1.17") || version.contains("1.18"))
				new Blood16(this);
			if (version.contains("1.17") || version.contains("1.18"))
				new Blood17(this);
		}


		if (getConfig().getBoolean("EnableSpecialParticle")) {
			new SpecialParticle(this);
			if (version.contains("1.14") || version.contains("1.15") || version.contains("1.16") || version.contains("1.17") || version.contains("1.18"))
				new SpecialParticle14(this);
			if (version.contains("1.15") || version.contains("1.16") || version.contains("1.17") || version.contains("1.18"))
				new SpecialParticle15(this);
			if (version.contains("1.16") || version.contains("1.17") || version.contains("1.18"))
				new SpecialParticle16(this);
			if (version.contains("1.17") || version.contains("1.18"))
				new SpecialParticle17(this);
		}

		this.pl = this;

		// Read only here, so a later config reload does not change the damage per hit; it defaults
		// to 1.0 when the key is missing.
		damage = this.getConfig().getDouble("damage", 1.0D);
		potions = new HashMap<PotionEffectType, Integer>();
		bleeders = new HashMap<UUID, Timer[]>();
		removeBleeders = new HashSet<UUID>();

		// schedule bleed counter
		Bukkit.getScheduler().runTaskTimer(this, () -> {
			bleeders.forEach(this::checkBleed);

			removeBleeders.forEach(bleeders::remove);
			removeBleeders.clear();
		}, 10, 20);
		if (getConfig().getBoolean("EnableBleeding"))
			this.getServer().getPluginManager().registerEvents(new BleedL(this), this);
		// Each entry is name:amplifier, with the name upper-cased and spaces turned into
		// underscores, so "mining fatigue:2" becomes MINING_FATIGUE at amplifier 2. An unknown
		// name, a missing colon or a non-numeric amplifier is logged and skipped.
		this.getConfig().getStringList("potions").forEach(p -> {
			try {
				final PotionEffectType e = PotionEffectType
						.getByName(p.split(":")[0].toUpperCase().replaceAll(" ", "_"));
				if (e == null)
					throw new IllegalArgumentException("Invalid Effect!");
				else
					this.potions.put(e, Integer.valueOf(p.split(":")[1]));
			} catch (Exception ex) {
				this.getLogger().warning("The potion " + p
						+ " is invalid! It will not be loaded! Make sure to put a ':' with the strength and name of the potion");
			}
		});
		setupCommands();
		loadConfig();
		saveDefaultConfig();

		setupListeners();

		int pluginId = 4326;
		new Metrics(this, pluginId);

	}

	public void setupCommands() {
		getCommand("bloodinminecraft").setExecutor(new InfoCommand());
		getCommand("bim").setExecutor(new InfoCommand());
		getCommand("blood").setExecutor(new InfoCommand());
	}

	public void onDisable() {
		Bukkit.getConsoleSender()
				.sendMessage(ChatColor.RED + "----------------------------------------");
		Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "BloodInMinecraft By Corvel Is Now Off!" + ChatColor.AQUA
				+ " GoodBye ^^ ;)!");
		Bukkit.getConsoleSender().sendMessage(ChatColor.YELLOW
				+ "Please send your IP server on spigot review (or Discord:corvel_dev#0000) to put your server on list which use BIM plugin");
		Bukkit.getConsoleSender()
				.sendMessage(ChatColor.RED + "----------------------------------------");
	}

	public void setupListeners() {
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(this, this);

	}

	public void loadConfig() {
		saveDefaultConfig();
		getConfig().options().copyDefaults(true);
	}

	/**
	 * Called once a second for each bleeder. Null slots, as left by the bleedstart command, are
	 * filled and started here, so timing begins on the first pass. Nothing happens while
	 * EnableBleeding is off, and an offline player is queued for removal.
	 */
	private void checkBleed(final UUID id, final Timer[] st) {
		final Player p = Bukkit.getPlayer(id);
		if (this.getConfig().getBoolean("EnableBleeding")) {
			if (st[0] == null)
				st[0] = new Timer();
			if (st[1] == null)
				st[1] = new Timer();
			if (!st[0].isRunning())
				st[0].start();
			if (!st[1].isRunning())
				st[1].start();

			if (p == null) {
				removeBleeders.add(id);
				return;
			}

			// With length 10 the player takes a hit about every ten seconds; slot 0 is reset only
			// after a hit, which keeps that spacing.
			if (st[0].getElapsedTimeSecs() >= this.getConfig().getInt("length", 10)) {
				this.bleed(p);
				st[0].reset();
			}

			// A last-length of -1 disables the limit, so the bleed lasts until it is bandaged or
			// stopped; with the defaults 10 and 120, that is about twelve hits.
			if (st[1].getElapsedTimeSecs() >= this.getConfig().getInt("last-length", 120)
					&& this.getConfig().getInt("last-length", 120) != -1) {
				removeBleeders.add(id);

				Bukkit.getScheduler().runTaskLater(pl, () -> p.sendMessage("§aYou have stop bleed"), 20L);

			}
		}

	}

	private static Location Loc(final Location l) {
		return new Location(l.getWorld(), l.getX(), l.getY() + 1.0D, l.getZ());
	}

	void bleed(final Player p) {
		// Worlds listed in bleeding-disabled-worlds skip the damage and the effects, but the
		// player stays in bleeders and the timers keep running.
		if (pl.getConfig().getStringList("bleeding-disabled-worlds").contains(p.getWorld().getName()))
			return;
		if (this.getConfig().getBoolean("EnableBleeding")) {
			p.damage(damage, p);
			// Duration is Potions-length seconds times 20 ticks, so the default of 5 gives 100
			// ticks.
			this.potions.forEach((k, v) -> p
					.addPotionEffect(
							new PotionEffect(k, pl.getConfig().getInt("Potions-length", 5) * 20, v)));
			if (this.getConfig().getBoolean("EnableBleedingMessage"))
				Bukkit.getScheduler().runTaskLater(pl,
						() -> p.sendMessage("§cYou are bleeding!" + "§4" + " Use a bandage or wait to stop bleeding"),
						20L);}

	}

	Timer[] newStopWatchArray() {
		final Timer[] ret = new Timer[2];
		for (int i = 0; i < ret.length; i++)
			ret[i] = new Timer();
		return ret;
	}

	@EventHandler
	public void bandageEvent(PlayerInteractEvent e) {
		// Acts only for a bleeding player right-clicking (RIGHT_CLICK_AIR or RIGHT_CLICK_BLOCK)
		// with the configured bandage material; Material.valueOf throws if Item-Bandage names no
		// material.
		if (bleeders.containsKey(e.getPlayer().getUniqueId())
				&& (e.getItem() != null && e.getItem().getType().equals(Material.valueOf(this.getConfig().getString("Item-Bandage")))
				&& e.getAction().toString().contains("RIGHT_CLICK"))) {
			// The custom event is fired before any item is used, so another listener can cancel
			// it.
			BandageEvent event = new BandageEvent(e.getPlayer(), e.getItem());
			Bukkit.getPluginManager().callEvent(event);
			if (event.isCancelled() || e.isCancelled())
				return;					
			ItemStack stack = e.getItem();
			// One bandage is used up: a stack of 1 empties the slot, otherwise the count drops by
			// one, and the result is written back to whichever hand did the click.
			if(stack.getAmount() == 1) stack = null;
			else stack.setAmount(stack.getAmount()-1);
			if(e.getHand().equals(EquipmentSlot.HAND)) e.getPlayer().getInventory().setItemInMainHand(stack);
			else e.getPlayer().getInventory().setItemInOffHand(stack);
			removeBleeders.add(e.getPlayer().getUniqueId());

			e.getPlayer().sendMessage("§aYou have stopped your bleeding");
		}
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// InfoCommand hands on "/bim bandage" and the like, so the sub-command joins the name.
		String name = command.getName() + " " + args[0];

		// The command name and the first argument are joined and compared, so only a command
		// registered as bim reaches these branches.
		if (name.equalsIgnoreCase("bim bandage")) {
			if (!(sender instanceof Player))
				sender.sendMessage("&4You can't do that!");
			else {
				Player p = (Player) sender;
				// The bandage is dropped at the player's location rather than put into the
				// inventory.
				p.getWorld().dropItem(p.getLocation(), new ItemStack(Material.valueOf(this.getConfig().getString("Item-Bandage"))));
				p.sendMessage("§aYou now have a bandage");
			}
		}

		if (name.equalsIgnoreCase("bim bleedstop")) {
			if (!(sender instanceof Player))
				sender.sendMessage("§4You can't do that!");
			else {
				Player p = (Player) sender;
				// Removal is queued and takes effect on the next pass of the repeating task.
				removeBleeders.add(p.getUniqueId());
				p.sendMessage("&aYou are no longer bleeding!");
			}
		}

		if (name.equalsIgnoreCase("bim bleedstart")) {
			if (!(sender instanceof Player))
				sender.sendMessage("§4You can't do that!");
			else {
				Player p = (Player) sender;
				// put replaces any existing entry, so starting again restarts both timers;
				// checkBleed fills the null slots on its next pass.
				bleeders.put(p.getUniqueId(), new Timer[2]);
				p.sendMessage("&bYou are now bleeding!");
			}
		}
		// Always true, so Bukkit never prints the usage message for commands that reach this
		// method.
		return true;

	}

}
