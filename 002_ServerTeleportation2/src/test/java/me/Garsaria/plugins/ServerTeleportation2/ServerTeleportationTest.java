/*
 * Runs the ServerTeleportation plug-in through StandInServer from console-style lines and checks
 * its output and its plugins/ServerTeleportation/config.yml. The file is deleted before each test,
 * so every run starts from the bundled defaults.
 */
package me.Garsaria.plugins.ServerTeleportation2;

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
class ServerTeleportationTest {

	static final Path CONFIG = Path.of("plugins", "ServerTeleportation", "config.yml");

	@BeforeEach
	void clearConfig() throws IOException {
		Files.deleteIfExists(CONFIG);
	}

	/**
	 * Joins the lines with newlines and returns everything printed, logs included, as one UTF-8
	 * string.
	 */
	static String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		StandInServer.run(new File("classes"), new BufferedReader(new StringReader(String.join("\n", lines))),
				new PrintStream(out, true, StandardCharsets.UTF_8));
		return out.toString(StandardCharsets.UTF_8);
	}

	@Test
	void startsWithTheBundledConfigAndStops() throws Exception {
		String out = run();
		assertTrue(out.contains("INFO: Metrics started for ServerTeleportation 1.0\nINFO: [ServerTeleportation] Metrics Loaded.\n"), out);
		assertTrue(out.endsWith("INFO: [ServerTeleportation] ...Disabled.\n"), out);
		// After a run with no input, the saved file matches the bundled config.yml exactly.
		assertEquals(Files.readString(Path.of("classes", "config.yml")), Files.readString(CONFIG));
	}

	@ParameterizedTest
	@CsvSource({ "sethub, hub, §6You set the hub., §6Teleporting to hub.", "setshop, shop, §bYou set the shop., §6Teleporting to shop." })
	void setsBlockAndTeleports(String set, String go, String setReply, String goReply) throws Exception {
		// -3.4 70.9 5.5 floors to block -4 70 5, which is both what gets saved and where the later
		// teleport lands.
		String out = run("op", "tp world -3.4 70.9 5.5 45 -20", "/" + set, "tp nether 0 0 0 0 0", "/" + go);
		assertTrue(out.contains(setReply + "\n"), out);
		assertTrue(out.contains("\nteleport world -4.0 70.0 5.0 45.0 -20.0\n" + goReply + "\n"), out);
		// Block coordinates are stored as ints under <command>_tp_location, with pitch written
		// before yaw.
		assertTrue(Files.readString(CONFIG).contains(go + "_tp_location:\n  world: world\n  x: -4\n  y: 70\n  z: 5\n  pitch: -20.0\n  yaw: 45.0\n"));
	}

	@ParameterizedTest
	@ValueSource(strings = { "sethub", "setshop" })
	void refusesSettingWithoutOp(String set) throws Exception {
		// The refusal is followed by the false-return reply: a slash and the label, since no usage
		// is declared.
		assertTrue(run("/" + set).contains("\n§cYou do not have permission to do that!\n/" + set + "\n"));
		// Reading the file requires it to exist, so the run still saves a config, only without a
		// location.
		assertFalse(Files.readString(CONFIG).contains("_tp_location"));
	}

	@Test
	void listsAndShowsItsOwnVersion() throws Exception {
		String out = run("/st", "/servertp version");
		// The list ends with /st help, followed by /st for the false return.
		assertTrue(out.contains("/servertp reload ALT = /st reload\n/st help\n/st\n"), out);
		assertTrue(out.contains("The plugin version is ServerTP §6version §e1.0\n"), out);
	}
}
