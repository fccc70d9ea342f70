package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * Stand-in for Bukkit's JavaPlugin: the commands of plugin.yml, and plugins/<name>/config.yml under
 * the working folder with the plug-in's own config.yml as its defaults.
 */
public class JavaPlugin {

	private PluginDescriptionFile description;
	private File file;
	private URLClassLoader loader;
	private File configFile;
	private FileConfiguration config;
	private final Map<String, PluginCommand> commands = new HashMap<>();

	void init(PluginDescriptionFile description, File file, URLClassLoader loader) {
		this.description = description;
		this.file = file;
		this.loader = loader;
		configFile = new File(new File("plugins", description.getName()), "config.yml");
		description.getCommands().forEach((name, properties) -> commands.put(name.toLowerCase(),
				new PluginCommand(name, properties == null ? null : (String) properties.get("usage"))));
	}

	/**
	 * Null for a command that plugin.yml does not declare.
	 */
	public PluginCommand getCommand(String name) {
		// Bukkit also resolves the aliases plugin.yml declares; this stub matches only command
		// names.
		return commands.get(name.toLowerCase());
	}

	public FileConfiguration getConfig() {
		if (config == null)
			reloadConfig();
		return config;
	}

	public void reloadConfig() {
		try {
			config = new FileConfiguration();
			if (configFile.exists())
				config.load(configFile.toURI().toURL());
			URL bundled = loader.findResource("config.yml");
			if (bundled != null)
				config.setDefaults(new FileConfiguration().load(bundled));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile);
		} catch (IOException e) {
			// Bukkit's saveConfig logs a failed write instead of throwing it.
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Copies the bundled config.yml only when the plug-in has none yet.
	 */
	public void saveDefaultConfig() {
		if (configFile.exists())
			return;
		configFile.getParentFile().mkdirs();
		try (InputStream stream = loader.findResource("config.yml").openStream()) {
			Files.copy(stream, configFile.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Logger getLogger() {
		// Bukkit's plug-in logger puts a [name] prefix on each message; this plain named logger
		// adds none.
		return Logger.getLogger(description.getName());
	}

	protected File getFile() {
		return file;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
