/*
 * Walks an eyeball's blocks in random order, passing at most getSpeed blocks per update to
 * onBlockUpdate, and reports done once every block has been handed out.
 */
package obromex.endercryptschallenge.features.disabled.eyeofdeath.actions.abstr;

import obromex.endercryptschallenge.features.disabled.eyeofdeath.EyeBall;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.bukkit.block.Block;

public abstract class EyeIteratorAction extends EyeAction {
	private final Iterator<Block> iterator;
	
	protected EyeIteratorAction(EyeBall eyeBall) {
		super(eyeBall);
		
		List<Block> blocks = eyeBall.getBlocks();
		// Shuffled so blocks change in scattered order rather than in list order.
		Collections.shuffle(blocks);
		this.iterator = blocks.iterator();
	}
	
	protected abstract int getSpeed();

	@Override
	public boolean isDone() {
		if(this.iterator.hasNext()) {
			return false;
		}
		return true;
	}
	
	@Override
	public void update() {
		int speed = this.getSpeed();
		int count = 0;
		// With speed 10 and 25 blocks, updates handle 10, 10, then 5; an empty block list is done
		// before any update runs.
		while(this.iterator.hasNext() && count < speed) {
			count++;
			Block block = this.iterator.next();
			this.onBlockUpdate(block);
		}
	}
	
	public abstract void onBlockUpdate(Block block);
	

}
