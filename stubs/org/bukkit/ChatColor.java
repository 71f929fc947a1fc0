package org.bukkit;

/** Stand-in for Bukkit's chat colours. */
public enum ChatColor {
	AQUA('b'), BLUE('9'), GREEN('a'), RED('c');

	private final char code;

	ChatColor(char code)
	{
		this.code = code;
	}

	public String toString()
	{
		return "\u00A7" + code;
	}
}
