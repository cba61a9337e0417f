/*
 * Occasionally opens or closes a door-like block while nobody can see it happen. For each cycled
 * block it rolls a 15% chance and requires Openable data. It gives up if any player is within 5
 * blocks of the block centre, or if any player within 20 blocks faces it closely enough. Otherwise
 * it flips the open state.
 */
package obromex.endercryptschallenge.features.blocks.spookdoor;

import obromex.endercryptschallenge.core.Core;
import obromex.endercryptschallenge.modules.features.MinecraftFeature;
import obromex.endercryptschallenge.utility.Utility;
import obromex.library.commons.misc.Ender;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.block.data.BlockData;
import org.bukkit.block.data.Openable;
import org.bukkit.entity.Player;

public class SpookDoor extends MinecraftFeature
{
	private static final double CHANCE = 0.15;
	private static final double MINIMUM_DISTANCE = 5;
	private static final double CHECK_DISTANCE = 20;
	
	public SpookDoor( final Core core )
	{
		super( core );
	}
	
	@Override
	public void onCycleBlock( final Block block )
	{
		{
			final double chance = Math.random();
			if ( chance > CHANCE )
				return;
		}
		
		{
			final BlockData blockData = block.getBlockData();
			if ( !( blockData instanceof Openable ) )
				return;
			final Openable openable = (Openable) blockData;
			
			final Location location = block.getLocation().add( 0.5, 0.5, 0.5 );
			
			// no player too close
			if ( !location.getNearbyPlayers( MINIMUM_DISTANCE ).isEmpty() )
				return;
			
			// no player looking closer
			for ( final Player player : location.getNearbyPlayers( CHECK_DISTANCE ) )
			{
				final Location playerHead = player.getEyeLocation();
				
				final double playerLookDirection = Math.toRadians( playerHead.getYaw() );
				final Location offset = location.clone().subtract( playerHead );
				final double offsetDirection = Utility.getFlatAngle( offset.toVector() );
				// The check trips when the angle difference between the yaw in radians and the
				// flat direction to the block, minus a quarter turn, is within 1 radian (about 57
				// degrees).
				final double angleDifference = Math.abs( Ender.math.angleDifference( playerLookDirection, offsetDirection ) - Math.PI / 2 );
				if ( angleDifference <= 1 )
					return;
			}
			
			// toggle door
			openable.setOpen( !openable.isOpen() );
			// The open state only changes in the world once the edited data is written back.
			block.setBlockData( blockData );
		}
	}
	
}
