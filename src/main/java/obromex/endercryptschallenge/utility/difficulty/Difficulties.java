/*
 * Rates an entity by the difficulty of its world, read anew on every call.
 */
package obromex.endercryptschallenge.utility.difficulty;

import org.bukkit.entity.Entity;

public class Difficulties
{
	public static DifficultyRating getFor( final Entity entity )
	{
		return new DifficultyRating( entity.getWorld().getDifficulty() );
	}
}
