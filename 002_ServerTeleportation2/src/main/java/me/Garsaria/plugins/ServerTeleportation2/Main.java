/*
 * Registers the command executors for the hub, shop and server-teleport commands, then writes the
 * default config if none exists, then starts metrics. The hub and shop executors read teleport
 * points from the plugin's shared config, and sethub and setshop write them.
 */
package me.Garsaria.plugins.ServerTeleportation2;

import java.io.IOException;
import java.util.logging.Logger;

import me.Garsaria.ServerTP.Cl;
import me.Garsaria.ServerTP.Metrics.Metrics;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    private final Logger logger = Logger.getLogger("Minecraft");

    public void onEnable() {
        logger.info("[ServerTeleportation] Enabled. Registering events & commands.");
        sethub setHubExecutor = new sethub(this);
        // Each name must be declared in plugin.yml, since getCommand returns null for an unknown
        // name.
        getCommand("sethub").setExecutor(setHubExecutor);
        hub hubExecutor = new hub(this);
        getCommand("hub").setExecutor(hubExecutor);
        Cl serverTpExecutor = new Cl(this);
        // One Cl instance serves both servertp and st.
        getCommand("servertp").setExecutor(serverTpExecutor);
        getCommand("st").setExecutor(serverTpExecutor);
        setshop setShopExecutor = new setshop(this);
        getCommand("setshop").setExecutor(setShopExecutor);
        Shop shopExecutor = new Shop(this);
        getCommand("shop").setExecutor(shopExecutor);
        logger.info("[ServerTeleportation] Events & commands registered. Loading config.");
        // Copies the bundled config.yml only when the data folder has none, so locations saved by
        // sethub and setshop survive restarts.
        saveDefaultConfig();
        logger.info("[ServerTeleportation] Config Loaded. Loading metrics (metrics can be disabled in settings, see main page for details).");
        try {
            Metrics metrics = new Metrics(this);
            metrics.start();
        } catch (IOException e) {
        }
        logger.info("[ServerTeleportation] Metrics Loaded.");
        logger.info("[ServerTeleportation] Enabled. Thank you for using ServerTP!");
    }

    public void onDisable() {
        logger.info("[ServerTeleportation] Thank you for using ServerTP! Disabling...");
        logger.info("[ServerTeleportation] ...Disabled.");
    }
}
