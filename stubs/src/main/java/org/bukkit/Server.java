// Stand-in for a Bukkit server.
package org.bukkit;

import org.bukkit.command.CommandSender;

public class Server {
	CommandSender console = new CommandSender();

	public CommandSender getConsoleSender() {
		return console;
	}

	public void dispatchCommand(CommandSender sender, String command) {
	}
}
