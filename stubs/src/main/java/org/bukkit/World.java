/* Stand-in for the server API, written from the plug-ins' calls. */
package org.bukkit;

import org.bukkit.inventory.ItemStack;

public interface World {
    String getName();

    void dropItem(Location location, ItemStack item);

    void playEffect(Location location, Effect effect, int data);

    void spawnParticle(Particle particle, Location location, int count);

    <T> void spawnParticle(Particle particle, Location location, int count, T data);
}
