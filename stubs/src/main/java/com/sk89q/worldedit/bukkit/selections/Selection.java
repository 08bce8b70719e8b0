// Stand-in for WorldEdit's Selection.
package com.sk89q.worldedit.bukkit.selections;

import org.bukkit.*;

public class Selection {

	protected final World world;
	protected final Location min;
	protected final Location max;

	public Selection(World world, Location pt1, Location pt2) {
		this.world = world;
		min = new Location(world, Math.min(pt1.getBlockX(), pt2.getBlockX()), Math.min(pt1.getBlockY(), pt2.getBlockY()), Math.min(pt1.getBlockZ(), pt2.getBlockZ()));
		max = new Location(world, Math.max(pt1.getBlockX(), pt2.getBlockX()), Math.max(pt1.getBlockY(), pt2.getBlockY()), Math.max(pt1.getBlockZ(), pt2.getBlockZ()));
	}

	public World getWorld() {
		return world;
	}

	/**
	 * Returns the same stored Location on every call, whereas WorldEdit builds a new one.
	 */
	public Location getMinimumPoint() {
		return min;
	}

	public Location getMaximumPoint() {
		return max;
	}
}
