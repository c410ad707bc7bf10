/*
 * Spawns configurable blood particles one block above a bee whenever it takes damage. The
 * constructor registers the class as a listener. The single handler then checks each damage event
 * against the Neutral-Mobs toggle, the entity type, cancellation and a per-world blocklist. Only
 * after those checks does it read the IdleMobs.Bee settings for particle name, material and count.
 * The configured particle name chooses between a block-data payload, an item payload, or a
 * fallback to ITEM_CRACK.
 */
package fr.garbevo.plugin;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.block.data.BlockData;
import org.bukkit.entity.Bee;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.ItemStack;

public class Blood15 implements Listener {
    bim plugin;
    public Blood15(bim plugin){
        this.plugin = plugin;
        // Registration happens here, so constructing the object is enough to activate it; a second
        // instance would register again and spawn each burst twice.
        Bukkit.getPluginManager().registerEvents(this,plugin);
    }

    @EventHandler(priority = EventPriority.MONITOR)
    public void BeeBlood(EntityDamageEvent e){
        if(plugin.getConfig().getBoolean("Neutral-Mobs.Enabled")){
            if(e.getEntity() instanceof Bee){
                // MONITOR handlers run after all other priorities, so the cancelled flag read here
                // is the final outcome of the event.
                if(e.isCancelled()){
                    return;
                }
                if(plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())){
                    return;
                }
                // The match is on the upper-cased name, as valueOf below reads it.
                if(plugin.getConfig().getString("IdleMobs.Bee.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") || plugin.getConfig().getString("IdleMobs.Bee.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") || plugin.getConfig().getString("IdleMobs.Bee.MaterialParticleName").toUpperCase().contains("FALLING_DUST")){
                    BlockData blood = Material.valueOf(plugin.getConfig().getString("IdleMobs.Bee.BloodType").toUpperCase()).createBlockData();
                    int amount = Integer.parseInt(plugin.getConfig().getString("IdleMobs.Bee.AmountParticle"));
                    World world = e.getEntity().getWorld();
                    world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("IdleMobs.Bee.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount, blood);
                }else if(plugin.getConfig().getString("IdleMobs.Bee.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")){
                    ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("IdleMobs.Bee.BloodType").toUpperCase()));
                    int amount = Integer.parseInt(plugin.getConfig().getString("IdleMobs.Bee.AmountParticle"));
                    World world = e.getEntity().getWorld();
                    world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("IdleMobs.Bee.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount, blood);
                }else{
                    // Any other particle name, such as HEART, lands here: the configured name is
                    // ignored and ITEM_CRACK is spawned with the BloodType item.
                    ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("IdleMobs.Bee.BloodType").toUpperCase()));
                    int amount = Integer.parseInt(plugin.getConfig().getString("IdleMobs.Bee.AmountParticle"));
                    World world = e.getEntity().getWorld();
                    world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0,1,0), amount, blood);
                }
            }
        }
    }
}
