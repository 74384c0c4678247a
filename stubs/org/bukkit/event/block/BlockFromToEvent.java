// Bukkit stand-in: one block's flow
package org.bukkit.event.block;

import org.bukkit.*;

public class BlockFromToEvent {
	public record Block(Material getType, byte getData, Location getLocation) {}
	private final Block block;
	public boolean cancelled;

	public BlockFromToEvent(Block block) {
		this.block = block;
	}

	public Block getBlock() { return block; }
	/**
	 * Returns the source block again, while Bukkit gives the separate destination block.
	 */
	public Block getToBlock() { return block; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
