// Stand-in for the Bukkit API; load() is the server's part.
package org.bukkit.plugin.java;

import java.io.InputStream;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private Server server;
    private ConfigurationSection config;

    /**
     * Not part of Bukkit: builds the main class named in plugin.yml, gives it the server and the
     * jar's config.yml, then calls onEnable.
     */
    public static JavaPlugin load(Server server) throws Exception {
        Map<String, Object> description = read("plugin.yml");
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.server = server;
        plugin.config = new ConfigurationSection(read("config.yml"));
        plugin.onEnable();
        return plugin;
    }

    private static Map<String, Object> read(String resource) throws Exception {
        try (InputStream in = JavaPlugin.class.getClassLoader().getResourceAsStream(resource)) {
            return new Yaml().load(in);
        }
    }

    public Server getServer() { return server; }
    public ConfigurationSection getConfig() { return config; }

    public void saveDefaultConfig() { /* no plugins folder here: the config stays the jar's */ }

    public abstract void onEnable();
}
