/*
 * Turns RankMe's rank commands into "pex" command strings and runs them, so this plugin only
 * formats arguments and passes them on. onCommand matches the command name and checks the argument
 * count. For a Player sender it runs the built string as that player, and for any other sender it
 * runs it as the console. onEnable and onDisable only print a line to standard output.
 */
package me.dalnevia.rankme;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	 public void onEnable() {
		 
		    System.out.println("Enabling");

		  }
		  public void onDisable() {
		   
		    System.out.println("Disabling");

		  }
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Shows help text only and reads no arguments, so extra arguments are ignored.
		if (cmd.getName().equalsIgnoreCase("rankme")) {
			sender.sendMessage("§a##=====================## §cRankMe §a##========================##");
			sender.sendMessage("§a/setrank [player] [rank] - §bSet pernament rank (removes earlier ranks)");
			sender.sendMessage("§a/addrank [player] [rank] [time] - §bAdd timed rank (eg. [time] 30s, 15m, 12h, 30d)");
			sender.sendMessage("§a/removerank [player] [rank] - §bRemove player rank");
			sender.sendMessage("§a/seerank [player] - §bCheck player rank");
			sender.sendMessage("§a/listrank [rank] - §bList of players with defined rank");
		}
		if (cmd.getName().equalsIgnoreCase("seerank")) {
			if (args.length == 1) {
				// A sender that is not a Player, such as the console, has the command run through
				// the console sender, which carries the console's permissions.
				if (!(sender instanceof Player)) {
					String name = args[0];
					getServer().dispatchCommand(getServer().getConsoleSender(), "pex user " + name);
				} else {
					String name = args[0];
					Player p = (Player) sender;
					// Runs as the player, so the player's own permissions decide whether the pex
					// command is allowed.
					p.performCommand("pex user " + name);
				}
			} else {
				sender.sendMessage("§cIncorrect number of arguments. §7Usage: /seerank [player]");
			}
		}
		if (cmd.getName().equalsIgnoreCase("setrank")) {
			if (args.length == 2) {
				if (!(sender instanceof Player)) {
					String name = args[0];
					String rank = args[1];
					// For example, "/setrank Steve vip" becomes "pex user Steve group set vip".
					getServer().dispatchCommand(getServer().getConsoleSender(), "pex user " + name + " group set " + rank);
				} else {
					String name = args[0];
					String rank = args[1];
					Player p = (Player) sender;
					p.performCommand("pex user " + name + " group set " + rank);
				}
			} else {
				sender.sendMessage("§cIncorrect number of arguments. §7Usage: /setrank [player] [rank]");
			}
		}
		if (cmd.getName().equalsIgnoreCase("addrank")) {
			if (args.length == 3) {
				if (!(sender instanceof Player)) {
					String name = args[0];
					String rank = args[1];
					String time = args[2];
					// The time argument is passed on unchanged as the last token, after a literal
					// "*", so "30d" stays "30d".
					getServer().dispatchCommand(getServer().getConsoleSender(), "pex user " + name + " group add " + rank + " * " + time);
				} else {
					String name = args[0];
					String rank = args[1];
					String time = args[2];
					Player p = (Player) sender;
					p.performCommand("pex user " + name + " group add " + rank + " * " + time);
				}
			} else {
				sender.sendMessage("§cIncorrect number of arguments! §7Usage: /addrank [player] [rank] [time]");
			}
		}
		// The group is first re-added with a 1-second time, then removed
		if (cmd.getName().equalsIgnoreCase("removerank")) {
			if (args.length == 2) {
				if (!(sender instanceof Player)) {
					String name = args[0];
					String rank = args[1];
					// Both dispatches run one after the other in this call, so the remove is
					// always issued after the timed add.
					getServer().dispatchCommand(getServer().getConsoleSender(), "pex user " + name + " group add " + rank + " * 1");
					getServer().dispatchCommand(getServer().getConsoleSender(), "pex user " + name + " group remove " + rank);
				} else {
					String name = args[0];
					String rank = args[1];
					Player p = (Player) sender;
					p.performCommand("pex user " + name + " group add " + rank + " * 1");
					p.performCommand("pex user " + name + " group remove " + rank);
				}
			} else {
				sender.sendMessage("§cIncorrect number of arguments. §7Usage: /removerank [player] [rank]");
			}
		}
		// Each command name is checked by its own if, not else-if, but the names differ, so at
		// most one block runs per call.
		if (cmd.getName().equalsIgnoreCase("listrank")) {
			if (args.length == 1) {
				if (!(sender instanceof Player)) {
					String rank = args[0];
					getServer().dispatchCommand(getServer().getConsoleSender(), "pex group " + rank + " users");
				} else {
					String rank = args[0];
					Player p = (Player) sender;
					p.performCommand("pex group " + rank + " users");
				}
			} else {
				sender.sendMessage("§cIncorrect number of arguments. §7Usage: /listrank [rank]");
			}
		}
		// Always returning true stops Bukkit from printing the plugin.yml usage, so the messages
		// above are the only usage feedback.
		return true;
	}
}
