/*
 * Spawns a configurable burst of particles above players and many mob types when they take damage.
 * The constructor registers the instance as a listener. From then on Bukkit calls every handler
 * method here for each EntityDamageEvent, and each method uses instanceof to keep only its own
 * entity type. Every path reads the plugin's configuration when the event fires: a group switch, a
 * list of excluded world names, and per-type keys for the particle name and count. The handlers
 * share no state except the plugin reference, so the order they run in does not matter. The
 * particles appear at the entity's location raised by one block.
 */
package fr.garbevo.plugin;

import org.bukkit.Bukkit;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.entity.Bat;
import org.bukkit.entity.Blaze;
import org.bukkit.entity.CaveSpider;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Cod;
import org.bukkit.entity.Cow;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Dolphin;
import org.bukkit.entity.Donkey;
import org.bukkit.entity.Drowned;
import org.bukkit.entity.ElderGuardian;
import org.bukkit.entity.EnderDragon;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Endermite;
import org.bukkit.entity.Evoker;
import org.bukkit.entity.Ghast;
import org.bukkit.entity.Guardian;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Husk;
import org.bukkit.entity.MagmaCube;
import org.bukkit.entity.Mule;
import org.bukkit.entity.Ocelot;
import org.bukkit.entity.Parrot;
import org.bukkit.entity.Phantom;
import org.bukkit.entity.Pig;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Player;
import org.bukkit.entity.PolarBear;
import org.bukkit.entity.PufferFish;
import org.bukkit.entity.Rabbit;
import org.bukkit.entity.Salmon;
import org.bukkit.entity.Sheep;
import org.bukkit.entity.Shulker;
import org.bukkit.entity.Silverfish;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Slime;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Squid;
import org.bukkit.entity.Stray;
import org.bukkit.entity.TropicalFish;
import org.bukkit.entity.Turtle;
import org.bukkit.entity.Vex;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Vindicator;
import org.bukkit.entity.Witch;
import org.bukkit.entity.Wither;
import org.bukkit.entity.WitherSkeleton;
import org.bukkit.entity.Wolf;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class SpecialParticle implements Listener {

	/**
	 * Supplies the configuration read by every handler and owns the listener registration made in
	 * the constructor.
	 */
	bim plugin;

	/**
	 * Registration happens inside the constructor, so creating the object is enough to activate
	 * all handlers. A second instance would register a second listener, and each matching damage
	 * event would then produce two bursts.
	 */
	public SpecialParticle(bim plugin) {
		this.plugin = plugin;
		// The field is assigned on the line above before registering, so plugin is already set
		// when the first event can arrive.
		Bukkit.getPluginManager().registerEvents(this, plugin);
	}

	/**
	 * MONITOR priority runs after all other priorities. This means isCancelled reflects the final
	 * decision and particles show only for damage that goes through. The handler only reads the
	 * event and never changes it, which is what a monitor handler is meant to do.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void PlayerBlood(final EntityDamageEvent e) {
		// This master switch is read only on the player path. The mob handlers never consult it,
		// so turning it off leaves mob particles untouched.
		if(!plugin.getConfig().getBoolean("EnableMaterialParticle"))return;
		// The cancel test runs on every damage event of any entity, before the Player type check
		// further down.
		if(e.isCancelled())return;
		// Excluded worlds are matched by exact, case-sensitive name through List.contains. For
		// example, a list holding world_nether suppresses particles in world_nether but not in
		// World_Nether. An absent key gives an empty list from Bukkit's getStringList, so then no
		// world is excluded.
		if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
		if(e.getEntity() instanceof Player) {
			// Blocking ends the handler before any armor check, so with this flag set a blocking
			// player never shows particles, whatever they wear.
			if(plugin.getConfig().getBoolean("no-blood-when-blocking")) {
				Player p = (Player)e.getEntity();
				if(p.isBlocking())return;
			}
			// The four per-slot flags are read only when this outer flag is true; with it false,
			// armor is ignored entirely. Each slot returns early only if its own flag is set and
			// that slot is non-null. Example: outer, helmet and chestplate flags true, leggings
			// and boots flags false. A player wearing only boots still gets particles, while one
			// wearing only a helmet does not.
			if(plugin.getConfig().getBoolean("no-blood-when-wearing-armor")) {
				Player p = (Player)e.getEntity();
				if(plugin.getConfig().getBoolean("no-blood-when-wearing-helmet")) {
		            if (p.getInventory().getHelmet() != null) {
		                return;
		            }
				}
				if(plugin.getConfig().getBoolean("no-blood-when-wearing-chestplate")) {
		            if (p.getInventory().getChestplate() != null) {
		                return;
		            }
				}
				if(plugin.getConfig().getBoolean("no-blood-when-wearing-leggings")) {
		            if (p.getInventory().getLeggings() != null) {
		                return;
		            }
				}
				if(plugin.getConfig().getBoolean("no-blood-when-wearing-boots")) {
		            if (p.getInventory().getBoots() != null) {
		                return;
		            }
				}
			}
			// The count is read as text and parsed, so a value of "20" spawns twenty particles. A
			// non-numeric value, or a missing one that comes back null, makes parseInt throw
			// NumberFormatException. The handler then ends before spawning.
			int amount = Integer.parseInt(plugin.getConfig().getString("Player.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			// The name is upper-cased before Particle.valueOf, so "flame" and "FLAME" resolve to
			// the same constant; an unknown name makes valueOf throw IllegalArgumentException. The
			// add(0,1,0) raises the point by one block, for example from y=64.0 to y=65.0.
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("Player.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}

	/**
	 * The entity type is tested before the group switch. For any non-bat entity the &&
	 * short-circuits, so no configuration is read at all.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void BatBlood(final EntityDamageEvent e) {
		if(e.getEntity() instanceof Bat && plugin.getConfig().getBoolean("Passive-Mobs.Enabled")) {
			// This cancel test sits after the type test. The outcome matches the player path,
			// where cancellation is checked first; only the order of lookups differs.
			if(e.isCancelled())return;
			if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
			int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Bat.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Bat.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}

	/**
	 * Like the bat handler, the type is tested first. Unlike the player path, mob handlers have no
	 * blocking or armor options; only the switch, cancellation and world list gate the burst.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void ChickenBlood(final EntityDamageEvent e) {
		if(e.getEntity() instanceof Chicken && plugin.getConfig().getBoolean("Passive-Mobs.Enabled")) {
			if(e.isCancelled())return;
			if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
			int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Chicken.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Chicken.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}

	/**
	 * From this handler on, the group switch is read first, so Passive-Mobs.Enabled is looked up
	 * on every damage event before the Cod test narrows it down.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void CodBlood(final EntityDamageEvent e) {
		if(plugin.getConfig().getBoolean("Passive-Mobs.Enabled") && e.getEntity() instanceof Cod) {
			if(e.isCancelled())return;
			if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
			int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Cod.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Cod.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}

	/**
	 * The switch key is Passive-Mobs.Enabled while the particle settings sit under
	 * FriendlyMobs.Cow. Both prefixes must be kept in step if the config sections are renamed.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void CowBlood(final EntityDamageEvent e) {
		if(plugin.getConfig().getBoolean("Passive-Mobs.Enabled") && e.getEntity() instanceof Cow) {
			if(e.isCancelled())return;
			if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
			int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Cow.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Cow.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}

	/**
	 * Only cancellation is tested, never the damage value, so a hit whose amount is zero still
	 * spawns particles.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void DonkeyBlood(final EntityDamageEvent e) {
		if(plugin.getConfig().getBoolean("Passive-Mobs.Enabled") && e.getEntity() instanceof Donkey) {
			if(e.isCancelled())return;
			if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
			int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Donkey.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Donkey.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}

	/**
	 * The parsed count goes straight to spawnParticle with no lower or upper bound, so a
	 * configured "0" passes parsing and is handed through unchanged.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void HorseBlood(final EntityDamageEvent e) {
		if(plugin.getConfig().getBoolean("Passive-Mobs.Enabled") && e.getEntity() instanceof Horse) {
			if(e.isCancelled())return;
			if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
			int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Horse.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Horse.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}

	/**
	 * getConfig is called on each event rather than cached, so whatever configuration object the
	 * plugin currently holds decides the outcome.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void MuleBlood(final EntityDamageEvent e) {
		if(plugin.getConfig().getBoolean("Passive-Mobs.Enabled") && e.getEntity() instanceof Mule) {
			if(e.isCancelled())return;
			if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
			int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Mule.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Mule.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}

	/**
	 * Damage causes are not told apart. Falls, fire, suffocation and attacks all take the same
	 * path, since only the damaged entity is inspected.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void OcelotBlood(final EntityDamageEvent e) {
		if(plugin.getConfig().getBoolean("Passive-Mobs.Enabled") && e.getEntity() instanceof Ocelot) {
			if(e.isCancelled())return;
			if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
			int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Ocelot.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Ocelot.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}

	/**
	 * The location is read when the event fires, before the damage is applied, so a hit that kills
	 * the parrot still shows its burst at the spot where it stood.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void ParrotBlood(final EntityDamageEvent e) {
		if(plugin.getConfig().getBoolean("Passive-Mobs.Enabled") && e.getEntity() instanceof Parrot) {
			if(e.isCancelled())return;
			if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
			int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Parrot.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Parrot.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}

	/**
	 * Unlike the other mob handlers, this one tests cancellation and the world list before the
	 * type. The world list is therefore fetched on every damage event of every entity; the result
	 * for a pig is the same.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void PigBlood(final EntityDamageEvent e) {
		if(e.isCancelled())return;
		if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
		if(e.getEntity() instanceof Pig && plugin.getConfig().getBoolean("Passive-Mobs.Enabled")) {
			int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Pig.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Pig.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}

	/**
	 * Polar bears follow Passive-Mobs.Enabled and the FriendlyMobs keys, not the neutral switch
	 * used from the dolphin handler on.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void PolarBearBlood(final EntityDamageEvent e) {
		if(plugin.getConfig().getBoolean("Passive-Mobs.Enabled") && e.getEntity() instanceof PolarBear){
			if(e.isCancelled())return;
			if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
			int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.PolarBear.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.PolarBear.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}

	/**
	 * The path segment must match PufferFish exactly, because configuration paths are compared
	 * case-sensitively.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void PufferFishBlood(final EntityDamageEvent e) {
		if(plugin.getConfig().getBoolean("Passive-Mobs.Enabled") && e.getEntity() instanceof PufferFish) {
			if(e.isCancelled())return;
			if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
			int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.PufferFish.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.PufferFish.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}

	/**
	 * Only the particle, location and count are passed. The spread and speed come from the
	 * defaults of that spawnParticle overload.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void RabbitBlood(final EntityDamageEvent e) {
		if(plugin.getConfig().getBoolean("Passive-Mobs.Enabled") && e.getEntity() instanceof Rabbit) {
			if(e.isCancelled())return;
			if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
			int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Rabbit.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Rabbit.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}

	/**
	 * Both the world exclusion check and the spawn use the damaged entity's world, so they always
	 * refer to the same world.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void SalmonBlood(final EntityDamageEvent e) {
		if(plugin.getConfig().getBoolean("Passive-Mobs.Enabled") && e.getEntity() instanceof Salmon) {
			if(e.isCancelled())return;
			if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
			int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Salmon.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Salmon.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}

	/**
	 * With the switch on but the FriendlyMobs.Sheep block absent and no defaults, getString yields
	 * null. parseInt(null) then throws NumberFormatException, so every damaged sheep aborts before
	 * spawning.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void SheepBlood(final EntityDamageEvent e) {
		if(plugin.getConfig().getBoolean("Passive-Mobs.Enabled") && e.getEntity() instanceof Sheep) {
			if(e.isCancelled())return;
			if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
			int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Sheep.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Sheep.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}

	/**
	 * No cooldown or per-entity state is kept. Repeated damage, such as one hit per tick, gives
	 * one burst for each event.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void SquidBlood(final EntityDamageEvent e) {
		if(plugin.getConfig().getBoolean("Passive-Mobs.Enabled") && e.getEntity() instanceof Squid) {
			if(e.isCancelled())return;
			if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
			int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Squid.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Squid.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}

	/**
	 * The fish's variant is not read; all tropical fish share the single FriendlyMobs.TropicalFish
	 * block.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void TropicalFishBlood(final EntityDamageEvent e) {
		if(plugin.getConfig().getBoolean("Passive-Mobs.Enabled") && e.getEntity() instanceof TropicalFish) {
			if(e.isCancelled())return;
			if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
			int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.TropicalFish.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.TropicalFish.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}

	/**
	 * Age is not checked, so baby and adult turtles use the same count and particle.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void TurtleBlood(final EntityDamageEvent e) {
		if(plugin.getConfig().getBoolean("Passive-Mobs.Enabled") && e.getEntity() instanceof Turtle) {
			if(e.isCancelled())return;
			if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
			int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Turtle.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Turtle.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}

	/**
	 * Villagers use the passive group's settings and, like every mob handler, ignore the
	 * player-only blocking and armor options.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void VillagerBlood(final EntityDamageEvent e) {
		if(plugin.getConfig().getBoolean("Passive-Mobs.Enabled") && e.getEntity() instanceof Villager){
			if(e.isCancelled())return;
			if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
			int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Villager.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Villager.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}

	/**
	 * This starts the group gated by Neutral-Mobs.Enabled, whose particle settings sit under
	 * IdleMobs. The switch and the data section carry different names.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void DolphinBlood(final EntityDamageEvent e) {
		if(plugin.getConfig().getBoolean("Neutral-Mobs.Enabled") && e.getEntity() instanceof Dolphin){
			if(e.isCancelled())return;
			if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
			int amount = Integer.parseInt(plugin.getConfig().getString("IdleMobs.Dolphin.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("IdleMobs.Dolphin.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}

	/**
	 * An event cancelled at a lower priority, for example by another plugin, returns here. The
	 * enderman then shows nothing even though a hit was attempted.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void EndermanBlood(final EntityDamageEvent e) {
		if(plugin.getConfig().getBoolean("Neutral-Mobs.Enabled") && e.getEntity() instanceof Enderman){
			if(e.isCancelled())return;
			if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
			int amount = Integer.parseInt(plugin.getConfig().getString("IdleMobs.Enderman.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("IdleMobs.Enderman.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}

	/**
	 * Tamed and wild wolves take the same path; ownership is not inspected.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void WolfBlood(final EntityDamageEvent e) {
		if(plugin.getConfig().getBoolean("Neutral-Mobs.Enabled") && e.getEntity() instanceof Wolf){
			if(e.isCancelled())return;
			if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
			int amount = Integer.parseInt(plugin.getConfig().getString("IdleMobs.Wolf.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("IdleMobs.Wolf.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}

	/**
	 * In the Bukkit API PigZombie extends Zombie. With both switches on, a damaged one also passes
	 * ZombieBlood further down and gets a second burst built from the EnemyMobs.Zombie keys.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void PigZombieBlood(final EntityDamageEvent e) {
		if(plugin.getConfig().getBoolean("Neutral-Mobs.Enabled") && e.getEntity() instanceof PigZombie){
			if(e.isCancelled())return;
			if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
			int amount = Integer.parseInt(plugin.getConfig().getString("IdleMobs.PigZombie.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("IdleMobs.PigZombie.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}

	/**
	 * This starts the group gated by Hostile-Mobs.Enabled, with settings under EnemyMobs. One
	 * switch covers every hostile handler from here to the end.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void BlazeBlood(final EntityDamageEvent e) {
		if(plugin.getConfig().getBoolean("Hostile-Mobs.Enabled") && e.getEntity() instanceof Blaze){
			if(e.isCancelled())return;
			if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
			int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Blaze.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Blaze.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}

	/**
	 * Charged and normal creepers are not told apart and share one key block.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void CreeperBlood(final EntityDamageEvent e) {
		if(plugin.getConfig().getBoolean("Hostile-Mobs.Enabled") && e.getEntity() instanceof Creeper){
			if(e.isCancelled())return;
			if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
			int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Creeper.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Creeper.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}

	/**
	 * Drowned extends Zombie in Bukkit, so a damaged drowned also passes ZombieBlood and shows
	 * both its own particles and the EnemyMobs.Zombie ones.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void DrownedBlood(final EntityDamageEvent e) {
		if(plugin.getConfig().getBoolean("Hostile-Mobs.Enabled") && e.getEntity() instanceof Drowned){
			if(e.isCancelled())return;
			if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
			int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Drowned.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Drowned.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}

	/**
	 * CaveSpider extends Spider, so SpiderBlood at the end also runs for cave spiders, reading its
	 * own key block.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void CaveSpiderlood(final EntityDamageEvent e) {
		if(plugin.getConfig().getBoolean("Hostile-Mobs.Enabled") && e.getEntity() instanceof CaveSpider){
			if(e.isCancelled())return;
			if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
			int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.CaveSpider.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.CaveSpider.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}

	/**
	 * ElderGuardian is a subtype of Guardian, so GuardianBlood also runs for it, each handler
	 * reading separate settings.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void ElderGuardianBlood(final EntityDamageEvent e) {
		if(plugin.getConfig().getBoolean("Hostile-Mobs.Enabled") && e.getEntity() instanceof ElderGuardian){
			if(e.isCancelled())return;
			if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
			int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.ElderGuardian.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.ElderGuardian.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}

	/**
	 * The count is parsed before the particle name is resolved. If both values are bad, the
	 * NumberFormatException is the one raised and the name is never checked.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void EndermiteBlood(final EntityDamageEvent e) {
		if(plugin.getConfig().getBoolean("Hostile-Mobs.Enabled") && e.getEntity() instanceof Endermite){
			if(e.isCancelled())return;
			if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
			int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Endermite.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Endermite.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}

	/**
	 * World.spawnParticle is used rather than a per-player call, so every nearby player in the
	 * world sees the burst, not only the attacker.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void EvokerBlood(final EntityDamageEvent e) {
		if(plugin.getConfig().getBoolean("Hostile-Mobs.Enabled") && e.getEntity() instanceof Evoker){
			if(e.isCancelled())return;
			if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
			int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Evoker.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Evoker.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}

	/**
	 * The one-block offset does not scale with size. On a large mob like a ghast, the particles
	 * appear near the bottom of its body, since the entity location is at its base.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void GhastBlood(final EntityDamageEvent e) {
		if(plugin.getConfig().getBoolean("Hostile-Mobs.Enabled") && e.getEntity() instanceof Ghast){
			if(e.isCancelled())return;
			if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
			int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Ghast.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Ghast.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}

	/**
	 * Only the Guardian type is tested; neither the mob's surroundings nor whether it is in water
	 * is checked.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void GuardianBlood(final EntityDamageEvent e) {
		if(plugin.getConfig().getBoolean("Hostile-Mobs.Enabled") && e.getEntity() instanceof Guardian){
			if(e.isCancelled())return;
			if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
			int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Guardian.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Guardian.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}

	/**
	 * The world exclusion is evaluated only after the switch and type match. Events in excluded
	 * worlds still cost those two checks in every handler.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void HuskBlood(final EntityDamageEvent e) {
		if(plugin.getConfig().getBoolean("Hostile-Mobs.Enabled") && e.getEntity() instanceof Husk){
			if(e.isCancelled())return;
			if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
			int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Husk.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Husk.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}

	/**
	 * MagmaCube extends Slime, so SlimeBlood also runs for magma cubes. Size is not read, so small
	 * and large cubes get the same count.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void MagmaCubeBlood(final EntityDamageEvent e) {
		if(plugin.getConfig().getBoolean("Hostile-Mobs.Enabled") && e.getEntity() instanceof MagmaCube){
			if(e.isCancelled())return;
			if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
			int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.MagmaCube.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.MagmaCube.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}

	/**
	 * Each damage tick counts as its own event, so a phantom that keeps burning produces a burst
	 * per tick of fire damage.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void PhantomBlood(final EntityDamageEvent e) {
		if(plugin.getConfig().getBoolean("Hostile-Mobs.Enabled") && e.getEntity() instanceof Phantom){
			if(e.isCancelled())return;
			if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
			int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Phantom.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Phantom.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}

	@EventHandler(priority=EventPriority.MONITOR)
	public void ShulkerBlood(final EntityDamageEvent e) {
		if(plugin.getConfig().getBoolean("Hostile-Mobs.Enabled") && e.getEntity() instanceof Shulker){
			if(e.isCancelled())return;
			if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
			// The count must fit in an int. A value such as "3000000000" exceeds the int range,
			// and parseInt throws NumberFormatException.
			int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Shulker.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Shulker.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}

	/**
	 * The type is Silverfish but the config segment is SilverFish. The path must match the
	 * spelling used in the configuration file.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void SilverFishBlood(final EntityDamageEvent e) {
		if(plugin.getConfig().getBoolean("Hostile-Mobs.Enabled") && e.getEntity() instanceof Silverfish){
			if(e.isCancelled())return;
			if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
			int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.SilverFish.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.SilverFish.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}

	/**
	 * The point is moved only on the Y axis, so the burst stays horizontally centred on the
	 * skeleton's position.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void SkeletonBlood(final EntityDamageEvent e) {
		if(plugin.getConfig().getBoolean("Hostile-Mobs.Enabled") && e.getEntity() instanceof Skeleton){
			if(e.isCancelled())return;
			if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
			int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Skeleton.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Skeleton.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}

	/**
	 * This runs for slimes and, through the subtype, for magma cubes. A magma cube therefore also
	 * receives a burst built from EnemyMobs.Slime.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void SlimeBlood(final EntityDamageEvent e) {
		if(plugin.getConfig().getBoolean("Hostile-Mobs.Enabled") && e.getEntity() instanceof Slime){
			if(e.isCancelled())return;
			if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
			int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Slime.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Slime.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}

	/**
	 * Every handler repeats the same steps: switch, type, cancellation, world list, count, name
	 * and spawn. A change to one step, such as the height offset, has to be made in each method to
	 * keep behaviour uniform.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void StrayBlood(final EntityDamageEvent e) {
		if(plugin.getConfig().getBoolean("Hostile-Mobs.Enabled") && e.getEntity() instanceof Stray){
			if(e.isCancelled())return;
			if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
			int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Stray.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Stray.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}

	/**
	 * Vexes are not told apart by summoner or owner; each one uses the same settings.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void VexBlood(final EntityDamageEvent e) {
		if(plugin.getConfig().getBoolean("Hostile-Mobs.Enabled") && e.getEntity() instanceof Vex){
			if(e.isCancelled())return;
			if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
			int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Vex.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Vex.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}

	/**
	 * The handler returns nothing and writes nothing to the event, so the damage seen by other
	 * listeners is unaffected.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void VindicatorBlood(final EntityDamageEvent e) {
		if(plugin.getConfig().getBoolean("Hostile-Mobs.Enabled") && e.getEntity() instanceof Vindicator){
			if(e.isCancelled())return;
			if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
			int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Vindicator.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Vindicator.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}

	/**
	 * toUpperCase uses the default locale. Under a Turkish locale, for example, a lowercase i
	 * becomes a dotted capital and valueOf finds no constant, so names written already in upper
	 * case avoid that case.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void WitchBlood(final EntityDamageEvent e) {
		if(plugin.getConfig().getBoolean("Hostile-Mobs.Enabled") && e.getEntity() instanceof Witch){
			if(e.isCancelled())return;
			if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
			int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Witch.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Witch.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}

	/**
	 * Each matching event calls getConfig five times, once for every key read, since nothing is
	 * held between steps.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void WitherSkeletonBlood(final EntityDamageEvent e) {
		if(plugin.getConfig().getBoolean("Hostile-Mobs.Enabled") && e.getEntity() instanceof WitherSkeleton){
			if(e.isCancelled())return;
			if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
			int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.WitherSkeleton.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.WitherSkeleton.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}

	/**
	 * Zombie matches its subtypes too, including Husk, Drowned and PigZombie. Those entities get
	 * this handler's burst alongside their own.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void ZombieBlood(final EntityDamageEvent e) {
		if(plugin.getConfig().getBoolean("Hostile-Mobs.Enabled") && e.getEntity() instanceof Zombie){
			if(e.isCancelled())return;
			if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
			int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Zombie.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Zombie.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}

	/**
	 * The dragon is handled like any other mob, with a single burst one block above its location
	 * point whatever its size.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void EnderDragonBlood(final EntityDamageEvent e) {
		if(plugin.getConfig().getBoolean("Hostile-Mobs.Enabled") && e.getEntity() instanceof EnderDragon){
			if(e.isCancelled())return;
			if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
			int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.EnderDragon.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.EnderDragon.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}

	/**
	 * Wither and WitherSkeleton are separate types here, each reading its own EnemyMobs block.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void WitherBlood(final EntityDamageEvent e) {
		if(plugin.getConfig().getBoolean("Hostile-Mobs.Enabled") && e.getEntity() instanceof Wither){
			if(e.isCancelled())return;
			if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
			int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Wither.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Wither.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}

	/**
	 * Spider matches its subtype CaveSpider too, so a cave spider also draws on the
	 * EnemyMobs.Spider settings in addition to its own handler's.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void SpiderBlood(final EntityDamageEvent e) {
		if(plugin.getConfig().getBoolean("Hostile-Mobs.Enabled") && e.getEntity() instanceof Spider){
			if(e.isCancelled())return;
			if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
			int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Spider.SpecialParticleAmountParticle"));
			World world = e.getEntity().getWorld();
			world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Spider.SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
		}
	}
}
