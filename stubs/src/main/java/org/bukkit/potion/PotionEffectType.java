/* Stand-in for the server API, written from the plug-ins' calls. */
package org.bukkit.potion;

/** The effects that the plug-ins' config.yml files name. */
public enum PotionEffectType {
    CONFUSION, SLOW;

    /** The type of that name, or null. */
    public static PotionEffectType getByName(String name) {
        for (PotionEffectType type : values()) {
            if (type.name().equalsIgnoreCase(name)) return type;
        }
        return null;
    }
}
