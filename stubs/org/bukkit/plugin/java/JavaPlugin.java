// Bukkit stand-in: plugin base class and server
package org.bukkit.plugin.java;

import java.io.*;
import java.util.logging.Logger;

import net.md_5.bungee.config.*;
import org.bukkit.event.Listener;

public abstract class JavaPlugin {
	private static final ConfigurationProvider YAML = ConfigurationProvider.getProvider(YamlConfiguration.class);
	public Listener listener;
	private Configuration config;

	public JavaPlugin getServer() { return this; }
	public JavaPlugin getPluginManager() { return this; }
	/**
	 * Keeps just the last listener, and the plugin argument is ignored.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { this.listener = listener; }
	public void onEnable() {}
	public void onDisable() {}
	public File getDataFolder() { return new File("target", getClass().getSimpleName()); }
	public Logger getLogger() { return Logger.getGlobal(); }

	public Configuration getConfig() {
		try {
			if( config == null ) config = YAML.load(new File(getDataFolder(), "config.yml"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return config;
	}

	public void reloadConfig() { config = null; }

	public void saveDefaultConfig() {
		// Overwrites any existing config.yml, unlike Bukkit, which keeps an existing file.
		config = YAML.load(getClass().getResourceAsStream("/config.yml"));
		saveConfig();
	}

	public void saveConfig() {
		try {
			YAML.save(getConfig(), new File(getDataFolder(), "config.yml"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
