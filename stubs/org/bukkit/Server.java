// Stand-in for the Bukkit server: players, plugin manager, tick scheduler, and the start.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.BlockState;
import org.bukkit.entity.Player;
import org.bukkit.event.world.StructureGrowEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    public final List<Player> players = new ArrayList<>();
    private final PluginManager pluginManager = new PluginManager();
    private final Map<Runnable, long[]> tasks = new LinkedHashMap<>();
    private long now;

    public Player[] getOnlinePlayers() { return players.toArray(new Player[0]); }
    public PluginManager getPluginManager() { return pluginManager; }

    public void schedule(Runnable task, long delay, long period) {
        tasks.put(task, new long[] {now + delay, period});
    }

    /**
     * Not in Bukkit's Server: each tick adds one to now and runs each due task, moving its due
     * tick on by its period; delay 0, period 1200 runs at ticks 1 and 1200.
     */
    public void tick(long ticks) {
        for (long end = now + ticks; now < end; ) {
            now++;
            for (Map.Entry<Runnable, long[]> task : tasks.entrySet()) {
                if (task.getValue()[0] <= now) {
                    task.getValue()[0] += task.getValue()[1];
                    task.getKey().run();
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        World world = new World("world", World.Environment.NORMAL);
        server.players.add(new Player(new Location(world, 0.5, 64, 0.5)));
        JavaPlugin plugin = JavaPlugin.load(server);

        server.tick(plugin.getConfig().getInt("timer.interval", 60) * 20L);
        System.out.println("Floor under the player: " + world.getBlockAt(0, 0, 0).getType());

        BlockState log = new BlockState(new Location(world, 0, 0, 0), Material.LOG_2);
        server.getPluginManager().callEvent(new StructureGrowEvent(Collections.singletonList(log)));
        log.update();
        System.out.println("LOG_2 grown into the floor: " + world.getBlockAt(0, 0, 0).getType());
    }
}
