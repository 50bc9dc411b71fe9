// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Player {

    private final Location location;

    public Player(Location location) {
        this.location = location;
    }

    public World getWorld() { return location.getWorld(); }
    public Location getLocation() { return location; }
}
