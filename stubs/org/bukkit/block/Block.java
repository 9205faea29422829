// Stand-in for Bukkit's API.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.metadata.Metadatable;

/**
 * Declares only five methods of its own; Bukkit's Block has many more.
 */
public interface Block extends Metadatable {

    Material getType();

    void setType(Material type);

    int getY();

    World getWorld();

    Biome getBiome();
}
