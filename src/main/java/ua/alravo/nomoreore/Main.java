package ua.alravo.nomoreore;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {
        // Copies the bundled config.yml only when none exists, so edits a server owner made are
        // kept.
        saveDefaultConfig();
        // Without this registration neither handler below is ever called.
        getServer().getPluginManager().registerEvents(this, this);
    }

    // The server breaks the block after this, so the player gets the ore's drop.
    @EventHandler
    public void onBlockBreak(BlockBreakEvent event) {
        Material ore = Utils.tryGetOre(this, event.getBlock());
        if (ore != null) event.getBlock().setType(ore);
    }

    // Utils skips blocks with this tag, so placed blocks never turn into ore.
    @EventHandler
    public void onBlockPlace(BlockPlaceEvent event) {
        event.getBlock().setMetadata("placed", new FixedMetadataValue(this, true));
    }

}
