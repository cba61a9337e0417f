package org.bukkit;

import java.util.function.Function;

import org.bukkit.block.data.BlockData;
import org.bukkit.block.data.Levelled;
import org.bukkit.block.data.Openable;

/**
 * Stand-in for the Paper API (stubs/): the materials that the plug-in, its tests and the example
 * use, each knowing the kind of block data it carries and whether it is solid.
 */
public enum Material
{
	AIR( false, BlockData::new ),
	STONE( true, BlockData::new ),
	WHITE_CONCRETE( true, BlockData::new ),
	WATER( false, Levelled::new ),
	LAVA( false, Levelled::new ),
	OAK_DOOR( true, Openable::new ),
	WHEAT( false, BlockData::new ),
	CARROTS( false, BlockData::new ),
	POTATOES( false, BlockData::new ),
	BEETROOTS( false, BlockData::new );
	
	private final boolean solid;
	private final Function<Material, BlockData> data;
	
	private Material( final boolean solid, final Function<Material, BlockData> data )
	{
		this.solid = solid;
		this.data = data;
	}
	
	public boolean isSolid()
	{
		return this.solid;
	}
	
	public BlockData createBlockData()
	{
		return this.data.apply( this );
	}
}
