package org.bukkit.entity;

/** Stand-in for the Paper API (stubs/). */
public class Witch extends Monster
{
}
