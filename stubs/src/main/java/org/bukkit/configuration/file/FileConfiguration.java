// Stand-in for Bukkit's FileConfiguration, kept by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final File file;
	private Map<String, Object> root = new LinkedHashMap<>();

	public FileConfiguration(File file) throws IOException {
		this.file = file;
		if(file.exists()) {
			try(Reader in = new FileReader(file)) {
				root = new Yaml().load(in);
			}
		}
	}

	// no defaults exist to copy
	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copy) {
	}

	private Object get(String path) {
		Object node = root;
		for(String key : path.split("\\.")) {
			node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
		}
		return node;
	}

	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> section = root;
		for(int i = 0; i < keys.length - 1; i++) {
			section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
		}
		// a null value removes the key
		section.compute(keys[keys.length - 1], (key, old) -> value);
	}

	public String getString(String path) {
		// A value that is not a string throws here, where Bukkit returns its toString.
		return (String) get(path);
	}

	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public List<String> getStringList(String path) {
		Object value = get(path);
		// Elements are not converted to strings here, unlike Bukkit's getStringList.
		return new ArrayList<>(value instanceof List ? (List<String>) value : List.of());
	}

	public void save() {
		file.getParentFile().mkdirs();
		try(Writer out = new FileWriter(file)) {
			new Yaml().dump(root, out);
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
