/*
 * Makes listed mob kinds that stand in a crop block jump in place instead of walking on. Each
 * cycled entity passes through checks in order: it must be a Mob of a listed kind, the block at
 * its feet must be a crop, and the block above its head must be passable; only then is its path
 * replaced by its own block and its motion zeroed before the jump.
 */
package obromex.endercryptschallenge.features.entities.all.jumpplants;

import obromex.endercryptschallenge.core.Core;
import obromex.endercryptschallenge.modules.features.MinecraftFeature;
import obromex.endercryptschallenge.utility.materials.MaterialCollections;

import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Cow;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Goat;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Mob;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Pillager;
import org.bukkit.entity.Sheep;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Vindicator;
import org.bukkit.entity.Witch;
import org.bukkit.entity.WitherSkeleton;
import org.bukkit.entity.Zombie;
import org.bukkit.util.Vector;

public class JumpPlants extends MinecraftFeature {
	/**
	 * Matched with isAssignableFrom, so subtypes of these types also count.
	 */
	private final Set<Class<? extends Mob>> jumpers = Set.of(Pig.class, Cow.class, Sheep.class, Zombie.class, Creeper.class, Skeleton.class, Goat.class, Pillager.class, Vindicator.class, Witch.class, WitherSkeleton.class);
	
	public JumpPlants(Core core) {
		super(core);
	}
	
	@Override
	public void onCycleEntity(Entity entity) {
		if(!(entity instanceof Mob)) {
			return;
		}
		Mob mob = (Mob) entity;
		
		this.processMob(mob);
	}
	
	private void processMob(Mob mob) {
		if(!this.isJumperMob(mob)) {
			return;
		}
		
		// Raised 0.1 so a mob whose feet sit just under a block boundary, as on farmland that is
		// lower than a full block, is checked against the block it is actually in.
		Location location = mob.getLocation().add(0, 0.1, 0);
		Material type = location.getBlock().getType();
		if(!MaterialCollections.crops.contains(type)) {
			return;
		}
		
		// Skipped when the block above the head is not passable, where a jump would hit it.
		if(isTouchingCeiling(mob)) {
			return;
		}
		
		this.trample(mob);
	}
	
	private void trample(Mob mob) {
		mob.getPathfinder().stopPathfinding();
		// A fresh path to its own block position replaces the stopped one, so the mob stays where
		// it is instead of moving off.
		mob.getPathfinder().findPath(mob.getLocation().toBlockLocation());
		// Horizontal motion is cleared so the jump goes straight up over the same spot.
		mob.setVelocity(new Vector(0, 0, 0));
		mob.setJumping(true);
	}
	
	private boolean isJumperMob(Mob mob) {
		for(Class<? extends LivingEntity> jumper : this.jumpers) {
			if(jumper.isAssignableFrom(mob.getClass())) {
				return true;
			}
		}
		return false;
	}
	
	private static boolean isTouchingCeiling(LivingEntity entity) {
		// Adding the eye height makes the check look at the block just above the head for short
		// and tall mobs alike.
		Location eyes = entity.getLocation().add(0, entity.getEyeHeight(), 0);
		Block aboveHead = eyes.getBlock().getRelative(BlockFace.UP);
		if(aboveHead.isPassable()) {
			return false;
		}else {
			return true;
		}
	}
	
}
