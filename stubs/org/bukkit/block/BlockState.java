// Stand-in for the Bukkit API: a copy of a block; update() writes it to the world.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public class BlockState {

    private final Location location;
    private Material type;

    public BlockState(Location location, Material type) {
        this.location = location;
        this.type = type;
    }

    public Location getLocation() { return location; }
    public Material getType() { return type; }
    public void setType(Material type) { this.type = type; }

    /**
     * Unlike Bukkit, writes even when the world block's type differs.
     */
    public void update() {
        location.getWorld().getBlockAt(location.getBlockX(), (int) location.getY(), location.getBlockZ()).setType(type);
    }
}
