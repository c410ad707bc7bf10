/* Stand-in for the server API, written from the plug-ins' calls. */
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
    private final Material type;
    private final short damage;
    private int amount;
    private Meta meta = new Meta();

    public ItemStack(Material type) {
        this(type, 1, (short) 0);
    }

    public ItemStack(Material type, int amount, short damage) {
        this.type = type;
        this.amount = amount;
        this.damage = damage;
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /** A copy: changes take effect once it is set back with setItemMeta. */
    public ItemMeta getItemMeta() {
        // Every stack gets a SkullMeta here, whatever its material, unlike Bukkit, where the meta
        // type follows the material and air gives null.
        Meta copy = new Meta();
        copy.owner = meta.owner;
        return copy;
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        meta.owner = ((Meta) itemMeta).owner;
        return true;
    }

    @Override
    public String toString() {
        return "ItemStack{" + type + " x " + amount + (damage != 0 ? ", data " + damage : "")
                + (meta.owner != null ? ", owner " + meta.owner : "") + "}";
    }

    private static class Meta implements SkullMeta {
        private String owner;

        @Override
        public boolean setOwner(String owner) {
            this.owner = owner;
            return true;
        }
    }
}
