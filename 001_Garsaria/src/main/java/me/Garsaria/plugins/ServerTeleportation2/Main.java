/*
 * Bukkit plugin entry point that, on enable, binds each chat command to its executor object,
 * handing each executor this plugin so it can read the shared config when a command runs. It then
 * writes the bundled default config and starts metrics reporting. Disabling only logs.
 */
package me.Garsaria.plugins.ServerTeleportation2;

import java.io.IOException;
import java.util.logging.Logger;

import me.Garsaria.plugins.ServerTeleporation2.Metrics.Metrics;
import me.Garsaria.plugins.ServerTeleportation2.info.Cl;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Because this logger is shared by name with the server, each message carries its own
	 * bracketed plugin tag.
	 */
	private final Logger logger = Logger.getLogger("Minecraft");

	public Main() {
	}

	public void onEnable() {
		logger.info("[ServerTeleportation] Enabled. Registering events & commands.");
		
		sethub setHubExecutor = new sethub(this);
		// getCommand returns null for any name not declared in plugin.yml, so each registered name
		// must be declared there or enabling fails here.
		getCommand("sethub").setExecutor(setHubExecutor);
		
		hub hubExecutor = new hub(this);
		getCommand("hub").setExecutor(hubExecutor);
		
		Cl serverTpExecutor = new Cl(this);
		// One executor instance serves both labels.
		getCommand("servertp").setExecutor(serverTpExecutor);
		getCommand("st").setExecutor(serverTpExecutor);
		
		setshop setShopExecutor = new setshop(this);
		getCommand("setshop").setExecutor(setShopExecutor);
		
		Shop shopExecutor = new Shop(this);
		getCommand("shop").setExecutor(shopExecutor);
		
		logger.info("[ServerTeleportation] Events & commands registered. Loading config.");
		
		// Writes config.yml only when no file exists yet; executors read config lazily per
		// command, so calling this after registration is still in time.
		this.saveDefaultConfig();
		
		logger.info("[ServerTeleportation] Enabled. Thank you for using ServerTP!");
		
		// A metrics failure is swallowed so the plugin stays enabled.
		try {
			Metrics metrics = new Metrics(this);
			metrics.start();
		} catch (IOException e) {
			// Failed to submit the stats :-(
		}
		
	}

	public void onDisable() {
		logger.info("[ServerTeleportation] Thank you for using ServerTP! Disabling...");
		
		logger.info("[ServerTeleportation] ...Disabled.");
	}

}
