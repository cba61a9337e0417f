package org.bukkit.entity;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/** Stand-in for the Paper API (stubs/): a living entity, with a player's eye height for all. */
public class LivingEntity extends Entity
{
	private final Map<PotionEffectType, PotionEffect> effects = new HashMap<>();
	private boolean jumping = false;
	
	public double getEyeHeight()
	{
		// Fixed at 1.62 for every entity in this stub; in Paper it varies by entity type.
		return 1.62;
	}
	
	public Location getEyeLocation()
	{
		return this.getLocation().add( 0, this.getEyeHeight(), 0 );
	}
	
	public boolean addPotionEffect( final PotionEffect effect )
	{
		this.effects.put( effect.getType(), effect );
		return true;
	}
	
	public PotionEffect getPotionEffect( final PotionEffectType type )
	{
		return this.effects.get( type );
	}
	
	public boolean isJumping()
	{
		return this.jumping;
	}
	
	public void setJumping( final boolean jumping )
	{
		this.jumping = jumping;
	}
}
