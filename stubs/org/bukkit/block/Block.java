package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.data.BlockData;

/**
 * Stand-in for the Paper API (stubs/): a block of a World, which holds one per position. It keeps
 * its data; getBlockData hands out a copy, as the real API does.
 */
public class Block
{
	private final World world;
	private final int x;
	private final int y;
	private final int z;
	private BlockData data = Material.AIR.createBlockData();
	
	public Block( final World world, final int x, final int y, final int z )
	{
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}
	
	public int getY()
	{
		return this.y;
	}
	
	public Material getType()
	{
		return this.data.getMaterial();
	}
	
	public void setType( final Material type )
	{
		this.data = type.createBlockData();
	}
	
	public BlockData getBlockData()
	{
		return this.data.clone();
	}
	
	public void setBlockData( final BlockData data )
	{
		this.data = data.clone();
	}
	
	public Block getRelative( final BlockFace face )
	{
		return this.world.getBlockAt( this.x + face.getModX(), this.y + face.getModY(), this.z + face.getModZ() );
	}
	
	public Location getLocation()
	{
		return new Location( this.world, this.x, this.y, this.z );
	}
	
	public boolean isPassable()
	{
		return !this.getType().isSolid();
	}
	
	@Override
	public String toString()
	{
		return this.getType() + " at " + this.x + " " + this.y + " " + this.z;
	}
}
