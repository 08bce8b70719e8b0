/*
 * Handles delete: removes the named area's config section and its entry in the areas list, then
 * saves the config.
 */
package com.talnonix.areafly.commands;

import com.talnonix.areafly.AreaFly;
import com.talnonix.areafly.CommandDistrubutor;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class Delete {

	public static void run(AreaFly plugin, String[] args, CommandSender sender) {
		if(args.length < 2) {
			CommandDistrubutor.help(sender);
			return;
		}
		// area names are stored in lower case
		String name = args[1].toLowerCase();
		List<String> areas = plugin.getConfig().getStringList("areas");
		if(!areas.contains(name)) {
			sender.sendMessage(ChatColor.RED + "There is no area with that name");
			return;
		}
		// Setting the section to null removes all of the area's world and corner keys.
		plugin.getConfig().set(name, null);
		areas.remove(name);
		plugin.getConfig().set("areas", areas);
		plugin.saveConfig();
	}

}
