/*
 * Keys are flat map entries; unlike Bukkit, dotted paths are not split into sections.
 */
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit's YAML configuration: top-level keys only. */
public class YamlConfiguration {

	private final Map<String, Object> map = new HashMap<>();

	public static YamlConfiguration loadConfiguration(File file)
	{
		YamlConfiguration config = new YamlConfiguration();
		try (Reader reader = new FileReader(file)) {
			Map<String, Object> loaded = new Yaml().load(reader);
			if (loaded != null) {
				config.map.putAll(loaded);
			}
		} catch (IOException e) {
			// then it is empty
		}
		return config;
	}

	public boolean getBoolean(String path)
	{
		return Boolean.TRUE.equals(map.get(path));
	}

	public String getString(String path)
	{
		return Objects.toString(map.get(path), null);
	}

	public void set(String path, Object value)
	{
		map.put(path, value);
	}

	public void save(File file) throws IOException
	{
		file.getParentFile().mkdirs();
		try (Writer writer = new FileWriter(file)) {
			new Yaml().dump(map, writer);
		}
	}
}
