/*
 * Handles getarea. It rebuilds every stored area as a cuboid keyed to its name, then tells the
 * player the name of the first area containing their current location, or that they are in none.
 */
package com.talnonix.areafly.commands;

import com.sk89q.worldedit.bukkit.selections.CuboidSelection;
import com.talnonix.areafly.AreaFly;

import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GetArea {

	public static void run(AreaFly plugin, String[] args, CommandSender sender) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "You must be a player to use this command!");
			return;
		}
		Player p = (Player) sender;
		List<String> configAreas = plugin.getConfig().getStringList("areas");
		// The map links each rebuilt cuboid back to its name for the reply.
		HashMap<CuboidSelection, String> areas = new HashMap<CuboidSelection, String>();
		for(String area : configAreas) {
			World world = Bukkit.getServer().getWorld(plugin.getConfig().getString(area + ".World"));
			Location point1 = new Location(world, plugin.getConfig().getDouble(area + ".Location1.X"), plugin.getConfig().getDouble(area + ".Location1.Y"), plugin.getConfig().getDouble(area + ".Location1.Z"));
			Location point2 = new Location(world, plugin.getConfig().getDouble(area + ".Location2.X"), plugin.getConfig().getDouble(area + ".Location2.Y"), plugin.getConfig().getDouble(area + ".Location2.Z"));
			CuboidSelection selection = new CuboidSelection(world, point1, point2);
			areas.put(selection, area);
		}
		
		// HashMap iteration order is unspecified, so when areas overlap, which containing name
		// gets reported is not fixed.
		for(CuboidSelection area : areas.keySet()) {
			if(area.contains(p.getLocation())) {
				p.sendMessage(ChatColor.GREEN + "You are in " + ChatColor.RED + areas.get(area));
				return;
			}
		}
		// Reached only when no area contains the player, including when no areas exist.
		p.sendMessage(ChatColor.RED + "You are not in a defined area!");

	}

}
