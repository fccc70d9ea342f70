package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for Bukkit's YAML file configuration, read and written through SnakeYAML.
 */
public class FileConfiguration extends ConfigurationSection {

	public FileConfiguration load(URL url) throws IOException {
		try (InputStream stream = url.openStream()) {
			Object yaml = new Yaml().load(stream);
			if (yaml instanceof Map)
				load((Map<?, ?>) yaml);
		}
		return this;
	}

	/**
	 * Writes the values set, not the defaults, making the file's folder when it is missing.
	 */
	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
			new Yaml(options).dump(toMap(), writer);
		}
	}
}
