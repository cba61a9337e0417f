/*
 * Runs the whole plug-in on the in-memory server: each test builds blocks or entities with the
 * helpers below, advances the scheduler and checks what one feature did. All tests share the
 * player spawned in start at 0.5, 64, 0.5, whose position centres the random block cycle, so test
 * blocks sit within 16 blocks of it.
 */
package obromex.endercryptschallenge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.bukkit.Difficulty;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.data.Openable;
import org.bukkit.entity.Boat;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Mob;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerEggThrowEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Loads the plug-in by plugin.yml into the stand-in server, then ticks it. Features act by chance:
 * the tick counts keep a false failure below one in a million.
 */
class ChallengePluginTest
{
	private Server server;
	private World world;
	private Player player;
	
	@BeforeEach
	void start() throws Exception
	{
		this.server = new Server();
		this.world = new World();
		this.server.getWorlds().add( this.world );
		this.server.loadPlugin();
		// faces +z
		this.player = this.spawn( Player.class, 0.5, 0.5 );
	}
	
	@Test
	void startLeavesDisabledFeaturesOut()
	{
		this.player.setGameMode( GameMode.CREATIVE );
		this.server.getPluginManager().callEvent( new PlayerEggThrowEvent( this.player ) );
		this.tick( 200 );
		// Air 20 blocks over the player after 200 ticks shows that nothing reacted to a creative
		// player's egg throw, which the test takes to mean the disabled features were never
		// registered.
		assertEquals( Material.AIR, this.player.getLocation().add( 0, 20, 0 ).getBlock().getType() );
	}
	
	// SpookDoor
	
	@Test
	void doorOutOfSightToggles()
	{
		// The cube spans x -3 to 2 and z -14 to -9, behind a player facing +z. With three samples
		// a tick from a cube of 35,937 blocks, a door is hit with chance 3 × 216 / 35,937 ≈ 0.018
		// per tick, some 180 times in 10,000 ticks.
		final List<Block> behind = this.doors( -3, -14 );
		assertTrue( this.tickUntil( () -> anyOpen( behind ), 10_000 ) );
	}
	
	@Test
	void doorNearOrWatchedIsLeftAlone()
	{
		final Location facingWest = this.player.getLocation();
		// Yaw 90 faces -x, so the watched cube at x -12 to -7 lies ahead of the player, while the
		// near cube surrounds the player's own column.
		facingWest.setYaw( 90 );
		this.player.teleport( facingWest );
		final List<Block> near = this.doors( -3, -3 );
		final List<Block> watched = this.doors( -12, -3 );
		this.tick( 15_000 );
		assertFalse( anyOpen( near ) );
		assertFalse( anyOpen( watched ) );
	}
	
	// FlowingLiquid
	
	@Test
	void liquidSourceMoves()
	{
		final Block shaft = this.fall();
		// Air where the source stood shows the water itself moved down, not that a still source
		// spilled into the shaft.
		assertEquals( Material.AIR, shaft.getRelative( BlockFace.UP ).getType() );
	}
	
	@Test
	void idleLiquidIsDroppedAndStops()
	{
		// The 110 ticks before the floor opens give the liquid, idle in its closed shaft, time to
		// stop being tracked.
		this.assertStops( this.fall(), 110 );
	}
	
	@Test
	void mergedLiquidIsDroppedAndStops()
	{
		final Block shaft = this.fall();
		// Water on all four sides replaces the shaft's stone walls, so the fallen water meets
		// other water; it is expected to be dropped within 20 ticks.
		for ( final BlockFace side : List.of( BlockFace.NORTH, BlockFace.EAST, BlockFace.SOUTH, BlockFace.WEST ) )
			shaft.getRelative( side ).setType( Material.WATER );
		this.assertStops( shaft, 20 );
	}
	
	// JumpPlants
	
	@Test
	void mobOnCropsJumpsInPlace()
	{
		this.world.getBlockAt( 5, 64, 5 ).setType( Material.WHEAT );
		final Pig pig = this.spawn( Pig.class, 5.5, 5.5 );
		pig.setVelocity( new Vector( 0.2, 0, 0 ) );
		pig.getPathfinder().findPath( new Location( this.world, 30, 64, 30 ) );
		// One tick is enough even for a once-a-second hook, since Core's first tick runs that pass
		// too.
		this.tick( 1 );
		assertTrue( pig.isJumping() );
		assertEquals( 0, pig.getVelocity().length() );
		assertSame( this.world.getBlockAt( 5, 64, 5 ), pig.getPathfinder().getCurrentPath().getFinalPoint().getBlock() );
	}
	
	@Test
	void noJumpUnderCeilingOffCropsOrForUnlistedMob()
	{
		this.world.getBlockAt( 5, 64, 5 ).setType( Material.WHEAT );
		this.world.getBlockAt( 5, 66, 5 ).setType( Material.STONE );
		this.world.getBlockAt( 9, 64, 9 ).setType( Material.WHEAT );
		// Each mob misses one condition: stone at y 66 roofs the first pig, the second pig stands
		// off the crops, and the third is an Enderman on wheat.
		final List<Mob> mobs = List.of( this.spawn( Pig.class, 5.5, 5.5 ), this.spawn( Pig.class, 7.5, 7.5 ), this.spawn( Enderman.class, 9.5, 9.5 ) );
		this.tick( 1 );
		mobs.forEach( mob -> assertFalse( mob.isJumping() ) );
	}
	
	// JumpyMonsters
	
	@Test
	void monsterGetsJumpBoost()
	{
		final Zombie zombie = this.spawn( Zombie.class, 5.5, 5.5 );
		assertTrue( this.tickUntil( () -> zombie.getPotionEffect( PotionEffectType.JUMP ) != null, 2_000 ) );
		final PotionEffect effect = zombie.getPotionEffect( PotionEffectType.JUMP );
		// Amplifier 2 is Jump Boost level III, and 15 ticks is under one second.
		assertEquals( 2, effect.getAmplifier() );
		assertEquals( 15, effect.getDuration() );
	}
	
	@Test
	void noJumpBoostForAnimal()
	{
		final Pig pig = this.spawn( Pig.class, 5.5, 5.5 );
		this.tick( 2_000 );
		assertNull( pig.getPotionEffect( PotionEffectType.JUMP ) );
	}
	
	// NoMonsterBoats
	
	@Test
	void monsterIsThrownOutOfBoat()
	{
		final Zombie zombie = this.aboard( Zombie.class );
		assertTrue( this.tickUntil( () -> !zombie.isInsideVehicle(), 10_000 ) );
	}
	
	@Test
	void animalStaysAboard()
	{
		final Pig pig = this.aboard( Pig.class );
		this.tick( 2_000 );
		assertTrue( pig.isInsideVehicle() );
	}
	
	@Test
	void throwOffChanceFollowsDifficultyAndDriver()
	{
		this.world.setDifficulty( Difficulty.HARD );
		final List<Zombie> drivers = new ArrayList<>();
		final List<Zombie> riders = new ArrayList<>();
		for ( int i = 0; i < 4_000; i++ )
		{
			drivers.add( this.aboard( Zombie.class ) );
			final Zombie rider = this.spawn( Zombie.class, 3.5, 3.5 );
			// The pig boards first and so drives, leaving the zombie a mere rider.
			this.aboard( Pig.class ).getVehicle().addPassenger( rider );
			riders.add( rider );
		}
		// One tick is one entity pass. Drivers expect 4,000 × 0.3 / 4 = 300 throws with a spread
		// of about 17, riders 4,000 × 0.3 = 1,200 with a spread of about 29, so the bounds 500 and
		// 1,000 lie many spreads away.
		this.tick( 1 );
		// 30% on hard, a quarter of that where a monster drives
		assertTrue( drivers.stream().filter( zombie -> !zombie.isInsideVehicle() ).count() < 500 );
		assertTrue( riders.stream().filter( zombie -> !zombie.isInsideVehicle() ).count() > 1_000 );
	}
	
	@Test
	void hitMonsterIsThrownOffAndTargetsAttacker()
	{
		final Zombie zombie = this.aboard( Zombie.class );
		final Enderman enderman = this.aboard( Enderman.class );
		final Location before = enderman.getLocation();
		this.hit( this.player, zombie );
		this.hit( this.player, enderman );
		assertFalse( zombie.isInsideVehicle() || enderman.isInsideVehicle() );
		assertSame( this.player, zombie.getTarget() );
		assertSame( this.player, enderman.getTarget() );
		assertNotEquals( 0, enderman.getLocation().distance( before ) );
	}
	
	@Test
	void hitByNonLivingThrowsOffWithoutTarget()
	{
		final Zombie zombie = this.aboard( Zombie.class );
		// A fireball is not a living entity, so there is no attacker to target.
		this.hit( this.spawn( Fireball.class, 2, 2 ), zombie );
		assertFalse( zombie.isInsideVehicle() );
		assertNull( zombie.getTarget() );
	}
	
	// helpers
	
	private void tick( final int ticks )
	{
		this.server.getScheduler().tick( ticks );
	}
	
	private boolean tickUntil( final BooleanSupplier done, final int maxTicks )
	{
		// The check comes before each tick, so a condition already true costs no ticks, and the
		// final check lets a success on the last tick count.
		for ( int i = 0; i < maxTicks && !done.getAsBoolean(); i++ )
			this.tick( 1 );
		return done.getAsBoolean();
	}
	
	private <T extends Entity> T spawn( final Class<T> type, final double x, final double z )
	{
		return this.world.spawn( new Location( this.world, x, 64, z ), type );
	}
	
	private <T extends Entity> T aboard( final Class<T> type )
	{
		final Boat boat = this.spawn( Boat.class, 3.5, 3.5 );
		final T passenger = this.spawn( type, 3.5, 3.5 );
		boat.addPassenger( passenger );
		return passenger;
	}
	
	private void hit( final Entity damager, final Entity entity )
	{
		this.server.getPluginManager().callEvent( new EntityDamageByEntityEvent( damager, entity ) );
	}
	
	/**
	 * A cube of 6 by 6 by 6 doors from y 61 up.
	 */
	private List<Block> doors( final int x, final int z )
	{
		final List<Block> doors = new ArrayList<>();
		for ( int dx = 0; dx < 6; dx++ )
			for ( int y = 61; y < 67; y++ )
				for ( int dz = 0; dz < 6; dz++ )
				{
					final Block door = this.world.getBlockAt( x + dx, y, z + dz );
					door.setType( Material.OAK_DOOR );
					doors.add( door );
				}
		return doors;
	}
	
	private static boolean anyOpen( final List<Block> doors )
	{
		return doors.stream().anyMatch( door -> ( (Openable) door.getBlockData() ).isOpen() );
	}
	
	/**
	 * A water source walled in stone over a walled shaft one block deep; returns the shaft once the
	 * water has fallen into it, which shows that it became a moving liquid.
	 */
	private Block fall()
	{
		final Block shaft = this.world.getBlockAt( 3, 65, 0 );
		final Block source = shaft.getRelative( BlockFace.UP );
		for ( final BlockFace side : List.of( BlockFace.NORTH, BlockFace.EAST, BlockFace.SOUTH, BlockFace.WEST ) )
		{
			shaft.getRelative( side ).setType( Material.STONE );
			source.getRelative( side ).setType( Material.STONE );
		}
		shaft.getRelative( BlockFace.DOWN ).setType( Material.STONE );
		source.setType( Material.WATER );
		// The source is the only water block, sampled with chance 3 / 35,937, about 1 in 12,000
		// per tick, so 200,000 ticks miss it with chance near e^-16.7, under one in ten million.
		assertTrue( this.tickUntil( () -> shaft.getType() == Material.WATER, 200_000 ) );
		return shaft;
	}
	
	/**
	 * With the player gone no new liquid starts; a dropped one stays when its floor opens.
	 */
	private void assertStops( final Block shaft, final int ticks )
	{
		// At 1000, 64, 1000 the player's 16-block cycle cannot reach the shaft, so no new Liquid
		// is started there.
		this.player.teleport( new Location( this.world, 1000, 64, 1000 ) );
		this.tick( ticks );
		// Opening the floor gives the water somewhere to fall; water still in the shaft 30 ticks
		// later, six water move delays, shows nothing moved it.
		shaft.getRelative( BlockFace.DOWN ).setType( Material.AIR );
		this.tick( 30 );
		assertEquals( Material.WATER, shaft.getType() );
	}
}
