/*
 * Answers questions about one world difficulty: whether it differs from another, whether it ranks
 * below one, and which of three values applies.
 */
package obromex.endercryptschallenge.utility.difficulty;

import org.bukkit.Difficulty;

public class DifficultyRating
{
	private final Difficulty difficulty;
	
	public DifficultyRating( final Difficulty difficulty )
	{
		this.difficulty = difficulty;
	}
	
	public boolean isNot( final Difficulty difficulty )
	{
		return this.difficulty != difficulty;
	}
	
	/**
	 * Difficulty lists PEACEFUL, EASY, NORMAL and HARD in that order.
	 */
	public boolean isEasierThan( final Difficulty difficulty )
	{
		// Example: EASY against NORMAL compares negative and gives true; HARD against HARD
		// compares 0 and gives false.
		return this.difficulty.compareTo( difficulty ) < 0;
	}
	
	/**
	 * Peaceful counts as easy.
	 */
	public double asDoubleValue( final double easy, final double normal, final double hard )
	{
		switch ( this.difficulty )
		{
			case HARD:
				return hard;
			case NORMAL:
				return normal;
			default:
				return easy;
		}
	}
}
