// Stand-in for the Bukkit server: enables VeryFly, then reads its console.
package org.bukkit;

import java.util.*;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

import fr.allarel.veryfly.VeryFly;

public class Bukkit {
	private static Map<String, Player> players = new HashMap<>();
	
	public static Logger getLogger() {
		return Logger.getGlobal();
	}
	public static Player getPlayerExact(String name) {
		return players.get(name.toLowerCase());
	}
	/**
	 * This stub returns a new Bukkit, unlike Bukkit, which returns the server's PluginManager.
	 */
	public static Bukkit getPluginManager() {
		return new Bukkit();
	}
	public void disablePlugin(JavaPlugin plugin) {
		plugin.enabled = false;
	}
	public static void main(String[] args) {
		JavaPlugin plugin = new VeryFly();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			String[] words = in.nextLine().trim().split(" +");
			if(words.length < 2) {
				continue;
			}
			CommandSender sender = words[0].equals("console") ? System.out::println : players.computeIfAbsent(words[0].toLowerCase(), name -> new Player(words[0], List.of(args).contains(words[0])));
			if(plugin.enabled) {
				plugin.onCommand(sender, new Command(words[1]), words[1], Arrays.copyOfRange(words, 2, words.length));
			}else {
				sender.sendMessage("The plugin is disabled");
			}
		}
	}
}
