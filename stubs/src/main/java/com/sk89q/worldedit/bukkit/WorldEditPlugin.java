// Stand-in for the WorldEdit plug-in.
package com.sk89q.worldedit.bukkit;

import com.sk89q.worldedit.bukkit.selections.*;

import java.util.*;

import org.bukkit.Location;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class WorldEditPlugin extends JavaPlugin {

	private final Map<Player, Location[]> corners = new HashMap<>();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		// Every label other than /pos1 sets the second corner here, unlike WorldEdit, whose other
		// commands do other things.
		corners.computeIfAbsent(p, key -> new Location[2])[label.equals("/pos1") ? 0 : 1] = p.getLocation();
		p.sendMessage(label.substring(1) + " set");
		return true;
	}

	public Selection getSelection(Player player) {
		Location[] c = corners.get(player);
		if(c == null || c[0] == null || c[1] == null) {
			return null;
		}
		return new CuboidSelection(c[0].getWorld(), c[0], c[1]);
	}
}
