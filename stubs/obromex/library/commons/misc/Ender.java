package obromex.library.commons.misc;

/**
 * Stand-in for the maker's own library, which cannot be had (stubs/): the math helpers that the
 * plug-in calls, written from its callers. It ships inside the plug-in jar.
 */
public final class Ender
{
	public static final EnderMath math = new EnderMath();
	
	public static final class EnderMath
	{
		/**
		 * The turn from a to b, in radians, wrapped into (-pi, pi].
		 */
		public double angleDifference( final double a, final double b )
		{
			final double difference = ( b - a ) % ( 2 * Math.PI );
			if ( difference > Math.PI )
				return difference - 2 * Math.PI;
			if ( difference <= -Math.PI )
				return difference + 2 * Math.PI;
			return difference;
		}
		
		/** From min, inclusive, to max, exclusive. */
		public double randomRange( final double min, final double max )
		{
			return min + Math.random() * ( max - min );
		}
		
		/** From min, inclusive, to max, exclusive. */
		public int randomRange( final int min, final int max )
		{
			return (int) Math.floor( this.randomRange( (double) min, (double) max ) );
		}
	}
}
