/* Stand-in for the server API, written from the plug-ins' calls. */
package org.bukkit.entity;

import org.bukkit.inventory.PlayerInventory;

public interface Player extends LivingEntity {
    boolean isBlocking();

    PlayerInventory getInventory();
}
