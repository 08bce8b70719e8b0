/*
 * Holds one shared instance, created at class load, whose getWorldEdit fetches the plug-in
 * registered as "WorldEdit" and casts it, giving null when none is loaded.
 */
package com.talnonix.areafly;

import com.sk89q.worldedit.bukkit.WorldEditPlugin;

import org.bukkit.Bukkit;

public class SettingsManager {
	
	private static SettingsManager instance = new SettingsManager();
	
	public static SettingsManager getInstance() {
		return instance;
	}
	
	public WorldEditPlugin getWorldEdit() {
		return (WorldEditPlugin) Bukkit.getServer().getPluginManager().getPlugin("WorldEdit");
	}
}
