/* Stand-in for the server API, written from the plug-ins' calls. */
package org.bukkit.entity;

import org.bukkit.potion.PotionEffect;

public interface LivingEntity extends Entity {
    void damage(double amount, Entity source);

    boolean addPotionEffect(PotionEffect effect);
}
