/*
 * Serves as the plugin entry point. onEnable creates one executor per feature, binds each executor
 * to its pair of commands, registers the join listener, checks for an update and starts stats
 * submission. Hub, Shop and ThemePark write location keys into the config this class owns, and
 * onDisable saves that config so in-memory values reach disk.
 */
package me.Garsaria.ServerTP;

import java.io.IOException;

import me.Garsaria.ServerTP.Metrics.Metrics;
import me.Garsaria.ServerTP.Updater.Updater;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public Main plugin;
	
	public void onDisable() {
		saveConfig();
	}

	@SuppressWarnings("deprecation")
	public void onEnable() {
        // Registering commands        
         
		Hub hubs = new Hub(this);
		// getCommand returns null for any name not declared in plugin.yml, so every name bound
		// here must be listed there.
		getCommand("hub").setExecutor(hubs);
		getCommand("sethub").setExecutor(hubs);

		// Registering event
        final PluginManager pm = Bukkit.getServer().getPluginManager();
        pm.registerEvents(new PlayerJoin(this), this);
        
        Cl clc = new Cl(this);
        getCommand("servertp").setExecutor(clc);
		getCommand("st").setExecutor(clc);
		
		Shop shops = new Shop(this);
        getCommand("shop").setExecutor(shops);
		getCommand("setshop").setExecutor(shops);
		
		ThemePark tpc = new ThemePark(this);
		getCommand("themepark").setExecutor(tpc);
		getCommand("setpark").setExecutor(tpc);
		
		// The result is read right after construction, and only an available update is logged.
		Updater updater = new Updater(this, 80176, this.getFile(), Updater.UpdateType.DEFAULT, false);
		if (updater.getResult() == Updater.UpdateResult.UPDATE_AVAILABLE) {
			this.getLogger().info("New version available! " + updater.getLatestName());
		}
		
		// An IOException from Metrics is caught and ignored, so stats setup cannot stop the plugin
		// from enabling.
		try {			
		    Metrics metrics = new Metrics(this);
		    metrics.start();
		} catch (IOException e) {
		    // Failed to submit the stats :-(
		}
	}
	
}
