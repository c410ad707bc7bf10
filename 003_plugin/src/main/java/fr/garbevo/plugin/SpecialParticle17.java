package fr.garbevo.plugin;

import org.bukkit.Bukkit;
import org.bukkit.entity.Axolotl;
import org.bukkit.entity.Goat;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

/**
 * Special particles for goats and axolotls, the mobs that Blood17 covers, under the same config
 * sections, group switches and disabled-worlds list as SpecialParticle. Building it registers it,
 * so create it once.
 */
public class SpecialParticle17 implements Listener {

	bim plugin;

	public SpecialParticle17(bim plugin) {
		this.plugin = plugin;
		Bukkit.getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler(priority=EventPriority.MONITOR)
	public void GoatBlood(final EntityDamageEvent e) {
		if(e.getEntity() instanceof Goat) SpecialParticle14.burst(plugin, e, "Neutral-Mobs.Enabled", "IdleMobs.Goat");
	}

	@EventHandler(priority=EventPriority.MONITOR)
	public void AxolotlBlood(final EntityDamageEvent e) {
		if(e.getEntity() instanceof Axolotl) SpecialParticle14.burst(plugin, e, "Passive-Mobs.Enabled", "FriendlyMobs.Axolotl");
	}
}
