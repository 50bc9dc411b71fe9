/*
 * Reads VoidGuard's settings from the plugin's config. Each world flag lives under
 * worlds.<name>.floor or .ceiling. When the world has no section of its own, the lookup falls back
 * to the worlds.default section. Timer values are normalised, and any invalid value is replaced in
 * the in-memory config so later reads see the corrected number.
 */
package me.zenleren.plugin.voidguard;

import java.util.Set;

public class ConfigManager {

    private final VoidGuard plugin;

    public ConfigManager(VoidGuard plugin) {
        this.plugin = plugin;
    }

    /**
     * Each of the six flag getters follows the same pattern: it uses the world's own key if
     * configHasWorld finds a section, otherwise the default key.
     */
    protected boolean floorIsFlat(String world) {
        if (configHasWorld(world))
        {
            return plugin.getConfig().getBoolean("worlds." + world + ".floor.flat");
        }
        return plugin.getConfig().getBoolean("worlds.default.floor.flat");
    }

    protected boolean floorIsSolid(String world) {
        if (configHasWorld(world)) {
            return plugin.getConfig().getBoolean("worlds." + world + ".floor.solid");
        }
        return plugin.getConfig().getBoolean("worlds.default.floor.solid");
    }

    protected boolean floorIsProtected(String world) {
        if (configHasWorld(world)) {
            return plugin.getConfig().getBoolean("worlds." + world + ".floor.protected");
        }
        return plugin.getConfig().getBoolean("worlds.default.floor.protected");
    }

    protected boolean ceilingIsFlat(String world) {
        if (configHasWorld(world)) {
            return plugin.getConfig().getBoolean("worlds." + world + ".ceiling.flat");
        }
        return plugin.getConfig().getBoolean("worlds.default.ceiling.flat");
    }

    protected boolean ceilingIsSolid(String world) {
        if (configHasWorld(world)) {
            return plugin.getConfig().getBoolean("worlds." + world + ".ceiling.solid");
        }
        return plugin.getConfig().getBoolean("worlds.default.ceiling.solid");
    }

    protected boolean ceilingIsProtected(String world) {
        if (configHasWorld(world)) {
            return plugin.getConfig().getBoolean("worlds." + world + ".ceiling.protected");
        }
        return plugin.getConfig().getBoolean("worlds.default.ceiling.protected");
    }

    protected int getTimerRadius() {
        // Math.abs turns a negative radius such as -16 into 16. Only 0 fails the check and is
        // reset to 32.
        int radius = Math.abs(plugin.getConfig().getInt("timer.radius", 32));

        if (radius < 1) {
            radius = 32;
            plugin.getConfig().set("timer.radius", radius);
        }

        return radius;
    }

    /**
     * The interval is stored in seconds with a floor of 30. Any value below that, such as 10,
     * becomes 60. The result is in server ticks at 20 per second, so 60 seconds returns 1200.
     */
    protected long getTimerInterval() {
        int seconds = Math.abs(plugin.getConfig().getInt("timer.interval", 60));

        if (seconds < 30) {
            seconds = 60;
            plugin.getConfig().set("timer.interval", seconds);
        }

        return seconds * 20L;
    }

    protected boolean hookMetrics() {
        return plugin.getConfig().getBoolean("hook-metrics");
    }

    /**
     * Returns true as soon as any key under worlds, including default if present, has a flat or
     * solid flag. Protected flags alone never start the timer.
     */
    protected boolean doStartTimer() {

        Set<String> worlds = plugin.getConfig().getConfigurationSection("worlds").getKeys(false);
        boolean setTimer = false;

        for (String world : worlds) {
            if (floorIsFlat(world) || floorIsSolid(world)
                    || ceilingIsFlat(world) || ceilingIsSolid(world)) {
                setTimer = true;
            }
            if (setTimer) {
                return true;
            }
        }

        return false;
    }

    /**
     * True only when worlds.<name> exists as a section, not merely as a plain value.
     */
    protected boolean configHasWorld(String world) {
        if (plugin.getConfig().getConfigurationSection("worlds." + world) != null) {
            return true;
        }

        return false;
    }
}
