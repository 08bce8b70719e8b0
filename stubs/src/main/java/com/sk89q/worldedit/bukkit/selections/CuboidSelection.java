// Stand-in for WorldEdit's CuboidSelection.
package com.sk89q.worldedit.bukkit.selections;

import org.bukkit.*;

public class CuboidSelection extends Selection {

	/**
	 * Unlike WorldEdit, which throws for a null corner or a corner in another world, this stub
	 * accepts them.
	 */
	public CuboidSelection(World world, Location pt1, Location pt2) {
		super(world, pt1, pt2);
	}

	// both corners' blocks are inside
	public boolean contains(Location l) {
		return l.getWorld() == world && notAbove(min, l) && notAbove(l, max);
	}

	private static boolean notAbove(Location a, Location b) {
		return a.getBlockX() <= b.getBlockX() && a.getBlockY() <= b.getBlockY() && a.getBlockZ() <= b.getBlockZ();
	}
}
