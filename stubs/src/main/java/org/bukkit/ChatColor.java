package org.bukkit;

import java.util.regex.Pattern;

/**
 * Stand-in for Bukkit's chat colours, which print as their § codes.
 */
public enum ChatColor {
	DARK_AQUA('3'), GOLD('6'), AQUA('b'), RED('c'), YELLOW('e'), WHITE('f');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}

	/**
	 * Turns each altColorChar followed by a colour or format code into that § code.
	 */
	public static String translateAlternateColorCodes(char altColorChar, String text) {
		return Pattern.compile(Pattern.quote(String.valueOf(altColorChar)) + "([0-9a-fk-orA-FK-OR])").matcher(text)
				.replaceAll(code -> "§" + code.group(1).toLowerCase());
	}
}
