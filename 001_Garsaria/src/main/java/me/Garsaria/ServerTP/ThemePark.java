/*
 * Serves the themepark and setpark commands for players, with the location kept under the Park key
 * of the plugin config. Setpark records the player's world name, coordinates, yaw and pitch and
 * saves the config. Themepark turns those keys back into a Location and teleports the player. Both
 * commands need a player sender; any other sender returns false without a message.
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

public class ThemePark implements CommandExecutor
{
	/**
	 * This static field holds the plugin from the latest constructor call, so it is shared by all
	 * ThemePark instances.
	 */
	public static Main plugin;

	public ThemePark(Main plugin)
	{
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if (sender instanceof Player)
		{
			if (cmd.getName().equalsIgnoreCase("themepark"))
			{
				Player p = (Player) sender;

				// The section name Park differs from the command name themepark; only the
				// section's presence is tested, and a missing coordinate inside it reads as 0.0.
				if (!(plugin.getConfig().getConfigurationSection("Park") == null))
				{

					World w = Bukkit.getServer().getWorld(plugin.getConfig().getString("Park.world"));
					double x = plugin.getConfig().getDouble("Park.x");
					double y = plugin.getConfig().getDouble("Park.y");
					double z = plugin.getConfig().getDouble("Park.z");
					// Pitch and yaw are stored as doubles by the config and narrowed to float for
					// Location.
					float pitch = (float) plugin.getConfig().getDouble("Park.pitch");
					float yaw = (float) plugin.getConfig().getDouble("Park.yaw");
					Location loc = new Location(w, x, y, z);
					loc.setPitch(pitch);
					loc.setYaw(yaw);

					p.teleport(loc);
					p.sendMessage(ChatColor.GOLD + "Teleporting to FunLand!.");
					return true;

				}
				else
					p.sendMessage(ChatColor.RED + "Park Location has not yet been set!");
			}
		}
		
		
		// This is also reached after /themepark finds no Park section; the name check fails then,
		// so that path returns false.
		if (sender instanceof Player && cmd.getName().equalsIgnoreCase("setpark"))
		{
			Player p = (Player) sender;

			// This node uses the mixed-case name ServerTP.setPark, while the other set commands
			// use lower-case suffixes.
			if (p.hasPermission("ServerTP.setPark"))
			{

				plugin.getConfig().set("Park.world", p.getLocation().getWorld().getName());
				plugin.getConfig().set("Park.x", p.getLocation().getX());
				plugin.getConfig().set("Park.y", p.getLocation().getY());
				plugin.getConfig().set("Park.z", p.getLocation().getZ());
				plugin.getConfig().set("Park.yaw", p.getLocation().getYaw());
				plugin.getConfig().set("Park.pitch", p.getLocation().getPitch());
				// The write goes to config.yml right away, so a later /st reload reads back the
				// new park location.
				plugin.saveConfig();

				p.sendMessage(ChatColor.GOLD + "You set the Theme Park! :-).");
				return true;
			}
			else
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("no_perms_message")));
		}

		return false;
	}

}
