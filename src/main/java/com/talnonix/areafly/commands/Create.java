/*
 * Handles create. It checks the sender, the name and the WorldEdit selection, then appends the
 * lower-cased name to the config's areas list. It stores the selection's world and corner block
 * coordinates under that name, then saves the config.
 */
package com.talnonix.areafly.commands;

import com.sk89q.worldedit.bukkit.selections.Selection;
import com.talnonix.areafly.AreaFly;
import com.talnonix.areafly.CommandDistrubutor;
import com.talnonix.areafly.SettingsManager;

import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Create {
	
	private static SettingsManager sm = SettingsManager.getInstance();

	public static void run(AreaFly plugin, String[] args, CommandSender sender) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("You must be a player to use the create command!");
			return;
		}
		Player p = (Player) sender;
		if(args.length < 2) {
			CommandDistrubutor.help(p);
			return;
		}
		List<String> areas = plugin.getConfig().getStringList("areas");
		// Names are stored lower-cased, so this check is case-insensitive. The name areas would
		// clash with the list key, and a dot would be read as a config path separator.
		if(areas.contains(args[1].toLowerCase()) || args[1].equalsIgnoreCase("areas") || args[1].contains(".")) {
			p.sendMessage(ChatColor.RED + "There is already an area with this name. Please choose a different name");
			return;
		}
		
		if(sm.getWorldEdit().getSelection(p) == null) {
			p.sendMessage(ChatColor.RED + "Use the worldedit wand (//wand) to select a region!");
			return;
		}
		if(areas.isEmpty()) {
			List<String> list = Arrays.asList(args[1].toLowerCase());
			plugin.getConfig().set("areas", list);
		} else {
			areas.add(args[1].toLowerCase());
			plugin.getConfig().set("areas", areas);
		}
		Selection s = sm.getWorldEdit().getSelection(p);
		// Location1 holds the minimum corner and Location2 the maximum corner, in block
		// coordinates. For example, corners (10, 64, -5) and (2, 70, 3) are stored as (2, 64, -5)
		// and (10, 70, 3). PlayerMove and GetArea rebuild cuboids from these keys.
		plugin.getConfig().set(args[1].toLowerCase() + ".World", s.getWorld().getName());
		plugin.getConfig().set(args[1].toLowerCase() + ".Location1.X", s.getMinimumPoint().getBlockX());
		plugin.getConfig().set(args[1].toLowerCase() + ".Location1.Y", s.getMinimumPoint().getBlockY());
		plugin.getConfig().set(args[1].toLowerCase() + ".Location1.Z", s.getMinimumPoint().getBlockZ());
		plugin.getConfig().set(args[1].toLowerCase() + ".Location2.X", s.getMaximumPoint().getBlockX());
		plugin.getConfig().set(args[1].toLowerCase() + ".Location2.Y", s.getMaximumPoint().getBlockY());
		plugin.getConfig().set(args[1].toLowerCase() + ".Location2.Z", s.getMaximumPoint().getBlockZ());
		plugin.saveConfig();
		p.sendMessage(ChatColor.GREEN + "You have created an area named " + args[1].toLowerCase());
	}

}
