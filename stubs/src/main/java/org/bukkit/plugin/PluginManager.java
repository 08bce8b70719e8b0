// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {

	private final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
	private final List<Listener> listeners = new ArrayList<>();

	public void enable(String[] names) throws Exception {
		for(URL url : Collections.list(getClass().getClassLoader().getResources("plugin.yml"))) {
			try(InputStream in = url.openStream()) {
				Map<String, Object> description = new Yaml().load(in);
				// Plug-ins enable in classpath order with no depend ordering, unlike Bukkit.
				if(List.of(names).contains(description.get("name"))) {
					JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
					plugin.init(description);
					plugins.put((String) description.get("name"), plugin);
				}
			}
		}
		for(JavaPlugin plugin : List.copyOf(plugins.values())) {
			plugin.onEnable();
		}
	}

	public JavaPlugin getPlugin(String name) {
		return plugins.get(name);
	}

	public void disablePlugin(JavaPlugin plugin) {
		// Only drops the plug-in from lookups; onDisable is not called and its listeners stay
		// registered, unlike Bukkit.
		plugins.values().remove(plugin);
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public Command getCommand(String label) {
		return plugins.values().stream().map(plugin -> plugin.getCommand(label)).filter(Objects::nonNull).findFirst().orElse(null);
	}

	public void callEvent(Object event) throws Exception {
		for(Listener listener : listeners) {
			for(Method method : listener.getClass().getMethods()) {
				if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}
}
