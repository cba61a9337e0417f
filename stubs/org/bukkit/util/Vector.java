package org.bukkit.util;

/** Stand-in for the Paper API (stubs/): normalize and multiply change it in place and return it. */
public class Vector
{
	private double x;
	private double y;
	private double z;
	
	public Vector( final double x, final double y, final double z )
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}
	
	public double getX()
	{
		return this.x;
	}
	
	public double getY()
	{
		return this.y;
	}
	
	public double getZ()
	{
		return this.z;
	}
	
	public double length()
	{
		return Math.sqrt( this.x * this.x + this.y * this.y + this.z * this.z );
	}
	
	public Vector multiply( final double factor )
	{
		this.x *= factor;
		this.y *= factor;
		this.z *= factor;
		return this;
	}
	
	public Vector normalize()
	{
		return this.multiply( 1 / this.length() );
	}
	
	@Override
	public Vector clone()
	{
		return new Vector( this.x, this.y, this.z );
	}
}
