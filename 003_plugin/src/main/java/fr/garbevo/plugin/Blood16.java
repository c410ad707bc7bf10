/*
 * Spawns configurable blood particles when a hoglin, piglin or strider is damaged, with one
 * handler per mob type. The constructor registers the instance with the plugin manager, after
 * which every EntityDamageEvent reaches all three handlers and each keeps only its own entity
 * class. Each handler checks a group toggle, cancellation and the blood-disabled-worlds list, then
 * reads its own config section. Hoglins and piglins read EnemyMobs.Hoglin and EnemyMobs.Piglin
 * under Hostile-Mobs.Enabled, and striders read FriendlyMobs.Strider under Passive-Mobs.Enabled.
 * The handlers share no state besides the plugin's configuration, which is looked up on every
 * event rather than cached in fields.
 */
package fr.garbevo.plugin;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.block.data.BlockData;
import org.bukkit.entity.Hoglin;
import org.bukkit.entity.Piglin;
import org.bukkit.entity.Strider;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.ItemStack;

public class Blood16 implements Listener {
    /**
     * Source of the configuration read by every handler; it is also the plugin the listener is
     * registered under.
     */
    bim plugin;
    public Blood16(bim plugin){
        this.plugin = plugin;
        Bukkit.getPluginManager().registerEvents(this,plugin);
    }

    /**
     * Each handler receives every entity damage event on the server, so the instanceof test below
     * is what limits this one to hoglins.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void HoglinBlood(EntityDamageEvent e){
        if(plugin.getConfig().getBoolean("Hostile-Mobs.Enabled")){
            if(e.getEntity() instanceof Hoglin){
                if(e.isCancelled()){
                    return;
                }
                // List.contains compares exact strings, so an entry must match the world name's
                // case; for example world_nether does not match World_Nether.
                if(plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())){
                    return;
                }
                // BLOCK_CRACK, BLOCK_DUST and FALLING_DUST take BlockData as their data, so this
                // branch builds it from BloodType; the contains test picks the branch, but
                // Particle.valueOf later needs the whole upper-cased name to be an exact constant.
                if(plugin.getConfig().getString("EnemyMobs.Hoglin.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") || plugin.getConfig().getString("EnemyMobs.Hoglin.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") || plugin.getConfig().getString("EnemyMobs.Hoglin.MaterialParticleName").toUpperCase().contains("FALLING_DUST")){
                    // Material.valueOf throws IllegalArgumentException for an unknown name, so a
                    // misspelt BloodType stops the handler before any particle spawns.
                    BlockData blood = Material.valueOf(plugin.getConfig().getString("EnemyMobs.Hoglin.BloodType").toUpperCase()).createBlockData();
                    // AmountParticle is parsed from text; a value such as 10.5 makes parseInt
                    // throw NumberFormatException.
                    int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Hoglin.AmountParticle"));
                    World world = e.getEntity().getWorld();
                    // The spawn point is the entity's location raised by one block on the y axis,
                    // which puts the burst around the body instead of at the feet.
                    world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Hoglin.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount, blood);
                }else if(plugin.getConfig().getString("EnemyMobs.Hoglin.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")){
                    // ITEM_CRACK takes an ItemStack, so the same BloodType material is wrapped as
                    // a one-item stack here.
                    ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.Hoglin.BloodType").toUpperCase()));
                    int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Hoglin.AmountParticle"));
                    World world = e.getEntity().getWorld();
                    world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Hoglin.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount, blood);
                }else{
                    // Names that match none of the tests fall back to ITEM_CRACK with the
                    // BloodType item; for example REDSTONE yields item-crack particles, not
                    // redstone dust.
                    ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.Hoglin.BloodType").toUpperCase()));
                    int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Hoglin.AmountParticle"));
                    World world = e.getEntity().getWorld();
                    world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0,1,0), amount, blood);
                }
            }
        }
    }

    /**
     * Same flow as the hoglin handler, reading EnemyMobs.Piglin and gated by the same Hostile-Mobs
     * toggle, so one switch turns off both.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void PiglinBlood(EntityDamageEvent e){
        if(plugin.getConfig().getBoolean("Hostile-Mobs.Enabled")){
            if(e.getEntity() instanceof Piglin){
                if(e.isCancelled()){
                    return;
                }
                if(plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())){
                    return;
                }
                if(plugin.getConfig().getString("EnemyMobs.Piglin.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") || plugin.getConfig().getString("EnemyMobs.Piglin.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") || plugin.getConfig().getString("EnemyMobs.Piglin.MaterialParticleName").toUpperCase().contains("FALLING_DUST")){
                    BlockData blood = Material.valueOf(plugin.getConfig().getString("EnemyMobs.Piglin.BloodType").toUpperCase()).createBlockData();
                    int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Piglin.AmountParticle"));
                    World world = e.getEntity().getWorld();
                    world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Piglin.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount, blood);
                }else if(plugin.getConfig().getString("EnemyMobs.Piglin.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")){
                    ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.Piglin.BloodType").toUpperCase()));
                    int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Piglin.AmountParticle"));
                    World world = e.getEntity().getWorld();
                    world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("EnemyMobs.Piglin.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount, blood);
                }else{
                    // Fallback for the piglin: any other particle name still spawns ITEM_CRACK
                    // made from EnemyMobs.Piglin.BloodType.
                    ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("EnemyMobs.Piglin.BloodType").toUpperCase()));
                    int amount = Integer.parseInt(plugin.getConfig().getString("EnemyMobs.Piglin.AmountParticle"));
                    World world = e.getEntity().getWorld();
                    world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0,1,0), amount, blood);
                }
            }
        }
    }

    /**
     * Striders are gated by Passive-Mobs.Enabled and read the FriendlyMobs.Strider section, not
     * the hostile keys used above.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void StriderBlood(EntityDamageEvent e){
        if(plugin.getConfig().getBoolean("Passive-Mobs.Enabled")){
            if(e.getEntity() instanceof Strider){
                if(e.isCancelled()){
                    return;
                }
                if(plugin.getConfig().getStringList("blood-disabled-worlds").contains(e.getEntity().getWorld().getName())){
                    return;
                }
                // If the MaterialParticleName key is absent, getString returns null and the
                // toUpperCase call throws NullPointerException, so every strider hit fails until
                // the key exists.
                if(plugin.getConfig().getString("FriendlyMobs.Strider.MaterialParticleName").toUpperCase().contains("BLOCK_CRACK") || plugin.getConfig().getString("FriendlyMobs.Strider.MaterialParticleName").toUpperCase().contains("BLOCK_DUST") || plugin.getConfig().getString("FriendlyMobs.Strider.MaterialParticleName").toUpperCase().contains("FALLING_DUST")){
                    BlockData blood = Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Strider.BloodType").toUpperCase()).createBlockData();
                    int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Strider.AmountParticle"));
                    World world = e.getEntity().getWorld();
                    world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Strider.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount, blood);
                }else if(plugin.getConfig().getString("FriendlyMobs.Strider.MaterialParticleName").toUpperCase().contains("ITEM_CRACK")){
                    ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Strider.BloodType").toUpperCase()));
                    int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Strider.AmountParticle"));
                    World world = e.getEntity().getWorld();
                    world.spawnParticle(Particle.valueOf(plugin.getConfig().getString("FriendlyMobs.Strider.MaterialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount, blood);
                }else{
                    ItemStack blood = new ItemStack(Material.valueOf(plugin.getConfig().getString("FriendlyMobs.Strider.BloodType").toUpperCase()));
                    int amount = Integer.parseInt(plugin.getConfig().getString("FriendlyMobs.Strider.AmountParticle"));
                    World world = e.getEntity().getWorld();
                    world.spawnParticle(Particle.ITEM_CRACK, e.getEntity().getLocation().add(0,1,0), amount, blood);
                }
            }
        }
    }
}
