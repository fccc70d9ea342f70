package me.Garsaria.ServerTP.Updater;

import java.io.File;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for the update checker that plug-ins copy in: its files server can't be reached here,
 * so the name of the newest file comes from the system property updater.latest, and nothing is
 * downloaded.
 */
public class Updater {

	public enum UpdateType {
		DEFAULT
	}

	public enum UpdateResult {
		UPDATE_AVAILABLE, NO_UPDATE
	}

	private final String latestName = System.getProperty("updater.latest");
	private final UpdateResult result;

	public Updater(JavaPlugin plugin, int id, File file, UpdateType type, boolean announce) {
		result = latestName != null && !latestName.endsWith(plugin.getDescription().getVersion()) ? UpdateResult.UPDATE_AVAILABLE : UpdateResult.NO_UPDATE;
	}

	public UpdateResult getResult() {
		return result;
	}

	public String getLatestName() {
		return latestName;
	}
}
