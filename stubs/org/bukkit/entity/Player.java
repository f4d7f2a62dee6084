/* Stand-in for the Bukkit API. */
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends CommandSender {

	private Scoreboard scoreboard = Bukkit.getScoreboardManager().getNewScoreboard();

	public Player(String name) {
		super(name);
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
		// Also prints the sidebar to standard output, which Bukkit doesn't.
		sendMessage("sidebar " + scoreboard);
	}
}
