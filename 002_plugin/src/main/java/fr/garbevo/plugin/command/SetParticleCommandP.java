/*
 * Handles amountbloodplayers set followed by a count. It stores the text in HumanAmountParticle,
 * then saves and reloads config.yml, and the listener parses it as the particle count for the next
 * player hit. Nothing checks the value here, so it must be integer text such as 20 for that parse
 * to succeed.
 */
package fr.garbevo.plugin.command;

import fr.garbevo.plugin.bim;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;

public class SetParticleCommandP implements CommandExecutor, Listener {
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender.hasPermission("bim.use")) {
			if(cmd.getName().equalsIgnoreCase("amountbloodplayers")) {
				// With fewer than two arguments the sender gets the error text and the method
				// returns false.
				if (args.length > 1) {
			if (args[0].equalsIgnoreCase("set")) {
				StringBuilder builder = new StringBuilder();
				// After the trailing space is trimmed, set 20 becomes the stored text 20.
				for (int i = 1; i < args.length; i++){
				builder.append(args[i] + " ");
				builder.setLength(builder.length() - 1);
			     }
			final String msg = builder.toString();

				bim.getPlugin(bim.class).getConfig().set("HumanAmountParticle", msg);
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cThe amount BloodParticle for players has been change to " + ChatColor.GREEN + msg));
				if(bim.getPlugin(bim.class).getConfig().getBoolean("messageopforipserver")){
					sender.sendMessage(ChatColor.YELLOW + "Please send your IP server on spigot review (or Discord:exampleuser#0000) to put your server on list which use BIM plugin. If done just do /bim stopmsg");
					}
				// The save must come before reloadConfig, or the re-read file would bring back the
				// old count.
				bim.getPlugin(bim.class).saveConfig();
				bim.plugin.reloadConfig();
				return true;
			}
			 }
			else {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4You don't have permission or you forget to put id block"));
			}
			}
		}
		return false;
	   }
}
