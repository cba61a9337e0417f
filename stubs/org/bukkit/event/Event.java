package org.bukkit.event;

/** Stand-in for the Paper API (stubs/): what PluginManager.callEvent hands to the listeners. */
public abstract class Event
{
}
