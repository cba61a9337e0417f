package org.bukkit;

/** Stand-in for the Paper API (stubs/), in the game's order. */
public enum Difficulty
{
	PEACEFUL, EASY, NORMAL, HARD;
}
