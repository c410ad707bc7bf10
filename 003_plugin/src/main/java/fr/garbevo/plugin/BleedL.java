/*
 * Marks damaged players as bleeders at random and hands them to plugin.bleed. Only players count:
 * armor stands, other living entities and hits in any world listed under bleeding-disabled-worlds
 * are ignored. The bleeders map stores each chosen player's UUID.
 */
package fr.garbevo.plugin;

import java.util.List;
import java.util.Random;

import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class BleedL implements Listener {
   private final bim plugin;
   BleedL(bim plugin) {
      this.plugin = plugin;
   }

   @EventHandler
   public void BleedEvent(EntityDamageEvent e){
      if(e.getEntity() instanceof LivingEntity) {
         if(!(e.getEntity() instanceof ArmorStand)) {
            LivingEntity entity = (LivingEntity) e.getEntity();
            List<String> blockedWorlds = plugin.getConfig().getStringList("bleeding-disabled-worlds");
            if(blockedWorlds.contains(e.getEntity().getWorld().getName())) { return; }
            if(entity instanceof Player) {
               Player player = (Player) entity;
               // Players already in bleeders return here without a roll.
               if(plugin.bleeders.containsKey(player.getUniqueId())) {
                  return;
               } else if (new Random().nextFloat() <= plugin.getConfig().getDouble("chance", 0.05)) {
                  if (entity.hasPermission("bim.bleed.bypass")) {
                     return;
                  }
                  // Reached when nextFloat, which lies in [0,1), is at most chance, so 0.05 passes
                  // about 5 hits in 100. The entry is stored before bleed runs.
                  plugin.bleeders.put(player.getUniqueId(), plugin.newStopWatchArray());
                  plugin.bleed(player);
               }
            }
         }
      }
   }
}
