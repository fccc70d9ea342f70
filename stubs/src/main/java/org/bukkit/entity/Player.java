package org.bukkit.entity;

import java.io.PrintStream;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

/**
 * Stand-in for a Bukkit player: prints each message and each teleport on a line of its own, and
 * has every permission while op and none otherwise.
 */
public class Player implements CommandSender {

	private final PrintStream out;
	private Location location;
	private boolean op;

	public Player(Location location, PrintStream out) {
		this.location = location;
		this.out = out;
	}

	public Location getLocation() {
		return location;
	}

	public boolean teleport(Location location) {
		this.location = location;
		out.println("teleport " + location);
		return true;
	}

	@Override
	public void sendMessage(String message) {
		out.println(message);
	}

	@Override
	public boolean hasPermission(String permission) {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}
}
