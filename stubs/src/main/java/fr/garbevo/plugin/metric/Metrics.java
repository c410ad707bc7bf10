/*
 * Stand-in for the statistics client that the plug-ins carry: it would report to a remote
 * statistics service, which can't be reached here, so it sends nothing.
 */
package fr.garbevo.plugin.metric;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {
    public Metrics(JavaPlugin plugin, int serviceId) {
    }
}
