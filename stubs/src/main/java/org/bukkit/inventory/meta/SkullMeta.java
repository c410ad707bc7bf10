/* Stand-in for the server API, written from the plug-ins' calls. */
package org.bukkit.inventory.meta;

public interface SkullMeta extends ItemMeta {
    boolean setOwner(String owner);
}
