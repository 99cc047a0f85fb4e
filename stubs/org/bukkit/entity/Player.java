// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private boolean op, allowFlight;
	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
	}
	public String getName() {
		return name;
	}
	/**
	 * This stub grants any permission exactly when the player is op, unlike Bukkit, which checks
	 * the named permission.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}
	public boolean getAllowFlight() {
		return allowFlight;
	}
	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
	}
	public void setFlying(boolean flying) {
	}
	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
	}
}
