/*
 * Plugin entry point: on enable it writes default config, starts Lang and then Files, redraws the
 * sidebar for players already online and registers the components as listeners. onCommand handles
 * money, pay and givemoney, reading all message text from the language file and sending it with a
 * colored prefix.
 */
package pl.LanvaVik.ZC;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public Main plugin;
	
	public final Logger logger = Logger.getLogger("Minecraft");
	/**
	 * Each component receives this instance during construction and keeps it in its own static
	 * plugin field.
	 */
	public final Lang lang = new Lang(this);
	public final Files files = new Files(this);
	public final Account account = new Account(this);
	public final ScoreBoard sb = new ScoreBoard(this);
	
	public static File pluginFolder;
	
	@Override
	public void onEnable() {
		
		
		// Copies defaults from the bundled config into config.yml and saves it, so Version and
		// LanguageFile can be read by lang.start.
		getConfig().options().copyDefaults(true);
		saveConfig();
		
		pluginFolder = getDataFolder();
		if (!pluginFolder.exists()) {
			try {
				pluginFolder.mkdir();
			} catch (Exception ignored) {}
		}
		
		
		lang.start();
		// Files must be started before the loop below, because refresh reads balances from
		// files.aConfig.
		files.start();
		
		
		
		// Covers players who are already online when the plugin is enabled, for whom no join event
		// will fire.
		for (Player player: Bukkit.getOnlinePlayers()) {
			sb.cleare(player);
			sb.refresh(player);
		}
		
		
		// EVENTS
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(lang, this);
		pm.registerEvents(files, this);
		pm.registerEvents(account, this);
		pm.registerEvents(sb, this);
		
	}
	@Override
	public void onDisable() {
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String sommandLabel, String[] args){
		
		// Console
		if (!(sender instanceof Player)) {
			if (cmd.getName().equalsIgnoreCase("givemoney")) {
				// The console form takes the amount first and the player name second.
				if (args.length == 2) { // /Givemoney <amount> <Player>
					Player tp = sender.getServer().getPlayer(args[1]);
					if (tp != null) {
						double amount = Double.parseDouble(args[0]);
						account.set(tp, account.get(tp) + amount);
						sendMessage(sender, lang.LC.getString("Commands.Give").replace("%amount%", amount + lang.LC.getString("Different.Currency")).replace("%player%", tp.getName()));
						return true;
					} else {
						sendMessage(sender, lang.LC.getString("Commands.PlayerFail").replace("%player%", args[1]));
						return true;
					}
				}
			} else sender.sendMessage(lang.LC.getString("Commands.ConsoleFail"));
		} 
		// For Player
		else {
			Player player = (Player) sender;
			
			
			if (cmd.getName().equalsIgnoreCase("money")) {
				sendMessage(player, lang.LC.getString("Commands.Money").replace("%money%", account.getFormated(player) + lang.LC.getString("Different.Currency")));
				return true;
			}
			
			
			// Pay takes the player first and the amount second, the reverse of givemoney.
			if (cmd.getName().equalsIgnoreCase("pay") && args.length == 2) { // /Pay <player> <amount>
				Player tp = player.getServer().getPlayer(args[0]);
				if (tp != null) {
					double amount = Double.parseDouble(args[1]);
					// When the transfer is refused, no Pay message is sent, but the balance line
					// below is still shown.
					if (account.send(player, tp, amount))
						sendMessage(player, lang.LC.getString("Commands.Pay").replace("%amount%", amount + lang.LC.getString("Different.Currency")).replace("%player%", tp.getName()));
					// This uses the raw double rather than getFormated, so a balance of 3 shows as
					// "3.0" here but "3" from /money.
					sendMessage(player, lang.LC.getString("Commands.Money").replace("%money%", account.get(player) + lang.LC.getString("Different.Currency")));
					return true;
				} else {
					sendMessage(player, lang.LC.getString("Commands.PlayerFail").replace("%player%", args[0]));
					return true;
				}
			}
			
			
			// With one argument the amount goes to the sender; with two it goes to the named
			// player.
			if (cmd.getName().equalsIgnoreCase("givemoney")) {
				
				double amount = 0;
				Player tp = player;
				
				if (args.length == 2) { // /Givemoney <amount> <Player>
					tp = sender.getServer().getPlayer(args[1]);
					if (tp == null) {
						sendMessage(sender, lang.LC.getString("Commands.PlayerFail").replace("%player%", args[1]));
						return true;
					}
				}
				
				try {
					// A non-numeric amount ends the command quietly with no message.
					amount = Double.parseDouble(args[0]);
				} catch(Exception e) {return true;}
				
				{
					account.set(tp, account.get(tp) + amount);
					sendMessage(player, lang.LC.getString("Commands.Give").replace("%amount%", amount + lang.LC.getString("Different.Currency")).replace("%player%", tp.getName()));
					return true;
				}
				
				
			}
			
			
			
		}
		// Returning false makes Bukkit show the command's usage text.
		return false;
	}

	
	public void loggMessage(String message) {
		logger.info("[ZamorConomy]: " + message);
	}
	/**
	 * Treats message first as a key in the language file and sends that entry if one exists;
	 * otherwise it sends message itself, which is the usual case because callers pass
	 * already-resolved text.
	 */
	public void sendMessage(CommandSender sender, String message) {
		
		if (lang.LC.getString(message) != null) {
			sender.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.DARK_GREEN + "ZamorConomy" + ChatColor.DARK_GRAY + "]: " + lang.LC.getString(message));
		} else sender.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.DARK_GREEN + "ZamorConomy" + ChatColor.DARK_GRAY + "]: " + message);
		
	}
	/**
	 * Same as above for a Player argument; Java picks this overload whenever the argument's static
	 * type is Player.
	 */
	public void sendMessage(Player player, String message) {

		if (lang.LC.getString(message) != null) {
			player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.DARK_GREEN + "ZamorConomy" + ChatColor.DARK_GRAY + "]: " + lang.LC.getString(message));
		} else player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.DARK_GREEN + "ZamorConomy" + ChatColor.DARK_GRAY + "]: " + message);
		
	}
	
}
