/*
 * Every second, plays a randomly chosen sound at each player in every server world and tells that
 * player the sound's name in chat; the class carries the disabled-feature marker.
 */
package obromex.endercryptschallenge.features.disabled.randomsounds;

import obromex.endercryptschallenge.core.Core;
import obromex.endercryptschallenge.modules.features.DisabledFeature;
import obromex.endercryptschallenge.modules.features.MinecraftFeature;

import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Player;

@DisabledFeature
public class RandomSounds extends MinecraftFeature {

	public RandomSounds(Core core) {
		super(core);
	}
	
	// ---------------------------------------------------------------------------
	
	@Override
	public void onSecond() {
		World[] worlds = core.getPlugin().getServer().getWorlds().toArray(new World[0]);
		for(World world : worlds) {
			Player[] players = world.getPlayers().toArray(new Player[0]);
			for(Player player : players) {
				playRandomSound(player);
			}
		}
	}
	
	public void playRandomSound(Player player) {
		// Math.random is below 1, so the index always falls between 0 and length minus 1.
		Sound sound = Sound.values()[(int) (Math.random() * Sound.values().length)];
		// Played through the world at the player's position with volume 1 and pitch 1, so players
		// nearby can hear it as well.
		player.getWorld().playSound(player.getLocation(), sound, 1, 1);
		player.sendMessage("Sound: " + sound.toString());
	}
	
}
