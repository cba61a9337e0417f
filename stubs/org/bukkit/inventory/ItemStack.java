package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

/** Stand-in for the Paper API (stubs/), for compiling only: nothing in this host makes items. */
public abstract class ItemStack
{
	public abstract Material getType();
	
	public abstract String getI18NDisplayName();
	
	public abstract void addEnchantment( Enchantment enchantment, int level );
}
