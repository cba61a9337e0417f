/*
 * Checked exception with no message or cause; callers must declare or catch it.
 */
package obromex.endercryptschallenge.features.blocks.portalshock;

@SuppressWarnings( "serial" )
public class TrailInterruptedException extends Exception
{
	
	public TrailInterruptedException()
	{
		super();
	}
	
}
