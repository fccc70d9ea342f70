package me.Garsaria.ServerTP;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Takes a joining player to the hub, once /sethub has set one.
 */
public class PlayerJoin implements Listener
{

	/**
	 * Static, so the last constructed PlayerJoin sets it for all instances.
	 */
	public static Main plugin;

	public PlayerJoin(Main plugin)
	{
		this.plugin = plugin;
	}

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event)
	{
		// With no hub set nothing happens, so the join sends no "not yet been set" message.
		if (plugin.getConfig().getConfigurationSection("Hub") != null)
			new Hub(plugin).onCommand(event.getPlayer(), plugin.getCommand("hub"), "hub", new String[0]);
	}
}
