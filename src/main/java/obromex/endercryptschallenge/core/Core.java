/*
 * Builds each listed feature not marked DisabledFeature, registers it as an event listener and
 * drives all of them from one task that runs every server tick. Each tick calls onTick, then
 * samples three random blocks around each player of every world and hands each one to
 * onCycleBlock. On one tick in twenty the features also get onSecond and then onCycleEntity for
 * every entity. Features keep this Core, which gives them the plug-in.
 */
package obromex.endercryptschallenge.core;

import obromex.endercryptschallenge.features.blocks.flowingliquid.FlowingLiquid;
import obromex.endercryptschallenge.features.blocks.spookdoor.SpookDoor;
import obromex.endercryptschallenge.features.disabled.enchantedtools.EnchantedTools;
import obromex.endercryptschallenge.features.disabled.eyeofdeath.EyeOfDeath;
import obromex.endercryptschallenge.features.disabled.randomsounds.RandomSounds;
import obromex.endercryptschallenge.features.entities.all.jumpplants.JumpPlants;
import obromex.endercryptschallenge.features.entities.all.jumpy.JumpyMonsters;
import obromex.endercryptschallenge.features.entities.all.noboats.NoMonsterBoats;
import obromex.endercryptschallenge.modules.features.DisabledFeature;
import obromex.endercryptschallenge.modules.features.MinecraftFeature;
import obromex.library.commons.misc.Ender;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Core
{
	/**
	 * The order of this list is the order in which every hook reaches the features; each entry
	 * needs a public constructor taking just a Core.
	 */
	private static final List<Class<? extends MinecraftFeature>> featureTypes = List.of( SpookDoor.class, FlowingLiquid.class, EnchantedTools.class, EyeOfDeath.class, RandomSounds.class, JumpPlants.class, JumpyMonsters.class, NoMonsterBoats.class );
	/**
	 * Blocks cycled per player each tick, like the game's three random ticks per chunk section.
	 */
	private static final int cycledBlocks = 3;
	private static final int cycleRadius = 16;
	private static final int ticksPerSecond = 20;
	
	private final JavaPlugin plugin;
	private final List<MinecraftFeature> features = new ArrayList<>();
	/**
	 * Read before it is raised, so calls 0, 20, 40 and so on run the once-a-second pass, and the
	 * very first tick already does.
	 */
	private long tick = 0;
	
	public Core( final JavaPlugin plugin )
	{
		this.plugin = plugin;
		for ( final Class<? extends MinecraftFeature> type : featureTypes )
		{
			if ( type.isAnnotationPresent( DisabledFeature.class ) )
				continue;
			final MinecraftFeature feature;
			try
			{
				// getConstructor sees only public constructors; a missing one, or an exception
				// thrown inside the constructor, is rethrown here out of onEnable.
				feature = type.getConstructor( Core.class ).newInstance( this );
			}
			catch ( final ReflectiveOperationException e )
			{
				throw new IllegalStateException( "cannot create feature " + type.getSimpleName(), e );
			}
			plugin.getServer().getPluginManager().registerEvents( feature, plugin );
			this.features.add( feature );
		}
		// Period 1 calls tick once per server tick, on the server thread.
		plugin.getServer().getScheduler().runTaskTimer( plugin, this::tick, 0, 1 );
	}
	
	public JavaPlugin getPlugin()
	{
		return this.plugin;
	}
	
	private void tick()
	{
		this.features.forEach( MinecraftFeature::onTick );
		final List<World> worlds = this.plugin.getServer().getWorlds();
		for ( final World world : worlds )
			for ( final Player player : world.getPlayers() )
				for ( int i = 0; i < cycledBlocks; i++ )
				{
					// Bukkit's getLocation returns a copy, so adding the offsets moves only this
					// location, never the player.
					final Block block = player.getLocation().add( this.randomOffset(), this.randomOffset(), this.randomOffset() ).getBlock();
					// Every feature gets the same block in list order, so a later one sees any
					// change an earlier one made.
					this.features.forEach( feature -> feature.onCycleBlock( block ) );
				}
		
		if ( this.tick++ % ticksPerSecond != 0 )
			return;
		this.features.forEach( MinecraftFeature::onSecond );
		for ( final World world : worlds )
			for ( final Entity entity : world.getEntities() )
				this.features.forEach( feature -> feature.onCycleEntity( entity ) );
	}
	
	private int randomOffset()
	{
		// With randomRange excluding its maximum, each offset lies in -16 to 16, so the sampled
		// cube is 33 blocks wide.
		return Ender.math.randomRange( -cycleRadius, cycleRadius + 1 );
	}
}
