package org.bukkit.potion;

/** Stand-in for the Paper API (stubs/). */
public enum PotionEffectType
{
	JUMP;
}
