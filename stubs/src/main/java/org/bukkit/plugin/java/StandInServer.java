package org.bukkit.plugin.java;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * Stand-in for a Bukkit server, not a Minecraft server: loads one plug-in from a jar or folder,
 * enables it, lets Steve join world "world" at 0 64 0, runs his input lines (see the README) and
 * disables the plug-in at the end of input.
 */
public class StandInServer {

	public static void main(String[] args) throws Exception {
		run(new File(args[0]), new BufferedReader(new InputStreamReader(System.in)), System.out);
	}

	public static void run(File source, BufferedReader input, PrintStream out) throws Exception {
		Logger root = Logger.getLogger("");
		for (Handler handler : root.getHandlers())
			root.removeHandler(handler);
		root.addHandler(new Handler() {
			public void publish(LogRecord record) {
				out.println(record.getLevel() + ": " + record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		});
		Server server = new Server();
		Bukkit.setServer(server);
		Player steve = new Player(new Location(server.createWorld("world"), 0, 64, 0), out);
		try (URLClassLoader loader = new URLClassLoader(new URL[] { source.toURI().toURL() }, StandInServer.class.getClassLoader())) {
			PluginDescriptionFile description;
			// plugin.yml is read from the plug-in itself, never from the class path.
			try (InputStream stream = loader.findResource("plugin.yml").openStream()) {
				description = new PluginDescriptionFile(stream);
			}
			JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
			plugin.init(description, source, loader);
			plugin.onEnable();
			server.getPluginManager().callEvent(new PlayerJoinEvent(steve));
			for (String line; (line = input.readLine()) != null;) {
				String[] words = line.trim().split("\\s+");
				// Unlike Bukkit's op command, op and deop here take no player name and act on the
				// one player. A command that throws ends the whole run, where Bukkit would catch
				// it and tell the sender an internal error occurred.
				if (words[0].startsWith("/")) {
					String label = words[0].substring(1);
					PluginCommand command = plugin.getCommand(label);
					if (command == null)
						out.println("Unknown command");
					else
						command.execute(steve, label, Arrays.copyOfRange(words, 1, words.length));
				} else if (words[0].equals("tp"))
					steve.teleport(new Location(server.createWorld(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]),
							Double.parseDouble(words[4]), Float.parseFloat(words[5]), Float.parseFloat(words[6])));
				else if (words[0].equals("op") || words[0].equals("deop"))
					steve.setOp(words[0].equals("op"));
			}
			plugin.onDisable();
		}
	}
}
