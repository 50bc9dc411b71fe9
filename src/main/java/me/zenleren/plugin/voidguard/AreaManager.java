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

    protected void applyTimerChanges (World world, Location point) {
        String wName = world.getName();
        int pX = point.getBlockX(), pZ = point.getBlockZ();
        int radius = plugin.config.getTimerRadius();

        for (int i = pX - radius; i < pX + radius; i++)
        {
            for (int j = pZ - radius; j < pZ + radius; j++)
            {
                for (int k = 0; k < 5; k++)
                {
                    if (k == 0 && plugin.config.floorIsSolid(wName))
                    {
                        if (world.getBlockAt(i, k, j).getType() != Material.BEDROCK)
                        {
                            world.getBlockAt(i, k, j).setType(Material.BEDROCK);
                        }
                    }
                    else if (k > 0 && plugin.config.floorIsFlat(wName))
                    {
                        if (world.getBlockAt(i, k, j).getType() == Material.BEDROCK)
                        {
                            if (world.getEnvironment().equals(World.Environment.NETHER))
                            {
                                world.getBlockAt(i, k, j).setType(Material.NETHERRACK);
                            }
                            else
                            {
                                world.getBlockAt(i, k, j).setType(Material.STONE);
                            }
                        }
                    }
                }

                if (world.getEnvironment().equals(World.Environment.NETHER))
                {
                    for (int k = 123; k < 128; k++)
                    {
                        if (k == 127 && plugin.config.ceilingIsSolid(wName))
                        {
                            if (world.getBlockAt(i, k, j).getType() != Material.BEDROCK)
                            {
                                world.getBlockAt(i, k, j).setType(Material.BEDROCK);
                            }
                        }
                        else if (k < 127 && plugin.config.ceilingIsFlat(wName))
                        {
                            if (world.getBlockAt(i, k, j).getType() == Material.BEDROCK)
                            {
                                world.getBlockAt(i, k, j).setType(Material.NETHERRACK);
                            }
                        }
                    }
                }
            }
        }
    }

    protected void applyTreeChanges (List<BlockState> blockList) {
        for (BlockState bState : blockList) {
            if (bState.getType().equals(Material.LOG_2)) {
                if (bState.getLocation().getY() == 0
                        && plugin.config.floorIsProtected(bState.getLocation().getWorld().getName())
                        || bState.getLocation().getY() == 127
                        && plugin.config.ceilingIsProtected(bState.getLocation().getWorld().getName()))
                {
                    bState.setType(Material.BEDROCK);
                    bState.update();
                }
            }
        }
    }

}
