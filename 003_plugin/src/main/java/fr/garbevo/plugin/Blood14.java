/*
 * Spawns configured blood particles when cats, foxes, pandas, pillagers, ravagers, wandering
 * traders, llamas and trader llamas take damage. The constructor registers the listener, and each
 * of the eight EntityDamageEvent handlers filters on its own: a group switch (Passive-Mobs,
 * Neutral-Mobs or Hostile-Mobs .Enabled), the entity type, cancellation and the
 * blood-disabled-worlds list. A hit that passes reads the mob's MaterialParticleName, BloodType
 * and AmountParticle. It turns BloodType into block data or an item stack to suit the particle,
 * and spawns particles one block above the mob. No state is kept, and the config is read again on
 * every hit.
 */
package fr.garbevo.plugin;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.block.data.BlockData;
import org.bukkit.entity.Cat;
import org.bukkit.entity.Fox;
import org.bukkit.entity.Llama;
import org.bukkit.entity.Panda;
import org.bukkit.entity.Pillager;
import org.bukkit.entity.Ravager;
import org.bukkit.entity.TraderLlama;
import org.bukkit.entity.WanderingTrader;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Every handler repeats one pattern, so a change to the particle logic must be made in each of
 * them. The groups map to config sections as FriendlyMobs under Passive-Mobs.Enabled, IdleMobs
 * under Neutral-Mobs.Enabled and EnemyMobs under Hostile-Mobs.Enabled.
 */
public class Blood14 implements Listener {

    /**
     * Owning plugin, used for registration in the constructor and for getConfig() on every event.
     */
    bim plugin;
    public Blood14(bim plugin) {
        this.plugin = plugin;
        // Registering here means one construction subscribes every handler. Each further instance
        // would be registered again and add its own particles to every hit.
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }

    /**
     * MONITOR handlers run after all other priorities, so the isCancelled check below sees the
     * final outcome of other listeners. This handler only reads the event and never changes it.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void CatBlood(EntityDamageEvent e) {
        // Here the type test comes before the Passive-Mobs switch, while the other handlers test
        // the switch first. Either order gives the same result.
        if (e.getEntity() instanceof Cat) {
            if(plugin.getConfig().getBoolean("Passive-Mobs.Enabled")) {
                // A hit cancelled by any earlier listener spawns nothing.
                if (e.isCancelled()) { return; }
                List<String> blockedWorlds = plugin.getConfig().getStringList("blood-disabled-worlds");
                // World names are compared exactly with List.contains, so "World" in the list does
                // not block a world named "world".
                if(blockedWorlds.contains(e.getEntity().getWorld().getName())) { return; }
                // The substring checks run on the upper-cased config text, so a lowercase name
                // such as "block_crack" is matched too.
                if (plugin.getConfig().getString("FriendlyMobs.Cat.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") || plugin.getConfig().getString("FriendlyMobs.Cat.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") || plugin.getConfig().getString("FriendlyMobs.Cat.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
                    // Block-based particles take BlockData, so BloodType becomes block data of
                    // that material. Material.valueOf throws IllegalArgumentException for an
                    // unknown name, and then no particles appear.
                    BlockData blood = Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Cat.BloodType").toUpperCase()).createBlockData();
                    // AmountParticle is read as text and parsed, so "20" gives 20 particles. A
                    // value of "20.5" or an empty one throws NumberFormatException before anything
                    // spawns.
                    int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Cat.AmountParticle"));
                    // Particles go to the damaged mob's own world, the same world whose name was
                    // checked against the disabled list.
                    World world = e.getEntity().getWorld();
                    // Particle.valueOf needs the whole upper-cased value to be a constant name,
                    // not just to contain one. The offset lifts the spawn point by one block, so a
                    // cat standing at y = 64.0 bleeds at y = 65.0.
                    world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Cat.MaterialParticleName").toUpperCase()),e.getEntity().getLocation().add(0,1,0),amount, blood);
                } else if (plugin.getConfig().getString("FriendlyMobs.Cat.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
                    // ITEM_CRACK takes an ItemStack as its data, so BloodType becomes a one-item
                    // stack here instead of block data. spawnParticle rejects data of the wrong
                    // type with IllegalArgumentException.
                    ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Cat.BloodType").toUpperCase()));
                    int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Cat.AmountParticle"));
                    World world = e.getEntity().getWorld();
                    // The configured name, for example "item_crack", is upper-cased and resolved,
                    // giving the same Particle.ITEM_CRACK as the fallback branch.
                    world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Cat.MaterialParticleName").toUpperCase()),e.getEntity().getLocation().add(0,1,0),amount, blood);
                } else {
                    // Any name without one of the four markers reaches this branch. The item stack
                    // matches the ITEM_CRACK particle this branch always uses.
                    ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Cat.BloodType").toUpperCase()));
                    int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Cat.AmountParticle"));
                    World world = e.getEntity().getWorld();
                    // With MaterialParticleName "heart" and BloodType "red_dye", this spawns
                    // ITEM_CRACK particles of a red dye item, and the HEART setting itself is
                    // never resolved.
                    world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
                }
            }
        }
    }

    /**
     * Same filters and particle choice as CatBlood, driven by FriendlyMobs.Fox keys and the
     * Passive-Mobs switch.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void FoxBlood(EntityDamageEvent e) {
        if(plugin.getConfig().getBoolean("Passive-Mobs.Enabled")) {
            if (e.getEntity() instanceof Fox) {
                // Cancelled hits end here, before any particle settings are read.
                if (e.isCancelled()) { return; }
                List<String> blockedWorlds = plugin.getConfig().getStringList("blood-disabled-worlds");
                if(blockedWorlds.contains(e.getEntity().getWorld().getName())) { return; }
                // The particle name is fetched and upper-cased again for each test and for the
                // spawn call. For example, "block_dust" becomes "BLOCK_DUST" and takes this
                // branch, while "item_crack" fails all three tests and reaches the ITEM_CRACK
                // branch.
                if (plugin.getConfig().getString("FriendlyMobs.Fox.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") || plugin.getConfig().getString("FriendlyMobs.Fox.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") || plugin.getConfig().getString("FriendlyMobs.Fox.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
                    BlockData blood = Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Fox.BloodType").toUpperCase()).createBlockData();
                    // The fox's particle count comes from FriendlyMobs.Fox.AmountParticle,
                    // separate from the cat setting.
                    int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Fox.AmountParticle"));
                    World world = e.getEntity().getWorld();
                    world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Fox.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
                } else if (plugin.getConfig().getString("FriendlyMobs.Fox.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
                    // For example, BloodType "redstone" upper-cases to REDSTONE and gives an item
                    // stack of that material.
                    ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Fox.BloodType").toUpperCase()));
                    int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Fox.AmountParticle"));
                    World world = e.getEntity().getWorld();
                    world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Fox.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
                } else {
                    // Unrecognised particle names land here and still produce ITEM_CRACK
                    // particles.
                    ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Fox.BloodType").toUpperCase()));
                    int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Fox.AmountParticle"));
                    World world = e.getEntity().getWorld();
                    world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
                }
            }
        }
    }

    /**
     * Panda blood, switched by Neutral-Mobs.Enabled with settings under IdleMobs.Panda.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void PandaBlood(EntityDamageEvent e) {
        // Neutral-Mobs.Enabled is read on every damage event of any entity, before the Panda test,
        // so the lookup happens even for hits on players.
        if(plugin.getConfig().getBoolean("Neutral-Mobs.Enabled")) {
            if (e.getEntity() instanceof Panda) {
                if (e.isCancelled()) { return; }
                List<String> blockedWorlds = plugin.getConfig().getStringList("blood-disabled-worlds");
                // All handlers here share blood-disabled-worlds. This list is separate from the
                // bleeding-disabled-worlds list that BleedL reads for player bleeding.
                if(blockedWorlds.contains(e.getEntity().getWorld().getName())) { return; }
                if (plugin.getConfig().getString("IdleMobs.Panda.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") || plugin.getConfig().getString("IdleMobs.Panda.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") || plugin.getConfig().getString("IdleMobs.Panda.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
                    // The handler reads IdleMobs.Panda settings under the Neutral-Mobs switch, so
                    // the config must keep these two names paired for pandas to bleed.
                    BlockData blood = Material.valueOf(plugin.getConfig().getString("IdleMobs.Panda.BloodType").toUpperCase()).createBlockData();
                    int amount = Integer.parseInt(plugin.getConfig().getString("IdleMobs.Panda.AmountParticle"));
                    World world = e.getEntity().getWorld();
                    world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("IdleMobs.Panda.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
                } else if (plugin.getConfig().getString("IdleMobs.Panda.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
                    ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("IdleMobs.Panda.BloodType").toUpperCase()));
                    int amount = Integer.parseInt(plugin.getConfig().getString("IdleMobs.Panda.AmountParticle"));
                    World world = e.getEntity().getWorld();
                    world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("IdleMobs.Panda.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
                } else {
                    ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("IdleMobs.Panda.BloodType").toUpperCase()));
                    int amount = Integer.parseInt(plugin.getConfig().getString("IdleMobs.Panda.AmountParticle"));
                    World world = e.getEntity().getWorld();
                    // The fallback still uses IdleMobs.Panda.BloodType and AmountParticle. Only
                    // the particle name is set aside.
                    world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
                }
            }
        }
    }

    /**
     * Pillager blood follows the CatBlood steps with EnemyMobs.Pillager keys. It is gated by
     * Hostile-Mobs.Enabled, which it shares with RavagerBlood.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void PillagerBlood(EntityDamageEvent e) {
        if(plugin.getConfig().getBoolean("Hostile-Mobs.Enabled")) {
            if (e.getEntity() instanceof Pillager) {
                if (e.isCancelled()) { return; }
                List<String> blockedWorlds = plugin.getConfig().getStringList("blood-disabled-worlds");
                if(blockedWorlds.contains(e.getEntity().getWorld().getName())) { return; }
                // For example, MaterialParticleName "falling_dust" with BloodType "redstone_block"
                // upper-cases to FALLING_DUST and REDSTONE_BLOCK, taking this branch with that
                // block's data.
                if (plugin.getConfig().getString("EnemyMobs.Pillager.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") || plugin.getConfig().getString("EnemyMobs.Pillager.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") || plugin.getConfig().getString("EnemyMobs.Pillager.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
                    BlockData blood = Material.valueOf(plugin.getConfig().getString("EnemyMobs.Pillager.BloodType").toUpperCase()).createBlockData();
                    int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Pillager.AmountParticle"));
                    World world = e.getEntity().getWorld();
                    // The particle count comes only from the config and does not depend on how
                    // much damage the pillager took.
                    world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Pillager.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
                } else if (plugin.getConfig().getString("EnemyMobs.Pillager.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
                    ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.Pillager.BloodType").toUpperCase()));
                    int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Pillager.AmountParticle"));
                    World world = e.getEntity().getWorld();
                    world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Pillager.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
                } else {
                    ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.Pillager.BloodType").toUpperCase()));
                    int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Pillager.AmountParticle"));
                    World world = e.getEntity().getWorld();
                    // Even here BloodType must resolve to a Material, because the item stack is
                    // built before the spawn.
                    world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
                }
            }
        }
    }
    /**
     * Ravager blood uses the same steps as PillagerBlood but reads EnemyMobs.Ravager. Turning off
     * Hostile-Mobs.Enabled silences both.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void RavagerBlood(EntityDamageEvent e) {
        if(plugin.getConfig().getBoolean("Hostile-Mobs.Enabled")) {
            if (e.getEntity() instanceof Ravager) {
                if (e.isCancelled()) { return; }
                List<String> blockedWorlds = plugin.getConfig().getStringList("blood-disabled-worlds");
                if(blockedWorlds.contains(e.getEntity().getWorld().getName())) { return; }
                if (plugin.getConfig().getString("EnemyMobs.Ravager.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") || plugin.getConfig().getString("EnemyMobs.Ravager.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") || plugin.getConfig().getString("EnemyMobs.Ravager.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
                    BlockData blood = Material.valueOf(plugin.getConfig().getString("EnemyMobs.Ravager.BloodType").toUpperCase()).createBlockData();
                    // Parsing happens inside the handler on every hit, so a bad value fails on
                    // each damage event rather than once.
                    int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Ravager.AmountParticle"));
                    World world = e.getEntity().getWorld();
                    world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Ravager.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
                } else if (plugin.getConfig().getString("EnemyMobs.Ravager.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
                    // EnemyMobs.Ravager.BloodType must be a Material name after upper-casing, for
                    // example "bone" becomes BONE.
                    ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.Ravager.BloodType").toUpperCase()));
                    int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Ravager.AmountParticle"));
                    World world = e.getEntity().getWorld();
                    world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Ravager.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
                } else {
                    ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.Ravager.BloodType").toUpperCase()));
                    int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Ravager.AmountParticle"));
                    World world = e.getEntity().getWorld();
                    world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
                }
            }
        }
    }

    /**
     * Wandering trader blood reads FriendlyMobs.WanderingTrader and shares the Passive-Mobs switch
     * with cats and foxes.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void WanderingTraderBlood(EntityDamageEvent e) {
        if(plugin.getConfig().getBoolean("Passive-Mobs.Enabled")) {
            if (e.getEntity() instanceof WanderingTrader) {
                if (e.isCancelled()) { return; }
                List<String> blockedWorlds = plugin.getConfig().getStringList("blood-disabled-worlds");
                if(blockedWorlds.contains(e.getEntity().getWorld().getName())) { return; }
                // Upper-casing lets "Item_Crack" match too. A name containing none of the four
                // markers fails both tests and goes to the fallback.
                if (plugin.getConfig().getString("FriendlyMobs.WanderingTrader.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") || plugin.getConfig().getString("FriendlyMobs.WanderingTrader.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") || plugin.getConfig().getString("FriendlyMobs.WanderingTrader.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
                    // One BloodType feeds both the block-data and item-stack paths, and
                    // MaterialParticleName alone decides which one is built.
                    BlockData blood = Material.valueOf(plugin.getConfig().getString("FriendlyMobs.WanderingTrader.BloodType").toUpperCase()).createBlockData();
                    int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.WanderingTrader.AmountParticle"));
                    World world = e.getEntity().getWorld();
                    world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.WanderingTrader.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
                } else if (plugin.getConfig().getString("FriendlyMobs.WanderingTrader.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
                    ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("FriendlyMobs.WanderingTrader.BloodType").toUpperCase()));
                    int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.WanderingTrader.AmountParticle"));
                    World world = e.getEntity().getWorld();
                    world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.WanderingTrader.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
                } else {
                    ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("FriendlyMobs.WanderingTrader.BloodType").toUpperCase()));
                    int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.WanderingTrader.AmountParticle"));
                    World world = e.getEntity().getWorld();
                    world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
                }
            }
        }
    }

    /**
     * Trader llama blood, switched by Neutral-Mobs.Enabled with settings under
     * IdleMobs.TraderLlama. In Bukkit a TraderLlama is also a Llama, so LlamaBlood leaves trader
     * llamas to this handler.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void TraderLlamaBlood(EntityDamageEvent e) {
        // The switch is tested first, so with Neutral-Mobs.Enabled false no trader llama, llama or
        // panda bleeds.
        if(plugin.getConfig().getBoolean("Neutral-Mobs.Enabled")) {
            if (e.getEntity() instanceof TraderLlama) {
                if (e.isCancelled()) { return; }
                List<String> blockedWorlds = plugin.getConfig().getStringList("blood-disabled-worlds");
                // Trader llamas in disabled worlds are skipped before any IdleMobs.TraderLlama key
                // is read.
                if(blockedWorlds.contains(e.getEntity().getWorld().getName())) { return; }
                if (plugin.getConfig().getString("IdleMobs.TraderLlama.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") || plugin.getConfig().getString("IdleMobs.TraderLlama.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") || plugin.getConfig().getString("IdleMobs.TraderLlama.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
                    BlockData blood = Material.valueOf(plugin.getConfig().getString("IdleMobs.TraderLlama.BloodType").toUpperCase()).createBlockData();
                    int amount = Integer.parseInt(plugin.getConfig().getString("IdleMobs.TraderLlama.AmountParticle"));
                    World world = e.getEntity().getWorld();
                    world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("IdleMobs.TraderLlama.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
                } else if (plugin.getConfig().getString("IdleMobs.TraderLlama.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
                    ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("IdleMobs.TraderLlama.BloodType").toUpperCase()));
                    int amount = Integer.parseInt(plugin.getConfig().getString("IdleMobs.TraderLlama.AmountParticle"));
                    World world = e.getEntity().getWorld();
                    world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("IdleMobs.TraderLlama.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
                } else {
                    ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("IdleMobs.TraderLlama.BloodType").toUpperCase()));
                    int amount = Integer.parseInt(plugin.getConfig().getString("IdleMobs.TraderLlama.AmountParticle"));
                    World world = e.getEntity().getWorld();
                    world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
                }
            }
        }
    }
    /**
     * Llama blood, switched by Neutral-Mobs.Enabled with settings under IdleMobs.Llama. Trader
     * llamas are left to TraderLlamaBlood and IdleMobs.TraderLlama.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void LlamaBlood(EntityDamageEvent e) {
        if(plugin.getConfig().getBoolean("Neutral-Mobs.Enabled")) {
            if (e.getEntity() instanceof Llama && !(e.getEntity() instanceof TraderLlama)) {
                if (e.isCancelled()) { return; }
                List<String> blockedWorlds = plugin.getConfig().getStringList("blood-disabled-worlds");
                if(blockedWorlds.contains(e.getEntity().getWorld().getName())) { return; }
                // Llama settings come only from IdleMobs.Llama, and the same three-way choice
                // applies: block data, an item stack, or the ITEM_CRACK fallback.
                if (plugin.getConfig().getString("IdleMobs.Llama.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") || plugin.getConfig().getString("IdleMobs.Llama.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") || plugin.getConfig().getString("IdleMobs.Llama.MaterialParticleName").toUpperCase().contains("FALLING_DUST")) {
                    BlockData blood = Material.valueOf(plugin.getConfig().getString("IdleMobs.Llama.BloodType").toUpperCase()).createBlockData();
                    // For example, AmountParticle "8" spawns 8 particles per hit, so a llama
                    // struck five times gets 40 in total.
                    int amount = Integer.parseInt(plugin.getConfig().getString("IdleMobs.Llama.AmountParticle"));
                    World world = e.getEntity().getWorld();
                    world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("IdleMobs.Llama.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
                } else if (plugin.getConfig().getString("IdleMobs.Llama.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")) {
                    ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("IdleMobs.Llama.BloodType").toUpperCase()));
                    int amount = Integer.parseInt(plugin.getConfig().getString("IdleMobs.Llama.AmountParticle"));
                    World world = e.getEntity().getWorld();
                    world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("IdleMobs.Llama.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0, 1, 0), amount, blood);
                } else {
                    ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("IdleMobs.Llama.BloodType").toUpperCase()));
                    int amount = Integer.parseInt(plugin.getConfig().getString("IdleMobs.Llama.AmountParticle"));
                    World world = e.getEntity().getWorld();
                    // Particles appear at the llama's location lifted by one block, the same
                    // offset every handler uses.
                    world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0, 1, 0), amount, blood);
                }
            }
        }
    }



}
