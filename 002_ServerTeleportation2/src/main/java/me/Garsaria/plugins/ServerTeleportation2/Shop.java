/*
 * Handles the shop command by teleporting the player to the location stored under
 * shop_tp_location, which setshop writes from its own position.
 */
package me.Garsaria.plugins.ServerTeleportation2;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Shop implements CommandExecutor {

    /**
     * Static, so the constructor's assignment is shared by every instance.
     */
    public static Main plugin;

    public Shop(Main plugin) {
        this.plugin = plugin;

    }


    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // Console senders and any other label return false, which Bukkit treats as a usage error.
        if (sender instanceof Player && label.equalsIgnoreCase("shop")) {
            Player player = (Player) sender;
            String shop_world = plugin.getConfig().getString("shop_tp_location.world");
            int shop_x = plugin.getConfig().getInt("shop_tp_location.x");
            int shop_y = plugin.getConfig().getInt("shop_tp_location.y");
            int shop_z = plugin.getConfig().getInt("shop_tp_location.z");
            float shop_pitch = (float) plugin.getConfig().getDouble("shop_tp_location.pitch");
            float shop_yaw = (float) plugin.getConfig().getDouble("shop_tp_location.yaw");
            // Location takes yaw before pitch, the reverse of the read order; Bukkit.getWorld
            // gives null when the named world is not loaded.
            player.teleport(new Location(Bukkit.getWorld(shop_world), shop_x, shop_y, shop_z, shop_yaw, shop_pitch));
            player.sendMessage("§6Teleporting to shop.");
            return true;
        }
        return false;
    }
}
