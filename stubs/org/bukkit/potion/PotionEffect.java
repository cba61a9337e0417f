package org.bukkit.potion;

/** Stand-in for the Paper API (stubs/): an effect, its length in ticks and its amplifier. */
public class PotionEffect
{
	private final PotionEffectType type;
	private final int duration;
	private final int amplifier;
	
	public PotionEffect( final PotionEffectType type, final int duration, final int amplifier, final boolean ambient, final boolean particles )
	{
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
	}
	
	public PotionEffectType getType()
	{
		return this.type;
	}
	
	public int getDuration()
	{
		return this.duration;
	}
	
	public int getAmplifier()
	{
		return this.amplifier;
	}
}
