package org.bukkit.block.data;

import org.bukkit.Material;

/** Stand-in for the Paper API (stubs/): liquid data; level 0 is a source. */
public class Levelled extends BlockData
{
	private int level = 0;
	
	public Levelled( final Material material )
	{
		super( material );
	}
	
	public int getLevel()
	{
		return this.level;
	}
	
	public void setLevel( final int level )
	{
		this.level = level;
	}
}
