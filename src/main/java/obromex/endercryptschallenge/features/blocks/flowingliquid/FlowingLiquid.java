/*
 * Picks up liquid source blocks that Core's random block cycle reaches and keeps them as Liquid
 * objects, advancing them every tick. Each tick first drops those whose isAlive is false, then
 * calls update on the rest, so a dropped one is never updated again.
 */
package obromex.endercryptschallenge.features.blocks.flowingliquid;

import obromex.endercryptschallenge.core.Core;
import obromex.endercryptschallenge.modules.features.MinecraftFeature;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.block.data.BlockData;
import org.bukkit.block.data.Levelled;

public class FlowingLiquid extends MinecraftFeature
{
	private final List<Liquid> liquids = new ArrayList<>();
	
	public FlowingLiquid( final Core core )
	{
		super( core );
	}
	
	/**
	 * A source block of a liquid that the cycle reaches starts moving.
	 */
	@Override
	public void onCycleBlock( final Block block )
	{
		if ( LiquidType.getType( block.getType() ).isEmpty() )
			return;
		final BlockData blockData = block.getBlockData();
		// Level 0 marks a source; flowing liquid has a higher level and is never tracked.
		if ( blockData instanceof Levelled && ( (Levelled) blockData ).getLevel() == 0 )
			this.liquids.add( new Liquid( block ) );
	}
	
	@Override
	public void onTick()
	{
		this.liquids.removeIf( liquid -> !liquid.isAlive() );
		this.liquids.forEach( Liquid::update );
	}
}
