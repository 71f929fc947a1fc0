/*
 * Handles the plugin's lifecycle and gives players kits of gear by command. On enable it logs the
 * operating system, makes sure a config.yml exists and, if its Metrics flag is true, starts the
 * Metrics reporter. Each kit command checks that the sender is a player and holds that kit's
 * permission node. It then adds a fixed set of weapon and armor items to the player's inventory
 * and sends a coloured chat confirmation.
 */
package me.Obvora.KitsPVP;

import java.io.IOException;

import me.Obvora.KitsPVP.mcstats.Metrics;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit creates this JavaPlugin subclass and calls onEnable, onDisable and onCommand itself; no
 * state is kept between calls.
 */
public class Main extends JavaPlugin {

	public void onEnable()
	{
		        // The operating system name and version come from JVM system properties.
		        getLogger().info("Plugin has been enabled on " + System.getProperty("os.name") + " " + System.getProperty("os.version"));
		        // Writes the bundled config.yml only when none exists on disk, so the Metrics
		        // lookup below has a file to read and admin edits are not overwritten.
		        saveDefaultConfig();
		        
		        // getBoolean gives false when the Metrics key is missing, so metrics stay off
		        // unless the config sets Metrics: true.
		        if(getConfig().getBoolean("Metrics")){
		        	try 
		        	{
		        		    //Start metrics if in config.yml statement Metrics: true...
		        			Metrics metrics = new Metrics(this);
		        			metrics.start();
		        			getLogger().info("Now using Metrics");

		        	}catch (IOException e){
		        		  // The plugin stays enabled when metrics fail to start; only this log
		        		  // line records it.
		        		  Bukkit.getLogger().severe("Metrics could not start!!");
		        	}
		        }

	}

	public void onDisable()
	{
        getLogger().info("Plugin has been disabled");

	}
	
	/**
	 * The command name is compared case-insensitively against five kit names, and at most one
	 * branch runs. A player without the matching permission gets nothing and no message. Every
	 * path returns true, so Bukkit never prints the command's usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
	// Console and command blocks are turned away here, before the cast to Player below.
	if (!(sender instanceof Player))
		{sender.sendMessage(ChatColor.RED + "Console can't use this command !");
		return true;
}
	Player player = (Player) sender;
	
	if(cmd.getName().equalsIgnoreCase("kitpvpd")){
	   // The permission node mirrors the command name, for example kitpvp.kitpvpd for kitpvpd.
	   if(sender.hasPermission("kitpvp.kitpvpd")){
		   {
			   // Armor is added as ordinary inventory items, not equipped. addItem returns the
			   // items that did not fit, and that result is ignored. With a full inventory, the
			   // missing pieces are lost while the confirmation is still sent.
			   PlayerInventory inventory = player.getInventory();
				 
				//Sword
				ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
				  inventory.addItem(new ItemStack[] {sword});
				  
				  //Chestplate
				  ItemStack chestplate = new ItemStack(Material.DIAMOND_CHESTPLATE);
				  inventory.addItem(new ItemStack[] {chestplate});

				  //Helmet
				  ItemStack helmet = new ItemStack(Material.DIAMOND_HELMET);
				  inventory.addItem(new ItemStack[] {helmet});

				 
				 //Boots
				 ItemStack boots = new ItemStack(Material.DIAMOND_BOOTS);
				  inventory.addItem(new ItemStack[] {boots});
				  
				  

				 
				 //Leggins
				 ItemStack leggings = new ItemStack(Material.DIAMOND_LEGGINGS);
				  inventory.addItem(new ItemStack[] {leggings});

				  
				  
				  
			 sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "KitPVP" + ChatColor.BLUE + "]" + ChatColor.GREEN + " You received diamond Kit PVP");	
			  
			}}}
	else if(cmd.getName().equalsIgnoreCase("kitpvpi")){ 
				if(sender.hasPermission("kitpvp.kitpvpi")){ 
				{
			   PlayerInventory inventory = player.getInventory();
				 
				//Sword
				ItemStack sword = new ItemStack(Material.IRON_SWORD);
				  inventory.addItem(new ItemStack[] {sword});
				  
				  //Chestplate
				  ItemStack chestplate = new ItemStack(Material.IRON_CHESTPLATE);
				  inventory.addItem(new ItemStack[] {chestplate});

				  //Helmet
				  ItemStack helmet = new ItemStack(Material.IRON_HELMET);
				  inventory.addItem(new ItemStack[] {helmet});

				 
				 //Boots
				 ItemStack boots = new ItemStack(Material.IRON_BOOTS);
				  inventory.addItem(new ItemStack[] {boots});
				  
				  

				 
				 //Leggins
				 ItemStack leggings = new ItemStack(Material.IRON_LEGGINGS);
				  inventory.addItem(new ItemStack[] {leggings});

				
				sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "KitPVP" + ChatColor.BLUE + "]" + ChatColor.GREEN + " You received iron Kit PVP");	
				}}}
				else if(cmd.getName().equalsIgnoreCase("kitpvpw")){ 
				if(sender.hasPermission("kitpvp.kitpvpw")){ 
				{
			   PlayerInventory inventory = player.getInventory();
				 
				//Sword
				ItemStack sword = new ItemStack(Material.WOOD_SWORD);
				  inventory.addItem(new ItemStack[] {sword});
				  
				  //Chestplate
				  ItemStack chestplate = new ItemStack(Material.LEATHER_CHESTPLATE);
				  inventory.addItem(new ItemStack[] {chestplate});

				  //Helmet
				  ItemStack helmet = new ItemStack(Material.LEATHER_HELMET);
				  inventory.addItem(new ItemStack[] {helmet});

				 
				 //Boots
				 ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
				  inventory.addItem(new ItemStack[] {boots});
				  
				  

				 
				 //Leggins
				 ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
				  inventory.addItem(new ItemStack[] {leggings});

				

				sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "KitPVP" + ChatColor.BLUE + "]" + ChatColor.GREEN + " You received wooden Kit PVP");	
				}}}
				
				else if(cmd.getName().equalsIgnoreCase("kitpvpg")){ 
							if(sender.hasPermission("kitpvp.kitpvpg")){ 
							{
						   PlayerInventory inventory = player.getInventory();
							 
							//Sword
							ItemStack sword = new ItemStack(Material.GOLD_SWORD);
							  inventory.addItem(new ItemStack[] {sword});
							  
							  //Chestplate
							  ItemStack chestplate = new ItemStack(Material.GOLD_CHESTPLATE);
							  inventory.addItem(new ItemStack[] {chestplate});

							  //Helmet
							  ItemStack helmet = new ItemStack(Material.GOLD_HELMET);
							  inventory.addItem(new ItemStack[] {helmet});

							 
							 //Boots
							 ItemStack boots = new ItemStack(Material.GOLD_BOOTS);
							  inventory.addItem(new ItemStack[] {boots});
							  
							  

							 
							 //Leggins
							 ItemStack leggings = new ItemStack(Material.GOLD_LEGGINGS);
							  inventory.addItem(new ItemStack[] {leggings});

							

							sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "KitPVP" + ChatColor.BLUE + "]" + ChatColor.GREEN + " You received gold Kit PVP");	
							}}}
				else if(cmd.getName().equalsIgnoreCase("kitpvpmix")){ 
							if(sender.hasPermission("kitpvp.kitpvpmix")){ 
							{
						   PlayerInventory inventory = player.getInventory();
							 
							//Sword
							ItemStack sword = new ItemStack(Material.IRON_SWORD);
							  inventory.addItem(new ItemStack[] {sword});
							  
							  //Chestplate
							  ItemStack chestplate = new ItemStack(Material.DIAMOND_CHESTPLATE);
							  inventory.addItem(new ItemStack[] {chestplate});

							  //Helmet
							  ItemStack helmet = new ItemStack(Material.LEATHER_HELMET);
							  inventory.addItem(new ItemStack[] {helmet});

							 
							 //Boots
							 ItemStack boots = new ItemStack(Material.IRON_BOOTS);
							  inventory.addItem(new ItemStack[] {boots});
							  
							  

							 
							 //Leggins
							 ItemStack leggings = new ItemStack(Material.GOLD_LEGGINGS);
							  inventory.addItem(new ItemStack[] {leggings});
							  
							ItemStack bow = new ItemStack(Material.BOW);
								inventory.addItem(new ItemStack[] {bow});
							
							// The 25 arrows form one stack, which fits in a single slot because
							// arrows stack to 64.
							ItemStack arrows = new ItemStack(Material.ARROW, 25);
								inventory.addItem(new ItemStack[] {arrows});

							

							sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "KitPVP" + ChatColor.BLUE + "]" + ChatColor.GREEN + " You recived mixed Kit PVP");	
							}}}
				
		
// Returning true for unknown commands as well keeps Bukkit from showing a usage message.
return true;
	}

}
