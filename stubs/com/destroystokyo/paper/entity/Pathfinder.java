package com.destroystokyo.paper.entity;

import org.bukkit.Location;

/** Stand-in for the Paper API (stubs/): holds the path a mob follows, as its end point. */
public class Pathfinder
{
	private PathResult path;
	
	public void stopPathfinding()
	{
		this.path = null;
	}
	
	public PathResult findPath( final Location location )
	{
		final Location end = location.clone();
		this.path = () -> end.clone();
		return this.path;
	}
	
	public PathResult getCurrentPath()
	{
		return this.path;
	}
	
	public interface PathResult
	{
		Location getFinalPoint();
	}
}
