// Stand-in for Bukkit's API.
package org.bukkit.event.block;

import org.bukkit.block.Block;

/**
 * Holds only the block, with no player, item or cancelling, unlike Bukkit's.
 */
public class BlockPlaceEvent extends BlockEvent {

    public BlockPlaceEvent(Block theBlock) {
        super(theBlock);
    }
}
