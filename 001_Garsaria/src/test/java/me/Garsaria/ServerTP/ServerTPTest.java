/*
 * Drives the ServerTP plug-in through whole StandInServer runs from console-style lines, then
 * checks the collected output and the saved config.yml. Each run enables the plug-in, fires one
 * join, plays the lines and disables the plug-in. A config saved in one run is therefore what the
 * next run's join sees. clearConfig deletes the file before every test, so each test starts with
 * no hub, shop or park set.
 */
package me.Garsaria.ServerTP;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.plugin.java.StandInServer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

/**
 * Runs the plug-in in the stand-in server, from target/classes, with target as the working folder.
 */
class ServerTPTest {

	static final Path CONFIG = Path.of("plugins", "ServerTP", "config.yml");
	static final String DENIED = "§cYou do not have permission to do that!";

	@BeforeEach
	void clearConfig() throws IOException {
		Files.deleteIfExists(CONFIG);
	}

	/**
	 * Log records, chat messages and teleports all land in this one stream in the order they
	 * happened, which the startsWith and endsWith checks rely on.
	 */
	static String run(BufferedReader input) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		StandInServer.run(new File("classes"), input, new PrintStream(out, true, StandardCharsets.UTF_8));
		return out.toString(StandardCharsets.UTF_8);
	}

	static String run(String... lines) throws Exception {
		return run(new BufferedReader(new StringReader(String.join("\n", lines))));
	}

	@Test
	void startsWithEveryCommandAndNoUpdate() throws Exception {
		String out = run("/hub", "/sethub", "/servertp", "/st", "/shop", "/setshop", "/themepark", "/setpark");
		assertFalse(out.contains("Unknown command"), out);
		// The hub message comes right after the metrics line. So no update line was logged, and
		// the join, with no hub saved, sent nothing.
		assertTrue(out.startsWith("INFO: Metrics started for ServerTP 2.0\n§cHub Location has not yet been set!"), out);
	}

	@Test
	void savesConfigOnDisable() throws Exception {
		run();
		assertTrue(Files.exists(CONFIG));
	}

	@ParameterizedTest
	@CsvSource({ "sethub, hub, Hub, hub., hub.", "setshop, shop, Shop, shop., shop.", "setpark, themepark, Park, Theme Park! :-)., FunLand!." })
	void setsAndTeleports(String set, String go, String section, String setReply, String goReply) throws Exception {
		// op comes first because setting needs permission; the jump to nether before going proves
		// the teleport uses the saved spot, not where the player stands.
		String out = run("op", "tp world 1.5 70 -2.25 90 10", "/" + set, "tp nether 0 0 0 0 0", "/" + go);
		assertTrue(out.contains("§6You set the " + setReply + "\n"), out);
		assertTrue(out.endsWith("teleport world 1.5 70.0 -2.25 90.0 10.0\n§6Teleporting to " + goReply + "\n"), out);
		// Exact coordinates are saved, not block ones, so -2.25 stays -2.25, and yaw 90 is written
		// as 90.0.
		assertTrue(Files.readString(CONFIG).startsWith(section + ":\n  world: world\n  x: 1.5\n  y: 70.0\n  z: -2.25\n  yaw: 90.0\n  pitch: 10.0\n"));
	}

	@ParameterizedTest
	@CsvSource({ "sethub, hub, Hub", "setshop, shop, Shop", "setpark, themepark, Park" })
	void refusesSettingWithoutOpAndGoingBeforeSet(String set, String go, String section) throws Exception {
		String out = run("/" + set, "/" + go);
		// The bare /sethub after the denial is PluginCommand's reply when the executor returns
		// false and no usage is declared.
		assertTrue(out.contains(DENIED + "\n/" + set + "\n§c" + section + " Location has not yet been set!\n"), out);
		assertFalse(out.contains("teleport"), out);
	}

	@ParameterizedTest
	@ValueSource(strings = { "st", "servertp" })
	void answersEachSubcommand(String label) throws Exception {
		String out = run("/" + label, "/" + label + " info", "/" + label + " VERSION", "/" + label + " help", "op", "/" + label + " help",
				"/" + label + " nothing");
		// The trailing line is that same false-return reply, so it follows the label typed, st or
		// servertp.
		assertTrue(out.contains("/servertp reload ALT = /st reload\n/st help\n/" + label + "\n"), out);
		assertTrue(out.contains("§2§lServerTP Info by ExampleAuthor"), out);
		assertTrue(out.contains("The plugin version is ServerTP §6version §e2.0\n"), out);
		// help is asked once before op and once after, but it answers only once; split with limit
		// -1 gives one more part than there are matches.
		assertEquals(1, out.split("This is the help menu", -1).length - 1, out);
		assertTrue(out.endsWith("§cThis command doesn't exist! Use /st for info!\n"), out);
	}

	@Test
	void reloadsTheEditedFileOnlyForOp() throws Exception {
		BufferedReader input = new BufferedReader(new StringReader("/st reload\nop\n/st reload\n/hub")) {
			@Override
			public String readLine() throws IOException {
				String line = super.readLine();
				// The file is written as the op line is handed out, which is after the first
				// reload has run and before the second.
				if ("op".equals(line))
					Files.writeString(Files.createDirectories(CONFIG.getParent()).resolve("config.yml"),
							"Hub: {world: world, x: 7, y: 65, z: 8, yaw: 1, pitch: 2}\n");
				return line;
			}
		};
		String out = run(input);
		// The teleport to 7 65 8 shows that the second reload read the edited file; the first
		// reload was refused.
		assertTrue(out.contains(DENIED + "\n/st\n§6ServerTP Successfully Reloaded.\n/st\nteleport world 7.0 65.0 8.0 1.0 2.0\n"), out);
	}

	@Test
	void takesAJoiningPlayerToTheHub() throws Exception {
		// The first run's saved hub carries into the second run, whose only event is the join.
		run("op", "tp world 3 65 4 5 6", "/sethub");
		assertTrue(run().endsWith("teleport world 3.0 65.0 4.0 5.0 6.0\n§6Teleporting to hub.\n"));
	}

	@Test
	void logsANewerVersion() throws Exception {
		// Any name not ending in the plug-in's version 2.0 counts as newer; clearing the property
		// keeps later runs at no update.
		System.setProperty("updater.latest", "ServerTP v9.9");
		try {
			assertTrue(run().startsWith("INFO: New version available! ServerTP v9.9\n"));
		} finally {
			System.clearProperty("updater.latest");
		}
	}
}
