/* Stand-in for the server API, written from the plug-ins' calls. */
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/** A hit whose damager is another entity. */
public class EntityDamageByEntityEvent extends EntityDamageEvent {
    public EntityDamageByEntityEvent(Entity damager, Entity entity) {
        super(entity);
    }
}
