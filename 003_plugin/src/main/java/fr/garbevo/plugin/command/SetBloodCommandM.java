/*
 * Sets the block used for mob blood particles, stored under the Mobs key. The value comes either
 * from the text after set or from the block a player holds in the main hand. Every change is saved
 * to the config file and then reloaded.
 */
package fr.garbevo.plugin.command;

import fr.garbevo.plugin.bim;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class SetBloodCommandM implements CommandExecutor, Listener {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// A sender without bim.use gets no message, and the method returns false.
		if (!sender.hasPermission("bim.use")) {

		} else {
			if (cmd.getName().equalsIgnoreCase("bloodmobs")) {
				// "/bloodmobs set red wool" joins the arguments after set with spaces and trims
				// the trailing one, giving "red wool". The text is stored as typed and not checked
				// against materials. Two or more arguments whose first is not set fall through to
				// false.
				if (args.length > 1) {
					if (args[0].equalsIgnoreCase("set")) {
						StringBuilder builder = new StringBuilder();

						for (int i = 1; i < args.length; i++) {
							builder.append(args[i] + " ");
						}
						builder.setLength(builder.length() - 1);

						String msg = builder.toString();

						JavaPlugin.getPlugin(bim.class).getConfig().set("Mobs", msg);
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
								"&cThe BloodParticle for Mobs has been change to "
										+ ChatColor.GREEN + msg));
						if (JavaPlugin.getPlugin(bim.class).getConfig().getBoolean("messageopforipserver")) {
							sender.sendMessage(ChatColor.YELLOW
									+ "Please send your IP server on spigot review (or Discord:corvel_dev#0000) to put your server on list which use BIM plugin. If done just do /bim stopmsg");
						}
						// Saving before reloading keeps the new value; the reverse order would
						// reread the old file and lose it.
						JavaPlugin.getPlugin(bim.class).saveConfig();
						bim.plugin.reloadConfig();
						return true;
					}
				} else if (sender instanceof Player) {
					// With zero or one argument, a player's held item is used. A non-block item is
					// refused and nothing is written.
					Player pl = (Player) sender;	
					Material itm = pl.getInventory().getItemInMainHand().getType();

					if (itm.isBlock() == false) {

						sender.sendMessage(
								ChatColor.translateAlternateColorCodes('&',"&4You don't have permission or you forget to put block in hand or put set and block id in command"));
						return true;
					} else {
						// The stored value is the material's enum name, such as REDSTONE_BLOCK.
						String block = itm.toString();
						JavaPlugin.getPlugin(bim.class).getConfig().set("Mobs", block);
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
								"&cThe BloodParticle for Mobs has been change to "
										+ ChatColor.GREEN + block));
						if (JavaPlugin.getPlugin(bim.class).getConfig().getBoolean("messageopforipserver")) {
							sender.sendMessage(ChatColor.YELLOW
									+ "Please send your IP server on spigot review (or Discord:corvel_dev#0000) to put your server on list which use BIM plugin. If done just do /bim stopmsg");
						}
						JavaPlugin.getPlugin(bim.class).saveConfig();
						bim.plugin.reloadConfig();
						return true;
					}
				}
			}
		}
		// Also reached by a console sender with fewer than two arguments, since only a player can
		// supply a held block.
		return false;
	}

}
