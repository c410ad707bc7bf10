/*
 * Plugin entry point: on enable it logs a banner and registers two listeners with the server's
 * plugin manager, with itself as owner; on disable it only logs.
 */
package fr.garbevo.plugin;

import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class hoad extends JavaPlugin implements Listener {

	@Override
	public void onEnable() {
		System.out.println("----Plugin HeadFalling By Jdoe ON----");
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new MesCommandes(), this);
		pm.registerEvents(new HeadFalling(this), this);
	}

	@Override
	public void onDisable() {
		System.out.println("----Plugin HeadFalling By Jdoe OFF----");

	}

}
