/*
 * Tells whether a boat is driven by a monster: it needs a passenger and its first passenger must
 * be a Monster, so an empty boat gives false.
 */
package obromex.endercryptschallenge.features.entities.all.boatdriver;

import java.util.List;

import org.bukkit.entity.Boat;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Monster;

public class BoatDriver
{
	/**
	 * The first passenger steers the boat.
	 */
	public static boolean isDrivableBoat( final Boat boat )
	{
		final List<Entity> passengers = boat.getPassengers();
		return !passengers.isEmpty() && passengers.get( 0 ) instanceof Monster;
	}
}
