// Stand-in for Bukkit's API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

    private Server server;
    private File configFile;
    private FileConfiguration config;

    // Called by the stand-in server before onEnable, as a real server's plug-in loader does.
    public final void init(Server server, File dataFolder) {
        this.server = server;
        this.configFile = new File(dataFolder, "config.yml");
    }

    public void onEnable() {
    }

    public Server getServer() {
        return server;
    }

    public FileConfiguration getConfig() {
        // Loads once and caches; unlike Bukkit, no defaults come from the bundled config.yml, so a
        // key absent from the file reads 0 instead of its bundled value.
        if (config == null) config = new FileConfiguration(configFile);
        return config;
    }

    public void saveDefaultConfig() {
        if (configFile.exists()) return;
        configFile.getParentFile().mkdirs();
        // An absent resource makes Files.copy throw NullPointerException here; Bukkit's
        // saveResource throws IllegalArgumentException instead.
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            Files.copy(in, configFile.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
