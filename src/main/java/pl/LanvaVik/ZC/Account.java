/*
 * Stores each player's balance in the accounts configuration under "Players." plus the player
 * name, and moves money between players. Every write goes through set, which saves the file and
 * redraws that player's sidebar, so a transfer saves twice.
 */
package pl.LanvaVik.ZC;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Account implements Listener {

	public static Main plugin;

	public Account(Main instance) {
		this.plugin = instance;
	}

	public boolean send(Player from, Player to, double count) {
		// The amount must be positive and finite and no more than the sender's balance; NaN also
		// fails because NaN > 0 is false, and a failed check changes nothing.
		if (count > 0 && !Double.isInfinite(count) && get(from) >= count) {
			set(from, get(from) - count);
			set(to, get(to) + count);
			return true;
		} else return false;
	}

	public void set(Player player, double count) {
		plugin.files.aConfig.set("Players." + player.getName(), count);
		plugin.files.saveAConfig();
		plugin.sb.refresh(player);
	}

	public double get(Player player) {
		if (plugin.files.aConfig.contains("Players." + player.getName())) {
			return plugin.files.aConfig.getDouble("Players." + player.getName());
		} else return 0;
	}

	public String getFormated(Player player) {
		// Shows up to seven decimals with no trailing zeros, so 12.5 prints "12.5" and 3.0 prints
		// "3".
		NumberFormat f = new DecimalFormat("#.#######");
		return f.format(get(player));
	}

}
