/* Stand-in for the server API, written from the plug-ins' calls. */
package org.bukkit.inventory;

public interface PlayerInventory {
    ItemStack getHelmet();

    ItemStack getChestplate();

    ItemStack getLeggings();

    ItemStack getBoots();

    ItemStack getItemInMainHand();

    void setItemInMainHand(ItemStack item);

    void setItemInOffHand(ItemStack item);
}
