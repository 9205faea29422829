/*
 * Chooses at random an ore material for a stone-like block, or returns null. tryGetOre filters by
 * world environment, block type, height, biome and a "placed" metadata flag to build an ordered
 * candidate list. It then walks that list, rolling each candidate's configured chance through
 * getRandom, and returns the first ore that passes. Chance values are read through
 * main.getConfig() on every roll.
 */
package ua.alravo.nomoreore;

import java.util.ArrayList;
import java.util.List;
import java.util.SplittableRandom;

import org.bukkit.Material;
import org.bukkit.block.Biome;
import org.bukkit.block.Block;

/**
 * Holds only static members, so it is used without creating an instance.
 */
public class Utils {

    /**
     * One generator shared by every call of getRandom.
     */
    private final static SplittableRandom random = new SplittableRandom();

    /**
     * Draws a double in [0, 101) and returns true when the draw is at most chance. With chance 5,
     * a draw of 4.7 passes and 5.3 fails. A chance of 101 or more always passes, and a negative
     * chance never does.
     */
    public static boolean getRandom(double chance) {
        return random.nextDouble(0, 101) <= chance;
    }

    /**
     * Returns the chosen ore for block, or null when its environment, type, height, biome or
     * "placed" metadata rules it out, or when every roll fails. Environments other than NORMAL and
     * NETHER fall through to the final null.
     */
    public static Material tryGetOre(Main main, Block block) {

        switch (block.getWorld().getEnvironment()) {
            case NORMAL: {
                // Only plain stone and deepslate are eligible, and the block type decides which
                // ore variants are listed.
                if (block.getType() != Material.STONE && block.getType() != Material.DEEPSLATE) return null;
                int y = block.getY();
                if (y > 256) return null;
                // Blocks carrying metadata named "placed" are never converted.
                if (block.hasMetadata("placed")) return null;
                // List order is the roll order: earlier ores get the first chance, so a later ore
                // is reached only when every earlier roll fails.
                List<Material> oreList = new ArrayList<>();
                if (block.getType() == Material.STONE) {
                    oreList.add(Material.COAL_ORE);
                    oreList.add(Material.IRON_ORE);
                    oreList.add(Material.COPPER_ORE);
                    oreList.add(Material.GOLD_ORE);
                    oreList.add(Material.REDSTONE_ORE);
                    oreList.add(Material.EMERALD_ORE);
                    oreList.add(Material.LAPIS_ORE);
                    oreList.add(Material.DIAMOND_ORE);
                } else {
                    oreList.add(Material.DEEPSLATE_COAL_ORE);
                    oreList.add(Material.DEEPSLATE_IRON_ORE);
                    oreList.add(Material.DEEPSLATE_COPPER_ORE);
                    oreList.add(Material.DEEPSLATE_GOLD_ORE);
                    oreList.add(Material.DEEPSLATE_REDSTONE_ORE);
                    oreList.add(Material.DEEPSLATE_EMERALD_ORE);
                    oreList.add(Material.DEEPSLATE_LAPIS_ORE);
                    oreList.add(Material.DEEPSLATE_DIAMOND_ORE);
                }

                // Each rule removes both variants, but only the one matching the block type is
                // present, so the other removal leaves the list unchanged. Example: deepslate at y
                // = -40 loses coal (below 0), iron (below -32), and copper and emerald (below
                // -16). That leaves gold, redstone, lapis and diamond, in that order.
                if (y < 0) oreList.remove(Material.COAL_ORE);
                if (y < 0) oreList.remove(Material.DEEPSLATE_COAL_ORE);

                if (y < -32) oreList.remove(Material.IRON_ORE);
                if (y < -32) oreList.remove(Material.DEEPSLATE_IRON_ORE);

                if (y < -16 || y > 112) oreList.remove(Material.COPPER_ORE);
                if (y < -16 || y > 112) oreList.remove(Material.DEEPSLATE_COPPER_ORE);

                // Above y = 32, gold survives only in the BADLANDS biome.
                if (y < -64 || (y > 32 && block.getBiome() != Biome.BADLANDS)) oreList.remove(Material.GOLD_ORE);
                if (y < -64 || (y > 32 && block.getBiome() != Biome.BADLANDS))
                    oreList.remove(Material.DEEPSLATE_GOLD_ORE);

                if (y < -64 || y > 32) oreList.remove(Material.REDSTONE_ORE);
                if (y < -64 || y > 32) oreList.remove(Material.DEEPSLATE_REDSTONE_ORE);

                // Emerald needs y of -16 or higher and one of the seven listed biomes, so stone at
                // y = 10 in any other biome drops it.
                if (y < -16 || (block.getBiome() != Biome.WINDSWEPT_HILLS && block.getBiome() != Biome.MEADOW && block.getBiome() != Biome.GROVE && block.getBiome() != Biome.SNOWY_SLOPES && block.getBiome() != Biome.JAGGED_PEAKS && block.getBiome() != Biome.FROZEN_PEAKS && block.getBiome() != Biome.STONY_PEAKS))
                    oreList.remove(Material.EMERALD_ORE);
                if (y < -16 || (block.getBiome() != Biome.WINDSWEPT_HILLS && block.getBiome() != Biome.MEADOW && block.getBiome() != Biome.GROVE && block.getBiome() != Biome.SNOWY_SLOPES && block.getBiome() != Biome.JAGGED_PEAKS && block.getBiome() != Biome.FROZEN_PEAKS && block.getBiome() != Biome.STONY_PEAKS))
                    oreList.remove(Material.DEEPSLATE_EMERALD_ORE);

                if (y < -64 || y > 64) oreList.remove(Material.LAPIS_ORE);
                if (y < -64 || y > 64) oreList.remove(Material.DEEPSLATE_LAPIS_ORE);

                if (y < -64 || y > 16) oreList.remove(Material.DIAMOND_ORE);
                if (y < -64 || y > 16) oreList.remove(Material.DEEPSLATE_DIAMOND_ORE);

                // Below -64 every ore is removed, so such a block returns null here without any
                // roll.
                if (oreList.isEmpty()) return null;

                // Each surviving ore gets one independent roll with its own config key. The break
                // only leaves the inner switch, so a failed roll moves on to the next ore.
                for (Material material : oreList) {
                    switch (material) {
                        case COAL_ORE:
                        case DEEPSLATE_COAL_ORE: {
                            if (getRandom(main.getConfig().getDouble("CoalChance"))) return material;
                            break;
                        }
                        case IRON_ORE:
                        case DEEPSLATE_IRON_ORE: {
                            if (getRandom(main.getConfig().getDouble("IronChance"))) return material;
                            break;
                        }
                        case COPPER_ORE:
                        case DEEPSLATE_COPPER_ORE: {
                            if (getRandom(main.getConfig().getDouble("CopperChance"))) return material;
                            break;
                        }
                        case GOLD_ORE:
                        case DEEPSLATE_GOLD_ORE: {
                            if (getRandom(main.getConfig().getDouble("GoldChance"))) return material;
                            break;
                        }
                        case REDSTONE_ORE:
                        case DEEPSLATE_REDSTONE_ORE: {
                            if (getRandom(main.getConfig().getDouble("RedstoneChance"))) return material;
                            break;
                        }
                        case EMERALD_ORE:
                        case DEEPSLATE_EMERALD_ORE: {
                            if (getRandom(main.getConfig().getDouble("EmeraldChance"))) return material;
                            break;
                        }
                        case LAPIS_ORE:
                        case DEEPSLATE_LAPIS_ORE: {
                            if (getRandom(main.getConfig().getDouble("LapisChance"))) return material;
                            break;
                        }
                        case DIAMOND_ORE:
                        case DEEPSLATE_DIAMOND_ORE: {
                            if (getRandom(main.getConfig().getDouble("DiamondChance"))) return material;
                            break;
                        }
                    }
                }
                // No ore passed its roll, so control falls to the final null.
                break;
            }
            case NETHER: {
                // In the Nether only netherrack and blackstone are eligible, and blackstone can
                // only become gilded blackstone.
                if (block.getType() != Material.NETHERRACK && block.getType() != Material.BLACKSTONE) return null;
                int y = block.getY();
                // Blocks above y = 127 are skipped, and so are blocks marked "placed".
                if (y > 127) return null;
                if (block.hasMetadata("placed")) return null;
                List<Material> oreList = new ArrayList<>();

                if (block.getType() == Material.NETHERRACK) {
                    oreList.add(Material.NETHER_GOLD_ORE);
                    oreList.add(Material.NETHER_QUARTZ_ORE);
                    oreList.add(Material.ANCIENT_DEBRIS);
                } else {
                    oreList.add(Material.GILDED_BLACKSTONE);
                }

                // Ancient debris stays a candidate only at y = 22 or below. Netherrack is rolled
                // for gold, then quartz, then debris.
                if (y > 22) oreList.remove(Material.ANCIENT_DEBRIS);

                // Same first-success walk as the overworld branch; there is no empty check because
                // netherrack always keeps gold and quartz and blackstone keeps gilded blackstone.
                for (Material material : oreList) {
                    switch (material) {
                        case NETHER_GOLD_ORE: {
                            if (getRandom(main.getConfig().getDouble("NetherGoldChance"))) return material;
                            break;
                        }
                        case NETHER_QUARTZ_ORE: {
                            if (getRandom(main.getConfig().getDouble("NetherQuartzChance"))) return material;
                            break;
                        }
                        case GILDED_BLACKSTONE: {
                            if (getRandom(main.getConfig().getDouble("GildedBlackstoneChance"))) return material;
                            break;
                        }
                        case ANCIENT_DEBRIS: {
                            if (getRandom(main.getConfig().getDouble("AncientDerbisChance"))) return material;
                            break;
                        }
                    }
                }
                break;
            }
        }
        // Shared exit for failed rolls in both environments and for any other environment.
        return null;
    }

}
