package org.bukkit;

import java.util.logging.Logger;

/** Stand-in for Bukkit's server: its logger. */
public final class Bukkit {

	private static final Logger logger = Logger.getLogger("Minecraft");

	public static Logger getLogger()
	{
		return logger;
	}
}
