/* Stand-in for the server API, written from the plug-ins' calls. */
package org.bukkit.event;

/** Something that happened on the server, handed to the listeners' handlers by callEvent. */
public abstract class Event {
}
