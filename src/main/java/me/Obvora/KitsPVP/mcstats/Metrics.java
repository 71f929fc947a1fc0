/*
 * Loads the shared settings file, adding a random guid on first run; start() then has a daemon
 * timer call post() at once and on a fixed period, logging any report that fails with an
 * IOException instead of rethrowing it.
 */
package me.Obvora.KitsPVP.mcstats;

import java.io.*;
import java.net.*;
import java.util.*;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/** Reports name, version and the guid in plugins/PluginMetrics/config.yml to its url, now and every 15 minutes. */
public class Metrics {

	private final JavaPlugin plugin;
	private final YamlConfiguration config;

	public Metrics(JavaPlugin plugin) throws IOException
	{
		this.plugin = plugin;
		File file = new File(plugin.getDataFolder().getParentFile(), "PluginMetrics/config.yml");
		config = YamlConfiguration.loadConfiguration(file);
		// Saved only when no guid exists, so a stored guid and url stay unchanged.
		if (config.getString("guid") == null) {
			config.set("guid", UUID.randomUUID().toString());
			if (config.getString("url") == null) {
				config.set("url", "http://report.mcstats.org");
			}
			config.save(file);
		}
	}

	public void start()
	{
		// Daemon timer, so it won't keep the JVM alive; the period is 15 × 60 × 1000 = 900000 ms.
		new Timer(true).scheduleAtFixedRate(new TimerTask() {
			public void run()
			{
				try {
					post();
				} catch (IOException e) {
					plugin.getLogger().warning("Metrics report failed: " + e);
				}
			}
		}, 0, 15 * 60 * 1000);
	}

	private void post() throws IOException
	{
		HttpURLConnection connection = (HttpURLConnection) new URL(config.getString("url") + "/plugin/" + plugin.getName()).openConnection();
		connection.setDoOutput(true);
		try (OutputStream out = connection.getOutputStream()) {
			out.write(("guid=" + config.getString("guid") + "&version=" + plugin.getDescription().getVersion()).getBytes());
		}
		// getResponseCode sends the request; any status but 200 becomes an IOException.
		if (connection.getResponseCode() != 200) {
			throw new IOException("HTTP " + connection.getResponseCode());
		}
	}
}
