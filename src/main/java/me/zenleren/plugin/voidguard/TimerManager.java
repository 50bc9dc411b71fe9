/*
 * A repeating task that, on each run, checks every online player's world. When that world has any
 * floor or ceiling flag set to flat or solid, it passes the player's position to AreaManager.
 * AreaManager then rewrites the bedrock around that player.
 */
package me.zenleren.plugin.voidguard;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class TimerManager extends BukkitRunnable {

    private final VoidGuard plugin;

    public TimerManager(VoidGuard plugin) {
        this.plugin = plugin;
    }

    @Override
    public void run() {

        Player[] people = plugin.getServer().getOnlinePlayers();

        for (Player p : people) {
            World world = p.getWorld();

            // Protected flags are not checked here, since they only affect tree placement.
            if (plugin.config.floorIsFlat(world.getName())
                    || plugin.config.floorIsSolid(world.getName())
                    || plugin.config.ceilingIsFlat(world.getName())
                    || plugin.config.ceilingIsSolid(world.getName())) {
                Location point = p.getLocation();

                plugin.areaChange.applyTimerChanges(world, point);
            }
        }
    }
}
