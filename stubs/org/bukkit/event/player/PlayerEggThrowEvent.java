package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/** Stand-in for the Paper API (stubs/): a player has thrown an egg. */
public class PlayerEggThrowEvent extends Event
{
	private final Player player;
	
	public PlayerEggThrowEvent( final Player player )
	{
		this.player = player;
	}
	
	public Player getPlayer()
	{
		return this.player;
	}
}
