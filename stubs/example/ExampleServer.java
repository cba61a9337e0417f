/*
 * Builds a small stub world around the loaded plug-in, ticks until three changes appear, then
 * prints them.
 */
package example;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.data.Openable;
import org.bukkit.entity.Boat;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.event.player.PlayerEggThrowEvent;
import org.bukkit.util.Vector;

/**
 * The example (stubs/, not in the jar): does the server's part only. It loads the plug-in by its
 * plugin.yml, builds a small world, runs ticks and prints what the features did to it.
 */
public class ExampleServer
{
	public static void main( final String[] args ) throws Exception
	{
		// Bukkit's Server and World are interfaces supplied by the running server; these stubs are
		// built with new, and loadPlugin exists only here.
		final Server server = new Server();
		final World world = new World();
		server.getWorlds().add( world );
		server.loadPlugin();
		
		// the player faces +z; the door is 10 blocks behind, out of sight
		final Player player = world.spawn( new Location( world, 0.5, 64, 0.5 ), Player.class );
		player.setGameMode( GameMode.CREATIVE );
		final Block door = world.getBlockAt( 0, 64, -10 );
		door.setType( Material.OAK_DOOR );
		final Block water = world.getBlockAt( 6, 65, 0 );
		world.getBlockAt( 6, 64, 0 ).setType( Material.STONE );
		water.setType( Material.WATER );
		world.getBlockAt( -4, 64, 4 ).setType( Material.WHEAT );
		final Pig pig = world.spawn( new Location( world, -3.5, 64, 4.5 ), Pig.class );
		pig.setVelocity( new Vector( 0.2, 0, 0 ) );
		final Boat boat = world.spawn( new Location( world, 4.5, 63, 4.5 ), Boat.class );
		final Zombie zombie = world.spawn( boat.getLocation(), Zombie.class );
		boat.addPassenger( zombie );
		
		boolean doorToggled = false;
		boolean waterMoved = false;
		boolean zombieThrown = false;
		for ( int tick = 1; tick <= 2_000_000 && !( doorToggled && waterMoved && zombieThrown ); tick++ )
		{
			server.getScheduler().tick( 1 );
			if ( !doorToggled && ( doorToggled = ( (Openable) door.getBlockData() ).isOpen() ) )
				System.out.println( "tick " + tick + ": the door behind the player opened by itself" );
			if ( !waterMoved && ( waterMoved = water.getType() == Material.AIR ) )
				System.out.println( "tick " + tick + ": the water source moved off its ledge" );
			if ( !zombieThrown && ( zombieThrown = !zombie.isInsideVehicle() ) )
				System.out.println( "tick " + tick + ": the zombie was thrown out of its boat" );
		}
		System.out.println( "pig on wheat jumping: " + pig.isJumping() + ", velocity " + pig.getVelocity().length() );
		
		server.getPluginManager().callEvent( new PlayerEggThrowEvent( player ) );
		server.getScheduler().tick( 200 );
		final Block overPlayer = player.getLocation().add( 0, 20, 0 ).getBlock();
		System.out.println( "creative egg throw, 200 ticks later the block 20 over the player is " + overPlayer.getType() + ": EyeOfDeath is not loaded" );
	}
}
