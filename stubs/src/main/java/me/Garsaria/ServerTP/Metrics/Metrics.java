package me.Garsaria.ServerTP.Metrics;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for the metrics client that plug-ins copy in: its stats server can't be reached here,
 * so starting only logs the plug-in's name and version.
 */
public class Metrics {

	private final JavaPlugin plugin;

	public Metrics(JavaPlugin plugin) throws IOException {
		this.plugin = plugin;
	}

	public boolean start() {
		plugin.getLogger().info("Metrics started for " + plugin.getDescription().getName() + " " + plugin.getDescription().getVersion());
		return true;
	}
}
