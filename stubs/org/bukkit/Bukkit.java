/* Stand-in for the Bukkit API. */
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.scoreboard.ScoreboardManager;

public class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.players.values();
	}

	public static ScoreboardManager getScoreboardManager() {
		return new ScoreboardManager();
	}

	/**
	 * Gives a fresh Player, where Bukkit gives an OfflinePlayer.
	 */
	public static Player getOfflinePlayer(String name) {
		return new Player(name);
	}
}
