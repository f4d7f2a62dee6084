/*
 * Loads accounts.yml from the plugin data folder into aConfig, which Account reads and writes, and
 * saves it back on request. start must run before any balance is read or written.
 */
package pl.LanvaVik.ZC;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Listener;

public class Files implements Listener {
	
	
	public static Main plugin;
	
	public Files(Main instance) {
		this.plugin = instance;
	}
	
	public File pluginFolder;
	
	public File aFile;
	public FileConfiguration aConfig;
	
	public void start() {		
		pluginFolder = plugin.getDataFolder();
		
		aFile = new File(pluginFolder, "accounts.yml");
		aConfig = new YamlConfiguration();
		// Copies the bundled accounts.yml only when no file exists yet, so existing balances are
		// kept.
		if (!aFile.exists()) {
			try {
				plugin.saveResource("accounts.yml", false);
			} catch(Exception ignored) {}
		}
		try {
			aConfig.load(aFile);
		} catch (Exception ex) {
			plugin.loggMessage("Incorrect accounts.yml!");
			// After a failed load, aConfig stays the empty configuration created above.
			aFile = null;
		}
	}
	
	public void saveAConfig() {
		try {
			aConfig.save(aFile);
		} catch (Exception e) {}
	}

}
