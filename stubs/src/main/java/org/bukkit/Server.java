// Stand-in for a Bukkit server: loads the plugin that plugin.yml names and runs each line of standard input
// as a command, typed at the console, or by a player when it starts with /.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	CommandSender console = new CommandSender();
	JavaPlugin plugin;
	List<String> commands = new ArrayList<>();

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Scanner yml = new Scanner(Server.class.getResourceAsStream("/plugin.yml"));
		while (yml.hasNextLine()) {
			String line = yml.nextLine();
			if (line.startsWith("main: ")) {
				server.plugin = (JavaPlugin) Class.forName(line.substring(6)).getConstructor().newInstance();
			} else if (line.matches("  \\w+:")) {
				server.commands.add(line.trim().replace(":", ""));
			}
		}
		server.plugin.server = server;
		server.plugin.onEnable();
		Player player = new Player(server);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine();
			if (line.startsWith("/")) {
				player.performCommand(line.substring(1));
			} else {
				server.dispatchCommand(server.console, line);
			}
		}
		server.plugin.onDisable();
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public void dispatchCommand(CommandSender sender, String command) {
		String[] words = command.split(" ");
		if (commands.contains(words[0])) {
			plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
		} else {
			sender.sendMessage("Unknown command: " + words[0]);
		}
	}
}
