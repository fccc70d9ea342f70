/*
 * Handles the hub command: each call reads the hub_tp_location entries from the plugin config and
 * teleports the player there, so a new point set by sethub applies at once.
 */
package me.Garsaria.plugins.ServerTeleportation2;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class hub implements CommandExecutor {

    public static Main plugin;

    public hub(Main plugin) {
        this.plugin = plugin;

    }


    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (sender instanceof Player && label.equalsIgnoreCase("hub")) {
            Player player = (Player) sender;
            // Missing keys read as 0 for coordinates and angles and null for the world.
            String hub_world = plugin.getConfig().getString("hub_tp_location.world");
            int hub_x = plugin.getConfig().getInt("hub_tp_location.x");
            int hub_y = plugin.getConfig().getInt("hub_tp_location.y");
            int hub_z = plugin.getConfig().getInt("hub_tp_location.z");
            float hub_pitch = (float) plugin.getConfig().getDouble("hub_tp_location.pitch");
            float hub_yaw = (float) plugin.getConfig().getDouble("hub_tp_location.yaw");
            // Coordinates are whole blocks, so the player lands on a block corner, e.g. x 12
            // rather than 12.5.
            player.teleport(new Location(Bukkit.getWorld(hub_world), hub_x, hub_y, hub_z, hub_yaw, hub_pitch));
            player.sendMessage("§6Teleporting to hub.");
            return true;
        }
        return false;
    }
}
