package org.bukkit.enchantments;

/** Stand-in for the Paper API (stubs/). */
public enum Enchantment
{
	DIG_SPEED;
}
