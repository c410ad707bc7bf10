/*
 * Executor for bimconfighelp. It sends a fixed block of help text about the commands and how to
 * name the blood block to any sender holding bim.use. It reads no config and changes no state, and
 * it returns true for every call under its own name, so the usage line is never shown.
 */
package fr.garbevo.plugin.command;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;

public class ConfigHelp implements CommandExecutor, Listener {

	public boolean onCommand(CommandSender p, Command cmd, String label, String[] args){

		// Any other command name returns false, which lets Bukkit print the usage from plugin.yml.
		if(!cmd.getName().equalsIgnoreCase("bimconfighelp")){
			return false;
		}
		if(!p.hasPermission("bim.use")){
			p.sendMessage("You don't have permission to do that");
			return true;
		}
		// Any sender who reaches this point already holds bim.use, so this block runs for each of
		// them.
		if(p.hasPermission("bim.use") || p.isOp()){
			p.sendMessage("------------------------------------");
			p.sendMessage("");
			p.sendMessage("BloodInMinecraft Plugin V8 reworked plugin");
			p.sendMessage("");
			p.sendMessage("Config Help");
			p.sendMessage("");
			p.sendMessage("Commands:");
			p.sendMessage("");
			p.sendMessage("- /bim (info about plugin version and other command)");
			p.sendMessage("- /bim reload (reload config file and plugin to change particles)");
			p.sendMessage("Commands for change blood IG:");
			p.sendMessage("- /bloodplayers set (id block for the blood with players) (set 0 to disable)");
			p.sendMessage("- /bloodmobs set (id block for the blood with mobs) (set 0 to disable)");
			p.sendMessage("- /amountbloodplayers set (amount of particle for player");
			p.sendMessage("- /amountbloodmobs set (amount of particle)");
			p.sendMessage("");
			p.sendMessage("------------------------------------");
			p.sendMessage("");
			// Block names are Material constant names, which the listener upper-cases and resolves
			// on each hit.
			p.sendMessage("To found the id for blood particle take a block (like redstone block = REDSTONE_BLOCK or slimeblock = SLIME_BLOCK) and change block name if you want and do /bim reload ");
			p.sendMessage("");
			p.sendMessage("List of id blocks : https://minecraft-ids.example/");
			p.sendMessage("Please Now use only name id not numerical id thanks :)");
			p.sendMessage("");
			p.sendMessage("to reload config or if you need help send me a pm on spigot (https://www.spigotmc.org/members/exampledev.000000/).");
			p.sendMessage("------------------------------------");
		}
		return true;
	}

}
