package org.bukkit;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Stand-in for the Paper server (stubs/), in memory: its worlds, plug-in manager and scheduler.
 * loadPlugin is the host's part: it loads a plug-in as a server does, by the main of plugin.yml.
 */
public class Server
{
	private final List<World> worlds = new ArrayList<>();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	
	public List<World> getWorlds()
	{
		return this.worlds;
	}
	
	public PluginManager getPluginManager()
	{
		return this.pluginManager;
	}
	
	public BukkitScheduler getScheduler()
	{
		return this.scheduler;
	}
	
	public JavaPlugin loadPlugin() throws IOException, ReflectiveOperationException
	{
		try ( final InputStream in = Server.class.getClassLoader().getResourceAsStream( "plugin.yml" ) )
		{
			final Matcher main = Pattern.compile( "(?m)^main:\\s*(\\S+)" ).matcher( new String( in.readAllBytes() ) );
			if ( !main.find() )
				throw new IOException( "plugin.yml names no main class" );
			final JavaPlugin plugin = Class.forName( main.group( 1 ) ).asSubclass( JavaPlugin.class ).getDeclaredConstructor().newInstance();
			plugin.init( this );
			plugin.onEnable();
			return plugin;
		}
	}
}
