package org.bukkit.entity;

import org.bukkit.GameMode;

/** Stand-in for the Paper API (stubs/): a player is spawned into a World like any entity. */
public class Player extends HumanEntity
{
	private GameMode gameMode = GameMode.SURVIVAL;
	
	public GameMode getGameMode()
	{
		return this.gameMode;
	}
	
	public void setGameMode( final GameMode gameMode )
	{
		this.gameMode = gameMode;
	}
}
