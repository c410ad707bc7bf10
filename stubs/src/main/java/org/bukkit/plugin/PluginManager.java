/* Stand-in for the server API, written from the plug-ins' calls. */
package org.bukkit.plugin;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public interface PluginManager {
    /** Adds every @EventHandler method of the listener; each call adds them again. */
    void registerEvents(Listener listener, Plugin plugin);

    /** Runs the handlers that take this event, in priority order. */
    void callEvent(Event event);

    Plugin[] getPlugins();
}
