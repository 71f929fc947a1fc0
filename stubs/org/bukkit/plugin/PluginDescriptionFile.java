package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit's plugin.yml reader. */
public final class PluginDescriptionFile {

	private final Map<String, Object> map;

	public PluginDescriptionFile(InputStream stream)
	{
		// No required-field check, unlike Bukkit, which throws.
		map = new Yaml().load(stream);
	}

	public String getName()
	{
		return (String) map.get("name");
	}

	public String getVersion()
	{
		return (String) map.get("version");
	}
}
