/* Stand-in for the Bukkit API. */
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public class Objective {

	private final Scoreboard board;
	private String displayName;
	private final Map<String, Score> scores = new LinkedHashMap<>();

	Objective(Scoreboard board) {
		this.board = board;
	}

	public void setDisplaySlot(DisplaySlot slot) {
		board.slots.put(slot, this);
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	/**
	 * Takes only a Player; Bukkit also accepts a String entry.
	 */
	public Score getScore(Player entry) {
		return scores.computeIfAbsent(entry.getName(), name -> new Score());
	}

	@Override
	public String toString() {
		return displayName + " " + scores;
	}
}
