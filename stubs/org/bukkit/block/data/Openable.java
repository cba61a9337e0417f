package org.bukkit.block.data;

import org.bukkit.Material;

/** Stand-in for the Paper API (stubs/): the data of a door. */
public class Openable extends BlockData
{
	private boolean open = false;
	
	public Openable( final Material material )
	{
		super( material );
	}
	
	public boolean isOpen()
	{
		return this.open;
	}
	
	public void setOpen( final boolean open )
	{
		this.open = open;
	}
}
