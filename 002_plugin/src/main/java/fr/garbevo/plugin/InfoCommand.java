/*
 * Handles bloodinminecraft, bim and blood with one executor. With no arguments it prints the
 * version and command list in colour. With reload or r as the first argument, it checks bim.reload
 * and then has the plugin re-read its config. Any other first argument falls through to false.
 */
package fr.garbevo.plugin;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class InfoCommand implements CommandExecutor {
	
	public static bim plugin;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
	{
			
			if
			(
					cmd.getName().equalsIgnoreCase("bloodinminecraft") || 
					cmd.getName().equalsIgnoreCase("bim") ||
					cmd.getName().equalsIgnoreCase("blood")
			)
			{
				// This branch checks no permission, so any sender sees the info.
				if (args.length == 0)
				{
					sender.sendMessage("");
					// The § prefixes are Minecraft formatting codes that colour the text that
					// follows them on the same line.
					sender.sendMessage("§f" + "-----------" + "§4BloodInMinecraft" + "§f" + "-----------");
					sender.sendMessage("§2" + "Plugin By: " +"§b"+ "PluginAuthor (IG: author123)");
					sender.sendMessage("Version: " + 5.3);
					sender.sendMessage("§f" + "------------------------------------------");
					sender.sendMessage("§8" + "Commands:");
					sender.sendMessage("§f" + "/bim reload (Reload config and plugin to change bloodparticle)");
					sender.sendMessage("§f" + "/bimconfighelp (help for the config.yml)");
					sender.sendMessage("-");
					sender.sendMessage("§f" + "/bloodplayers set <id block you want> (Set blood particle for players)");
					sender.sendMessage("§f" + "/bloodmobs set <id block you want> (Set blood particle for mobs)");
					sender.sendMessage("§f" + "-----------" + "§4BloodInMinecraft" + "§f" + "-----------");
					sender.sendMessage("");
					return true;
				}
				else
				{
					// Matching ignores case, so RELOAD, Reload and r all reach the reload path.
					if(args[0].equalsIgnoreCase("Reload") || args[0].equalsIgnoreCase("R")) {
						if (!sender.hasPermission("bim.reload")) {
							sender.sendMessage("§4You don't have permission to do that");
							return true;
						}
						if(sender.hasPermission("bim.reload") || sender.isOp()) {
							// reloadConfig re-reads the config file from disk, so edits made to
							// the file apply without a restart.
							bim.plugin.reloadConfig();
							sender.sendMessage("§a" + "Successfully reload config and plugin!");
							return true;
						}
					}
				}
				
			}
			// Reached for unknown subcommands and for other command names.
			return false;
	}
}
