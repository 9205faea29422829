// Stand-in for Bukkit's API.
package org.bukkit.block;

public enum Biome {
    PLAINS, BADLANDS, WINDSWEPT_HILLS, MEADOW, GROVE, SNOWY_SLOPES, JAGGED_PEAKS, FROZEN_PEAKS, STONY_PEAKS
}
