/*
 * Plugin entry point that wires the movement listener and the areafly command handler to the
 * server and saves default config values.
 */
package com.talnonix.areafly;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class AreaFly extends JavaPlugin {
	
	public void onEnable() {
		// Area selections come from WorldEdit, so the plugin disables itself and stops here when
		// WorldEdit is absent.
		if(Bukkit.getServer().getPluginManager().getPlugin("WorldEdit") == null) {
			Bukkit.getServer().getLogger().severe("You need WorldEdit for this plugin to work. You can download it on BukkitDev");
			Bukkit.getPluginManager().disablePlugin(this);
			return;
		}
		
		getServer().getPluginManager().registerEvents(new PlayerMove(this), this);
		getCommand("areafly").setExecutor(new CommandDistrubutor(this));
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
}
