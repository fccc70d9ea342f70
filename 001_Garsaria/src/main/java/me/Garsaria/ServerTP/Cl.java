/*
 * Handles the st and servertp commands, which share one executor and branch on the first argument.
 * The branches print the command list, reload the configuration, or show info, version or help
 * text. Reload and help check permissions first, and a denied sender gets the configured
 * no_perms_message with its & colour codes translated. Every branch reads the configuration
 * through the plugin that the constructor stores in a static field.
 */
package me.Garsaria.ServerTP;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Cl implements CommandExecutor {
	
	/**
	 * Because the field is static, every Cl instance reads whichever plugin was passed to the most
	 * recently constructed one.
	 */
	public static JavaPlugin plugin;
	
	public Cl(JavaPlugin plugin) {
		this.plugin = plugin;
	    }
	
	@Override	
	public boolean onCommand(final CommandSender sender, final Command cmd, final String commandLabel, final String[] args) {
	    // Basic command
		if(cmd.getName().equalsIgnoreCase("st") || cmd.getName().equalsIgnoreCase("servertp")) {
		// This is tested first, so the branches below never read args[0] from an empty array; with
		// no arguments the method ends at return false.
		if(args.length == 0) {
	    // Basic command list
	    	sender.sendMessage("§6§l=====< §2§lServer Teleportation by ExampleAuthor §6§l>=====");
			sender.sendMessage("/sethub");
			sender.sendMessage("/hub");
			sender.sendMessage("/setshop");
			sender.sendMessage("/shop");
			sender.sendMessage("/st info");
			sender.sendMessage("/servertp reload ALT = /st reload");
			sender.sendMessage("/st help");
		}	
		else if (args[0].equalsIgnoreCase("reload")) {
			// A sender without servertp.reload gets the no-permission message instead, and both
			// outcomes end at the return false below.
			if (sender.hasPermission("servertp.reload")) {
	    	//Reload config
				 plugin.reloadConfig();
				 sender.sendMessage(ChatColor.GOLD + "ServerTP Successfully Reloaded.");
			}	
			else {
				// translateAlternateColorCodes turns each & code into a colour code, so a config
				// value such as &cDenied is shown in red.
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("no_perms_message")));
					}
				}
		else if (args[0].equalsIgnoreCase("info")) {
	    // Display Info Page
	    	sender.sendMessage("§6§l=======< §2§lServerTP Info by ExampleAuthor §6§l>=======");
		    sender.sendMessage("To reload the config.yml file it is now possible to do /st reload or /servertp reload. " +
		    		"They are two ways of exicuting the same command.");
		   
			}
		else if (args[0].equalsIgnoreCase("version")) {
		 // Version Command
			sender.sendMessage("§6§l=====< §2§lServer Teleportation by ExampleAuthor §6§l>=====");
			// The version text comes from the plugin description, which Bukkit reads from
			// plugin.yml.
			sender.sendMessage("The plugin version is ServerTP " +
					ChatColor.GOLD + "version " + ChatColor.YELLOW + plugin.getDescription().getVersion());
			sender.sendMessage("This version is built for " + ChatColor.AQUA + "CraftBukkit 1.7.9 R0.2 as well as 1.8.0-1.8.3");
		}
		else if (args[0].equalsIgnoreCase("help")){
	    	// This branch checks ServerTP.view.help, a different node from the reload check, and
	    	// it is the only permitted branch that returns true itself.
	    	if (sender.hasPermission("ServerTP.view.help")) {
		    // display help	
	    		sender.sendMessage(ChatColor.WHITE + "[ServerTP version " + ChatColor.AQUA + plugin.getDescription().getVersion() + ChatColor.WHITE + "] " + ChatColor.DARK_AQUA + "This is the help menu of ServerTP, made by ExampleAuthor");
	    		sender.sendMessage(ChatColor.GOLD + "/st " + ChatColor.AQUA + "shows you the full list of plugin commands");
	    		sender.sendMessage(ChatColor.GOLD + "/st help " + ChatColor.AQUA + "shows you this menu");
	    		sender.sendMessage(ChatColor.GOLD + "/st info " + ChatColor.AQUA + "shows you plugin information");
	    		sender.sendMessage(ChatColor.GOLD + "/st reload " + ChatColor.AQUA + "reloads the ServerTP config");
	    		sender.sendMessage(ChatColor.GOLD + "/hub " + ChatColor.AQUA + "teleports you to the server hub (if set)");
	    		sender.sendMessage(ChatColor.GOLD + "/shop " + ChatColor.AQUA + "teleports you to the server shop (if set)");
	    		sender.sendMessage(ChatColor.GOLD + "/st reload " + ChatColor.AQUA + "reloads the ServerTP config");
	    		return true;
	    	}
	    	else {
	    		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("no_perms_message")));
	    	}
	    }
		else {
	    		// Any unmatched first argument lands here, for example /st foo, and it returns
	    		// true so Bukkit adds no usage text.
	    		sender.sendMessage(ChatColor.RED + "This command doesn't exist! Use /st for info!");
	    		return true;
	    	}
			// Reload, info, version and denied help all reach this line, and Bukkit answers false
			// by also sending the command's usage text from plugin.yml.
			return false;
		}
		return false;	
	}
}
