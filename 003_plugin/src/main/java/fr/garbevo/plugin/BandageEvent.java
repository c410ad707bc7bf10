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

	private final Player player;
	private final ItemStack item;
	private boolean cancelled = false;

	public BandageEvent(Player player, ItemStack item) {
		this.player = player;
		this.item = item;
	}

	public Player getPlayer() {
		return player;
	}

	public ItemStack getItem() {
		return item;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		this.cancelled = cancel;
	}
}
