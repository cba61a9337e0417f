package org.bukkit.block;

/** Stand-in for the Paper API (stubs/): the six sides of a block, and the block itself. */
public enum BlockFace
{
	NORTH( 0, 0, -1 ),
	EAST( 1, 0, 0 ),
	SOUTH( 0, 0, 1 ),
	WEST( -1, 0, 0 ),
	UP( 0, 1, 0 ),
	DOWN( 0, -1, 0 ),
	SELF( 0, 0, 0 );
	
	private final int modX;
	private final int modY;
	private final int modZ;
	
	private BlockFace( final int modX, final int modY, final int modZ )
	{
		this.modX = modX;
		this.modY = modY;
		this.modZ = modZ;
	}
	
	public int getModX()
	{
		return this.modX;
	}
	
	public int getModY()
	{
		return this.modY;
	}
	
	public int getModZ()
	{
		return this.modZ;
	}
	
	public boolean isCartesian()
	{
		return Math.abs( this.modX ) + Math.abs( this.modY ) + Math.abs( this.modZ ) == 1;
	}
}
