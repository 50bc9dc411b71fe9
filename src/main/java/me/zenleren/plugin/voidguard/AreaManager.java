/*
 * Enforces the bedrock layout chosen in config for each world. It rewrites the floor layers (and,
 * in the Nether, the ceiling layers) in a square around a point. It also turns logs that grow into
 * a protected layer height into bedrock. Every decision is looked up by world name through
 * plugin.config, so the flags each world sees come from ConfigManager.
 */
package me.zenleren.plugin.voidguard;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.BlockState;

public class AreaManager {

    private final VoidGuard plugin;

    public AreaManager(VoidGuard plugin) {
        this.plugin = plugin;
    }

    /**
     * Scans columns from p-radius up to p-radius+radius-1 on both axes, so the square is 2*radius
     * wide. With radius 32 at pX 100, x runs 68..131, which is 64 columns. At y 0 non-bedrock
     * becomes bedrock when the floor is solid. At y 1..4 bedrock becomes stone, or netherrack in
     * the Nether, when the floor is flat. A flat but non-solid floor leaves y 0 alone, because the
     * else branch only takes y > 0.
     */
    protected void applyTimerChanges (World world, Location point) {
        String worldName = world.getName();
        int pX = point.getBlockX(), pZ = point.getBlockZ();
        int radius = plugin.config.getTimerRadius();

        for (int x = pX - radius; x < pX + radius; x++)
        {
            for (int z = pZ - radius; z < pZ + radius; z++)
            {
                for (int y = 0; y < 5; y++)
                {
                    if (y == 0 && plugin.config.floorIsSolid(worldName))
                    {
                        if (world.getBlockAt(x, y, z).getType() != Material.BEDROCK)
                        {
                            world.getBlockAt(x, y, z).setType(Material.BEDROCK);
                        }
                    }
                    else if (y > 0 && plugin.config.floorIsFlat(worldName))
                    {
                        if (world.getBlockAt(x, y, z).getType() == Material.BEDROCK)
                        {
                            if (world.getEnvironment().equals(World.Environment.NETHER))
                            {
                                world.getBlockAt(x, y, z).setType(Material.NETHERRACK);
                            }
                            else
                            {
                                world.getBlockAt(x, y, z).setType(Material.STONE);
                            }
                        }
                    }
                }

                // Only the Nether gets a ceiling pass. It uses the fixed top at y 127, where
                // bedrock is forced when the ceiling is solid, and clears bedrock from y 123..126
                // into netherrack when the ceiling is flat.
                if (world.getEnvironment().equals(World.Environment.NETHER))
                {
                    for (int y = 123; y < 128; y++)
                    {
                        if (y == 127 && plugin.config.ceilingIsSolid(worldName))
                        {
                            if (world.getBlockAt(x, y, z).getType() != Material.BEDROCK)
                            {
                                world.getBlockAt(x, y, z).setType(Material.BEDROCK);
                            }
                        }
                        else if (y < 127 && plugin.config.ceilingIsFlat(worldName))
                        {
                            if (world.getBlockAt(x, y, z).getType() == Material.BEDROCK)
                            {
                                world.getBlockAt(x, y, z).setType(Material.NETHERRACK);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Meant for a list of block states from a structure being placed. Only LOG_2 states are
     * touched, and each is changed in place.
     */
    protected void applyTreeChanges (List<BlockState> blockList) {
        for (BlockState bState : blockList) {
            if (bState.getType().equals(Material.LOG_2)) {
                // Since && binds tighter than ||, the check reads as (y 0 and floor protected) or
                // (y 127 and ceiling protected). The protected flag is read for the log's own
                // world.
                if (bState.getLocation().getY() == 0
                        && plugin.config.floorIsProtected(bState.getLocation().getWorld().getName())
                        || bState.getLocation().getY() == 127
                        && plugin.config.ceilingIsProtected(bState.getLocation().getWorld().getName()))
                {
                    bState.setType(Material.BEDROCK);
                    // setType on a BlockState only changes the snapshot. update() writes it into
                    // the world.
                    bState.update();
                }
            }
        }
    }

}
