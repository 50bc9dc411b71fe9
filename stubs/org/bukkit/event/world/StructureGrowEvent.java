// Stand-in for the Bukkit API.
package org.bukkit.event.world;

import java.util.List;

import org.bukkit.block.BlockState;

public class StructureGrowEvent {

    private final List<BlockState> blocks;

    public StructureGrowEvent(List<BlockState> blocks) {
        this.blocks = blocks;
    }

    public List<BlockState> getBlocks() { return blocks; }
}
