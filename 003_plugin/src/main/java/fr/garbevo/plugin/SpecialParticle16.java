package fr.garbevo.plugin;

import org.bukkit.Bukkit;
import org.bukkit.entity.Hoglin;
import org.bukkit.entity.Piglin;
import org.bukkit.entity.Strider;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

/**
 * Special particles for hoglins, piglins and striders, the mobs that Blood16 covers, under the
 * same config sections, group switches and disabled-worlds list as SpecialParticle. Building it
 * registers it, so create it once.
 */
public class SpecialParticle16 implements Listener {

	bim plugin;

	public SpecialParticle16(bim plugin) {
		this.plugin = plugin;
		Bukkit.getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler(priority=EventPriority.MONITOR)
	public void HoglinBlood(final EntityDamageEvent e) {
		if(e.getEntity() instanceof Hoglin) SpecialParticle14.burst(plugin, e, "Hostile-Mobs.Enabled", "EnemyMobs.Hoglin");
	}

	@EventHandler(priority=EventPriority.MONITOR)
	public void PiglinBlood(final EntityDamageEvent e) {
		if(e.getEntity() instanceof Piglin) SpecialParticle14.burst(plugin, e, "Hostile-Mobs.Enabled", "EnemyMobs.Piglin");
	}

	@EventHandler(priority=EventPriority.MONITOR)
	public void StriderBlood(final EntityDamageEvent e) {
		if(e.getEntity() instanceof Strider) SpecialParticle14.burst(plugin, e, "Passive-Mobs.Enabled", "FriendlyMobs.Strider");
	}
}
