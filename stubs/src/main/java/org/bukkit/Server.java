// Stand-in for the game's server, run from the console.
package org.bukkit;

import java.util.*;
import java.util.logging.Logger;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;

public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private final World world = new World("world");
	private final Map<String, Player> players = new HashMap<>();

	public static void main(String[] args) throws Exception {
		Bukkit.server = new Server();
		Bukkit.server.pluginManager.enable(args);
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			String line = in.nextLine().trim();
			if(!line.isEmpty()) {
				Bukkit.server.handle(line.split(" +"));
			}
		}
	}

	/**
	 * Console lines stand in for players here: "op Name", a command, "Name /command" or "Name x y
	 * z" to move; Bukkit has no such input.
	 */
	private void handle(String[] words) throws Exception {
		CommandSender console = message -> System.out.println(ChatColor.stripColor(message));
		if(words[0].equals("op")) {
			player(words[1]).setOp(true);
		} else if(words[0].startsWith("/")) {
			dispatch(console, words);
		} else if(words[1].startsWith("/")) {
			dispatch(player(words[0]), Arrays.copyOfRange(words, 1, words.length));
		} else {
			Player p = player(words[0]);
			Location to = new Location(world, Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
			// The move event fires before the player moves and cannot be cancelled, unlike Bukkit.
			pluginManager.callEvent(new PlayerMoveEvent(p, to));
			p.teleport(to);
			console.sendMessage(p.getName() + (p.getAllowFlight() ? " may fly" : " may not fly"));
		}
	}

	private void dispatch(CommandSender sender, String[] words) {
		String label = words[0].substring(1).toLowerCase();
		Command cmd = pluginManager.getCommand(label);
		if(cmd == null) {
			sender.sendMessage("Unknown command");
		} else {
			cmd.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
		}
	}

	private Player player(String name) {
		return players.computeIfAbsent(name, n -> new Player(n, new Location(world, 0, 0, 0)));
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Logger getLogger() {
		return Logger.getLogger("Server");
	}

	/**
	 * Only one world, named "world", exists here.
	 */
	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}
}
