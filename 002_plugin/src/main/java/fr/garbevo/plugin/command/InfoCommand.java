/*
 * Handles the bloodinminecraft, bim and blood commands. With no arguments it prints version and
 * command info. Reload or r reloads config.yml from disk through the shared plugin instance.
 * stopmsg, for ops with bim.reload, turns off and saves the reminder that the set commands print.
 * Any other subcommand returns false.
 */
package fr.garbevo.plugin.command;

import fr.garbevo.plugin.bim;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class InfoCommand implements CommandExecutor {

	public static bim plugin;

	public boolean onCommand(CommandSender p, Command cmd, String commandLabel, String[] args) {


		if (cmd.getName().equalsIgnoreCase("bloodinminecraft") || cmd.getName().equalsIgnoreCase("bim") || cmd.getName().equalsIgnoreCase("blood")) {
			// The argument count is checked first, so args[0] is read only when at least one
			// argument exists.
			if (args.length == 0) {
				p.sendMessage("");
				p.sendMessage("§f-----------§4BloodInMinecraft§f-----------");
				p.sendMessage("§2Plugin By: " + "§b" + "ExampleDev (IG: exampleuser)");
				p.sendMessage("Version:8.3" +" Rework plugin!");
				p.sendMessage("Please send your IP server on spigot review (or Discord:exampleuser#0000) to put your server on list which use BIM plugin");
				p.sendMessage("§f------------------------------------------");
				p.sendMessage("§8Commands:");
				p.sendMessage("§f/bim reload (Reload config and plugin to change bloodparticle)");
				p.sendMessage("§f/bimconfighelp (help for the config.yml)");
				p.sendMessage("-");
				p.sendMessage("§f/bloodplayers set <id block you want> (Set blood particle for players)");
				p.sendMessage("§f/bloodmobs set <id block you want> (Set blood particle for mobs)");
				p.sendMessage("-");
				p.sendMessage("§f/amountbloodplayers set (amount of particle for players) (Set amount of blood particle for players)");
				p.sendMessage("§f/amountbloodmobs set (amount of particle for mobs) (Set amount of blood particle for mobs)");
				p.sendMessage("§f-----------§4BloodInMinecraft§f-----------");
				p.sendMessage("");
				return true;
			}
			else if (args[0].equalsIgnoreCase("Reload") || args[0].equalsIgnoreCase("R")) {
				if (!p.hasPermission("bim.reload")) {
					p.sendMessage("§4You don't have permission to do that");
					return true;
				}
				if (p.hasPermission("bim.reload") || p.isOp()) {

					// reloadConfig replaces the in-memory config with the file's contents, so any
					// unsaved in-memory change is dropped.
					bim.plugin.reloadConfig();
					p.sendMessage("§aSuccessfully reload config and plugin!");

					return true;
				}
			}
				else
					if (args[0].equalsIgnoreCase("stopmsg")) {
						if (!p.hasPermission("bim.reload")) {
							p.sendMessage("§4You don't have permission to do that");
							return true;
						}
						// A non-op holding bim.reload skips this block and falls through to return
						// false.
						if (p.isOp()) {

							// The flag is saved before reloadConfig; reloading without saving
							// first would re-read the old value from the file and undo the change.
							bim.getPlugin(bim.class).getConfig().set("messageopforipserver", false) ;
							bim.getPlugin(bim.class).saveConfig();
							bim.plugin.reloadConfig();
							p.sendMessage("§aSuccessfully stopped message for op!");

							return true;
						}
			}
		}
		return false;
	}
}
