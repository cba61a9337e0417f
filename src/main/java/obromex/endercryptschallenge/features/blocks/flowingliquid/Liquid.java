/*
 * A single liquid block that moves through the world on its own. Each update advances two
 * counters. move then waits until the timer outruns the type's move delay plus a growing decay.
 * After that it tries the shuffled sideways and downward faces and steps into the first empty
 * cell, or the first non-source cell of the same liquid. The instance dies after 100 idle updates,
 * when its block no longer holds its material, when decay reaches 250, or once it finds three or
 * more same-liquid source neighbours. Callers keep calling update while isAlive holds.
 */
package obromex.endercryptschallenge.features.blocks.flowingliquid;

import obromex.endercryptschallenge.utility.Utility;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.data.BlockData;
import org.bukkit.block.data.Levelled;

public class Liquid
{
	/**
	 * Upward faces are filtered out, so the liquid only moves sideways or down; every instance
	 * shuffles this one shared list in place.
	 */
	private static final List<BlockFace> directions = Utility.cartesianBlockFaces.stream().filter( b -> b.getModY() <= 0 ).collect( Collectors.toList() );
	private static final int lifetime = 100;
	private static final double maxDecay = 250;
	
	private final LiquidType type;
	private Block block;
	private double decay = 0;
	private int timer = 0;
	private int idleTimer = 0;
	private boolean merged = false;
	
	public Liquid( final Block block )
	{
		this.type = LiquidType.getType( block.getType() ).orElseThrow( () -> new IllegalArgumentException( "unknown liquid type: " + block.getType() ) );
		this.block = block;
	}
	
	public LiquidType getType()
	{
		return this.type;
	}
	
	public boolean isAlive()
	{
		return this.idleTimer < lifetime && this.block.getType() == this.type.getMaterial() && !this.merged && this.decay < maxDecay;
	}
	
	public void update()
	{
		this.idleTimer += 1;
		this.timer++;
		this.move();
	}
	
	private void move()
	{
		{
			// Decay climbs 0.05 per call, so without a downward move it reaches the 250 cap after
			// 5000 calls, and each step also makes moves rarer.
			this.decay += 0.05; // constantly decaying speed
			final double speed = this.type.getMoveDelay() + this.decay;
			// The cast truncates toward zero: with a move delay of 2 and decay 0.05, timer 1 gives
			// -1 and waits, while timer 2 gives 0, moves and resets the timer to 0.
			final int newTimer = (int) ( this.timer - speed );
			if ( newTimer < 0 )
				return;
			this.timer = newTimer;
		}
		
		Collections.shuffle( Liquid.directions );
		
		boolean moved = false;
		int sames = 0;
		// After a move, this.block is the new cell, so the remaining faces are checked around it.
		for ( final BlockFace direction : Liquid.directions )
		{
			final Block potential = this.block.getRelative( direction );
			
			switch ( this.checkBlockMovability( potential ) )
			{
				case MOVABLE:
					if ( !moved )
					{
						this.moveTo( potential );
						moved = true;
					}
					break;
				
				case COMPATIBLE:
					sames++;
					break;
				
				default:
					// ignore
			}
		}
		
		if ( sames >= 3 )
		{
			// all blocks around are the same type, its a pool, so it should merge and poof
			this.merged = true;
		}
	}
	
	private Movable checkBlockMovability( final Block block )
	{
		final Material material = block.getType();
		
		// can move here
		if ( material == Material.AIR )
			return Movable.MOVABLE;
		
		// not this liquid
		if ( material != this.type.getMaterial() )
			return Movable.IMMOVABLE;
		
		// check if its a full source block
		if ( this.isSourceBlock( block ) )
			return Movable.COMPATIBLE;
		return Movable.MOVABLE;
	}
	
	private void moveTo( final Block target )
	{
		// The target's own data decides what is left behind: stepping into a flowing cell of this
		// liquid leaves a level-1 copy, and stepping into air leaves air. Any downward step clears
		// decay.
		final BlockData blockData = target.getBlockData();
		// return flowing liquid when leaving
		if ( blockData instanceof Levelled )
		{
			final Levelled levelled = (Levelled) blockData;
			levelled.setLevel( 1 );
			this.block.setBlockData( levelled );
		}
		else
		{
			this.block.setType( Material.AIR );
		}
		
		// decay slowdown
		if ( target.getY() < this.block.getY() )
			this.decay = 0;
		
		this.block = target;
		this.block.setType( this.type.getMaterial() );
		
		this.idleTimer = 0;
	}
	
	/**
	 * Throws when the block has no level data; it is only reached for blocks of this liquid's
	 * material.
	 */
	private boolean isSourceBlock( final Block block )
	{
		final BlockData blockData = block.getBlockData();
		if ( blockData instanceof Levelled )
		{
			final Levelled levelled = (Levelled) blockData;
			final int level = levelled.getLevel();
			if ( level == 0 )
				return true;
			return false;
		}
		else
		{
			throw new IllegalStateException( "failed to check water level on " + block );
		}
	}
	
	@Override
	public String toString()
	{
		return Liquid.class.getSimpleName() + " [material=" + this.type.getMaterial() + "]";
	}
	
	private static enum Movable
	{
		MOVABLE,
		COMPATIBLE,
		IMMOVABLE;
	}
	
}
