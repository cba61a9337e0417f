package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

/**
 * Stand-in for the Paper API (stubs/): a world in memory. Every block is air until it is set, and
 * each position has one Block object.
 */
public class World
{
	private final Map<List<Integer>, Block> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	/**
	 * Fixed at NORMAL until set, where a real world takes it from server settings.
	 */
	private Difficulty difficulty = Difficulty.NORMAL;
	
	public Block getBlockAt( final int x, final int y, final int z )
	{
		return this.blocks.computeIfAbsent( List.of( x, y, z ), key -> new Block( this, x, y, z ) );
	}
	
	public List<Entity> getEntities()
	{
		return new ArrayList<>( this.entities );
	}
	
	public List<Player> getPlayers()
	{
		return this.entities.stream().filter( Player.class::isInstance ).map( Player.class::cast ).collect( Collectors.toList() );
	}
	
	public <T extends Entity> T spawn( final Location location, final Class<T> type )
	{
		try
		{
			final T entity = type.getDeclaredConstructor().newInstance();
			entity.teleport( location );
			this.entities.add( entity );
			return entity;
		}
		catch ( final ReflectiveOperationException e )
		{
			throw new IllegalArgumentException( "cannot spawn " + type, e );
		}
	}
	
	/**
	 * Only prints the sound; no player hears it.
	 */
	public void playSound( final Location location, final Sound sound, final float volume, final float pitch )
	{
		System.out.println( "sound " + sound + " at " + location.getBlock() );
	}
	
	public Difficulty getDifficulty()
	{
		return this.difficulty;
	}
	
	public void setDifficulty( final Difficulty difficulty )
	{
		this.difficulty = difficulty;
	}
}
