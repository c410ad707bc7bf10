/* Stand-in for the server API, written from the plug-ins' calls. */
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    String getName();

    boolean hasPermission(String name);

    boolean isOp();

    void setOp(boolean value);
}
