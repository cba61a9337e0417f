package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

/**
 * Stand-in for the Paper API (stubs/): an entity in memory with its location, velocity, vehicle and
 * passengers. Locations and the passenger list are handed out as copies, as the real API does.
 */
public class Entity
{
	private final List<Entity> passengers = new ArrayList<>();
	private Location location;
	private Vector velocity = new Vector( 0, 0, 0 );
	private Entity vehicle;
	
	public Location getLocation()
	{
		return this.location.clone();
	}
	
	public World getWorld()
	{
		return this.location.getWorld();
	}
	
	public boolean teleport( final Location location )
	{
		this.location = location.clone();
		return true;
	}
	
	public Vector getVelocity()
	{
		return this.velocity.clone();
	}
	
	public void setVelocity( final Vector velocity )
	{
		this.velocity = velocity.clone();
	}
	
	public List<Entity> getPassengers()
	{
		return new ArrayList<>( this.passengers );
	}
	
	public boolean addPassenger( final Entity passenger )
	{
		passenger.vehicle = this;
		return this.passengers.add( passenger );
	}
	
	public boolean removePassenger( final Entity passenger )
	{
		if ( !this.passengers.remove( passenger ) )
			return false;
		passenger.vehicle = null;
		return true;
	}
	
	public Entity getVehicle()
	{
		return this.vehicle;
	}
	
	public boolean isInsideVehicle()
	{
		return this.vehicle != null;
	}
	
	public void sendMessage( final String message )
	{
		System.out.println( "to " + this.getClass().getSimpleName() + ": " + message );
	}
}
