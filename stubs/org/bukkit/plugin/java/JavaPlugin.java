package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

/** Stand-in for the Paper API (stubs/): Server.loadPlugin hands it the server, then enables it. */
public abstract class JavaPlugin implements Plugin
{
	private Server server;
	
	public final void init( final Server server )
	{
		this.server = server;
	}
	
	@Override
	public Server getServer()
	{
		return this.server;
	}
	
	public void onEnable()
	{
	}
}
