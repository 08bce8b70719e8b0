/*
 * Grants or revokes flight on every player move, depending on whether the move's destination lies
 * inside any area stored in the config. Areas are rebuilt from the config on each event, so areas
 * created or deleted by the commands take effect on the next move.
 */
package com.talnonix.areafly;

import com.sk89q.worldedit.bukkit.selections.CuboidSelection;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class PlayerMove implements Listener {
	
	private AreaFly plugin;
	
	public PlayerMove(AreaFly pl) {
		this.plugin = pl;
	}
	
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent e) {
		// Players with the bypass permission are always allowed to fly, wherever they are.
		if(e.getPlayer().hasPermission("areafly.bypass")) {
			e.getPlayer().setAllowFlight(true);
			return;
		}
		
		List<String> configAreas = plugin.getConfig().getStringList("areas");
		// With no areas defined, flight is left unchanged rather than revoked.
		if(configAreas.isEmpty())
			return;
		
		List<CuboidSelection> areas = new ArrayList<CuboidSelection>();
		
		for(String area : configAreas) {
			World world = Bukkit.getServer().getWorld(plugin.getConfig().getString(area + ".World"));
			Location point1 = new Location(world, plugin.getConfig().getDouble(area + ".Location1.X"), plugin.getConfig().getDouble(area + ".Location1.Y"), plugin.getConfig().getDouble(area + ".Location1.Z"));
			Location point2 = new Location(world, plugin.getConfig().getDouble(area + ".Location2.X"), plugin.getConfig().getDouble(area + ".Location2.Y"), plugin.getConfig().getDouble(area + ".Location2.Z"));
			CuboidSelection selection = new CuboidSelection(world, point1, point2);
			areas.add(selection);
		}
		boolean done = false;
		// The destination is tested, not the origin, so flight changes as the player crosses the
		// edge. One matching area is enough.
		for(CuboidSelection area : areas) {
			if(area.contains(e.getTo())) {
				e.getPlayer().setAllowFlight(true);
				done = true;
			}
		}
		if(!done) {
			e.getPlayer().setAllowFlight(false);
		}
	}
}
