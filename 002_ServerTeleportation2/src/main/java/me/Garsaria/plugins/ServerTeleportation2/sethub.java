/*
 * Handles the sethub command: a player holding ServerTP.sethub has their current world, block
 * coordinates, pitch and yaw written under hub_tp_location and saved to disk for hub to read;
 * others get the configured no-permission message.
 */
package me.Garsaria.plugins.ServerTeleportation2;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class sethub implements CommandExecutor {

    public static Main plugin;

    public sethub(Main plugin) {
        this.plugin = plugin;

    }


    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (sender instanceof Player && label.equalsIgnoreCase("sethub")) {
            Player player = (Player) sender;
            if (player.hasPermission("ServerTP.sethub")) {
                plugin.getConfig().set("hub_tp_location.world", player.getLocation().getWorld().getName());
                // getBlockX floors, so x 12.7 is stored as 12 and -3.2 as -4.
                plugin.getConfig().set("hub_tp_location.x", player.getLocation().getBlockX());
                plugin.getConfig().set("hub_tp_location.y", player.getLocation().getBlockY());
                plugin.getConfig().set("hub_tp_location.z", player.getLocation().getBlockZ());
                // Widened to double because hub reads the angles back with getDouble.
                plugin.getConfig().set("hub_tp_location.pitch", (double) player.getLocation().getPitch());
                plugin.getConfig().set("hub_tp_location.yaw", (double) player.getLocation().getYaw());
                plugin.saveConfig();
                player.sendMessage("§6You set the hub.");
            } else {
                // Converts &-codes in no_perms_message, so "&cDenied" turns red.
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("no_perms_message")));
            }
        }
            return false;
        }
    }
