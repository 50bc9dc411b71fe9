// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material { AIR, STONE, NETHERRACK, BEDROCK, LOG, LOG_2 }
