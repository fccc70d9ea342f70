/*
 * Handles the shop command by teleporting the sending player to a location read from config under
 * shop_tp_location on every call, so a config reload takes effect without restarting.
 */
package me.Garsaria.plugins.ServerTeleportation2;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Shop implements CommandExecutor {
	
	/**
	 * Static and reassigned by each constructor, so all Shop instances use the plugin passed most
	 * recently.
	 */
	public static Main plugin;
	
	public Shop(Main instance) {
		plugin = instance;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		// Shop
		if (sender instanceof Player && label.equalsIgnoreCase("shop")) {
	          
	          Player p = (Player)sender;
	          
	            String world = plugin.getConfig().getString("shop_tp_location.world");
	            // Missing numeric keys read as zero, giving coordinates such as 0,0,0.
	            int x = plugin.getConfig().getInt("shop_tp_location.x");
	            int y = plugin.getConfig().getInt("shop_tp_location.y");
	            int z = plugin.getConfig().getInt("shop_tp_location.z");
	            float pitch = (float)plugin.getConfig().getDouble("shop_tp_location.pitch");
	            float yaw = (float)plugin.getConfig().getDouble("shop_tp_location.yaw");
	             
	            // Location takes yaw before pitch, the reverse of the order they were read in.
	            p.teleport(new Location (Bukkit.getWorld(world),x,y,z,yaw,pitch));
	            p.sendMessage(ChatColor.GOLD + "Teleporting to shop.");
	            return true;
	          
	        }
		
		
		// Returning false makes Bukkit show the command's usage text.
		return false;
	}
	
	

}
