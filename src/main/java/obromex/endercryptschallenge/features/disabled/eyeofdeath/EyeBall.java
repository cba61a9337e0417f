/*
 * A spherical eye of blocks around a fixed location, aimed at one living target. Construction
 * picks a random radius between 5 and 7.5, collects every block within it and derives the surface
 * layer. Each update runs one action at a time: with none active it builds an appear action while
 * the state is APPEARING and a shoot action otherwise, then steps it. Once the action reports
 * done, update finishes and drops it, so the next update starts a fresh one. The state only
 * changes through setState.
 */
package obromex.endercryptschallenge.features.disabled.eyeofdeath;

import obromex.endercryptschallenge.features.disabled.eyeofdeath.actions.EyeAppearAction;
import obromex.endercryptschallenge.features.disabled.eyeofdeath.actions.EyeShootAction;
import obromex.endercryptschallenge.features.disabled.eyeofdeath.actions.abstr.EyeAction;
import obromex.library.commons.misc.Ender;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.LivingEntity;

public class EyeBall
{
	
	// helpers
	
	private static List<Block> getSphere( final Location center, final double radius )
	{
		final World world = center.getWorld();
		
		final List<Block> blocks = new ArrayList<>();
		
		// Bounds are truncated toward zero and distance is measured from each block's corner; for
		// example, centre x 10.3 with radius 5 scans x 5 through 15.
		for ( int x = (int) ( center.getX() - radius ); x < center.getX() + radius; x++ )
			for ( int y = (int) ( center.getY() - radius ); y < center.getY() + radius; y++ )
				for ( int z = (int) ( center.getZ() - radius ); z < center.getZ() + radius; z++ )
				{
					final Block block = world.getBlockAt( x, y, z );
					if ( block.getLocation().distance( center ) <= radius )
						blocks.add( block );
				}
		
		return blocks;
	}
	
	private static final List<BlockFace> cartesianBlockFaces = Arrays.stream( BlockFace.values() ).filter( BlockFace::isCartesian ).collect( Collectors.toUnmodifiableList() );
	
	/**
	 * A block is on the edge when any of its six face neighbours lies outside the given set; the
	 * hash set keeps each membership test cheap.
	 */
	private static List<Block> getEdge( final List<Block> blocks )
	{
		final Set<Block> lookup = new HashSet<>( blocks );
		
		final List<Block> edge = new ArrayList<>();
		
		for ( final Block block : blocks )
		{
			final boolean isEdge = cartesianBlockFaces.stream().map( block::getRelative ).anyMatch( neighbour -> !lookup.contains( neighbour ) );
			if ( isEdge )
				edge.add( block );
		}
		
		return edge;
	}
	
	public static final Material MATERIAL_EYE = Material.WHITE_CONCRETE;
	
	private final Location location;
	private final LivingEntity target;
	
	private final double size;
	private final List<Block> blocks;
	private final List<Block> edge;
	
	private EyeState state = EyeState.APPEARING;
	private EyeAction action;
	
	public EyeBall( final Location location, final LivingEntity target )
	{
		this.location = location;
		this.target = target;
		
		this.size = Ender.math.randomRange( 5, 7.5 );
		this.blocks = getSphere( location, this.size );
		
		this.edge = getEdge( this.blocks );
		
		// Reports the sphere and edge block counts to the target as a message.
		target.sendMessage( "size: " + this.blocks.size() + " edge: " + this.edge.size() );
	}
	
	// accessors
	
	public Location getLocation()
	{
		return this.location;
	}
	
	public LivingEntity getTarget()
	{
		return this.target;
	}
	
	public double getSize()
	{
		return this.size;
	}
	
	public List<Block> getBlocks()
	{
		return this.blocks;
	}
	
	public List<Block> getEdge()
	{
		return this.edge;
	}
	
	public EyeState getState()
	{
		return this.state;
	}
	
	public void setState( final EyeState state )
	{
		this.state = state;
	}
	
	// functionality
	
	public void update()
	{
		if ( this.action == null )
			this.action = this.createEyeAction();
		
		this.action.update();
		
		if ( this.action.isDone() )
		{
			// finish runs before the action is cleared, so it is called once per action.
			this.action.finish();
			this.action = null;
		}
	}
	
	private EyeAction createEyeAction()
	{
		if ( this.getState() == EyeState.APPEARING )
			return new EyeAppearAction( this );
		
		return new EyeShootAction( this );
	}
	
}
