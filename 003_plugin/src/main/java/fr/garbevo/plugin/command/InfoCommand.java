/*
 * Handles the bloodinminecraft, bim and blood commands. With no arguments it prints the help text;
 * reload and stopmsg change the config; and bandage, bleedstop and bleedstart are passed on to the
 * plugin's own onCommand. Returning false, as for an unknown sub-command, lets Bukkit show the
 * command's usage.
 */
package fr.garbevo.plugin.command;

import fr.garbevo.plugin.bim;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class InfoCommand implements CommandExecutor {

	public static bim plugin;

	public boolean onCommand(CommandSender p, Command cmd, String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("bloodinminecraft") || cmd.getName().equalsIgnoreCase("bim")
				|| cmd.getName().equalsIgnoreCase("blood")) {
			if (args.length == 0) {
				p.sendMessage("");
				p.sendMessage("§f-----------§4BloodInMinecraft§f-----------");
				p.sendMessage("§2Plugin By: §bCorvel (IG: corvel_dev)");
				p.sendMessage("Version:9.4.1!");
				p.sendMessage(
						"Please send your IP server on spigot review (or Discord:corvel_dev#0000) to put your server on list which use BIM plugin");
				p.sendMessage("§f------------------------------------------");
				p.sendMessage("§8Commands:");
				p.sendMessage("§f/bim reload (Reload config and plugin to change bloodparticle)");
				p.sendMessage("-");
				p.sendMessage("§f/bloodplayers (hold block in hand and set blood) TEMPORALY DISABLED");
				p.sendMessage("§f/bloodmobs (hold block in hand and set blood) TEMPORALY DISABLED");
				p.sendMessage("-");
				p.sendMessage(
						"§f/bloodplayers set <id block you want> (Set blood particle for players) TEMPORALY DISABLED");
				p.sendMessage(
						"§f/bloodmobs set <id block you want> (Set blood particle for mobs) TEMPORALY DISABLED");
				p.sendMessage("-");
				p.sendMessage(
						"§f/amountbloodplayers set (amount of particle for players) (Set amount of blood particle for players) TEMPORALY DISABLED");
				p.sendMessage(
						"§f/amountbloodmobs set (amount of particle for mobs) (Set amount of blood particle for mobs) TEMPORALY DISABLED");
				p.sendMessage("§f-----------§4BloodInMinecraft§f-----------");
				p.sendMessage("");
				return true;
			} else if (args[0].equalsIgnoreCase("Reload") || args[0].equalsIgnoreCase("R")) {
				if (!p.hasPermission("bim.reload")) {
					p.sendMessage("§4You don't have permission to do that");
					return true;
				} else if (p.hasPermission("bim.reload") || p.isOp()) {
					bim.plugin.reloadConfig();
					p.sendMessage("§aSuccessfully reload config and plugin!");
					return true;
				}
			} else if (args[0].equalsIgnoreCase("stopmsg")) {
				// Needs both bim.reload and operator status; a sender who has the permission but
				// is not an operator falls through and gets false.
				if (!p.hasPermission("bim.reload")) {
					p.sendMessage("§4You don't have permission to do that");
					return true;
				} else if (p.isOp()) {
					// The flag is set, saved and then reloaded, so the file and the loaded config
					// agree; reloading before saving would drop the change.
					JavaPlugin.getPlugin(bim.class).getConfig().set("messageopforipserver", false);
					JavaPlugin.getPlugin(bim.class).saveConfig();
					bim.plugin.reloadConfig();
					p.sendMessage("§aSuccessfully stopped message for op!");
					return true;
				}

			} else if (args[0].equalsIgnoreCase("bandage") || args[0].equalsIgnoreCase("bleedstop") || args[0].equalsIgnoreCase("bleedstart")) {
				// bim.onCommand answers these sub-commands.
				return bim.plugin.onCommand(p, cmd, commandLabel, args);
			}
		}

		return false;
	}

}
