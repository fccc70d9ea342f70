package me.Garsaria.plugins.ServerTeleportation2;

import java.io.IOException;
import java.util.logging.Logger;

import me.Garsaria.ServerTP.Cl;
import me.Garsaria.ServerTP.Metrics.Metrics;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Logs through the shared server logger, so every message spells out its own
 * "[ServerTeleportation]" prefix.
 */
public class Main extends JavaPlugin {
    private final Logger l = Logger.getLogger("Minecraft");

    public void onEnable() {
        l.info("[ServerTeleportation] Enabled. Registering events & commands.");
        // Each command name must be declared in plugin.yml. Otherwise getCommand returns null and
        // setExecutor throws, which aborts the enable.
        sethub sh = new sethub(this);
        getCommand("sethub").setExecutor(sh);
        hub h = new hub(this);
        getCommand("hub").setExecutor(h);
        Cl c = new Cl(this);
        // One Cl instance serves both servertp and st.
        getCommand("servertp").setExecutor(c);
        getCommand("st").setExecutor(c);
        setshop ss = new setshop(this);
        getCommand("setshop").setExecutor(ss);
        Shop s = new Shop(this);
        getCommand("shop").setExecutor(s);
        l.info("[ServerTeleportation] Events & commands registered. Loading config.");
        // Writes the bundled config.yml only when none exists, so edited values are kept.
        // Executors read the config only when a command runs, so registering them first is
        // harmless.
        saveDefaultConfig();
        l.info("[ServerTeleportation] Config Loaded. Loading metrics (metrics can be disabled in settings, see main page for details).");
        try {
            Metrics metrics = new Metrics(this);
            metrics.start();
        } catch (IOException e) {
        }
        l.info("[ServerTeleportation] Metrics Loaded.");
        l.info("[ServerTeleportation] Enabled. Thank you for using ServerTP!");
    }

    public void onDisable() {
        l.info("[ServerTeleportation] Thank you for using ServerTP! Disabling...");
        l.info("[ServerTeleportation] ...Disabled.");
    }
}
