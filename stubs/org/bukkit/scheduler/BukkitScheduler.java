package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

/** Stand-in for the Paper API (stubs/): tick is the host's part, advancing the server's ticks. */
public class BukkitScheduler
{
	private final List<Task> tasks = new ArrayList<>();
	private long tick = 0;
	
	/**
	 * Returns nothing in this stub, unlike Paper, which returns a BukkitTask for cancelling.
	 */
	public void runTaskTimer( final Plugin plugin, final Runnable task, final long delay, final long period )
	{
		this.tasks.add( new Task( task, this.tick + delay, period ) );
	}
	
	public void tick( final int ticks )
	{
		for ( int i = 0; i < ticks; i++, this.tick++ )
			for ( final Task task : new ArrayList<>( this.tasks ) )
				if ( this.tick >= task.start() && ( this.tick - task.start() ) % task.period() == 0 )
					task.runnable().run();
	}
	
	private record Task( Runnable runnable, long start, long period )
	{
	}
}
