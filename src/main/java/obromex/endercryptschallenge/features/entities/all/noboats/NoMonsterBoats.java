/*
 * Pulls monsters out of vehicles in two ways. On each entity cycle, every monster riding a vehicle
 * may be ejected, with a chance set by difficulty and cut to a quarter when BoatDriver reports its
 * boat drivable. When a riding monster is hit by another entity it is ejected at once and, if the
 * attacker is living, targets that attacker, teleporting randomly as well if it is an enderman.
 */
package obromex.endercryptschallenge.features.entities.all.noboats;

import obromex.endercryptschallenge.core.Core;
import obromex.endercryptschallenge.features.entities.all.boatdriver.BoatDriver;
import obromex.endercryptschallenge.modules.features.MinecraftFeature;
import obromex.endercryptschallenge.utility.difficulty.Difficulties;
import obromex.endercryptschallenge.utility.difficulty.DifficultyRating;

import org.bukkit.entity.Boat;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Vehicle;
import org.bukkit.event.EventHandler;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class NoMonsterBoats extends MinecraftFeature {
	
	public NoMonsterBoats(Core core) {
		super(core);
	}
	
	// --------------------------------------------------------------------------
	
	@Override
	public void onCycleEntity(Entity entity) {
		if(!(entity instanceof Vehicle)) {
			return;
		}
		Vehicle vehicle = (Vehicle) entity;
		this.processVehicle(vehicle);
	}
	
	private void processVehicle(Vehicle vehicle) {
		for(Entity passenger : vehicle.getPassengers()) {
			if(!(passenger instanceof Monster)) {
				continue;
			}
			Monster monster = (Monster) passenger;
			this.processMonster(monster);
		}
	}
	
	private void processMonster(Monster monster) {
		DifficultyRating difficulty = Difficulties.getFor(monster);
		
		// The vehicle is read again from the monster; any vehicle that is not a boat counts as not
		// driven.
		Entity vehicle = monster.getVehicle();
		boolean isDriver;
		if(vehicle instanceof Boat) {
			Boat boat = (Boat) vehicle;
			isDriver = BoatDriver.isDrivableBoat(boat);
		}else {
			isDriver = false;
		}
		// Base chance per cycle by difficulty rating: 0.10, 0.20 or 0.30, in the order
		// asDoubleValue takes them.
		double baseChance = difficulty.asDoubleValue(
				0.10,
				0.20,
				0.30
				);
		// Example: a base of 0.20 on a drivable boat gives 0.05, so roughly one cycle in twenty
		// ejects the monster.
		double chance = baseChance * (isDriver ? 0.25 : 1);
		// Returns when the roll is above the chance, so ejection happens with probability equal to
		// chance.
		if(Math.random() > chance) {
			return;
		}
		
		ejectMonster(monster);
	}
	
	// -------------------------------------------------------------------------
	
	private static boolean ejectMonster(Monster monster) {
		// Reports whether a passenger was actually removed; the damage handler relies on this to
		// react only to monsters that were riding.
		if(!monster.isInsideVehicle()) {
			return false;
		}
		Entity monsterVehicle = monster.getVehicle();
		if(monsterVehicle instanceof Vehicle) {
			Vehicle vehicle = (Vehicle) monsterVehicle;
			vehicle.removePassenger(monster);
			return true;
		}else {
			return false;
		}
	}
	
	@EventHandler
	public void onEntityDamageByEntity(EntityDamageByEntityEvent event) {
		Entity defender = event.getEntity();
		if(!(defender instanceof Monster)) {
			return;
		}
		Monster monster = (Monster) defender;
		
		// Monsters not riding a vehicle are left alone, so ordinary hits cause no retargeting or
		// teleport.
		if(!ejectMonster(monster)) {
			return;
		}
		
		Entity damager = event.getDamager();
		if(damager instanceof LivingEntity) {
			LivingEntity livingDamager = (LivingEntity) damager;
			// Make the monster attack the entity that hit it
			monster.setTarget(livingDamager);
			
			// if it is enderman, teleport random
			if(defender instanceof Enderman) {
				Enderman enderman = (Enderman) defender;
				enderman.teleportRandomly();
			}
		}
	}
	
}
