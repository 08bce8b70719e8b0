// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only these six colours exist here, unlike Bukkit's full set.
	 */
	GRAY, BLUE, GREEN, AQUA, RED, YELLOW;

	@Override
	public String toString() {
		return "\u00a7" + "79abce".charAt(ordinal());
	}

	public static String stripColor(String text) {
		return text.replaceAll("\u00a7.", "");
	}
}
