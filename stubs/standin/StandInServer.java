// Stands in for a Minecraft server: loads the plug-in that plugin.yml names and hands it block events.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Biome;
import org.bukkit.block.Block;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.metadata.MetadataValue;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager {

    private final List<Listener> listeners = new ArrayList<>();

    // Loads and enables the plug-in with its data folder in root/plugins/<name>/.
    public StandInServer(File root) throws ReflectiveOperationException {
        Map<String, String> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(root, "plugins/" + description.get("name")));
        plugin.onEnable();
    }

    // Each input line: ENVIRONMENT BIOME MATERIAL Y [placed]
    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new File("."));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.isBlank()) System.out.println(line + " -> " + server.mine(line));
        }
    }

    // A player places the block first when the line ends in "placed", then breaks it; returns
    // what the block was when it broke.
    public Material mine(String line) {
        String[] words = line.trim().split("\\s+");
        StandInBlock block = new StandInBlock(World.Environment.valueOf(words[0]), Biome.valueOf(words[1]),
                Material.valueOf(words[2]), Integer.parseInt(words[3]));
        if (words.length > 4) callEvent(new BlockPlaceEvent(block));
        callEvent(new BlockBreakEvent(block));
        return block.getType();
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.add(listener);
    }

    @Override
    public void callEvent(Event event) {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                // Only public methods are scanned and handlers run in listener order; Bukkit also
                // registers non-public handlers and runs them by priority.
                if (!method.isAnnotationPresent(EventHandler.class) || method.getParameterCount() != 1) continue;
                if (!method.getParameterTypes()[0].isInstance(event)) continue;
                try {
                    method.invoke(listener, event);
                } catch (ReflectiveOperationException e) {
                    // A handler's exception stops the call here; Bukkit logs it and goes on.
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    private static class StandInBlock implements Block {

        private final World world;
        private final Biome biome;
        private final int y;
        private final Map<String, MetadataValue> metadata = new HashMap<>();
        private Material type;

        StandInBlock(World.Environment environment, Biome biome, Material type, int y) {
            this.world = () -> environment;
            this.biome = biome;
            this.type = type;
            this.y = y;
        }

        @Override
        public Material getType() {
            return type;
        }

        @Override
        public void setType(Material type) {
            this.type = type;
        }

        @Override
        public int getY() {
            return y;
        }

        @Override
        public World getWorld() {
            return world;
        }

        @Override
        public Biome getBiome() {
            return biome;
        }

        @Override
        public void setMetadata(String metadataKey, MetadataValue newMetadataValue) {
            // Keeps one value per key, whatever the plug-in; Bukkit keeps a value per owning
            // plug-in, and a block's metadata stays with its location.
            metadata.put(metadataKey, newMetadataValue);
        }

        @Override
        public boolean hasMetadata(String metadataKey) {
            return metadata.containsKey(metadataKey);
        }
    }
}
