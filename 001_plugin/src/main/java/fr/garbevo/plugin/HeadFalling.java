/*
 * Drops a head named after each player who dies, at their death location, once the plugin class
 * registers this listener.
 */
package fr.garbevo.plugin;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class HeadFalling implements Listener {
	
	public HeadFalling(hoad headFallingPlugin) {
		super();
	}

	@EventHandler
	public void onJoueurDead(PlayerDeathEvent event) {
		Player player = event.getEntity();
		if(player instanceof Player) {
			// Damage value 3 selects the player-head variant of the skull item.
			ItemStack HeadOfADead = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
	        SkullMeta HeadOfADeadm = (SkullMeta) HeadOfADead.getItemMeta();
	        HeadOfADeadm.setOwner(player.getName());
	        // The edited meta must be written back, since getItemMeta hands out a copy.
	        HeadOfADead.setItemMeta(HeadOfADeadm);
	        World world = player.getWorld();
	        world.dropItem(player.getLocation(), HeadOfADead);
	        }
		}
}
