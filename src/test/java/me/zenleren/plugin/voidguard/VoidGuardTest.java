/*
 * Runs the plugin on the stub server with its jar config.yml and checks the blocks it leaves
 * behind. One test ticks the scheduler with a player in each dimension. The other fires a
 * structure growth event and then writes its block states out.
 */
package me.zenleren.plugin.voidguard;

import static org.bukkit.Material.*;
import static org.bukkit.World.Environment.*;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.BlockState;
import org.bukkit.entity.Player;
import org.bukkit.event.world.StructureGrowEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class VoidGuardTest {

    /**
     * These are instance fields, and JUnit builds a fresh instance per test, so each test gets its
     * own server and worlds.
     */
    private final Server server = new Server();
    private final World world = new World("world", NORMAL);
    private final World nether = new World("world_nether", NETHER);
    private final World end = new World("world_the_end", THE_END);

    private static Material at(World w, int x, int y, int z) {
        return w.getBlockAt(x, y, z).getType();
    }

    @Test
    public void timerSealsAndFlattensBedrockAroundPlayers() throws Exception {
        for (World w : Arrays.asList(world, nether, end)) {
            server.players.add(new Player(new Location(w, 0.5, 64, 0.5)));
            w.getBlockAt(31, 2, -32).setType(BEDROCK);
        }
        nether.getBlockAt(0, 125, 0).setType(BEDROCK);
        // Set after load but before any tick, so no timer run has happened yet.
        JavaPlugin.load(server).getConfig().set("timer.radius", 0);
        server.tick(1200);

        // Overworld: floor at (31,0,-32) but not at (32,0,0), bedrock at y 2 turned to stone, no
        // roof. Nether: netherrack there and at y 125, bedrock roof at 127. End: left as is.
        assertEquals(Arrays.asList(BEDROCK, AIR, STONE, AIR, NETHERRACK, BEDROCK, NETHERRACK, AIR, BEDROCK),
                Arrays.asList(at(world, 31, 0, -32), at(world, 32, 0, 0), at(world, 31, 2, -32), at(world, 0, 127, 0),
                        at(nether, 31, 2, -32), at(nether, 0, 127, 0), at(nether, 0, 125, 0),
                        at(end, 0, 0, 0), at(end, 31, 2, -32)));
    }

    @Test
    public void growingLogsCannotReplaceProtectedBedrock() throws Exception {
        List<BlockState> tree = Arrays.asList(new BlockState(new Location(nether, 1, 0, 1), LOG_2),
                new BlockState(new Location(nether, 1, 127, 1), LOG_2), new BlockState(new Location(nether, 1, 1, 1), LOG_2),
                new BlockState(new Location(nether, 2, 0, 1), LOG), new BlockState(new Location(end, 1, 0, 1), LOG_2));
        JavaPlugin.load(server);
        server.getPluginManager().callEvent(new StructureGrowEvent(tree));
        // Stands in for the server placing the grown blocks. Since update copies each state's
        // type, bedrock at nether y 0 and 127 shows the handler changed those states.
        tree.forEach(BlockState::update);

        assertEquals(Arrays.asList(BEDROCK, BEDROCK, LOG_2, LOG, LOG_2), Arrays.asList(at(nether, 1, 0, 1),
                at(nether, 1, 127, 1), at(nether, 1, 1, 1), at(nether, 2, 0, 1), at(end, 1, 0, 1)));
    }
}
