/* Stand-in for the Bukkit API. */
package org.bukkit.scoreboard;

import java.util.EnumMap;
import java.util.Map;

public class Scoreboard {

	final Map<DisplaySlot, Objective> slots = new EnumMap<>(DisplaySlot.class);

	/**
	 * Ignores both arguments; Bukkit throws on a taken name.
	 */
	public Objective registerNewObjective(String name, String criteria) {
		return new Objective(this);
	}

	public void clearSlot(DisplaySlot slot) {
		slots.remove(slot);
	}

	@Override
	public String toString() {
		return String.valueOf(slots.get(DisplaySlot.SIDEBAR));
	}
}
