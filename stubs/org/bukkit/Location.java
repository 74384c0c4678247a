// Bukkit stand-in
package org.bukkit;

/**
 * Holds only a world and a height, while Bukkit's Location also carries x, z, yaw and pitch.
 */
public record Location(World getWorld, double getY) {
	public record World(String getName) {}
}
