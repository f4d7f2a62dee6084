/* Stand-in for a Minecraft server: loads the plugin by its plugin.yml and takes typed lines (see README). */
package org.bukkit;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	final Map<String, Player> players = new LinkedHashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	public final PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
	public final JavaPlugin plugin;

	public Server() throws Exception {
		Bukkit.server = this;
		plugin = (JavaPlugin) Class.forName(description.getString("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	/**
	 * Exact name only; Bukkit also matches a name prefix.
	 */
	public Player getPlayer(String name) {
		return players.get(name);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Takes a typed line instead of Bukkit's sender and command: "join X" adds and announces a
	 * player, "X /cmd" runs as X, and anything else runs as CONSOLE.
	 */
	public void dispatch(String line) throws Exception {
		String[] words = line.trim().split(" +");
		CommandSender sender = players.get(words[0]);
		if (words[0].equals("join")) {
			players.put(words[1], new Player(words[1]));
			pluginManager.callEvent(new PlayerJoinEvent(players.get(words[1])));
			return;
		}
		if (sender != null && words.length > 1 && words[1].startsWith("/")) words = Arrays.copyOfRange(words, 1, words.length);
		else sender = new CommandSender("CONSOLE");
		String label = words[0].replaceFirst("^/", "");
		if (!description.contains("commands." + label)) sender.sendMessage("Unknown command: " + label);
		else try {
			if (!plugin.onCommand(sender, new Command(label), label, Arrays.copyOfRange(words, 1, words.length)))
				sender.sendMessage("Usage: " + description.getString("commands." + label + ".usage"));
		} catch (Exception e) {
			sender.sendMessage("Internal error: " + e);
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Scanner in = new Scanner(System.in);
		String line;
		while (in.hasNextLine() && !(line = in.nextLine()).trim().equals("stop")) server.dispatch(line);
		server.plugin.onDisable();
	}
}
