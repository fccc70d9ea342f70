/*
 * Serves the shop and setshop commands for players. Setshop copies the player's world name,
 * position, yaw and pitch into the Shop section of the plugin config and saves the file. Shop
 * rebuilds a Location from those same keys and teleports the player to it. A sender that is not a
 * player gets no action and a false return.
 */
package me.Garsaria.ServerTP;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Shop implements CommandExecutor
{

	/**
	 * This is static, so each new Shop replaces the plugin seen by all instances.
	 */
	public static Main plugin;

	public Shop(Main plugin)
	{
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if (sender instanceof Player)
		{
			if (cmd.getName().equalsIgnoreCase("shop"))
			{
				Player p = (Player) sender;

				// Whether a shop is set depends only on the Shop section existing; a key that is
				// missing inside it reads as 0.0.
				if (!(plugin.getConfig().getConfigurationSection("Shop") == null))
				{

					World w = Bukkit.getServer().getWorld(plugin.getConfig().getString("Shop.world"));
					double x = plugin.getConfig().getDouble("Shop.x");
					double y = plugin.getConfig().getDouble("Shop.y");
					double z = plugin.getConfig().getDouble("Shop.z");
					// The values come back from the config as doubles and are cast to float, the
					// type Location uses for angles.
					float pitch = (float) plugin.getConfig().getDouble("Shop.pitch");
					float yaw = (float) plugin.getConfig().getDouble("Shop.yaw");
					Location loc = new Location(w, x, y, z);
					loc.setPitch(pitch);
					loc.setYaw(yaw);

					p.teleport(loc);
					p.sendMessage(ChatColor.GOLD + "Teleporting to shop.");
					return true;

				}
				else
					p.sendMessage(ChatColor.RED + "Shop Location has not yet been set!");
			}
		}
		
		
		// This is also reached when /shop found no saved location; the name check fails then, so
		// the method returns false.
		if (sender instanceof Player && cmd.getName().equalsIgnoreCase("setshop"))
		{
			Player p = (Player) sender;

			if (p.hasPermission("ServerTP.setshop"))
			{

				// The location is taken from the sender's current position and world, overwriting
				// any previous shop.
				plugin.getConfig().set("Shop.world", p.getLocation().getWorld().getName());
				plugin.getConfig().set("Shop.x", p.getLocation().getX());
				plugin.getConfig().set("Shop.y", p.getLocation().getY());
				plugin.getConfig().set("Shop.z", p.getLocation().getZ());
				plugin.getConfig().set("Shop.yaw", p.getLocation().getYaw());
				plugin.getConfig().set("Shop.pitch", p.getLocation().getPitch());
				// Saving at once writes the new keys to config.yml instead of waiting for
				// onDisable.
				plugin.saveConfig();

				p.sendMessage(ChatColor.GOLD + "You set the shop.");
				return true;
			}
			else
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("no_perms_message")));
		}

		return false;
	}
}
