// Stand-in for Minecraft's ChatFormatting: only the colours this mod uses.
package net.minecraft;

public enum ChatFormatting {
    YELLOW, GOLD, DARK_RED, AQUA, LIGHT_PURPLE
}
