/*
 * Spawns eyes when a creative-mode player throws an egg and ticks them until they vanish. Each eye
 * sits 20 blocks above the thrower and targets them. onTick updates every eye and removes those
 * whose state has become GONE.
 */
package obromex.endercryptschallenge.features.disabled.eyeofdeath;

import obromex.endercryptschallenge.core.Core;
import obromex.endercryptschallenge.modules.features.DisabledFeature;
import obromex.endercryptschallenge.modules.features.MinecraftFeature;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.player.PlayerEggThrowEvent;

@DisabledFeature
public class EyeOfDeath extends MinecraftFeature
{
	
	private List<EyeBall> eyeBalls = new ArrayList<>();
	
	public EyeOfDeath( final Core core )
	{
		super( core );
	}
	
	@EventHandler
	public void test( final PlayerEggThrowEvent event )
	{
		final Player player = event.getPlayer();
		
		if ( player.getGameMode() != GameMode.CREATIVE )
			return;
		
		// add changes the Location it is called on, so the clone is the one that gets shifted.
		final Location overPlayer = player.getLocation().clone().add( 0, 20, 0 );
		final EyeBall eyeBall = new EyeBall( overPlayer, player );
		this.eyeBalls.add( eyeBall );
	}
	
	@Override
	public void onTick()
	{
		// Removing through the iterator avoids a ConcurrentModificationException while looping.
		for ( final Iterator<EyeBall> iterator = this.eyeBalls.iterator(); iterator.hasNext(); )
		{
			final EyeBall eyeBall = iterator.next();
			
			eyeBall.update();
			
			if ( eyeBall.getState() == EyeState.GONE )
				iterator.remove();
		}
	}
	
}
