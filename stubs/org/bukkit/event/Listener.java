package org.bukkit.event;

/** Stand-in for the Paper API (stubs/): marks a class whose @EventHandler methods take events. */
public interface Listener
{
}
