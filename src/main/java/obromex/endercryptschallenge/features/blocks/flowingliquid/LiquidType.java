/*
 * Pairs each of the two liquids with its material and a move delay in ticks; getType finds the
 * constant whose material matches and gives an empty Optional for any other material, such as AIR.
 */
package obromex.endercryptschallenge.features.blocks.flowingliquid;

import java.util.Arrays;
import java.util.Optional;

import org.bukkit.Material;

public enum LiquidType
{
	/**
	 * The move delay is the game's own flow delay, in ticks.
	 */
	WATER( Material.WATER, 5 ),
	LAVA( Material.LAVA, 30 );
	
	private final Material material;
	private final int moveDelay;
	
	private LiquidType( final Material material, final int moveDelay )
	{
		this.material = material;
		this.moveDelay = moveDelay;
	}
	
	public static Optional<LiquidType> getType( final Material material )
	{
		return Arrays.stream( values() ).filter( type -> type.material == material ).findFirst();
	}
	
	public Material getMaterial()
	{
		return this.material;
	}
	
	public int getMoveDelay()
	{
		return this.moveDelay;
	}
}
