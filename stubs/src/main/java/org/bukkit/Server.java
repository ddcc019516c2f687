// Stand-in for a Bukkit server and PermissionsEx: loads the plugin that plugin.yml names and runs each line
// of standard input as a command, typed at the console, or by a player when it starts with /.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.TreeMap;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	CommandSender console = new CommandSender();
	JavaPlugin plugin;
	List<String> commands = new ArrayList<>();
	Map<String, Map<String, Long>> users = new TreeMap<>();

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

	/**
	 * Returns nothing, unlike Bukkit, whose dispatchCommand returns a boolean. The result of
	 * onCommand is also ignored here, whereas Bukkit sends the command's usage message from
	 * plugin.yml when onCommand returns false.
	 */
	public void dispatchCommand(CommandSender sender, String command) {
		String[] words = command.split(" ");
		if (commands.contains(words[0])) {
			plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
		} else if (words[0].equals("pex")) {
			pex(sender, words);
		} else {
			sender.sendMessage("Unknown command: " + words[0]);
		}
	}

	void pex(CommandSender sender, String[] words) {
		long now = System.currentTimeMillis();
		for (Map<String, Long> groups : users.values()) {
			groups.values().removeIf(end -> end <= now);
		}
		if (words[1].equals("group")) {
			String answer = "Users in " + words[2] + ":";
			for (String user : users.keySet()) {
				if (users.get(user).containsKey(words[2])) {
					answer += " " + user;
				}
			}
			sender.sendMessage(answer);
			return;
		}
		Map<String, Long> groups = users.computeIfAbsent(words[2], user -> new TreeMap<>());
		if (words.length > 5 && words[4].equals("set")) {
			groups.clear();
			groups.put(words[5], Long.MAX_VALUE);
		} else if (words.length > 7 && words[4].equals("add")) {
			String time = words[7];
			long seconds = Long.parseLong(time.replaceAll("[smhd]$", "")) * new long[] {1, 1, 60, 3600, 86400}["smhd".indexOf(time.charAt(time.length() - 1)) + 1];
			groups.put(words[5], now + seconds * 1000);
		} else if (words.length > 5 && words[4].equals("remove")) {
			groups.remove(words[5]);
		}
		String answer = words[2] + "'s groups:";
		for (String group : groups.keySet()) {
			long end = groups.get(group);
			answer += " " + group + (end < Long.MAX_VALUE ? " (" + (end - now) / 1000 + "s left)" : "");
		}
		sender.sendMessage(answer);
	}
}
