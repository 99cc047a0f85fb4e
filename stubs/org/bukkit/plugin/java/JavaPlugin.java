// Stand-in for Bukkit's JavaPlugin: reads plugin.yml and config.yml.
package org.bukkit.plugin.java;

import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	public boolean enabled = true;
	private Map<String, ?> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml")), config = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
	
	public abstract void onEnable();
	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
	public Command getCommand(String name) {
		return new Command(name);
	}
	public JavaPlugin getDescription() {
		return this;
	}
	public JavaPlugin getConfig() {
		return this;
	}
	public JavaPlugin options() {
		return this;
	}
	public List<String> getAuthors() {
		return description.containsKey("author") ? List.of((String) description.get("author")) : (List<String>) description.get("authors");
	}
	public String getVersion() {
		return (String) description.get("version");
	}
	public void copyDefaults(boolean copyDefaults) {
	}
	public void saveDefaultConfig() {
	}
	/**
	 * Only top-level keys are read in this stub, unlike Bukkit, whose configuration resolves
	 * dotted paths into nested sections.
	 */
	public String getString(String path) {
		return (String) config.get(path);
	}
	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(config.get(path));
	}
}
