package org.bukkit.entity;

/** Stand-in for the Paper API (stubs/): teleports up to 32 blocks away on x and z. */
public class Enderman extends Monster
{
	public boolean teleportRandomly()
	{
		return this.teleport( this.getLocation().add( ( Math.random() - 0.5 ) * 64, 0, ( Math.random() - 0.5 ) * 64 ) );
	}
}
