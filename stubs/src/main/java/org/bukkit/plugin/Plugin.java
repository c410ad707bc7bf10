/* Stand-in for the server API, written from the plug-ins' calls. */
package org.bukkit.plugin;

import org.bukkit.command.CommandExecutor;

public interface Plugin extends CommandExecutor {
    String getName();
}
