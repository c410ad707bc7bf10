/* Stand-in for the server API, written from the plug-ins' calls. */
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

/** A command of plugin.yml; the plug-in itself answers it until another executor is set. */
public class PluginCommand extends Command {
    private final Plugin owner;
    private final String usage;
    private CommandExecutor executor;

    public PluginCommand(String name, Plugin owner, String usage) {
        super(name);
        this.owner = owner;
        this.usage = usage;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public CommandExecutor getExecutor() {
        return executor == null ? owner : executor;
    }

    public String getUsage() {
        return usage;
    }
}
