/* Stand-in for the server API, written from the plug-ins' calls. */
package org.bukkit.event.block;

public enum Action {
    LEFT_CLICK_AIR, RIGHT_CLICK_AIR
}
