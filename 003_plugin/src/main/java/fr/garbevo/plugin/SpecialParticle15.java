package fr.garbevo.plugin;

import org.bukkit.Bukkit;
import org.bukkit.entity.Bee;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

/**
 * Special particles for bees, the mobs that Blood15 covers, under the same config sections, group
 * switches and disabled-worlds list as SpecialParticle. Building it registers it, so create it
 * once.
 */
public class SpecialParticle15 implements Listener {

	bim plugin;

	public SpecialParticle15(bim plugin) {
		this.plugin = plugin;
		Bukkit.getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler(priority=EventPriority.MONITOR)
	public void BeeBlood(final EntityDamageEvent e) {
		if(e.getEntity() instanceof Bee) SpecialParticle14.burst(plugin, e, "Neutral-Mobs.Enabled", "IdleMobs.Bee");
	}
}
