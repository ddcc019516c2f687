// Stand-in for Bukkit's CommandSender: whoever types a command; each message to it is a line on standard output.
package org.bukkit.command;

public class CommandSender {
	public void sendMessage(String message) {
		// Messages to players also go to standard output here, unlike Bukkit, which sends them to
		// the player.
		System.out.println(message);
	}
}
