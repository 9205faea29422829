/*
 * Checks that building StandInServer over a fresh temporary folder leaves
 * plugins/NoMoreOre/config.yml naming each of twelve chance keys.
 */
package ua.alravo.nomoreore;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

class MainTest {

    @TempDir
    Path root;

    @Test
    void loadingWritesDefaultConfigWithEveryChance() throws Exception {
        new StandInServer(root.toFile());
        String config = Files.readString(root.resolve("plugins/NoMoreOre/config.yml"));
        for (String key : List.of("CoalChance", "IronChance", "CopperChance", "GoldChance", "RedstoneChance",
                "EmeraldChance", "LapisChance", "DiamondChance", "NetherGoldChance", "NetherQuartzChance",
                "GildedBlackstoneChance", "AncientDerbisChance")) {
            // The newline before the key stops a longer key from counting, so GoldChance is not
            // matched by NetherGoldChance; a key on the file's first line would not match either.
            assertTrue(config.contains("\n" + key + ": "), key);
        }
    }
}
