package org.bukkit.entity;

import java.util.Arrays;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

/** Stand-in for Bukkit's player, with the permissions it is given. */
public class Player implements CommandSender {

	private final String[] permissions;
	private final PlayerInventory inventory = new PlayerInventory();

	public Player(String... permissions)
	{
		this.permissions = permissions;
	}

	public void sendMessage(String message)
	{
		System.out.println(message);
	}

	/**
	 * Only exact given names; Bukkit also grants permission defaults and operators.
	 */
	public boolean hasPermission(String name)
	{
		return Arrays.asList(permissions).contains(name);
	}

	public PlayerInventory getInventory()
	{
		return inventory;
	}
}
