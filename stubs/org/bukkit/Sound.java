package org.bukkit;

/** Stand-in for the Paper API (stubs/): a few of the game's sounds. */
public enum Sound
{
	AMBIENT_CAVE, BLOCK_WOODEN_DOOR_OPEN, ENTITY_CREEPER_PRIMED, ENTITY_ENDERMAN_STARE;
}
