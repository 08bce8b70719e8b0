/*
 * Handles list: prints every area name from the config's areas list in stored order, between a
 * header and divider lines. An empty list prints just the header and dividers.
 */
package com.talnonix.areafly.commands;

import com.talnonix.areafly.AreaFly;
import com.talnonix.areafly.CommandDistrubutor;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class ShowList {

	public static void run(AreaFly plugin, String[] args, CommandSender sender) {
		if(args.length < 1) {
			CommandDistrubutor.help(sender);
			return;
		}
		sender.sendMessage(ChatColor.YELLOW + "List of all areas");
		sender.sendMessage(ChatColor.AQUA + "-------------------------------------------");
		List<String> areas = plugin.getConfig().getStringList("areas");
		for(String area : areas) {
			sender.sendMessage(ChatColor.BLUE + area);
		}
		sender.sendMessage(ChatColor.AQUA + "-------------------------------------------");
	}

}
