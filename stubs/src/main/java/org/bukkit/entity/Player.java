// Stand-in for Bukkit's Player: a player who types commands at the server stand-in.
package org.bukkit.entity;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	Server server;

	public Player(Server server) {
		this.server = server;
	}

	/**
	 * This returns nothing, unlike Bukkit, which returns a boolean.
	 */
	public void performCommand(String command) {
		server.dispatchCommand(this, command);
	}
}
