/* Stand-in for the server API, written from the plug-ins' calls. */
package org.bukkit.inventory;

public enum EquipmentSlot {
    HAND
}
