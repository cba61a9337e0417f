/*
 * Server entry point: enabling the plug-in builds the Core, which starts the features and their
 * tick task.
 */
package obromex.endercryptschallenge;

import obromex.endercryptschallenge.core.Core;

import org.bukkit.plugin.java.JavaPlugin;

public class ChallengePlugin extends JavaPlugin
{
	@Override
	public void onEnable()
	{
		new Core( this );
	}
}
