package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

/** Stand-in for the Paper API (stubs/): one entity hit by another. */
public class EntityDamageByEntityEvent extends Event
{
	private final Entity damager;
	private final Entity entity;
	
	public EntityDamageByEntityEvent( final Entity damager, final Entity entity )
	{
		this.damager = damager;
		this.entity = entity;
	}
	
	public Entity getDamager()
	{
		return this.damager;
	}
	
	public Entity getEntity()
	{
		return this.entity;
	}
}
