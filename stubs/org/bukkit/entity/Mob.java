package org.bukkit.entity;

import com.destroystokyo.paper.entity.Pathfinder;

/** Stand-in for the Paper API (stubs/): a mob with a pathfinder and a target. */
public class Mob extends LivingEntity
{
	private final Pathfinder pathfinder = new Pathfinder();
	private LivingEntity target;
	
	public Pathfinder getPathfinder()
	{
		return this.pathfinder;
	}
	
	public LivingEntity getTarget()
	{
		return this.target;
	}
	
	public void setTarget( final LivingEntity target )
	{
		this.target = target;
	}
}
