/*
 * Enforces an operator whitelist kept under "Ops" in the plugin config. Any online player who is
 * op but whose UUID string and name are both absent from that list is de-opped and banned through
 * a console ban command. The check runs at join and on a repeating task. A reload command rereads
 * the config so edits to the list take effect.
 */
package fr.garbevo.plugin;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class nfo extends JavaPlugin implements Listener{

    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(this, this);
        // Together with saveConfig, this writes defaults from the bundled config into the file on
        // disk, so "Ops" and "BanReason" appear there.
        getConfig().options().copyDefaults(true);
        saveConfig();

        // Every second, de-op and ban any online operator missing from the "Ops" list
        Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
            @Override
            public void run() {
                for(Player p : Bukkit.getOnlinePlayers()) {
                    // A player passes if either the UUID string or the exact name is listed.
                    if(!getConfig().getStringList("Ops").contains(p.getUniqueId().toString()) && !getConfig().getStringList("Ops").contains(p.getName())) {
                        if(p.isOp()) {
                            p.setOp(false);

                            // The '&' color codes are translated across the whole command string,
                            // including the configured reason.
                            getServer().dispatchCommand(getServer().getConsoleSender(), ChatColor.translateAlternateColorCodes('&', "ban " + p.getName() + " " + getConfig().get("BanReason")));
                        }
                    }
                }
            }
        }, 20L, 20L);
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event){
        // Same rule as the task, applied at once on join.
        if(!getConfig().getStringList("Ops").contains(event.getPlayer().getUniqueId().toString()) && !getConfig().getStringList("Ops").contains(event.getPlayer().getName())) {
            if (event.getPlayer().isOp()) {
                event.getPlayer().setOp(false);

                getServer().dispatchCommand(getServer().getConsoleSender(), ChatColor.translateAlternateColorCodes('&', "ban " + event.getPlayer().getName() + " " + getConfig().get("BanReason")));
            }
        }
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label,  String[] args) {
        // This checks the typed label, not cmd.getName().
        if(label.equalsIgnoreCase("nforeload")){
            // Players need nfo.reload, while any non-player sender may reload.
            if(sender instanceof Player) {
                if (sender.hasPermission("nfo.reload")) {
                    sender.sendMessage(ChatColor.BLUE + "Op list reloaded.");
                    reloadConfig();
                    saveConfig();
                    return true;
                }
            }else {
                sender.sendMessage(ChatColor.BLUE + "Op list reloaded.");
                reloadConfig();
                saveConfig();
                return true;
            }
        }
        // This is reached for other labels and for players without permission.
        return false;
    }
}
