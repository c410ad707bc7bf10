/* Stand-in for the server API, written from the plug-ins' calls. */
package org.bukkit;

public enum Effect {
    STEP_SOUND
}
