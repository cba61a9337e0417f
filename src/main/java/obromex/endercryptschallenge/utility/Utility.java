package obromex.endercryptschallenge.utility;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.block.BlockFace;
import org.bukkit.util.Vector;

public class Utility
{
	public static final List<BlockFace> cartesianBlockFaces = Arrays.stream( BlockFace.values() ).filter( BlockFace::isCartesian ).collect( Collectors.toUnmodifiableList() );
	
	/**
	 * The angle of the vector seen from above, in radians from the x axis towards z.
	 */
	public static double getFlatAngle( final Vector vector )
	{
		return Math.atan2( vector.getZ(), vector.getX() );
	}
}
