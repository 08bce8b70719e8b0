// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin implements CommandExecutor {

	private final Map<String, Command> commands = new HashMap<>();
	private FileConfiguration config;

	public final void init(Map<String, Object> description) throws IOException {
		// The config is read once here, with no defaults from the jar, unlike Bukkit's getConfig.
		config = new FileConfiguration(new File("plugins/" + description.get("name"), "config.yml"));
		Map<String, Map<String, List<String>>> declared = (Map) description.getOrDefault("commands", Map.of());
		declared.forEach((label, info) -> {
			Command cmd = new Command(this);
			commands.put(label, cmd);
			info.getOrDefault("aliases", List.of()).forEach(alias -> commands.put(alias, cmd));
		});
	}

	public void onEnable() {
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		return false;
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public Command getCommand(String label) {
		return commands.get(label);
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		config.save();
	}
}
