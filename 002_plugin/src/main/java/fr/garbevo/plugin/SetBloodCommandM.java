/*
 * Handles bloodmobs set <value> for senders with bim.use. It stores the arguments after set as one
 * string under the Mobs config key, confirms the change, then saves and reloads the config.
 */
package fr.garbevo.plugin;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;

public class SetBloodCommandM implements CommandExecutor, Listener {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if (sender.hasPermission("bim.use") && cmd.getName().equalsIgnoreCase("bloodmobs"))
        {
			// At least two arguments are needed so that args[1], the value after set, exists.
			// Fewer lead to the warning below.
			if (args.length > 1) 
	        {
	            if(args[0].equalsIgnoreCase("set"))
	            {
					StringBuilder builder = new StringBuilder();
	            	// Each piece is appended and its trailing space is cut at once, so the pieces
	            	// join with nothing between them: set 15 2 stores "152".
	            	for (int i = 1; i < args.length; i++) {
						builder.append(args[i] + " ");
						builder.setLength(builder.length()-1);
	            	}
					String msg = builder.toString();
	            	bim.getPlugin(bim.class).getConfig().set("Mobs", msg);
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c" + "The BloodParticle for Mobs has been change to " + ChatColor.GREEN + msg));
	            	
	            	// Saving has to come before the reload, since reloadConfig reads the file back
	            	// and would drop the value set above.
	            	bim.getPlugin(bim.class).saveConfig();
					bim.plugin.reloadConfig();
	            	
	            	return true;
	        		
	            }
	        } else {
	        	sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4You don't have permission or you forget to put id block"));
	  
	    }
		}
		
        return false;
    
}
}
