package fr.garbevo.plugin;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

/**
 * Fired when a bleeding player right-clicks with a bandage, before the item is used. Cancelling it
 * keeps the bandage and the bleeding.
 */
public class BandageEvent extends Event implements Cancellable {

	private boolean cancelled = false;

	/**
	 * Made from the bleeding player and the bandage in hand.
	 */
	public BandageEvent(Player player, ItemStack item) {
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		this.cancelled = cancel;
	}
}
