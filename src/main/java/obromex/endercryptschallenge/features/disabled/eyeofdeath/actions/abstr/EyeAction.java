/*
 * Base for the eyeball's steps: it holds the eyeball acted on, and subclasses supply the
 * per-update work and the done test; finish does nothing unless a subclass overrides it.
 */
package obromex.endercryptschallenge.features.disabled.eyeofdeath.actions.abstr;

import obromex.endercryptschallenge.features.disabled.eyeofdeath.EyeBall;

public abstract class EyeAction {
	private final EyeBall eyeBall;
	
	protected EyeAction(EyeBall eyeBall) {
		this.eyeBall = eyeBall;
	}
	
	public EyeBall getEyeBall() {
		return this.eyeBall;
	}
	
	public abstract boolean isDone();
	
	public abstract void update();
	
	public void finish() {
		
	}
	
}
