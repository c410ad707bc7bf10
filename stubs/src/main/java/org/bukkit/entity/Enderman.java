/* Stand-in for the server API, written from the plug-ins' calls. */
package org.bukkit.entity;

public interface Enderman extends LivingEntity {
}
