/* Stand-in for the server API, written from the plug-ins' calls. */
package org.bukkit.event;

/** In the order the handlers run: MONITOR last. */
public enum EventPriority {
    LOWEST, LOW, NORMAL, HIGH, HIGHEST, MONITOR
}
