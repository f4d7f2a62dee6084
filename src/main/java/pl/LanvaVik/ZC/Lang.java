/*
 * Prepares the Languages folder and loads the language file named by the LanguageFile config entry
 * into LC, which Main uses for all message text. On a plugin version change it refreshes the
 * bundled en_US and pl_PL copies.
 */
package pl.LanvaVik.ZC;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Listener;

public class Lang implements Listener {
	
	public static Main plugin;
	
	public Lang(Main instance) {
		this.plugin = instance;
	}
	
	public File pluginFolder;
	
	public File languagesFolder;
	
	public File LF;
	public FileConfiguration LC;
	
	public void start() {
		
		pluginFolder = plugin.getDataFolder();
		
		// Languages Files
		languagesFolder = new File(pluginFolder,"Languages");
		if (!languagesFolder.exists()) {
			try {
				languagesFolder.mkdir();
			} catch (Exception ignored) {}
		}
		// Update Files
		if (!plugin.getDescription().getVersion().equals(plugin.getConfig().getString("Version")))  {
			File langFile = new File(languagesFolder, "en_US");
			langFile.delete();
			langFile = new File(languagesFolder, "pl_PL");
			langFile.delete();
			plugin.getConfig().set("Version", plugin.getDescription().getVersion());
			plugin.saveConfig();
		}
		
		
		// Examples Files
		try {
			// With replace set to false these calls never overwrite an existing file, which is why
			// the deletion above is needed for updates.
			plugin.saveResource("Languages/en_US", false);
			plugin.saveResource("Languages/pl_PL", false);
		} catch (Exception ignored) {}
		// Setup Files
		LF = new File(languagesFolder, plugin.getConfig().getString("LanguageFile"));
		LC = new YamlConfiguration();
		// A missing or unreadable file leaves LC empty, so its getString lookups return null.
		if (LF.exists()) {
			try {
				LC.load(LF);
			} catch (Exception ex) {
				plugin.loggMessage("Incorect Language file: " + ChatColor.DARK_RED + plugin.getConfig().getString("LanguageFile") + ChatColor.DARK_GRAY + "!");
			}
		}
	}
}
