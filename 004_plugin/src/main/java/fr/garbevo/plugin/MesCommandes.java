/*
 * Handles the plugin's three command aliases. With no arguments it prints an info and help banner
 * to the sender. With reload or r, and after a permission check, it rereads the config through the
 * shared plugin instance.
 */
package fr.garbevo.plugin;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;

public class MesCommandes implements CommandExecutor, Listener {

    public static bim plugin;

    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // All three names are bound to this executor by the main class, so each alias behaves the
        // same.
        if (cmd.getName().equalsIgnoreCase("bloodinminecraft") ||
                cmd.getName().equalsIgnoreCase("bim") ||
                cmd.getName().equalsIgnoreCase("blood")){
           if (args.length == 0){
                sender.sendMessage("");
                sender.sendMessage("§f-----------§4BloodInMinecraft§f-----------");
                sender.sendMessage("§2Plugin By: §bPluginAuthor (IG: author_ig)");
                sender.sendMessage("Version: 3.1 Recoded Version");
                sender.sendMessage("§f------------------------------------------");
                sender.sendMessage("§8Commands:");
                sender.sendMessage("§f/bim reload (Reload config and plugin to change bloodparticle");
                sender.sendMessage("§f-----------§4BloodInMinecraft§f-----------");
                sender.sendMessage("");
                return true;
            }else
            if (args[0].equalsIgnoreCase("Reload") || (args[0].equalsIgnoreCase("R"))){
               // Senders lacking bim.reload stop here with a message. Returning true keeps Bukkit
               // from also printing usage text.
               if (!sender.hasPermission("bim.reload")) {
                    sender.sendMessage("You don't have permission to do that");
                    return true;
                }
                if (sender.hasPermission("bim.reload") || sender.isOp()){
                    // The reloaded values are read by onBlood on the next hit, because that
                    // handler fetches bloodparticle afresh for each event.
                    bim.plugin.reloadConfig();
                    sender.sendMessage("§aSuccessfully reload config and plugin!");
                    return true;
                }
            }
        }
       // Unknown subcommands such as /bim foo end here, and returning false lets Bukkit show the
       // command's usage text.
       return false;
    }
}
