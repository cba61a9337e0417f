/*
 * Lifecycle stages of an EyeBall; EyeOfDeath discards eyes in GONE.
 */
package obromex.endercryptschallenge.features.disabled.eyeofdeath;

public enum EyeState
{
	APPEARING, ALIVE, GONE;
}
