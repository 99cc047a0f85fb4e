// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public class ChatColor {
	public static final char COLOR_CHAR = '\u00A7';
}
