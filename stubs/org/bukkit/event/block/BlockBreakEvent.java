// Stand-in for Bukkit's API.
package org.bukkit.event.block;

import org.bukkit.block.Block;

/**
 * Takes no player and cannot be cancelled, unlike Bukkit's.
 */
public class BlockBreakEvent extends BlockEvent {

    public BlockBreakEvent(Block theBlock) {
        super(theBlock);
    }
}
