// Stand-in for the Bukkit API: blocks kept in a map, AIR until set.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

public class World {

    public enum Environment { NORMAL, NETHER, THE_END }

    private final String name;
    private final Environment environment;
    private final Map<String, Block> blocks = new HashMap<>();

    public World(String name, Environment environment) {
        this.name = name;
        this.environment = environment;
    }

    public String getName() { return name; }
    public Environment getEnvironment() { return environment; }

    /**
     * No terrain is generated here, unlike Bukkit: unset blocks stay as Block's default.
     */
    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(x + "," + y + "," + z, place -> new Block());
    }
}
