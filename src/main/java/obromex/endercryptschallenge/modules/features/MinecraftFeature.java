package obromex.endercryptschallenge.modules.features;

import obromex.endercryptschallenge.core.Core;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.event.Listener;

/**
 * A feature overrides the hooks it needs; Core calls all of them.
 */
public abstract class MinecraftFeature implements Listener
{
	protected final Core core;
	
	public MinecraftFeature( final Core core )
	{
		this.core = core;
	}
	
	public void onTick()
	{
	}
	
	public void onSecond()
	{
	}
	
	public void onCycleBlock( final Block block )
	{
	}
	
	public void onCycleEntity( final Entity entity )
	{
	}
}
