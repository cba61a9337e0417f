/*
 * Fires a single fireball from just outside the eyeball toward its target's eyes on the first
 * update, then keeps running through a random countdown so the action stays busy for a while after
 * the shot before reporting done.
 */
package obromex.endercryptschallenge.features.disabled.eyeofdeath.actions;

import obromex.endercryptschallenge.features.disabled.eyeofdeath.EyeBall;
import obromex.endercryptschallenge.features.disabled.eyeofdeath.actions.abstr.EyeAction;
import obromex.library.commons.misc.Ender;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Fireball;
import org.bukkit.util.Vector;

public class EyeShootAction extends EyeAction {
	private boolean shot = false;
	/**
	 * Every update, the shooting one included, lowers this by one, so the action lasts as many
	 * updates as the value drawn here.
	 */
	private int timer = Ender.math.randomRange(5, 15);
	
	public EyeShootAction(EyeBall eyeBall) {
		super(eyeBall);
	}

	@Override
	public boolean isDone() {
		if(this.timer <= 0) {
			return true;
		}
		return false;
	}

	@Override
	public void update() {
		if(!this.shot) {
			
			Location target = this.getEyeBall().getTarget().getEyeLocation();
			Location center = this.getEyeBall().getLocation();
			// Location.subtract changes target itself and returns it, so offset is the same
			// object, while center is left unchanged for use as the spawn origin below.
			Location offset = target.subtract(center);
			
			// shoot direction
			Vector vector = new Vector(offset.getX(), offset.getY(), offset.getZ()).normalize().multiply(this.getEyeBall().getSize()+1.0);
			
			// shoot location
			Location start = center.clone().add(vector);
			
			// create projectile
			World world = start.getWorld();
			// The spawn point lies one block past the eyeball's size along the aim direction.
			Fireball fireball = world.spawn(start, Fireball.class);
			
			// projectile velocity
			double launchSpeed = 0.25;
			// The speed is a quarter of the spawn distance: for size 3 the vector is 4 long,
			// giving a velocity of length 1.0.
			fireball.setVelocity(vector.clone().multiply(launchSpeed));
			
			// Set after spawning, so later updates only run the countdown.
			this.shot = true;
		}
		this.timer--;
	}
	
}
