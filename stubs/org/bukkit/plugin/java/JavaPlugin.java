package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.command.*;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

/** Stand-in for Bukkit's plug-in base class. */
public abstract class JavaPlugin {

	private final PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
	/**
	 * Plain logger; Bukkit prefixes records with the plugin name.
	 */
	private final Logger logger = Logger.getLogger(getName());

	public PluginDescriptionFile getDescription()
	{
		return description;
	}

	public String getName()
	{
		return description.getName();
	}

	public File getDataFolder()
	{
		return new File("plugins", getName());
	}

	public Logger getLogger()
	{
		return logger;
	}

	public void saveDefaultConfig()
	{
		File file = new File(getDataFolder(), "config.yml");
		file.getParentFile().mkdirs();
		try {
			Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
		} catch (IOException e) {
			// it exists
		}
	}

	public YamlConfiguration getConfig()
	{
		// Rereads the file each call; Bukkit caches it until reloadConfig.
		return YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml"));
	}

	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
