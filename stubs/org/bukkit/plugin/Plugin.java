package org.bukkit.plugin;

import org.bukkit.Server;

/** Stand-in for the Paper API (stubs/). */
public interface Plugin
{
	Server getServer();
}
