/*
 * Toggles flight for the command sender or for one named online player, with chat messages and the
 * permission node read from config. onEnable loads those values into fields and registers this
 * class as the command handler, and onCommand reads them later. Commands need a player sender with
 * the permission, then either go to updateFly for the sender or toggle the target inline.
 */
package fr.allarel.veryfly;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class VeryFly extends JavaPlugin{
	
	/**
	 * Filled once in onEnable and only read afterwards; permission keeps its raw text because it
	 * is a node name, not a displayed message.
	 */
	public String addFly,removeFly,addFlyAtPlayer,removeFlyAtPlayer,permission, notPermission,youHaveRemoveFly,youHaveActiveFly,playerNoFound;
	@Override
	public void onEnable() {
		
		// Disables the plugin unless the plugin description lists exactly the expected author
		if(getDescription().getAuthors().size() >= 2 || !getDescription().getAuthors().contains("Kestrel")) {
			Bukkit.getLogger().info("&cReset kestrel as the author of this plugin");
			Bukkit.getPluginManager().disablePlugin(this);
		}
		// Copying defaults and saving the bundled config when absent lets the getString lookups
		// below find their keys on first run.
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		getCommand("veryfly").setExecutor(this);
		// Turns '&' codes into the section sign, so "&aFly on" shows as green text.
		addFly = getConfig().getString("addFly").replace('&', ChatColor.COLOR_CHAR);
		removeFly = getConfig().getString("removeFly").replace('&', ChatColor.COLOR_CHAR);
		addFlyAtPlayer = getConfig().getString("addFlyAtPlayer").replace('&', ChatColor.COLOR_CHAR);
		removeFlyAtPlayer = getConfig().getString("removeFlyAtPlayer").replace('&', ChatColor.COLOR_CHAR);
		permission = getConfig().getString("permissionFly");
		notPermission = getConfig().getString("notPermission").replace('&', ChatColor.COLOR_CHAR);
		youHaveRemoveFly = getConfig().getString("youHaveRemoveFly").replace('&', ChatColor.COLOR_CHAR);
		youHaveActiveFly = getConfig().getString("youHaveActiveFly").replace('&', ChatColor.COLOR_CHAR);
		playerNoFound = getConfig().getString("playerNoFound").replace('&', ChatColor.COLOR_CHAR);
		
		// The updater runs only when the config flag "update" is true, and an IOException from it
		// is logged without stopping startup.
		if(getConfig().getBoolean("update")) {
			try {
				new SpigotUpdater(this, 32747);
			} catch (IOException e) {
				Bukkit.getLogger().info("§cThe update has failed");
			}
			
		}
		
		
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		
		if (command.getName().equalsIgnoreCase("veryfly") || command.getName().equalsIgnoreCase("fly")) {
			
			if(!(sender instanceof Player)) {
				sender.sendMessage("&cYou must be a player to use this command.");
				return false;
			}else {
				Player p = (Player) sender;
				if(!p.hasPermission(permission)) {
					p.sendMessage(notPermission);
					return true;
				}
				
				
				// Only exactly one argument targets a player, so "/veryfly a b" toggles the sender
				// just like "/veryfly".
				if(args.length == 1) {
					
					// Typing one's own name reuses the self-toggle path and its messages.
					if(args[0].equalsIgnoreCase(p.getName())) {
						updateFly(p);	
						return true;
					}
					
					
					// Matches the full player name, not a prefix, and finds only online players.
					if(Bukkit.getPlayerExact(args[0]) != null) {
						Player target = Bukkit.getPlayerExact(args[0]);
						if(target.getAllowFlight()) {
							target.setAllowFlight(false);
							target.setFlying(false);
							// {player} becomes the sender's name for the target, and the target's
							// name in the reply to the sender.
							target.sendMessage(removeFlyAtPlayer.replace("{player}", p.getName()));
							p.sendMessage(youHaveRemoveFly.replace("{player}", target.getName()));
						}else {
							target.setAllowFlight(true);
							target.setFlying(true);
							target.sendMessage(addFlyAtPlayer.replace("{player}", p.getName()));
							p.sendMessage(youHaveActiveFly.replace("{player}", target.getName()));
						}
					}else {
						p.sendMessage(playerNoFound.replace("{player}", args[0]));
					}	
					
					
				}else {
					updateFly(p);
				}	
			}	
			return true;
		}
		return false;
		
		
	}
	
	 /**
	  * Enabling also sets flying, so the player is lifted into flight at once rather than only
	  * being allowed to fly.
	  */
	 public void updateFly(Player p) {
		if(p.getAllowFlight()) {
			p.setAllowFlight(false);
			p.sendMessage(removeFly);
		}else {
			p.setAllowFlight(true);
			p.setFlying(true);
			p.sendMessage(addFly);
		}
	}
	
	
	
	

}
