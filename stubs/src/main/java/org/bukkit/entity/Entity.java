/* Stand-in for the server API, written from the plug-ins' calls. */
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public interface Entity extends CommandSender {
    Location getLocation();

    World getWorld();

    EntityType getType();

    UUID getUniqueId();
}
