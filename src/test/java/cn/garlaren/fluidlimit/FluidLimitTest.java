/*
 * Enables FluidLimit from default settings, checks which single-block flow events its listener
 * cancels, then checks that disabling writes config.yml back.
 */
package cn.garlaren.fluidlimit;

import static org.bukkit.Material.*;

import java.util.List;

import org.bukkit.*;
import org.bukkit.event.block.*;

public class FluidLimitTest {
	private final FluidLimit plugin = new FluidLimit();

	public void testFlowLimits() {
		var config = new java.io.File("target/FluidLimit/config.yml");
		config.delete();
		plugin.onEnable();
		var cancelled = List.of(flow("world", 64, WATER, 6), flow("world", 64, WATER, 7),
			flow("world", 300, LAVA, 0), flow("world_nether", 300, LAVA, 0), flow("world", 300, AIR, 0));
		// Water is cancelled at level 7 but not 6; lava at height 300 only in world.
		assert cancelled.equals(List.of(false, true, true, false, false)) : cancelled;
		// Deleted again so the last assert shows that onDisable rewrote it.
		config.delete();
		plugin.onDisable();
		assert config.exists();
	}

	private boolean flow(String world, int y, Material type, int level) {
		var e = new BlockFromToEvent(new BlockFromToEvent.Block(type, (byte) level, new Location(new Location.World(world), y)));
		((FluidLimit) plugin.listener).onBlockFromToEvent(e);
		return e.cancelled;
	}
}
