/* Stand-in for the Bukkit API. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {

	private FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public PluginDescriptionFile getDescription() {
		return getServer().description;
	}

	public File getDataFolder() {
		return new File("plugins", getDescription().getString("name"));
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			YamlConfiguration defaults = new YamlConfiguration();
			defaults.load(getResource("config.yml"));
			config = new YamlConfiguration();
			config.setDefaults(defaults);
			File file = new File(getDataFolder(), "config.yml");
			try {
				if (file.exists()) config.load(file);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(getDataFolder(), "config.yml"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Skips an existing file silently; Bukkit logs a warning.
	 */
	public void saveResource(String path, boolean replace) {
		File file = new File(getDataFolder(), path);
		try (InputStream in = getResource(path)) {
			if (file.exists() && !replace) return;
			file.getParentFile().mkdirs();
			Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Throws on a missing resource; Bukkit's public getResource returns null.
	 */
	private InputStream getResource(String path) {
		InputStream in = getClass().getClassLoader().getResourceAsStream(path);
		if (in == null) throw new IllegalArgumentException("No resource " + path);
		return in;
	}
}
