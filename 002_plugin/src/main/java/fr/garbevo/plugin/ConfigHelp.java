/*
 * Answers the bimconfighelp command by sending the sender a fixed block of chat lines about the
 * plugin's commands and how to choose a block id for the blood particle. Other command names
 * return false, and a sender without bim.use gets a refusal instead of the help.
 */
package fr.garbevo.plugin;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;

public class ConfigHelp implements CommandExecutor, Listener {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		
		// Returning false lets the server fall back to the usage text registered for the command.
		if (!cmd.getName().equalsIgnoreCase("bimconfighelp")) {
			return false;
		}
		// The refusal comes first, so the block below is reached only by senders holding bim.use.
		if (!sender.hasPermission("bim.use")) {
			sender.sendMessage("You don't have permission to do that");
			return true;
		}
		if
		(
				sender.hasPermission("bim.use") ||
				sender.isOp()
		)
		{
			// Lines go out one at a time in this order, and the empty strings act as blank spacer
			// lines in chat.
			sender.sendMessage("------------------------------------");

			sender.sendMessage("");
			
			sender.sendMessage("BloodInMinecraft Plugin V5.3");
			
			sender.sendMessage("");

			sender.sendMessage("Config Help");
			
			sender.sendMessage("");
			
			sender.sendMessage("From V5 i add new command to change the blood IG");
			sender.sendMessage("also now this plugin have just 5 commands:");

			sender.sendMessage("");
			
			sender.sendMessage("- /bim (info about plugin version and other command)");
			sender.sendMessage("- /bim reload (reload config file and plugin to change particles)");

			sender.sendMessage("Commands for change blood IG:");
			
			sender.sendMessage("- /bloodplayers set (id block for the blood with players) (set 0 to disable)");
			sender.sendMessage("- /bloodmobs set (id block for the blood with mobs) (set 0 to disable)");

			sender.sendMessage("");
			
			sender.sendMessage("------------------------------------");

			sender.sendMessage("");

			sender.sendMessage("To found the id for blood particle take a block (like redstone block = 152 or slimeblock = 165) and change number if you want and do /bim reload ");

			sender.sendMessage("");
			
			sender.sendMessage("List of id blocks from 1.X to 1.12: https://block-ids.example/ (PLEASE, FOR 1.13 AND 1.14 USE THE OTHER VERSION IN THE ZIP FILE AND THE FOLDER 1.13-1.14 AND PUT THE BOTH PLUGIN BloodInMinecraft and ID-Library)");
			
			sender.sendMessage("");
			
			sender.sendMessage("to reload config or if you need help send me a pm on spigot (https://www.spigotmc.org/members/exampleuser.1/).");
			
			sender.sendMessage("------------------------------------");
			
		}
		// Every case past the name check ends here, so the server never adds its usage text to the
		// help or the refusal.
		return true;
		
	}
}
