// Stand-in for mcstats' Metrics: it reaches no statistics service and sends nothing.
package org.mcstats;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {

    public Metrics(JavaPlugin plugin) {}

    public void start() {}
}
