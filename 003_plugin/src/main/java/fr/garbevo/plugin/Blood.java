/*
 * Spawns configurable particle bursts, styled as blood, when a player or one of a fixed set of mob
 * types takes damage. One listener instance registers itself in its constructor. The server then
 * calls every handler in the class for every EntityDamageEvent. Each handler filters by entity
 * type, cancellation and world, and the mob handlers also check a group toggle; any mismatch
 * returns early. A surviving event reads a particle name, a material and a count from a per-type
 * configuration section, then draws either the item-based or the block-based form of the particle
 * one block above the entity. Nothing is cached between events: every value is read from the
 * plugin configuration again on each call.
 */
package fr.garbevo.plugin;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.block.data.BlockData;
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
import org.bukkit.inventory.ItemStack;

public class Blood implements Listener {
	
	/**
	 * The owning plugin. It is the plugin the listener is registered under, and its getConfig
	 * supplies every key read in the handlers.
	 */
	bim plugin;

	/**
	 * Registration happens here, so building the object is enough to activate all handlers.
	 * Building a second instance registers a second full set, and every burst would then be drawn
	 * twice.
	 */
	public Blood(bim plugin) {
		this.plugin = plugin;
		Bukkit.getPluginManager().registerEvents(this, plugin);
	}
	
	/**
	 * Player handler. It reads keys under Player and, unlike the mob handlers, has no group
	 * toggle. Only cancellation, the world list, the blocking option and the armour options can
	 * suppress it.
	 */
	@EventHandler(priority = EventPriority.MONITOR)
	public void PlayerBlood(EntityDamageEvent e) {
		
		// MONITOR handlers run after every other priority, so isCancelled here reflects the final
		// decision of all other listeners. A hit that some other listener cancelled never shows
		// particles.
		if (e.isCancelled()) return;
		
		// Runs for every damaged entity, before the Player test. List.contains compares with
		// String.equals, so an entry "World" does not match a world named "world". Bukkit's
		// getStringList returns an empty list for an absent key, so then no world is excluded.
		if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;
		
		// Everything that draws particles sits inside this test. For any non-player entity the
		// method ends here, which leaves mobs to the handlers below.
		if(e.getEntity() instanceof Player) {
			// getBoolean yields false for an absent key with no default, so the blocking check is
			// skipped unless the option is explicitly true.
			if (plugin.getConfig().getBoolean("no-blood-when-blocking")) {
				Player p = (Player) e.getEntity();
				// isBlocking is true while the player holds a shield raised. Returning here stops
				// the particles for that hit only; the damage itself is not touched.
				if(p.isBlocking()) return;
			}
			// Master switch for the four per-piece options that follow. When it is false, armour
			// never suppresses blood, whatever the per-piece options say.
			if (plugin.getConfig().getBoolean("no-blood-when-wearing-armor")) {
				Player p = (Player) e.getEntity();

				// Each enabled slot that returns a non-null item ends the method. Example: with
				// the armour, helmet and boots options true and chestplate false, a player wearing
				// only a chestplate still bleeds, while one wearing only boots does not.
				if(plugin.getConfig().getBoolean("no-blood-when-wearing-helmet")) {
						if(p.getInventory().getHelmet() != null) return;
				}
				if(plugin.getConfig().getBoolean("no-blood-when-wearing-chestplate")) {
						if(p.getInventory().getChestplate() != null) return;
				}
				if(plugin.getConfig().getBoolean("no-blood-when-wearing-leggings")) {
						if(p.getInventory().getLeggings() != null) return;
				}
				if(plugin.getConfig().getBoolean("no-blood-when-wearing-boots")) {
						if(p.getInventory().getBoots() != null) return;
				}
			}
		      // The particle type is chosen by substring tests on the upper-cased
		      // MaterialParticleName. A name containing BLOCK_CRACK, BLOCK_DUST or FALLING_DUST
		      // takes the block-data branch. A name containing ITEM_CRACK uses that particle with
		      // an item. Any other name is ignored and ITEM_CRACK is drawn.
		      if (!plugin.getConfig().getString("Player.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("Player.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("Player.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
		        // Reached only when none of the three block substrings matched. "item_crack"
		        // upper-cases to ITEM_CRACK, passes this test and is resolved by Particle.valueOf.
		        // A value that merely contains ITEM_CRACK among other text also passes, but
		        // valueOf then throws IllegalArgumentException.
		        if (plugin.getConfig().getString("Player.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
		          // The item particle takes an ItemStack as its data, so BloodType is upper-cased
		          // and looked up as a Material constant. "redstone" gives Material.REDSTONE. A
		          // name with no matching constant throws IllegalArgumentException, and nothing is
		          // drawn for that hit.
		          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("Player.BloodType").toUpperCase()));
		          // The count is stored as text and parsed again on every hit. A value such as
		          // "5.0" or "five" throws NumberFormatException before any particle is spawned.
		          int amount = Integer.parseInt(plugin.getConfig().getString("Player.AmountParticle"));
		          World world = e.getEntity().getWorld();
		          // add(0, 1, 0) lifts the spawn point one block on Y. An entity whose feet are at
		          // y=64 gets particles at y=65, roughly body height.
		          world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("Player.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
		        } else {
		          // The configured name never reaches Particle.valueOf on this path, so a misspelt
		          // particle name cannot throw here. It quietly yields the item form. BloodType
		          // must still be a valid Material constant.
		          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("Player.BloodType").toUpperCase()));
		          int amount = Integer.parseInt(plugin.getConfig().getString("Player.AmountParticle"));
		          World world = e.getEntity().getWorld();
		          world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
		        } 
		      } else {
		        // BLOCK_CRACK, BLOCK_DUST and FALLING_DUST expect BlockData, not an ItemStack, and
		        // spawnParticle rejects data of the wrong type. So the material is converted with
		        // createBlockData. Example: "block_crack" with BloodType "stone" gives BLOCK_CRACK
		        // using STONE block data.
		        BlockData blood = Material.valueOf(plugin.getConfig().getString("Player.BloodType").toUpperCase()).createBlockData();
		        int amount = Integer.parseInt(plugin.getConfig().getString("Player.AmountParticle"));
		        World world = e.getEntity().getWorld();
		        // The full upper-cased name is resolved here too, so it must be exactly one of the
		        // three constants. "falling_dust" works, but "red_falling_dust" selects this
		        // branch and then makes valueOf throw.
		        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("Player.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
		      } 
		}
		
	}
	
	/**
	 * Bat handler, reading FriendlyMobs.Bat and gated by Passive-Mobs.Enabled. It shares the
	 * particle selection scheme of the player handler but has no armour or blocking checks.
	 */
	@EventHandler(priority = EventPriority.MONITOR)
	  public void BatBlood(EntityDamageEvent e) {
	    // The type test is the first operand of ||, so for any non-bat entity the method returns
	    // without reading the configuration. The toggle is read only for bats. An absent toggle
	    // reads as false and turns bat blood off.
	    if (!(e.getEntity() instanceof Bat) || !plugin.getConfig().getBoolean("Passive-Mobs.Enabled"))
	      return; 
	    // Checked after the type filter. At MONITOR priority the flag is already settled, so a bat
	    // hit that another listener cancelled leaves no particles.
	    if (e.isCancelled()) return;
	    
	    if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;
	    
	    // The particle name is fetched and upper-cased again for each substring test, so up to
	    // four reads of FriendlyMobs.Bat.MaterialParticleName happen before any particle is built.
	    if (!plugin.getConfig().getString("FriendlyMobs.Bat.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("FriendlyMobs.Bat.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("FriendlyMobs.Bat.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
	      if (plugin.getConfig().getString("FriendlyMobs.Bat.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
	        // Item form: BloodType becomes an ItemStack of one item of that Material, which is the
	        // data type ITEM_CRACK requires.
	        ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Bat.BloodType").toUpperCase()));
	        int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Bat.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Bat.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } else {
	        ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Bat.BloodType").toUpperCase()));
	        int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Bat.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } 
	    } else {
	      // Block form for bats. The same BloodType key feeds both forms, so when
	      // MaterialParticleName switches to a block particle, BloodType must name a block
	      // material.
	      BlockData blood = Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Bat.BloodType").toUpperCase()).createBlockData();
	      int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Bat.AmountParticle"));
	      World world = e.getEntity().getWorld();
	      world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Bat.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	    } 
	  }
	  
	  /**
	   * Chicken handler for FriendlyMobs.Chicken. Like the bat handler, it folds the type test and
	   * Passive-Mobs.Enabled into one short-circuit condition, so damage to other entities costs
	   * no config lookup here.
	   */
	  @EventHandler(priority = EventPriority.MONITOR)
	  public void ChickenBlood(EntityDamageEvent e) {
	    if (!(e.getEntity() instanceof Chicken) || !plugin.getConfig().getBoolean("Passive-Mobs.Enabled"))
	      return; 
	    if (e.isCancelled()) return;
	    
	    // A chicken in a world named in blood-disabled-worlds gets no particles, even when the
	    // passive group is on. This check comes after the cancellation check, so both must pass.
	    if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;
	    
	    if (!plugin.getConfig().getString("FriendlyMobs.Chicken.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("FriendlyMobs.Chicken.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("FriendlyMobs.Chicken.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
	      // Worked case: "Item_Crack" upper-cases to ITEM_CRACK, misses all block substrings,
	      // passes this test and resolves to Particle.ITEM_CRACK. "iron_crack" also misses the
	      // block substrings but fails this test, and falls to the fixed ITEM_CRACK call below.
	      if (plugin.getConfig().getString("FriendlyMobs.Chicken.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
	        ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Chicken.BloodType").toUpperCase()));
	        // With AmountParticle set to "12", twelve particles are requested per hit. The value
	        // is re-parsed every time, so a changed configuration takes effect on the next hit
	        // that sees it.
	        int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Chicken.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Chicken.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } else {
	        ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Chicken.BloodType").toUpperCase()));
	        int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Chicken.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } 
	    } else {
	      // Block branch for chickens: the BloodType material is converted to its default block
	      // data before spawning.
	      BlockData blood = Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Chicken.BloodType").toUpperCase()).createBlockData();
	      int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Chicken.AmountParticle"));
	      World world = e.getEntity().getWorld();
	      world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Chicken.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	    } 
	  }
	  
	  /**
	   * Cod handler for FriendlyMobs.Cod. Unlike the bat and chicken handlers, it reads
	   * Passive-Mobs.Enabled before checking the entity type. The flag is therefore looked up for
	   * every damage event of any entity, though the outcome is the same.
	   */
	  @EventHandler(priority = EventPriority.MONITOR)
	  public void CodBlood(EntityDamageEvent e) {
	    if (!plugin.getConfig().getBoolean("Passive-Mobs.Enabled"))
	      return; 
	    // All remaining work is nested inside this type test, so once the toggle is on, any
	    // non-cod entity passes through with no effect.
	    if (e.getEntity() instanceof Cod) {
	      if (e.isCancelled()) return;
	      
	      if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;
	      
	      // The tests run on the upper-cased value, so the case in the file does not matter:
	      // "block_dust" selects the block branch and later resolves to BLOCK_DUST.
	      if (!plugin.getConfig().getString("FriendlyMobs.Cod.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("FriendlyMobs.Cod.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("FriendlyMobs.Cod.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
	        if (plugin.getConfig().getString("FriendlyMobs.Cod.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Cod.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Cod.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Cod.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } else {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Cod.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Cod.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } 
	      } else {
	        // BloodType for cod is read independently of the particle name. Switching
	        // MaterialParticleName from an item form to a block form also changes what BloodType
	        // must be able to produce.
	        BlockData blood = Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Cod.BloodType").toUpperCase()).createBlockData();
	        int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Cod.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Cod.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } 
	    } 
	  }
	  
	  /**
	   * Cow handler. It reads FriendlyMobs.Cow and is switched off as a group by
	   * Passive-Mobs.Enabled, like every FriendlyMobs entry.
	   */
	  @EventHandler(priority = EventPriority.MONITOR)
	  public void CowBlood(EntityDamageEvent e) {
	    if (!plugin.getConfig().getBoolean("Passive-Mobs.Enabled"))
	      return; 
	    if (e.getEntity() instanceof Cow) {
	      
	      // This cancellation check sits inside the type test, so it only ever runs for cows.
	      // MONITOR priority means the flag no longer changes after this point.
	      if (e.isCancelled()) return;
	      
	      if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;
	      
	      if (!plugin.getConfig().getString("FriendlyMobs.Cow.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("FriendlyMobs.Cow.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("FriendlyMobs.Cow.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
	        if (plugin.getConfig().getString("FriendlyMobs.Cow.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
	          // Example: BloodType "redstone_block" with MaterialParticleName "ITEM_CRACK" spawns
	          // the cracked-item effect of a redstone block item. Because that material is also a
	          // block, the same value would work in the block branch.
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Cow.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Cow.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Cow.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } else {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Cow.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Cow.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          // Fallback call: the particle type is fixed, and only the item and the count come
	          // from FriendlyMobs.Cow.
	          world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } 
	      } else {
	        BlockData blood = Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Cow.BloodType").toUpperCase()).createBlockData();
	        int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Cow.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Cow.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } 
	    } 
	  }
	  
	  /**
	   * Donkey handler for FriendlyMobs.Donkey. It acts only when the damaged entity is a Donkey
	   * and Passive-Mobs.Enabled is true; the toggle is read first.
	   */
	  @EventHandler(priority = EventPriority.MONITOR)
	  public void DonkeyBlood(EntityDamageEvent e) {
	    if (!plugin.getConfig().getBoolean("Passive-Mobs.Enabled"))
	      return; 
	    if (e.getEntity() instanceof Donkey) {
	      
	      if (e.isCancelled()) return;
	      
	      // World exclusion uses the same shared blood-disabled-worlds list as every other
	      // handler, so one entry silences donkeys and all other types in that world together.
	      if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;
	      
	      if (!plugin.getConfig().getString("FriendlyMobs.Donkey.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("FriendlyMobs.Donkey.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("FriendlyMobs.Donkey.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
	        if (plugin.getConfig().getString("FriendlyMobs.Donkey.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Donkey.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Donkey.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          // The particle passed here is whatever the upper-cased name resolves to. With
	          // "item_crack" it is Particle.ITEM_CRACK, carrying the BloodType item as data.
	          world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Donkey.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } else {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Donkey.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Donkey.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } 
	      } else {
	        // Block-data path for donkeys. If the name is "FALLING_DUST" and BloodType is "sand",
	        // falling SAND dust appears one block above the donkey.
	        BlockData blood = Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Donkey.BloodType").toUpperCase()).createBlockData();
	        int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Donkey.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Donkey.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } 
	    } 
	  }
	  
	  /**
	   * Horse handler reading FriendlyMobs.Horse, gated by Passive-Mobs.Enabled before the type
	   * test.
	   */
	  @EventHandler(priority = EventPriority.MONITOR)
	  public void HorseBlood(EntityDamageEvent e) {
	    if (!plugin.getConfig().getBoolean("Passive-Mobs.Enabled"))
	      return; 
	    if (e.getEntity() instanceof Horse) {
	      
	      if (e.isCancelled()) return;
	      
	      // Skips horses in excluded worlds. The world is taken from the damaged entity itself,
	      // not from any damager.
	      if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;
	      
	      if (!plugin.getConfig().getString("FriendlyMobs.Horse.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("FriendlyMobs.Horse.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("FriendlyMobs.Horse.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
	        if (plugin.getConfig().getString("FriendlyMobs.Horse.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
	          // One ItemStack is built per hit, and each hit also re-reads BloodType. Nothing is
	          // reused between events.
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Horse.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Horse.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Horse.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } else {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Horse.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Horse.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } 
	      } else {
	        // Horse block branch. It builds BlockData rather than an ItemStack because the block
	        // particle types accept only block data.
	        BlockData blood = Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Horse.BloodType").toUpperCase()).createBlockData();
	        int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Horse.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Horse.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } 
	    } 
	  }
	  
	  /**
	   * Mule handler for FriendlyMobs.Mule. It has the same structure as the other passive
	   * handlers and is switched by Passive-Mobs.Enabled.
	   */
	  @EventHandler(priority = EventPriority.MONITOR)
	  public void MuleBlood(EntityDamageEvent e) {
	    if (!plugin.getConfig().getBoolean("Passive-Mobs.Enabled"))
	      return; 
	    // The early returns for cancellation and disabled worlds live inside this test, so for any
	    // other entity this handler does nothing beyond reading the toggle.
	    if (e.getEntity() instanceof Mule) {
	      
	      if (e.isCancelled()) return;
	      
	      if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;
	      
	      if (!plugin.getConfig().getString("FriendlyMobs.Mule.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("FriendlyMobs.Mule.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("FriendlyMobs.Mule.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
	        if (plugin.getConfig().getString("FriendlyMobs.Mule.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Mule.BloodType").toUpperCase()));
	          // Count for mules, parsed from text. "0" is accepted by parseInt and passed straight
	          // to spawnParticle unchanged; negative text such as "-3" parses too and is also
	          // passed on unchanged.
	          int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Mule.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Mule.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } else {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Mule.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Mule.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } 
	      } else {
	        // Block form for mules. BloodType is upper-cased first, so "oak_planks" resolves to
	        // Material.OAK_PLANKS before createBlockData is called.
	        BlockData blood = Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Mule.BloodType").toUpperCase()).createBlockData();
	        int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Mule.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Mule.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } 
	    } 
	  }
	  
	  /**
	   * Ocelot handler for FriendlyMobs.Ocelot, active only while Passive-Mobs.Enabled is true.
	   */
	  @EventHandler(priority = EventPriority.MONITOR)
	  public void OcelotBlood(EntityDamageEvent e) {
	    if (!plugin.getConfig().getBoolean("Passive-Mobs.Enabled"))
	      return; 
	    if (e.getEntity() instanceof Ocelot) {
	      
	      // Cancelled ocelot hits stop here. Because this runs at MONITOR, a lower-priority
	      // listener that cancels the hit also prevents the particles.
	      if (e.isCancelled()) return;
	      
	      if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;
	      
	      if (!plugin.getConfig().getString("FriendlyMobs.Ocelot.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("FriendlyMobs.Ocelot.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("FriendlyMobs.Ocelot.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
	        if (plugin.getConfig().getString("FriendlyMobs.Ocelot.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Ocelot.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Ocelot.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          // Spawn point is the ocelot's location plus one on Y. An ocelot at (10, 70, -4)
	          // bleeds at (10, 71, -4).
	          world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Ocelot.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } else {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Ocelot.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Ocelot.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } 
	      } else {
	        // Ocelot block branch, selected when the particle name contains BLOCK_CRACK,
	        // BLOCK_DUST or FALLING_DUST.
	        BlockData blood = Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Ocelot.BloodType").toUpperCase()).createBlockData();
	        int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Ocelot.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Ocelot.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } 
	    } 
	  }
	  
	  /**
	   * Parrot handler reading FriendlyMobs.Parrot, switched by Passive-Mobs.Enabled.
	   */
	  @EventHandler(priority = EventPriority.MONITOR)
	  public void ParrotBlood(EntityDamageEvent e) {
	    if (!plugin.getConfig().getBoolean("Passive-Mobs.Enabled"))
	      return; 
	    if (e.getEntity() instanceof Parrot) {
	      
	      if (e.isCancelled()) return;
	      
	      // Parrots in worlds listed in blood-disabled-worlds are skipped before any particle key
	      // is read.
	      if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;
	      
	      if (!plugin.getConfig().getString("FriendlyMobs.Parrot.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("FriendlyMobs.Parrot.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("FriendlyMobs.Parrot.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
	        if (plugin.getConfig().getString("FriendlyMobs.Parrot.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Parrot.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Parrot.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Parrot.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } else {
	          // Reached for a name with none of the four recognised substrings. "heart" for
	          // example lands here and draws ITEM_CRACK with the BloodType item; the name itself
	          // is never resolved.
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Parrot.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Parrot.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } 
	      } else {
	        // Block data for parrots comes from the same BloodType key as the item form, converted
	        // with createBlockData.
	        BlockData blood = Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Parrot.BloodType").toUpperCase()).createBlockData();
	        int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Parrot.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Parrot.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } 
	    } 
	  }
	  
	  /**
	   * Pig handler for FriendlyMobs.Pig. Like the bat and chicken handlers, it tests the entity
	   * type first in a short-circuit condition with Passive-Mobs.Enabled.
	   */
	  @EventHandler(priority = EventPriority.MONITOR)
	  public void PigBlood(EntityDamageEvent e) {
	    // Non-pig damage returns on the first operand without any config read. A pig returns here
	    // only if the passive group toggle is false or absent.
	    if (!(e.getEntity() instanceof Pig) || !plugin.getConfig().getBoolean("Passive-Mobs.Enabled"))
	      return; 
	    if (e.isCancelled()) return;
	    
	    if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;
	    
	    // Three negated contains tests joined with &&. All three must fail before the item path is
	    // taken; one match is enough to send the pig to the block branch below.
	    if (!plugin.getConfig().getString("FriendlyMobs.Pig.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("FriendlyMobs.Pig.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("FriendlyMobs.Pig.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
	      if (plugin.getConfig().getString("FriendlyMobs.Pig.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
	        ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Pig.BloodType").toUpperCase()));
	        int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Pig.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Pig.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } else {
	        ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Pig.BloodType").toUpperCase()));
	        int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Pig.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        // Fallback item particle for pigs. The count still comes from
	        // FriendlyMobs.Pig.AmountParticle.
	        world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } 
	    } else {
	      // Pig block form. Reached when MaterialParticleName contains any of the three block
	      // particle substrings.
	      BlockData blood = Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Pig.BloodType").toUpperCase()).createBlockData();
	      int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Pig.AmountParticle"));
	      World world = e.getEntity().getWorld();
	      world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Pig.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	    } 
	  }
	  
	  /**
	   * Polar bear handler, keyed by FriendlyMobs.PolarBear and gated by Passive-Mobs.Enabled.
	   */
	  @EventHandler(priority = EventPriority.MONITOR)
	  public void PolarBearBlood(EntityDamageEvent e) {
	    if (!plugin.getConfig().getBoolean("Passive-Mobs.Enabled"))
	      return; 
	    if (e.getEntity() instanceof PolarBear) {
	      
	      if (e.isCancelled()) return;
	      
	      // World exclusion for polar bears. An exact-name match against blood-disabled-worlds
	      // ends the method.
	      if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;

	      
	      if (!plugin.getConfig().getString("FriendlyMobs.PolarBear.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("FriendlyMobs.PolarBear.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("FriendlyMobs.PolarBear.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
	        if (plugin.getConfig().getString("FriendlyMobs.PolarBear.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("FriendlyMobs.PolarBear.BloodType").toUpperCase()));
	          // AmountParticle for polar bears. Because the key is read as a string and parsed,
	          // both a quoted "8" and a bare 8 in the file yield 8.
	          int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.PolarBear.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.PolarBear.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } else {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("FriendlyMobs.PolarBear.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.PolarBear.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } 
	      } else {
	        // Polar bear block particles use the default block data of the configured material.
	        BlockData blood = Material.valueOf(plugin.getConfig().getString("FriendlyMobs.PolarBear.BloodType").toUpperCase()).createBlockData();
	        int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.PolarBear.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.PolarBear.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } 
	    } 
	  }
	  
	  /**
	   * Pufferfish handler for FriendlyMobs.PufferFish. Note the capital F in both the key and the
	   * entity type, and the Passive-Mobs.Enabled gate.
	   */
	  @EventHandler(priority = EventPriority.MONITOR)
	  public void PufferFishBlood(EntityDamageEvent e) {
	    if (!plugin.getConfig().getBoolean("Passive-Mobs.Enabled"))
	      return; 
	    // The inner checks run only for pufferfish. Damage to other fish types is handled by their
	    // own methods, not here.
	    if (e.getEntity() instanceof PufferFish) {
	      
	      if (e.isCancelled()) return;
	      
	      if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;
	      
	      if (!plugin.getConfig().getString("FriendlyMobs.PufferFish.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("FriendlyMobs.PufferFish.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("FriendlyMobs.PufferFish.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
	        if (plugin.getConfig().getString("FriendlyMobs.PufferFish.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("FriendlyMobs.PufferFish.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.PufferFish.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          // Item-form spawn for pufferfish. The particle and the item both come from the
	          // PufferFish section.
	          world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.PufferFish.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } else {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("FriendlyMobs.PufferFish.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.PufferFish.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } 
	      } else {
	        // Block-form data for pufferfish. BloodType must resolve to a Material constant, or
	        // Material.valueOf throws.
	        BlockData blood = Material.valueOf(plugin.getConfig().getString("FriendlyMobs.PufferFish.BloodType").toUpperCase()).createBlockData();
	        int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.PufferFish.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.PufferFish.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } 
	    } 
	  }
	  
	  /**
	   * Rabbit handler reading FriendlyMobs.Rabbit, switched by Passive-Mobs.Enabled.
	   */
	  @EventHandler(priority = EventPriority.MONITOR)
	  public void RabbitBlood(EntityDamageEvent e) {
	    if (!plugin.getConfig().getBoolean("Passive-Mobs.Enabled"))
	      return; 
	    if (e.getEntity() instanceof Rabbit) {
	      
	      if (e.isCancelled()) return;
	      
	      // Listed worlds silence rabbits. The list is fetched again on every hit, so no world
	      // names are cached here.
	      if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;
	      
	      // The block test checks for substrings rather than whole names, so "BLOCK_CRACK" and
	      // "XBLOCK_CRACK" both pick the block branch. Only the first then resolves in
	      // Particle.valueOf.
	      if (!plugin.getConfig().getString("FriendlyMobs.Rabbit.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("FriendlyMobs.Rabbit.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("FriendlyMobs.Rabbit.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
	        if (plugin.getConfig().getString("FriendlyMobs.Rabbit.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Rabbit.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Rabbit.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Rabbit.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } else {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Rabbit.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Rabbit.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } 
	      } else {
	        // Rabbit block branch. Example: "BLOCK_DUST" with BloodType "redstone_block" gives
	        // BLOCK_DUST particles of that block.
	        BlockData blood = Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Rabbit.BloodType").toUpperCase()).createBlockData();
	        int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Rabbit.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Rabbit.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } 
	    } 
	  }
	  
	  /**
	   * Salmon handler for FriendlyMobs.Salmon, gated by Passive-Mobs.Enabled.
	   */
	  @EventHandler(priority = EventPriority.MONITOR)
	  public void SalmonBlood(EntityDamageEvent e) {
	    if (!plugin.getConfig().getBoolean("Passive-Mobs.Enabled"))
	      return; 
	    if (e.getEntity() instanceof Salmon) {
	      
	      if (e.isCancelled()) return;
	      
	      // Salmon in disabled worlds return before any particle or material lookup, so invalid
	      // keys there are never evaluated.
	      if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;
	      
	      if (!plugin.getConfig().getString("FriendlyMobs.Salmon.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("FriendlyMobs.Salmon.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("FriendlyMobs.Salmon.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
	        if (plugin.getConfig().getString("FriendlyMobs.Salmon.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Salmon.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Salmon.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          // Salmon item particle, spawned one block above the fish's position.
	          world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Salmon.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } else {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Salmon.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Salmon.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } 
	      } else {
	        // Salmon block data, built from the BloodType material only when the name selects a
	        // block particle.
	        BlockData blood = Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Salmon.BloodType").toUpperCase()).createBlockData();
	        int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Salmon.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Salmon.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } 
	    } 
	  }
	  
	  /**
	   * Sheep handler for FriendlyMobs.Sheep, active while Passive-Mobs.Enabled is true.
	   */
	  @EventHandler(priority = EventPriority.MONITOR)
	  public void SheepBlood(EntityDamageEvent e) {
	    if (!plugin.getConfig().getBoolean("Passive-Mobs.Enabled"))
	      return; 
	    if (e.getEntity() instanceof Sheep) {
	      
	      // Sheep hits cancelled by any listener draw nothing, because MONITOR handlers see the
	      // final cancellation state.
	      if (e.isCancelled()) return;
	      
	      if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;
	      
	      if (!plugin.getConfig().getString("FriendlyMobs.Sheep.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("FriendlyMobs.Sheep.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("FriendlyMobs.Sheep.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
	        if (plugin.getConfig().getString("FriendlyMobs.Sheep.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Sheep.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Sheep.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          // With MaterialParticleName "ITEM_CRACK", BloodType "white_wool" and AmountParticle
	          // "15", fifteen white-wool item fragments burst above the sheep.
	          world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Sheep.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } else {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Sheep.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Sheep.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } 
	      } else {
	        // Sheep block branch: wool and other block materials convert cleanly to block data
	        // here.
	        BlockData blood = Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Sheep.BloodType").toUpperCase()).createBlockData();
	        int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Sheep.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Sheep.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } 
	    } 
	  }
	  
	  /**
	   * Squid handler reading FriendlyMobs.Squid, switched by Passive-Mobs.Enabled.
	   */
	  @EventHandler(priority = EventPriority.MONITOR)
	  public void SquidBlood(EntityDamageEvent e) {
	    if (!plugin.getConfig().getBoolean("Passive-Mobs.Enabled"))
	      return; 
	    if (e.getEntity() instanceof Squid) {
	      
	      if (e.isCancelled()) return;
	      
	      // Squid in excluded worlds are skipped. Everything after this line assumes the world is
	      // allowed.
	      if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;
	      
	      if (!plugin.getConfig().getString("FriendlyMobs.Squid.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("FriendlyMobs.Squid.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("FriendlyMobs.Squid.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
	        if (plugin.getConfig().getString("FriendlyMobs.Squid.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Squid.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Squid.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Squid.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } else {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Squid.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Squid.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          // Fallback path for squid. A particle name outside the recognised set still produces
	          // ITEM_CRACK with the BloodType item.
	          world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } 
	      } else {
	        // Squid block form for the block-based particles.
	        BlockData blood = Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Squid.BloodType").toUpperCase()).createBlockData();
	        int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Squid.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Squid.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } 
	    } 
	  }
	  
	  /**
	   * Tropical fish handler for FriendlyMobs.TropicalFish, gated by Passive-Mobs.Enabled.
	   */
	  @EventHandler(priority = EventPriority.MONITOR)
	  public void TropicalFishBlood(EntityDamageEvent e) {
	    if (!plugin.getConfig().getBoolean("Passive-Mobs.Enabled"))
	      return; 
	    if (e.getEntity() instanceof TropicalFish) {
	      
	      if (e.isCancelled()) return;
	      
	      if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;
	      
	      // Branch choice for tropical fish. "FALLING_DUST" goes to the block branch, "ITEM_CRACK"
	      // to the resolved item branch, and anything else to the fixed ITEM_CRACK call.
	      if (!plugin.getConfig().getString("FriendlyMobs.TropicalFish.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("FriendlyMobs.TropicalFish.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("FriendlyMobs.TropicalFish.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
	        if (plugin.getConfig().getString("FriendlyMobs.TropicalFish.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("FriendlyMobs.TropicalFish.BloodType").toUpperCase()));
	          // Count for tropical fish, parsed anew each hit. A blank value makes parseInt throw
	          // NumberFormatException.
	          int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.TropicalFish.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.TropicalFish.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } else {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("FriendlyMobs.TropicalFish.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.TropicalFish.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } 
	      } else {
	        // Tropical fish block data from BloodType.
	        BlockData blood = Material.valueOf(plugin.getConfig().getString("FriendlyMobs.TropicalFish.BloodType").toUpperCase()).createBlockData();
	        int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.TropicalFish.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.TropicalFish.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } 
	    } 
	  }
	  
	  /**
	   * Turtle handler reading FriendlyMobs.Turtle, switched by Passive-Mobs.Enabled.
	   */
	  @EventHandler(priority = EventPriority.MONITOR)
	  public void TurtleBlood(EntityDamageEvent e) {
	    if (!plugin.getConfig().getBoolean("Passive-Mobs.Enabled"))
	      return; 
	    if (e.getEntity() instanceof Turtle) {
	      
	      if (e.isCancelled()) return;
	      
	      // Turtles in disabled worlds return early, so their particle keys are never read there.
	      if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;
	      
	      if (!plugin.getConfig().getString("FriendlyMobs.Turtle.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("FriendlyMobs.Turtle.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("FriendlyMobs.Turtle.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
	        if (plugin.getConfig().getString("FriendlyMobs.Turtle.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Turtle.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Turtle.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          // The spawn call passes the ItemStack as typed particle data. It matches ITEM_CRACK,
	          // the only particle that can be resolved on this path.
	          world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Turtle.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } else {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Turtle.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Turtle.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } 
	      } else {
	        // Turtle block branch, converting the BloodType material to default block data.
	        BlockData blood = Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Turtle.BloodType").toUpperCase()).createBlockData();
	        int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Turtle.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Turtle.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } 
	    } 
	  }
	  
	  /**
	   * Villager handler for FriendlyMobs.Villager. It is the last handler of the passive group
	   * and is gated by Passive-Mobs.Enabled.
	   */
	  @EventHandler(priority = EventPriority.MONITOR)
	  public void VillagerBlood(EntityDamageEvent e) {
	    if (!plugin.getConfig().getBoolean("Passive-Mobs.Enabled"))
	      return; 
	    if (e.getEntity() instanceof Villager) {
	      
	      // Villager hits cancelled upstream are skipped. At MONITOR priority nothing later can
	      // uncancel them.
	      if (e.isCancelled()) return;
	      
	      if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;
	      
	      if (!plugin.getConfig().getString("FriendlyMobs.Villager.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("FriendlyMobs.Villager.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("FriendlyMobs.Villager.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
	        if (plugin.getConfig().getString("FriendlyMobs.Villager.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
	          // Villager item form. An ItemStack of one item is enough, since spawnParticle uses
	          // the stack only as visual data.
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Villager.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Villager.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Villager.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } else {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Villager.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Villager.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } 
	      } else {
	        // Villager block form for block-based particle names.
	        BlockData blood = Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Villager.BloodType").toUpperCase()).createBlockData();
	        int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Villager.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Villager.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } 
	    } 
	  }
	  
	  /**
	   * Dolphin handler. It reads the IdleMobs.Dolphin section and is gated by
	   * Neutral-Mobs.Enabled, the toggle that governs every IdleMobs entry.
	   */
	  @EventHandler(priority = EventPriority.MONITOR)
	  public void DolphinBlood(EntityDamageEvent e) {
	    // Type test first, then the neutral toggle, combined with ||. Non-dolphin damage returns
	    // with no config read, and a dolphin returns when Neutral-Mobs.Enabled is false or absent.
	    if (!(e.getEntity() instanceof Dolphin) || !plugin.getConfig().getBoolean("Neutral-Mobs.Enabled"))
	      return; 
	    if (e.isCancelled()) return;
	    
	    if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;
	    
	    // Dolphin particle selection uses the same three-substring test on
	    // IdleMobs.Dolphin.MaterialParticleName.
	    if (!plugin.getConfig().getString("IdleMobs.Dolphin.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("IdleMobs.Dolphin.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("IdleMobs.Dolphin.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
	      if (plugin.getConfig().getString("IdleMobs.Dolphin.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
	        ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("IdleMobs.Dolphin.BloodType").toUpperCase()));
	        int amount = Integer.parseInt(plugin.getConfig().getString("IdleMobs.Dolphin.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("IdleMobs.Dolphin.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } else {
	        ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("IdleMobs.Dolphin.BloodType").toUpperCase()));
	        int amount = Integer.parseInt(plugin.getConfig().getString("IdleMobs.Dolphin.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } 
	    } else {
	      // Dolphin block branch. BloodType is converted to block data because the block particles
	      // need it.
	      BlockData blood = Material.valueOf(plugin.getConfig().getString("IdleMobs.Dolphin.BloodType").toUpperCase()).createBlockData();
	      int amount = Integer.parseInt(plugin.getConfig().getString("IdleMobs.Dolphin.AmountParticle"));
	      World world = e.getEntity().getWorld();
	      world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("IdleMobs.Dolphin.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	    } 
	  }
	  
	  /**
	   * Enderman handler for IdleMobs.Enderman, switched by Neutral-Mobs.Enabled. The toggle is
	   * read before the type test.
	   */
	  @EventHandler(priority = EventPriority.MONITOR)
	  public void EndermanBlood(EntityDamageEvent e) {
	    // Turning Neutral-Mobs.Enabled off silences the dolphin, enderman, wolf and pig zombie
	    // handlers together.
	    if (!plugin.getConfig().getBoolean("Neutral-Mobs.Enabled"))
	      return; 
	    if (e.getEntity() instanceof Enderman) {
	      
	      if (e.isCancelled()) return;
	      
	      if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;
	      
	      if (!plugin.getConfig().getString("IdleMobs.Enderman.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("IdleMobs.Enderman.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("IdleMobs.Enderman.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
	        if (plugin.getConfig().getString("IdleMobs.Enderman.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
	          // Enderman item form. Example: BloodType "ender_pearl" yields ENDER_PEARL item
	          // fragments.
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("IdleMobs.Enderman.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("IdleMobs.Enderman.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("IdleMobs.Enderman.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } else {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("IdleMobs.Enderman.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("IdleMobs.Enderman.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } 
	      } else {
	        // Enderman block branch, using the material's default block data.
	        BlockData blood = Material.valueOf(plugin.getConfig().getString("IdleMobs.Enderman.BloodType").toUpperCase()).createBlockData();
	        int amount = Integer.parseInt(plugin.getConfig().getString("IdleMobs.Enderman.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("IdleMobs.Enderman.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } 
	    } 
	  }
	  
	  /**
	   * Wolf handler reading IdleMobs.Wolf, gated by Neutral-Mobs.Enabled.
	   */
	  @EventHandler(priority = EventPriority.MONITOR)
	  public void WolfBlood(EntityDamageEvent e) {
	    if (!plugin.getConfig().getBoolean("Neutral-Mobs.Enabled"))
	      return; 
	    if (e.getEntity() instanceof Wolf) {
	      
	      if (e.isCancelled()) return;
	      
	      // Wolves in listed worlds draw nothing. The list is shared with every other handler.
	      if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;
	      
	      if (!plugin.getConfig().getString("IdleMobs.Wolf.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("IdleMobs.Wolf.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("IdleMobs.Wolf.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
	        if (plugin.getConfig().getString("IdleMobs.Wolf.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("IdleMobs.Wolf.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("IdleMobs.Wolf.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          // Resolved item particle for wolves, placed one block above the wolf's location.
	          world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("IdleMobs.Wolf.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } else {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("IdleMobs.Wolf.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("IdleMobs.Wolf.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } 
	      } else {
	        // Wolf block form, selected by a block particle name.
	        BlockData blood = Material.valueOf(plugin.getConfig().getString("IdleMobs.Wolf.BloodType").toUpperCase()).createBlockData();
	        int amount = Integer.parseInt(plugin.getConfig().getString("IdleMobs.Wolf.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("IdleMobs.Wolf.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } 
	    } 
	  }
	  
	  /**
	   * Pig zombie handler for IdleMobs.PigZombie, switched by Neutral-Mobs.Enabled.
	   */
	  @EventHandler(priority = EventPriority.MONITOR)
	  public void PigZombieBlood(EntityDamageEvent e) {
	    if (!plugin.getConfig().getBoolean("Neutral-Mobs.Enabled"))
	      return; 
	    // All other work is nested inside this type test. For a PigZombie it reads only the
	    // IdleMobs.PigZombie keys, not any EnemyMobs section.
	    if (e.getEntity() instanceof PigZombie) {
	      
	      if (e.isCancelled()) return;
	      
	      if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;
	      
	      if (!plugin.getConfig().getString("IdleMobs.PigZombie.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("IdleMobs.PigZombie.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("IdleMobs.PigZombie.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
	        if (plugin.getConfig().getString("IdleMobs.PigZombie.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("IdleMobs.PigZombie.BloodType").toUpperCase()));
	          // AmountParticle for pig zombies. A value beyond the int range, such as
	          // "3000000000", makes parseInt throw NumberFormatException.
	          int amount = Integer.parseInt(plugin.getConfig().getString("IdleMobs.PigZombie.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("IdleMobs.PigZombie.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } else {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("IdleMobs.PigZombie.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("IdleMobs.PigZombie.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } 
	      } else {
	        // Pig zombie block branch.
	        BlockData blood = Material.valueOf(plugin.getConfig().getString("IdleMobs.PigZombie.BloodType").toUpperCase()).createBlockData();
	        int amount = Integer.parseInt(plugin.getConfig().getString("IdleMobs.PigZombie.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("IdleMobs.PigZombie.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } 
	    } 
	  }
	  
	  /**
	   * Blaze handler, the first of the EnemyMobs group. It reads EnemyMobs.Blaze and is gated by
	   * Hostile-Mobs.Enabled.
	   */
	  @EventHandler(priority = EventPriority.MONITOR)
	  public void BlazeBlood(EntityDamageEvent e) {
	    // Hostile-Mobs.Enabled governs every EnemyMobs handler from here to the end of the class.
	    // A false value silences them all at once.
	    if (!plugin.getConfig().getBoolean("Hostile-Mobs.Enabled"))
	      return; 
	    if (e.getEntity() instanceof Blaze) {
	      
	      if (e.isCancelled()) return;
	      
	      if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;
	      // Blaze selection: "BLOCK_CRACK" with BloodType "magma_block" picks the block branch and
	      // draws block fragments of magma.
	      if (!plugin.getConfig().getString("EnemyMobs.Blaze.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("EnemyMobs.Blaze.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("EnemyMobs.Blaze.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
	        if (plugin.getConfig().getString("EnemyMobs.Blaze.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.Blaze.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Blaze.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Blaze.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } else {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.Blaze.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Blaze.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } 
	      } else {
	        // Blaze block branch, building BlockData from BloodType.
	        BlockData blood = Material.valueOf(plugin.getConfig().getString("EnemyMobs.Blaze.BloodType").toUpperCase()).createBlockData();
	        int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Blaze.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Blaze.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } 
	    } 
	  }
	  
	  /**
	   * Creeper handler for EnemyMobs.Creeper, gated by Hostile-Mobs.Enabled.
	   */
	  @EventHandler(priority = EventPriority.MONITOR)
	  public void CreeperBlood(EntityDamageEvent e) {
	    if (!plugin.getConfig().getBoolean("Hostile-Mobs.Enabled"))
	      return; 
	    if (e.getEntity() instanceof Creeper) {
	      
	      if (e.isCancelled()) return;
	      
	      // Creepers in disabled worlds are skipped before any particle key is read.
	      if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;
	      
	      if (!plugin.getConfig().getString("EnemyMobs.Creeper.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("EnemyMobs.Creeper.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("EnemyMobs.Creeper.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
	        if (plugin.getConfig().getString("EnemyMobs.Creeper.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.Creeper.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Creeper.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          // Creeper item form. BloodType "gunpowder" gives GUNPOWDER item fragments.
	          world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Creeper.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } else {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.Creeper.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Creeper.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } 
	      } else {
	        // Creeper block branch.
	        BlockData blood = Material.valueOf(plugin.getConfig().getString("EnemyMobs.Creeper.BloodType").toUpperCase()).createBlockData();
	        int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Creeper.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Creeper.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } 
	    } 
	  }
	  
	  /**
	   * Drowned handler for EnemyMobs.Drowned, switched by Hostile-Mobs.Enabled.
	   */
	  @EventHandler(priority = EventPriority.MONITOR)
	  public void DrownedBlood(EntityDamageEvent e) {
	    if (!plugin.getConfig().getBoolean("Hostile-Mobs.Enabled"))
	      return; 
	    if (e.getEntity() instanceof Drowned) {
	      
	      if (e.isCancelled()) return;
	      
	      // World exclusion for drowned, matched by exact world name.
	      if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;
	      
	      if (!plugin.getConfig().getString("EnemyMobs.Drowned.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("EnemyMobs.Drowned.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("EnemyMobs.Drowned.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
	        if (plugin.getConfig().getString("EnemyMobs.Drowned.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.Drowned.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Drowned.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          // Item particle for drowned, at the entity's location plus one block on Y.
	          world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Drowned.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } else {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.Drowned.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Drowned.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } 
	      } else {
	        // Drowned block branch.
	        BlockData blood = Material.valueOf(plugin.getConfig().getString("EnemyMobs.Drowned.BloodType").toUpperCase()).createBlockData();
	        int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Drowned.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Drowned.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } 
	    } 
	  }
	  
	  /**
	   * Cave spider handler. It reads EnemyMobs.CaveSpider and is gated by Hostile-Mobs.Enabled.
	   */
	  @EventHandler(priority = EventPriority.MONITOR)
	  public void CaveSpiderlood(EntityDamageEvent e) {
	    if (!plugin.getConfig().getBoolean("Hostile-Mobs.Enabled"))
	      return; 
	    if (e.getEntity() instanceof CaveSpider) {
	      
	      if (e.isCancelled()) return;
	      
	      // Cave spiders in listed worlds return before any lookup in their section.
	      if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;
	      
	      if (!plugin.getConfig().getString("EnemyMobs.CaveSpider.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("EnemyMobs.CaveSpider.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("EnemyMobs.CaveSpider.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
	        if (plugin.getConfig().getString("EnemyMobs.CaveSpider.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.CaveSpider.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.CaveSpider.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          // Cave spider item form. The count from EnemyMobs.CaveSpider.AmountParticle is
	          // passed unchanged.
	          world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.CaveSpider.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } else {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.CaveSpider.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.CaveSpider.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } 
	      } else {
	        // Cave spider block branch.
	        BlockData blood = Material.valueOf(plugin.getConfig().getString("EnemyMobs.CaveSpider.BloodType").toUpperCase()).createBlockData();
	        int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.CaveSpider.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.CaveSpider.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } 
	    } 
	  }
	  
	  /**
	   * Elder guardian handler. Its keys sit under EnemyMobs.ElderGaurdian, spelt exactly as in
	   * the string literals, so the configuration must use that same path. It is gated by
	   * Hostile-Mobs.Enabled.
	   */
	  @EventHandler(priority = EventPriority.MONITOR)
	  public void ElderGuardianBlood(EntityDamageEvent e) {
	    if (!plugin.getConfig().getBoolean("Hostile-Mobs.Enabled"))
	      return; 
	    if (e.getEntity() instanceof ElderGuardian) {
	      
	      if (e.isCancelled()) return;
	      
	      // Elder guardians in disabled worlds are skipped.
	      if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;
	      
	      if (!plugin.getConfig().getString("EnemyMobs.ElderGaurdian.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("EnemyMobs.ElderGaurdian.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("EnemyMobs.ElderGaurdian.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
	        if (plugin.getConfig().getString("EnemyMobs.ElderGaurdian.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
	          // Item form for the elder guardian. An absent BloodType under
	          // EnemyMobs.ElderGaurdian with no default gives null from getString, and toUpperCase
	          // then throws NullPointerException.
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.ElderGaurdian.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.ElderGaurdian.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.ElderGaurdian.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } else {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.ElderGaurdian.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.ElderGaurdian.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } 
	      } else {
	        // Elder guardian block branch.
	        BlockData blood = Material.valueOf(plugin.getConfig().getString("EnemyMobs.ElderGaurdian.BloodType").toUpperCase()).createBlockData();
	        int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.ElderGaurdian.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.ElderGaurdian.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } 
	    } 
	  }
	  
	  /**
	   * Endermite handler for EnemyMobs.Endermite, switched by Hostile-Mobs.Enabled.
	   */
	  @EventHandler(priority = EventPriority.MONITOR)
	  public void EndermiteBlood(EntityDamageEvent e) {
	    if (!plugin.getConfig().getBoolean("Hostile-Mobs.Enabled"))
	      return; 
	    if (e.getEntity() instanceof Endermite) {
	      
	      if (e.isCancelled()) return;
	      
	      // Endermites in listed worlds are skipped.
	      if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;
	      
	      if (!plugin.getConfig().getString("EnemyMobs.Endermite.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("EnemyMobs.Endermite.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("EnemyMobs.Endermite.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
	        if (plugin.getConfig().getString("EnemyMobs.Endermite.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.Endermite.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Endermite.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          // Endermite item particle, resolved from the upper-cased name.
	          world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Endermite.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } else {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.Endermite.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Endermite.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } 
	      } else {
	        // Endermite block branch.
	        BlockData blood = Material.valueOf(plugin.getConfig().getString("EnemyMobs.Endermite.BloodType").toUpperCase()).createBlockData();
	        int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Endermite.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Endermite.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } 
	    } 
	  }
	  
	  /**
	   * Evoker handler reading EnemyMobs.Evoker, gated by Hostile-Mobs.Enabled.
	   */
	  @EventHandler(priority = EventPriority.MONITOR)
	  public void EvokerBlood(EntityDamageEvent e) {
	    if (!plugin.getConfig().getBoolean("Hostile-Mobs.Enabled"))
	      return; 
	    if (e.getEntity() instanceof Evoker) {
	      
	      if (e.isCancelled()) return;
	      
	      // Evokers in disabled worlds return early.
	      if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;
	      
	      if (!plugin.getConfig().getString("EnemyMobs.Evoker.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("EnemyMobs.Evoker.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("EnemyMobs.Evoker.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
	        if (plugin.getConfig().getString("EnemyMobs.Evoker.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.Evoker.BloodType").toUpperCase()));
	          // Evoker count, re-parsed on every hit from EnemyMobs.Evoker.AmountParticle.
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Evoker.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Evoker.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } else {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.Evoker.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Evoker.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } 
	      } else {
	        // Evoker block branch.
	        BlockData blood = Material.valueOf(plugin.getConfig().getString("EnemyMobs.Evoker.BloodType").toUpperCase()).createBlockData();
	        int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Evoker.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Evoker.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } 
	    } 
	  }
	  
	  /**
	   * Ghast handler for EnemyMobs.Ghast, switched by Hostile-Mobs.Enabled.
	   */
	  @EventHandler(priority = EventPriority.MONITOR)
	  public void GhastBlood(EntityDamageEvent e) {
	    if (!plugin.getConfig().getBoolean("Hostile-Mobs.Enabled"))
	      return; 
	    if (e.getEntity() instanceof Ghast) {
	      
	      if (e.isCancelled()) return;
	      
	      // Ghasts in disabled worlds draw nothing.
	      if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;
	      
	      if (!plugin.getConfig().getString("EnemyMobs.Ghast.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("EnemyMobs.Ghast.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("EnemyMobs.Ghast.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
	        if (plugin.getConfig().getString("EnemyMobs.Ghast.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.Ghast.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Ghast.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          // Ghast item form. The ghast's reported location plus one on Y is used, the same
	          // offset as for small mobs.
	          world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Ghast.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } else {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.Ghast.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Ghast.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } 
	      } else {
	        // Ghast block branch.
	        BlockData blood = Material.valueOf(plugin.getConfig().getString("EnemyMobs.Ghast.BloodType").toUpperCase()).createBlockData();
	        int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Ghast.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Ghast.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } 
	    } 
	  }
	  
	  /**
	   * Guardian handler reading EnemyMobs.Guardian, gated by Hostile-Mobs.Enabled.
	   */
	  @EventHandler(priority = EventPriority.MONITOR)
	  public void GuardianBlood(EntityDamageEvent e) {
	    if (!plugin.getConfig().getBoolean("Hostile-Mobs.Enabled"))
	      return; 
	    if (e.getEntity() instanceof Guardian) {
	      
	      if (e.isCancelled()) return;
	      
	      // Guardians in listed worlds are skipped.
	      if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;
	      
	      if (!plugin.getConfig().getString("EnemyMobs.Guardian.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("EnemyMobs.Guardian.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("EnemyMobs.Guardian.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
	        if (plugin.getConfig().getString("EnemyMobs.Guardian.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.Guardian.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Guardian.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          // Guardian item particle.
	          world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Guardian.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } else {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.Guardian.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Guardian.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } 
	      } else {
	        // Guardian block branch.
	        BlockData blood = Material.valueOf(plugin.getConfig().getString("EnemyMobs.Guardian.BloodType").toUpperCase()).createBlockData();
	        int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Guardian.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Guardian.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } 
	    } 
	  }
	  
	  /**
	   * Husk handler for EnemyMobs.Husk, switched by Hostile-Mobs.Enabled.
	   */
	  @EventHandler(priority = EventPriority.MONITOR)
	  public void HuskBlood(EntityDamageEvent e) {
	    if (!plugin.getConfig().getBoolean("Hostile-Mobs.Enabled"))
	      return; 
	    if (e.getEntity() instanceof Husk) {
	      
	      if (e.isCancelled()) return;
	      
	      // Husks in disabled worlds return early.
	      if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;
	      
	      if (!plugin.getConfig().getString("EnemyMobs.Husk.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("EnemyMobs.Husk.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("EnemyMobs.Husk.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
	        if (plugin.getConfig().getString("EnemyMobs.Husk.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.Husk.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Husk.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          // Husk item form. With the name "ITEM_CRACK" and BloodType "sand", SAND item
	          // fragments appear.
	          world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Husk.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } else {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.Husk.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Husk.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } 
	      } else {
	        // Husk block branch.
	        BlockData blood = Material.valueOf(plugin.getConfig().getString("EnemyMobs.Husk.BloodType").toUpperCase()).createBlockData();
	        int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Husk.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Husk.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } 
	    } 
	  }
	  
	  /**
	   * Magma cube handler reading EnemyMobs.MagmaCube, gated by Hostile-Mobs.Enabled.
	   */
	  @EventHandler(priority = EventPriority.MONITOR)
	  public void MagmaCubeBlood(EntityDamageEvent e) {
	    if (!plugin.getConfig().getBoolean("Hostile-Mobs.Enabled"))
	      return; 
	    if (e.getEntity() instanceof MagmaCube) {
	      
	      if (e.isCancelled()) return;
	      
	      // Magma cubes in listed worlds are skipped.
	      if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;
	      
	      if (!plugin.getConfig().getString("EnemyMobs.MagmaCube.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("EnemyMobs.MagmaCube.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("EnemyMobs.MagmaCube.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
	        if (plugin.getConfig().getString("EnemyMobs.MagmaCube.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.MagmaCube.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.MagmaCube.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          // Magma cube item particle.
	          world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.MagmaCube.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } else {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.MagmaCube.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.MagmaCube.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } 
	      } else {
	        // Magma cube block branch. BloodType "magma_block" gives MAGMA_BLOCK block data.
	        BlockData blood = Material.valueOf(plugin.getConfig().getString("EnemyMobs.MagmaCube.BloodType").toUpperCase()).createBlockData();
	        int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.MagmaCube.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.MagmaCube.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } 
	    } 
	  }
	  
	  /**
	   * Phantom handler for EnemyMobs.Phantom, switched by Hostile-Mobs.Enabled.
	   */
	  @EventHandler(priority = EventPriority.MONITOR)
	  public void PhantomBlood(EntityDamageEvent e) {
	    if (!plugin.getConfig().getBoolean("Hostile-Mobs.Enabled"))
	      return; 
	    if (e.getEntity() instanceof Phantom) {
	      
	      if (e.isCancelled()) return;
	      
	      // Phantoms in disabled worlds are skipped.
	      if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;
	      
	      if (!plugin.getConfig().getString("EnemyMobs.Phantom.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("EnemyMobs.Phantom.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("EnemyMobs.Phantom.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
	        if (plugin.getConfig().getString("EnemyMobs.Phantom.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.Phantom.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Phantom.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          // Phantom item form, spawned one block above the phantom's position.
	          world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Phantom.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } else {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.Phantom.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Phantom.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } 
	      } else {
	        // Phantom block branch.
	        BlockData blood = Material.valueOf(plugin.getConfig().getString("EnemyMobs.Phantom.BloodType").toUpperCase()).createBlockData();
	        int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Phantom.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Phantom.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } 
	    } 
	  }
	  
	  /**
	   * Shulker handler reading EnemyMobs.Shulker, gated by Hostile-Mobs.Enabled.
	   */
	  @EventHandler(priority = EventPriority.MONITOR)
	  public void ShulkerBlood(EntityDamageEvent e) {
	    if (!plugin.getConfig().getBoolean("Hostile-Mobs.Enabled"))
	      return; 
	    if (e.getEntity() instanceof Shulker) {
	      
	      if (e.isCancelled()) return;
	      
	      // Shulkers in listed worlds return early.
	      if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;
	      
	      if (!plugin.getConfig().getString("EnemyMobs.Shulker.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("EnemyMobs.Shulker.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("EnemyMobs.Shulker.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
	        if (plugin.getConfig().getString("EnemyMobs.Shulker.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.Shulker.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Shulker.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          // Shulker item particle.
	          world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Shulker.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } else {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.Shulker.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Shulker.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } 
	      } else {
	        // Shulker block branch. BloodType "purpur_block" gives PURPUR_BLOCK block data.
	        BlockData blood = Material.valueOf(plugin.getConfig().getString("EnemyMobs.Shulker.BloodType").toUpperCase()).createBlockData();
	        int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Shulker.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Shulker.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } 
	    } 
	  }
	  
	  /**
	   * Silverfish handler. Its keys are under EnemyMobs.SilverFish, with a capital F, and it is
	   * gated by Hostile-Mobs.Enabled.
	   */
	  @EventHandler(priority = EventPriority.MONITOR)
	  public void SilverFishBlood(EntityDamageEvent e) {
	    if (!plugin.getConfig().getBoolean("Hostile-Mobs.Enabled"))
	      return; 
	    if (e.getEntity() instanceof Silverfish) {
	      
	      if (e.isCancelled()) return;
	      
	      // Silverfish in disabled worlds are skipped.
	      if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;
	      
	      if (!plugin.getConfig().getString("EnemyMobs.SilverFish.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("EnemyMobs.SilverFish.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("EnemyMobs.SilverFish.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
	        if (plugin.getConfig().getString("EnemyMobs.SilverFish.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.SilverFish.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.SilverFish.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          // Silverfish item particle.
	          world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.SilverFish.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } else {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.SilverFish.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.SilverFish.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } 
	      } else {
	        // Silverfish block branch. BloodType "stone" gives STONE block data.
	        BlockData blood = Material.valueOf(plugin.getConfig().getString("EnemyMobs.SilverFish.BloodType").toUpperCase()).createBlockData();
	        int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.SilverFish.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.SilverFish.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } 
	    } 
	  }
	  
	  /**
	   * Skeleton handler for EnemyMobs.Skeleton, switched by Hostile-Mobs.Enabled.
	   */
	  @EventHandler(priority = EventPriority.MONITOR)
	  public void SkeletonBlood(EntityDamageEvent e) {
	    if (!plugin.getConfig().getBoolean("Hostile-Mobs.Enabled"))
	      return; 
	    if (e.getEntity() instanceof Skeleton) {
	      
	      if (e.isCancelled()) return;
	      
	      // Skeletons in listed worlds are skipped.
	      if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;
	      
	      if (!plugin.getConfig().getString("EnemyMobs.Skeleton.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("EnemyMobs.Skeleton.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("EnemyMobs.Skeleton.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
	        if (plugin.getConfig().getString("EnemyMobs.Skeleton.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.Skeleton.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Skeleton.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          // Skeleton item form. BloodType "bone" gives BONE item fragments.
	          world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Skeleton.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } else {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.Skeleton.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Skeleton.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } 
	      } else {
	        // Skeleton block branch. BloodType "bone_block" gives BONE_BLOCK block data.
	        BlockData blood = Material.valueOf(plugin.getConfig().getString("EnemyMobs.Skeleton.BloodType").toUpperCase()).createBlockData();
	        int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Skeleton.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Skeleton.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } 
	    } 
	  }
	  
	  /**
	   * Slime handler reading EnemyMobs.Slime, gated by Hostile-Mobs.Enabled.
	   */
	  @EventHandler(priority = EventPriority.MONITOR)
	  public void SlimeBlood(EntityDamageEvent e) {
	    if (!plugin.getConfig().getBoolean("Hostile-Mobs.Enabled"))
	      return; 
	    if (e.getEntity() instanceof Slime) {
	      
	      if (e.isCancelled()) return;
	      
	      // Slimes in disabled worlds return early.
	      if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;
	      
	      if (!plugin.getConfig().getString("EnemyMobs.Slime.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("EnemyMobs.Slime.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("EnemyMobs.Slime.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
	        if (plugin.getConfig().getString("EnemyMobs.Slime.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.Slime.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Slime.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          // Slime item particle. BloodType "slime_ball" gives SLIME_BALL item fragments.
	          world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Slime.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } else {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.Slime.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Slime.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } 
	      } else {
	        // Slime block branch. BloodType "slime_block" gives SLIME_BLOCK block data.
	        BlockData blood = Material.valueOf(plugin.getConfig().getString("EnemyMobs.Slime.BloodType").toUpperCase()).createBlockData();
	        int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Slime.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Slime.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } 
	    } 
	  }
	  
	  /**
	   * Stray handler for EnemyMobs.Stray, switched by Hostile-Mobs.Enabled.
	   */
	  @EventHandler(priority = EventPriority.MONITOR)
	  public void StrayBlood(EntityDamageEvent e) {
	    if (!plugin.getConfig().getBoolean("Hostile-Mobs.Enabled"))
	      return; 
	    if (e.getEntity() instanceof Stray) {
	      
	      if (e.isCancelled()) return;
	      
	      // Strays in listed worlds are skipped.
	      if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;
	      
	      if (!plugin.getConfig().getString("EnemyMobs.Stray.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("EnemyMobs.Stray.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("EnemyMobs.Stray.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
	        if (plugin.getConfig().getString("EnemyMobs.Stray.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.Stray.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Stray.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          // Stray item particle.
	          world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Stray.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } else {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.Stray.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Stray.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } 
	      } else {
	        // Stray block branch.
	        BlockData blood = Material.valueOf(plugin.getConfig().getString("EnemyMobs.Stray.BloodType").toUpperCase()).createBlockData();
	        int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Stray.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Stray.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } 
	    } 
	  }
	  
	  /**
	   * Vex handler reading EnemyMobs.Vex, gated by Hostile-Mobs.Enabled.
	   */
	  @EventHandler(priority = EventPriority.MONITOR)
	  public void VexBlood(EntityDamageEvent e) {
	    if (!plugin.getConfig().getBoolean("Hostile-Mobs.Enabled"))
	      return; 
	    if (e.getEntity() instanceof Vex) {
	      
	      if (e.isCancelled()) return;
	      
	      // Vexes in disabled worlds are skipped.
	      if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;
	      
	      if (!plugin.getConfig().getString("EnemyMobs.Vex.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("EnemyMobs.Vex.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("EnemyMobs.Vex.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
	        if (plugin.getConfig().getString("EnemyMobs.Vex.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.Vex.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Vex.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          // Vex item particle.
	          world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Vex.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } else {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.Vex.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Vex.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } 
	      } else {
	        // Vex block branch.
	        BlockData blood = Material.valueOf(plugin.getConfig().getString("EnemyMobs.Vex.BloodType").toUpperCase()).createBlockData();
	        int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Vex.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Vex.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } 
	    } 
	  }
	  
	  /**
	   * Vindicator handler for EnemyMobs.Vindicator, switched by Hostile-Mobs.Enabled.
	   */
	  @EventHandler(priority = EventPriority.MONITOR)
	  public void VindicatorBlood(EntityDamageEvent e) {
	    if (!plugin.getConfig().getBoolean("Hostile-Mobs.Enabled"))
	      return; 
	    if (e.getEntity() instanceof Vindicator) {
	      
	      if (e.isCancelled()) return;
	      
	      // Vindicators in listed worlds return early.
	      if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;
	      
	      if (!plugin.getConfig().getString("EnemyMobs.Vindicator.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("EnemyMobs.Vindicator.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("EnemyMobs.Vindicator.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
	        if (plugin.getConfig().getString("EnemyMobs.Vindicator.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.Vindicator.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Vindicator.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          // Vindicator item particle.
	          world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Vindicator.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } else {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.Vindicator.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Vindicator.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } 
	      } else {
	        // Vindicator block branch.
	        BlockData blood = Material.valueOf(plugin.getConfig().getString("EnemyMobs.Vindicator.BloodType").toUpperCase()).createBlockData();
	        int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Vindicator.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Vindicator.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } 
	    } 
	  }
	  
	  /**
	   * Witch handler reading EnemyMobs.Witch, gated by Hostile-Mobs.Enabled.
	   */
	  @EventHandler(priority = EventPriority.MONITOR)
	  public void WitchBlood(EntityDamageEvent e) {
	    if (!plugin.getConfig().getBoolean("Hostile-Mobs.Enabled"))
	      return; 
	    if (e.getEntity() instanceof Witch) {
	      
	      if (e.isCancelled()) return;
	      
	      // Witches in disabled worlds are skipped.
	      if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;
	      
	      if (!plugin.getConfig().getString("EnemyMobs.Witch.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("EnemyMobs.Witch.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("EnemyMobs.Witch.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
	        if (plugin.getConfig().getString("EnemyMobs.Witch.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.Witch.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Witch.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          // Witch item particle.
	          world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Witch.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } else {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.Witch.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Witch.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } 
	      } else {
	        // Witch block branch.
	        BlockData blood = Material.valueOf(plugin.getConfig().getString("EnemyMobs.Witch.BloodType").toUpperCase()).createBlockData();
	        int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Witch.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Witch.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } 
	    } 
	  }
	  
	  /**
	   * Wither skeleton handler for EnemyMobs.WitherSkeleton, switched by Hostile-Mobs.Enabled.
	   */
	  @EventHandler(priority = EventPriority.MONITOR)
	  public void WitherSkeletonBlood(EntityDamageEvent e) {
	    if (!plugin.getConfig().getBoolean("Hostile-Mobs.Enabled"))
	      return; 
	    if (e.getEntity() instanceof WitherSkeleton) {
	      
	      if (e.isCancelled()) return;
	      
	      // Wither skeletons in listed worlds are skipped.
	      if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;
	      
	      if (!plugin.getConfig().getString("EnemyMobs.WitherSkeleton.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("EnemyMobs.WitherSkeleton.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("EnemyMobs.WitherSkeleton.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
	        if (plugin.getConfig().getString("EnemyMobs.WitherSkeleton.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.WitherSkeleton.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.WitherSkeleton.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          // Wither skeleton item particle. BloodType "coal" gives COAL item fragments.
	          world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.WitherSkeleton.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } else {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.WitherSkeleton.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.WitherSkeleton.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } 
	      } else {
	        // Wither skeleton block branch.
	        BlockData blood = Material.valueOf(plugin.getConfig().getString("EnemyMobs.WitherSkeleton.BloodType").toUpperCase()).createBlockData();
	        int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.WitherSkeleton.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.WitherSkeleton.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } 
	    } 
	  }
	  
	  /**
	   * Zombie handler reading EnemyMobs.Zombie, gated by Hostile-Mobs.Enabled.
	   */
	  @EventHandler(priority = EventPriority.MONITOR)
	  public void ZombieBlood(EntityDamageEvent e) {
	    if (!plugin.getConfig().getBoolean("Hostile-Mobs.Enabled"))
	      return; 
	    if (e.getEntity() instanceof Zombie) {
	      
	      if (e.isCancelled()) return;
	      
	      // Zombies in disabled worlds return early.
	      if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;
	      
	      if (!plugin.getConfig().getString("EnemyMobs.Zombie.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("EnemyMobs.Zombie.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("EnemyMobs.Zombie.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
	        if (plugin.getConfig().getString("EnemyMobs.Zombie.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.Zombie.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Zombie.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          // Zombie item particle. BloodType "rotten_flesh" gives ROTTEN_FLESH item fragments.
	          world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Zombie.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } else {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.Zombie.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Zombie.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } 
	      } else {
	        // Zombie block branch.
	        BlockData blood = Material.valueOf(plugin.getConfig().getString("EnemyMobs.Zombie.BloodType").toUpperCase()).createBlockData();
	        int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Zombie.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Zombie.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } 
	    } 
	  }
	  
	  /**
	   * Ender dragon handler for EnemyMobs.EnderDragon, switched by Hostile-Mobs.Enabled.
	   */
	  @EventHandler(priority = EventPriority.MONITOR)
	  public void EnderDragonBlood(EntityDamageEvent e) {
	    if (!plugin.getConfig().getBoolean("Hostile-Mobs.Enabled"))
	      return; 
	    if (e.getEntity() instanceof EnderDragon) {
	      
	      if (e.isCancelled()) return;
	      
	      // An ender dragon in a listed world is skipped. The world name must match the entry
	      // exactly.
	      if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;
	      
	      if (!plugin.getConfig().getString("EnemyMobs.EnderDragon.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("EnemyMobs.EnderDragon.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("EnemyMobs.EnderDragon.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
	        if (plugin.getConfig().getString("EnemyMobs.EnderDragon.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.EnderDragon.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.EnderDragon.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          // Ender dragon item particle. The count from EnemyMobs.EnderDragon.AmountParticle
	          // applies to each hit, so a large value is drawn again on every hit.
	          world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.EnderDragon.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } else {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.EnderDragon.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.EnderDragon.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } 
	      } else {
	        // Ender dragon block branch.
	        BlockData blood = Material.valueOf(plugin.getConfig().getString("EnemyMobs.EnderDragon.BloodType").toUpperCase()).createBlockData();
	        int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.EnderDragon.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.EnderDragon.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } 
	    } 
	  }
	  
	  /**
	   * Wither handler reading EnemyMobs.Wither, gated by Hostile-Mobs.Enabled.
	   */
	  @EventHandler(priority = EventPriority.MONITOR)
	  public void WitherBlood(EntityDamageEvent e) {
	    if (!plugin.getConfig().getBoolean("Hostile-Mobs.Enabled"))
	      return; 
	    if (e.getEntity() instanceof Wither) {
	      
	      if (e.isCancelled()) return;
	      
	      // Withers in disabled worlds are skipped.
	      if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;
	      
	      if (!plugin.getConfig().getString("EnemyMobs.Wither.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("EnemyMobs.Wither.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("EnemyMobs.Wither.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
	        if (plugin.getConfig().getString("EnemyMobs.Wither.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.Wither.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Wither.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          // Wither item particle.
	          world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Wither.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } else {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.Wither.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Wither.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } 
	      } else {
	        // Wither block branch.
	        BlockData blood = Material.valueOf(plugin.getConfig().getString("EnemyMobs.Wither.BloodType").toUpperCase()).createBlockData();
	        int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Wither.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Wither.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } 
	    } 
	  }
	  
	  /**
	   * Spider handler for EnemyMobs.Spider, the last handler in the class, switched by
	   * Hostile-Mobs.Enabled.
	   */
	  @EventHandler(priority = EventPriority.MONITOR)
	  public void SpiderBlood(EntityDamageEvent e) {
	    if (!plugin.getConfig().getBoolean("Hostile-Mobs.Enabled"))
	      return; 
	    if (e.getEntity() instanceof Spider) {
	      
	      if (e.isCancelled()) return;
	      
	      // Spiders in listed worlds return early.
	      if (plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())) return;
	      
	      if (!plugin.getConfig().getString("EnemyMobs.Spider.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") && !plugin.getConfig().getString("EnemyMobs.Spider.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") && !plugin.getConfig().getString("EnemyMobs.Spider.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
	        if (plugin.getConfig().getString("EnemyMobs.Spider.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.Spider.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Spider.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          // Spider item particle. BloodType "string" gives STRING item fragments.
	          world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Spider.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } else {
	          ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.Spider.BloodType").toUpperCase()));
	          int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Spider.AmountParticle"));
	          World world = e.getEntity().getWorld();
	          world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	        } 
	      } else {
	        // Spider block branch. BloodType "cobweb" gives COBWEB block data.
	        BlockData blood = Material.valueOf(plugin.getConfig().getString("EnemyMobs.Spider.BloodType").toUpperCase()).createBlockData();
	        int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Spider.AmountParticle"));
	        World world = e.getEntity().getWorld();
	        world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Spider.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
	      } 
	    } 
	  }


}
