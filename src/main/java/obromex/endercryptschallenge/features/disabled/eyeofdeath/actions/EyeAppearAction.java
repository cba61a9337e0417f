/*
 * Reveals an eyeball by turning its blocks into the eye material a batch at a time in shuffled
 * order, using the block loop inherited from the iterator action; its finish step marks the
 * eyeball alive.
 */
package obromex.endercryptschallenge.features.disabled.eyeofdeath.actions;

import obromex.endercryptschallenge.features.disabled.eyeofdeath.EyeBall;
import obromex.endercryptschallenge.features.disabled.eyeofdeath.EyeState;
import obromex.endercryptschallenge.features.disabled.eyeofdeath.actions.abstr.EyeIteratorAction;

import org.bukkit.block.Block;

public class EyeAppearAction extends EyeIteratorAction {
	
	public EyeAppearAction(EyeBall eyeBall) {
		super(eyeBall);
	}

	@Override
	protected int getSpeed() {
		// Ten blocks per update: an eyeball of 95 blocks is filled after ten updates, the last one
		// placing five.
		return 10;
	}
	
	@Override
	public void onBlockUpdate(Block block) {
		block.setType(EyeBall.MATERIAL_EYE);
	}
	
	@Override
	public void finish() {
		this.getEyeBall().setState(EyeState.ALIVE);
	}
	
}
