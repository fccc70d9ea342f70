/*
 * Serves the hub and sethub commands for players through one executor. Sethub stores the player's
 * world name, coordinates, yaw and pitch under the Hub key of the plugin config and saves it to
 * disk. Hub reads those keys back into a Location and teleports the player there. Senders that are
 * not players get no action and a false return.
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

public class Hub implements CommandExecutor
{

	/**
	 * This static field is replaced by every constructor call, so it holds the last plugin passed
	 * in.
	 */
	public static Main plugin;

	public Hub(Main plugin)
	{
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if (sender instanceof Player)
		{
			if (cmd.getName().equalsIgnoreCase("hub"))
			{
				Player p = (Player) sender;

				// Only the presence of the Hub section is tested, so a section with no x key still
				// teleports, because getDouble then returns 0.0.
				if (!(plugin.getConfig().getConfigurationSection("Hub") == null))
				{

					World w = Bukkit.getServer().getWorld(plugin.getConfig().getString("Hub.world"));
					double x = plugin.getConfig().getDouble("Hub.x");
					double y = plugin.getConfig().getDouble("Hub.y");
					double z = plugin.getConfig().getDouble("Hub.z");
					// The config holds these numbers as doubles, so pitch and yaw are narrowed
					// back to float for the Location.
					float pitch = (float) plugin.getConfig().getDouble("Hub.pitch");
					float yaw = (float) plugin.getConfig().getDouble("Hub.yaw");
					Location loc = new Location(w, x, y, z);
					loc.setPitch(pitch);
					loc.setYaw(yaw);

					p.teleport(loc);
					p.sendMessage(ChatColor.GOLD + "Teleporting to hub.");
					return true;

				}
				else
					p.sendMessage(ChatColor.RED + "Hub Location has not yet been set!");
			}
		}
		
		
		// This is also reached after /hub finds no saved hub; the name check fails then, so that
		// case returns false.
		if (sender instanceof Player && cmd.getName().equalsIgnoreCase("sethub"))
		{
			Player p = (Player) sender;

			if (p.hasPermission("ServerTP.sethub"))
			{

				// Each key is overwritten in memory, and saveConfig then writes them to config.yml
				// so the hub survives a restart.
				plugin.getConfig().set("Hub.world", p.getLocation().getWorld().getName());
				plugin.getConfig().set("Hub.x", p.getLocation().getX());
				plugin.getConfig().set("Hub.y", p.getLocation().getY());
				plugin.getConfig().set("Hub.z", p.getLocation().getZ());
				plugin.getConfig().set("Hub.yaw", p.getLocation().getYaw());
				plugin.getConfig().set("Hub.pitch", p.getLocation().getPitch());
				plugin.saveConfig();

				p.sendMessage(ChatColor.GOLD + "You set the hub.");
				return true;
			}
			else
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("no_perms_message")));
		}

		return false;
	}
}
