package org.bukkit;

import java.util.Collection;
import java.util.stream.Collectors;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

/**
 * Stand-in for the Paper API (stubs/): a point in a world with a yaw; add and subtract change it in
 * place and return it, as in the real API.
 */
public class Location
{
	private final World world;
	private double x;
	private double y;
	private double z;
	/**
	 * This stub keeps a yaw but no pitch, unlike Bukkit's Location, which also stores and copies a
	 * pitch.
	 */
	private float yaw;
	
	public Location( final World world, final double x, final double y, final double z )
	{
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}
	
	public World getWorld()
	{
		return this.world;
	}
	
	public double getX()
	{
		return this.x;
	}
	
	public double getY()
	{
		return this.y;
	}
	
	public double getZ()
	{
		return this.z;
	}
	
	public float getYaw()
	{
		return this.yaw;
	}
	
	public void setYaw( final float yaw )
	{
		this.yaw = yaw;
	}
	
	public Location add( final double x, final double y, final double z )
	{
		this.x += x;
		this.y += y;
		this.z += z;
		return this;
	}
	
	public Location add( final Vector vector )
	{
		return this.add( vector.getX(), vector.getY(), vector.getZ() );
	}
	
	public Location subtract( final Location location )
	{
		return this.add( -location.x, -location.y, -location.z );
	}
	
	/**
	 * No world check here, unlike Bukkit, which throws IllegalArgumentException for locations in
	 * different worlds.
	 */
	public double distance( final Location location )
	{
		return Math.sqrt( Math.pow( this.x - location.x, 2 ) + Math.pow( this.y - location.y, 2 ) + Math.pow( this.z - location.z, 2 ) );
	}
	
	public Block getBlock()
	{
		return this.world.getBlockAt( (int) Math.floor( this.x ), (int) Math.floor( this.y ), (int) Math.floor( this.z ) );
	}
	
	public Location toBlockLocation()
	{
		final Location location = this.getBlock().getLocation();
		location.yaw = this.yaw;
		return location;
	}
	
	public Vector toVector()
	{
		return new Vector( this.x, this.y, this.z );
	}
	
	public Collection<Player> getNearbyPlayers( final double radius )
	{
		return this.world.getPlayers().stream().filter( player -> player.getLocation().distance( this ) <= radius ).collect( Collectors.toList() );
	}
	
	@Override
	public Location clone()
	{
		final Location location = new Location( this.world, this.x, this.y, this.z );
		location.yaw = this.yaw;
		return location;
	}
}
