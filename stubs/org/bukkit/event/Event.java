// Stand-in for Bukkit's API.
package org.bukkit.event;

public abstract class Event {
}
