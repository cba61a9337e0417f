/*
 * Each time a monster is cycled, gives it a one-in-four chance of a short jump boost.
 */
package obromex.endercryptschallenge.features.entities.all.jumpy;

import obromex.endercryptschallenge.core.Core;
import obromex.endercryptschallenge.modules.features.MinecraftFeature;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Monster;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class JumpyMonsters extends MinecraftFeature {

	public JumpyMonsters(Core core) {
		super(core);
	}
	
	@Override
	public void onCycleEntity(Entity entity) {
		if(!(entity instanceof Monster)) {
			return;
		}
		Monster monster = (Monster) entity;
		
		if(Math.random() < 0.25) {
			// Amplifier 2 is jump boost level III for 15 ticks, about three quarters of a second
			// at 20 ticks per second, with ambient and particles both off.
			monster.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 15, 2, false, false));
		}
	}
	
}
