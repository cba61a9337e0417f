package org.bukkit;

/** Stand-in for the Paper API (stubs/). */
public enum GameMode
{
	SURVIVAL, CREATIVE;
}
