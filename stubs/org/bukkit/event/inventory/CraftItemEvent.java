package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

/** Stand-in for the Paper API (stubs/), for compiling only: nothing in this host crafts. */
public abstract class CraftItemEvent extends Event
{
	public abstract HumanEntity getWhoClicked();
	
	public abstract ItemStack getCurrentItem();
}
