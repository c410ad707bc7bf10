/*
 * Does the same job as the mobs command, but for bloodplayers, writing the Human config key. A
 * first argument other than set, a missing bim.use or another command name returns false.
 */
package fr.garbevo.plugin;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;

public class SetBloodCommandP implements CommandExecutor, Listener {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if (sender.hasPermission("bim.use") && cmd.getName().equalsIgnoreCase("bloodplayers"))
        {
			if (args.length > 1) 
	        {
	            if(args[0].equalsIgnoreCase("set"))
	            {
					StringBuilder builder = new StringBuilder();
	            	for (int i = 1; i < args.length; i++) {
						builder.append(args[i] + " ");
						// Trimming right after each append removes every space, so set 1 52 stores
						// "152" rather than "1 52".
						builder.setLength(builder.length()-1);
	            	}
					String msg = builder.toString();
	            	// The value is stored as a string, not a number, because it comes straight
	            	// from the joined arguments.
	            	bim.getPlugin(bim.class).getConfig().set("Human", msg);
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c" + "The BloodParticle for players has been change to " + ChatColor.GREEN + msg));
	            	
	            	bim.getPlugin(bim.class).saveConfig();
	            	// Once the save has written Human to disk, the reload reads it back instead of
	            	// losing it.
	            	bim.plugin.reloadConfig();	
	            	
	            	return true;
	        		
	            }
	        } else {
	        	// This warning is sent only to senders who hold bim.use and give fewer than two
	        	// arguments.
	        	sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4You don't have permission or you forget to put id block"));
	  
	    }
		}
		
        return false;
    
}
}
