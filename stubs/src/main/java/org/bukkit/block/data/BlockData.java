/* Stand-in for the server API, written from the plug-ins' calls. */
package org.bukkit.block.data;

import org.bukkit.Material;

public interface BlockData {
    Material getMaterial();
}
