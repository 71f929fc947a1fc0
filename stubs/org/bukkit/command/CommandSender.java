package org.bukkit.command;

/** Stand-in for Bukkit's command sender; the console holds every permission. */
public interface CommandSender {

	void sendMessage(String message);

	default boolean hasPermission(String name)
	{
		return true;
	}
}
