/*
 * Shows a configured particle burst when one of the 1.14 mob types takes damage. Each MONITOR
 * handler tests the entity's type and passes burst the group switch and config section for that
 * mob. SpecialParticle15, 16 and 17 call the same static burst for their own mobs. The constructor
 * registers the listener with the plugin manager, and burst reads the plugin config on every hit.
 */
package fr.garbevo.plugin;

import org.bukkit.Bukkit;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.entity.Cat;
import org.bukkit.entity.Fox;
import org.bukkit.entity.Llama;
import org.bukkit.entity.Panda;
import org.bukkit.entity.Pillager;
import org.bukkit.entity.Ravager;
import org.bukkit.entity.TraderLlama;
import org.bukkit.entity.WanderingTrader;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

/**
 * Special particles for the 1.14 mobs, the mobs that Blood14 covers, under the same config
 * sections, group switches and disabled-worlds list as SpecialParticle. Building it registers it,
 * so create it once.
 */
public class SpecialParticle14 implements Listener {

	/**
	 * Plugin whose config burst reads on every hit.
	 */
	bim plugin;

	public SpecialParticle14(bim plugin) {
		this.plugin = plugin;
		Bukkit.getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler(priority=EventPriority.MONITOR)
	public void CatBlood(final EntityDamageEvent e) {
		if(e.getEntity() instanceof Cat) SpecialParticle14.burst(plugin, e, "Passive-Mobs.Enabled", "FriendlyMobs.Cat");
	}

	@EventHandler(priority=EventPriority.MONITOR)
	public void FoxBlood(final EntityDamageEvent e) {
		if(e.getEntity() instanceof Fox) SpecialParticle14.burst(plugin, e, "Passive-Mobs.Enabled", "FriendlyMobs.Fox");
	}

	@EventHandler(priority=EventPriority.MONITOR)
	public void PandaBlood(final EntityDamageEvent e) {
		if(e.getEntity() instanceof Panda) SpecialParticle14.burst(plugin, e, "Neutral-Mobs.Enabled", "IdleMobs.Panda");
	}

	@EventHandler(priority=EventPriority.MONITOR)
	public void PillagerBlood(final EntityDamageEvent e) {
		if(e.getEntity() instanceof Pillager) SpecialParticle14.burst(plugin, e, "Hostile-Mobs.Enabled", "EnemyMobs.Pillager");
	}

	@EventHandler(priority=EventPriority.MONITOR)
	public void RavagerBlood(final EntityDamageEvent e) {
		if(e.getEntity() instanceof Ravager) SpecialParticle14.burst(plugin, e, "Hostile-Mobs.Enabled", "EnemyMobs.Ravager");
	}

	@EventHandler(priority=EventPriority.MONITOR)
	public void WanderingTraderBlood(final EntityDamageEvent e) {
		if(e.getEntity() instanceof WanderingTrader) SpecialParticle14.burst(plugin, e, "Passive-Mobs.Enabled", "FriendlyMobs.WanderingTrader");
	}

	@EventHandler(priority=EventPriority.MONITOR)
	public void TraderLlamaBlood(final EntityDamageEvent e) {
		if(e.getEntity() instanceof TraderLlama) SpecialParticle14.burst(plugin, e, "Neutral-Mobs.Enabled", "IdleMobs.TraderLlama");
	}

	@EventHandler(priority=EventPriority.MONITOR)
	public void LlamaBlood(final EntityDamageEvent e) {
		// In Bukkit TraderLlama is a subtype of Llama, so without this exclusion a trader llama
		// would get both the IdleMobs.Llama burst and the IdleMobs.TraderLlama burst.
		if(e.getEntity() instanceof Llama && !(e.getEntity() instanceof TraderLlama)) SpecialParticle14.burst(plugin, e, "Neutral-Mobs.Enabled", "IdleMobs.Llama");
	}

	/**
	 * The burst that SpecialParticle shows for a mob: none when its group is off, on a cancelled hit
	 * or in a world of special-particle-disabled-worlds.
	 */
	static void burst(bim plugin, EntityDamageEvent e, String group, String section) {
		// A false or missing group switch stops here, since getBoolean gives false for a missing
		// key.
		if(!plugin.getConfig().getBoolean(group))return;
		// At MONITOR priority this sees the cancel state left by every earlier listener.
		if(e.isCancelled())return;
		if (plugin.getConfig().getStringList("special-particle-disabled-worlds").contains(e.getEntity().getWorld().getName()))return;
		// The amount is read as a string and parsed, so a numeric value such as 9 becomes "9" and
		// then 9. A missing or non-numeric value throws.
		int amount = Integer.parseInt(plugin.getConfig().getString(section + ".SpecialParticleAmountParticle"));
		World world = e.getEntity().getWorld();
		// The name is upper-cased before Particle.valueOf, so "drip_lava" also resolves. The burst
		// appears one block above the entity, e.g. at y 65 for a mob standing at y 64.
		world.spawnParticle(Particle.valueOf(plugin.getConfig().getString(section + ".SpecialParticleName").toUpperCase()), e.getEntity().getLocation().add(0,1,0), amount);
	}
}
