/*
 * Fetches the latest version string published for a Spigot resource when constructed and logs a
 * notice if it differs from the running plugin's version.
 */
package fr.allarel.veryfly;

import java.io.IOException;
import java.net.URL;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class SpigotUpdater {
	
	public SpigotUpdater(JavaPlugin plugin, int resourceId) throws IOException {
		// The base address can be overridden by the spigot.api system property; the response is
		// trimmed before comparison.
		String version = new String(new URL(System.getProperty("spigot.api", "https://api.spigotmc.org") + "/legacy/update.php?resource=" + resourceId).openStream().readAllBytes()).trim();
		if(!version.equals(plugin.getDescription().getVersion())) {
			Bukkit.getLogger().info("§aVeryFly " + version + " is out");
		}
	}
}
