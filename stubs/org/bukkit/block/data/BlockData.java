package org.bukkit.block.data;

import org.bukkit.Material;

/** Stand-in for the Paper API (stubs/): the data of a plain block, its material. */
public class BlockData implements Cloneable
{
	private final Material material;
	
	public BlockData( final Material material )
	{
		this.material = material;
	}
	
	public Material getMaterial()
	{
		return this.material;
	}
	
	@Override
	public BlockData clone()
	{
		try
		{
			return (BlockData) super.clone();
		}
		catch ( final CloneNotSupportedException e )
		{
			throw new AssertionError( e );
		}
	}
}
