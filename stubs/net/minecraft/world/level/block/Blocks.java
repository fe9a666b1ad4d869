// Stand-in for Minecraft's Blocks: only the blocks this mod names.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block();
    public static final Block STONE = new Block();
    public static final Block COBBLESTONE = new Block();
    public static final Block DIRT = new Block();
}
