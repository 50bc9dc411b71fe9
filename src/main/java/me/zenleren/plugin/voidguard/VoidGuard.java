/*
 * Enables the plugin: writes the default config, then builds ConfigManager and AreaManager on it,
 * subscribes to structure growth and, as the config says, starts a repeating TimerManager task and
 * metrics. Each growing structure's block states go to applyTreeChanges.
 */
package me.zenleren.plugin.voidguard;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.world.StructureGrowEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.mcstats.Metrics;

public class VoidGuard extends JavaPlugin implements Listener {

    protected ConfigManager config;
    protected AreaManager areaChange;

    @Override
    public void onEnable() {
        // Must come before ConfigManager so config.yml is in the data folder before ConfigManager
        // is built.
        saveDefaultConfig();
        config = new ConfigManager(this);
        areaChange = new AreaManager(this);
        getServer().getPluginManager().registerEvents(this, this);

        if (config.doStartTimer()) {
            new TimerManager(this).runTaskTimer(this, 0, config.getTimerInterval());
        }

        if (config.hookMetrics()) {
            new Metrics(this).start();
        }
    }

    @EventHandler
    public void onStructureGrow(StructureGrowEvent event) {
        areaChange.applyTreeChanges(event.getBlocks());
    }
}
