/*
 * Each case writes its own config.yml, builds StandInServer over it and mines one block given as
 * environment, biome, material and height, then asserts the block's Material after the break.
 * Setting one or two chances to 101 isolates a single ore, so a result equal to the input shows
 * that a world, biome, height or placement rule held it back.
 */
package ua.alravo.nomoreore;

import static org.bukkit.Material.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Material;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

// A chance of 101 always passes; a missing key reads 0 and never does.
class UtilsTest {

    @TempDir
    Path root;

    private Material mine(String config, String line) throws Exception {
        Path file = root.resolve("plugins/NoMoreOre/config.yml");
        Files.createDirectories(file.getParent());
        // Written before the server is built, so saveDefaultConfig finds the file and keeps it
        // instead of copying defaults.
        Files.writeString(file, config);
        return new StandInServer(root.toFile()).mine(line);
    }

    @Test
    void overworldMiningTurnsNaturalStoneIntoOre() throws Exception {
        String coalAndIron = "CoalChance: 101\nIronChance: 101\n";
        assertEquals(COAL_ORE, mine(coalAndIron, "NORMAL PLAINS STONE 10"));
        // The trailing placed fires a place event first, and the stone is expected to stay stone.
        assertEquals(STONE, mine(coalAndIron, "NORMAL PLAINS STONE 10 placed"));
        // With coal and iron at the same chance, height -1 gives iron, not coal.
        assertEquals(IRON_ORE, mine(coalAndIron, "NORMAL PLAINS STONE -1"));
        assertEquals(DEEPSLATE_COAL_ORE, mine(coalAndIron, "NORMAL PLAINS DEEPSLATE 5"));
        assertEquals(STONE, mine(coalAndIron, "NORMAL PLAINS STONE 257"));
        assertEquals(STONE, mine(coalAndIron, "THE_END PLAINS STONE 10"));
        // Gold at height 33 needs BADLANDS; the same line in PLAINS stays stone.
        assertEquals(GOLD_ORE, mine("GoldChance: 101", "NORMAL BADLANDS STONE 33"));
        assertEquals(STONE, mine("GoldChance: 101", "NORMAL PLAINS STONE 33"));
        assertEquals(DEEPSLATE_EMERALD_ORE, mine("EmeraldChance: 101", "NORMAL MEADOW DEEPSLATE 200"));
        assertEquals(DEEPSLATE, mine("EmeraldChance: 101", "NORMAL PLAINS DEEPSLATE 200"));
    }

    @Test
    void netherMiningTurnsNetherrackAndBlackstoneIntoOre() throws Exception {
        String debris = "AncientDerbisChance: 101";
        // Height 22 gives debris and 23 does not.
        assertEquals(ANCIENT_DEBRIS, mine(debris, "NETHER PLAINS NETHERRACK 22"));
        assertEquals(NETHERRACK, mine(debris, "NETHER PLAINS NETHERRACK 23"));
        assertEquals(NETHERRACK, mine("NetherQuartzChance: 101", "NETHER PLAINS NETHERRACK 128"));
        String all = "NetherGoldChance: 101\nGildedBlackstoneChance: 101";
        assertEquals(NETHER_GOLD_ORE, mine(all, "NETHER PLAINS NETHERRACK 127"));
        assertEquals(GILDED_BLACKSTONE, mine(all, "NETHER PLAINS BLACKSTONE 127"));
        assertEquals(STONE, mine(all, "NETHER PLAINS STONE 10"));
    }
}
