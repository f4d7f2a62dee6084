/*
 * Shows a player's formatted balance in a sidebar, building a brand new scoreboard on each refresh
 * and assigning it to the player. Account calls refresh after every balance change, and the join
 * handler calls it for each player who joins.
 */
package pl.LanvaVik.ZC;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

@SuppressWarnings("deprecation")
public class ScoreBoard implements Listener {
	
	public static Main plugin;
	
	public ScoreBoard(Main instance) {
		this.plugin = instance;
	}
	
	@SuppressWarnings("deprecation")
	public void refresh(Player player) {
		ScoreboardManager manager = Bukkit.getScoreboardManager();
		Scoreboard board = manager.getNewScoreboard();
		
		Objective objective = board.registerNewObjective("ZamorConomy", "money");
		objective.setDisplaySlot(DisplaySlot.SIDEBAR);
		objective.setDisplayName(ChatColor.DARK_GREEN + "Moneys:");
		
		String m = ChatColor.GOLD + plugin.account.getFormated(player);
		// With the two-character GOLD prefix, an entry longer than 16 characters is cut to its
		// first 15 and ends in "+", giving exactly 16.
		if (m.length() > 16)
			m = m.substring(0, Math.min(m.length(), 15)) + "+";
		
		// The balance text itself is the entry name, with score 0, so the sidebar line reads as
		// the amount.
		Score score = objective.getScore(Bukkit.getOfflinePlayer(m));
		score.setScore(0);
		
		player.setScoreboard(board);
	}
	
	/**
	 * Clears only the sidebar slot of the player's current scoreboard; Main calls this before
	 * refresh when the plugin is enabled.
	 */
	public void cleare(Player player) {
		player.getScoreboard().clearSlot(DisplaySlot.SIDEBAR);
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		refresh(event.getPlayer());
	}
	
}
