package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Bukkit's ConfigurationSection: values under dotted paths, each dot a section, with
 * defaults for the paths that are not set.
 */
public class ConfigurationSection {

	private final Map<String, Object> values = new LinkedHashMap<>();
	private ConfigurationSection defaults;

	public void setDefaults(ConfigurationSection defaults) {
		this.defaults = defaults;
	}

	public Object get(String path) {
		String[] keys = path.split("\\.", 2);
		Object value = values.get(keys[0]);
		if (keys.length == 2)
			value = value instanceof ConfigurationSection ? ((ConfigurationSection) value).get(keys[1]) : null;
		return value == null && defaults != null ? defaults.get(path) : value;
	}

	public void set(String path, Object value) {
		String[] keys = path.split("\\.", 2);
		if (keys.length == 1) {
			// A null value is kept under its key here, whereas Bukkit's set removes the key for
			// null.
			values.put(path, value);
			return;
		}
		Object section = values.get(keys[0]);
		if (!(section instanceof ConfigurationSection))
			values.put(keys[0], section = new ConfigurationSection());
		((ConfigurationSection) section).set(keys[1], value);
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	/**
	 * Null when nothing, or a value that is not a section, stands at the path.
	 */
	public ConfigurationSection getConfigurationSection(String path) {
		Object value = get(path);
		return value instanceof ConfigurationSection ? (ConfigurationSection) value : null;
	}

	protected void load(Map<?, ?> map) {
		for (Map.Entry<?, ?> entry : map.entrySet()) {
			Object value = entry.getValue();
			if (value instanceof Map) {
				ConfigurationSection section = new ConfigurationSection();
				section.load((Map<?, ?>) value);
				value = section;
			}
			values.put(String.valueOf(entry.getKey()), value);
		}
	}

	protected Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<>();
		values.forEach((key, value) -> map.put(key, value instanceof ConfigurationSection ? ((ConfigurationSection) value).toMap() : value));
		return map;
	}
}
