/*
 * Spawns configurable blood particles when a goat or an axolotl takes damage. Constructing the
 * class registers it, and both handlers then see every EntityDamageEvent and act only on their own
 * entity type. The goat reads IdleMobs.Goat under the Neutral-Mobs toggle, the same toggle that
 * gates bees, while the axolotl reads FriendlyMobs.Axolotl under Passive-Mobs. Each handler skips
 * cancelled events and blood-disabled worlds. It then picks a BlockData or ItemStack payload from
 * the configured particle name and spawns the burst one block above the entity.
 */
package fr.garbevo.plugin;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.block.data.BlockData;
import org.bukkit.entity.Axolotl;
import org.bukkit.entity.Goat;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.ItemStack;

public class Blood17 implements Listener {
    bim plugin;
    public Blood17(bim plugin){
        this.plugin = plugin;
        // Registering in the constructor means the caller only needs to create the object once; a
        // second instance would double every burst.
        Bukkit.getPluginManager().registerEvents(this,plugin);
    }

    /**
     * MONITOR priority means this runs after handlers that may cancel the event, so the
     * isCancelled check below sees the final state.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void GoatBlood(EntityDamageEvent e){
        if(plugin.getConfig().getBoolean("Neutral-Mobs.Enabled")){
            if(e.getEntity() instanceof Goat){
                if(e.isCancelled()){
                    return;
                }
                if(plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())){
                    return;
                }
                // The name is upper-cased before the tests, so an entry such as "block_dust" takes
                // the block-data branch too.
                if(plugin.getConfig().getString("IdleMobs.Goat.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") || plugin.getConfig().getString("IdleMobs.Goat.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") || plugin.getConfig().getString("IdleMobs.Goat.MaterialParticleName").toUpperCase().contains("FALLING_DUST")){
                    BlockData blood = Material.valueOf(plugin.getConfig().getString("IdleMobs.Goat.BloodType").toUpperCase()).createBlockData();
                    // Example: an AmountParticle of "15" gives a count of 15 particles at the
                    // spawn point; the count is read per event, not cached.
                    int amount = Integer.parseInt(plugin.getConfig().getString("IdleMobs.Goat.AmountParticle"));
                    World world = e.getEntity().getWorld();
                    world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("IdleMobs.Goat.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount, blood);
                }else if(plugin.getConfig().getString("IdleMobs.Goat.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")){
                    ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("IdleMobs.Goat.BloodType").toUpperCase()));
                    int amount = Integer.parseInt(plugin.getConfig().getString("IdleMobs.Goat.AmountParticle"));
                    World world = e.getEntity().getWorld();
                    world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("IdleMobs.Goat.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount, blood);
                }else{
                    // With a particle name like FLAME the goat still gets ITEM_CRACK particles
                    // made from the BloodType item.
                    ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("IdleMobs.Goat.BloodType").toUpperCase()));
                    int amount = Integer.parseInt(plugin.getConfig().getString("IdleMobs.Goat.AmountParticle"));
                    World world = e.getEntity().getWorld();
                    world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0,1,0), amount, blood);
                }
            }
        }
    }

    /**
     * The axolotl handler mirrors the goat's flow but is switched by Passive-Mobs.Enabled, so
     * disabling neutral mobs leaves axolotl blood on.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void AxolotlBlood(EntityDamageEvent e){
        if(plugin.getConfig().getBoolean("Passive-Mobs.Enabled")){
            if(e.getEntity() instanceof Axolotl){
                if(e.isCancelled()){
                    return;
                }
                // A world listed here gets no blood for any mob, since every handler checks the
                // same blood-disabled-worlds key.
                if(plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())){
                    return;
                }
                if(plugin.getConfig().getString("FriendlyMobs.Axolotl.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") || plugin.getConfig().getString("FriendlyMobs.Axolotl.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") || plugin.getConfig().getString("FriendlyMobs.Axolotl.MaterialParticleName").toUpperCase().contains("FALLING_DUST")){
                    BlockData blood = Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Axolotl.BloodType").toUpperCase()).createBlockData();
                    int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Axolotl.AmountParticle"));
                    World world = e.getEntity().getWorld();
                    world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Axolotl.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount, blood);
                }else if(plugin.getConfig().getString("FriendlyMobs.Axolotl.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")){
                    ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Axolotl.BloodType").toUpperCase()));
                    int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Axolotl.AmountParticle"));
                    World world = e.getEntity().getWorld();
                    // Here the configured particle is passed through Particle.valueOf, so it must
                    // be exactly ITEM_CRACK after upper-casing, while the else branch below names
                    // the constant directly.
                    world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Axolotl.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount, blood);
                }else{
                    ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Axolotl.BloodType").toUpperCase()));
                    int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Axolotl.AmountParticle"));
                    World world = e.getEntity().getWorld();
                    // The final fallback reuses the BloodType material as an item, so one
                    // BloodType value serves whichever branch the particle name selects.
                    world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0,1,0), amount, blood);
                }
            }
        }
    }
}
