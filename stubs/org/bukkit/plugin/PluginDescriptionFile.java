/* Stand-in for the Bukkit API. */
package org.bukkit.plugin;

import java.io.InputStream;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Unlike Bukkit's, it is a YamlConfiguration.
 */
public class PluginDescriptionFile extends YamlConfiguration {

	public PluginDescriptionFile(InputStream in) {
		load(in);
	}

	public String getVersion() {
		return getString("version");
	}
}
