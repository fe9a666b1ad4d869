// Stand-in for Minecraft's GuiGraphics: records what would be drawn, one line a call, and draws nothing.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public class GuiGraphics {

    /**
     * E.g. "item minecraft:stick 119 53", "text Stick 140 150", "tooltip Stick".
     */
    public final List<String> drawn = new ArrayList<>();

    public void fill(int x1, int y1, int x2, int y2, int color) {
        drawn.add("fill " + x1 + " " + y1 + " " + x2 + " " + y2);
    }

    public void renderOutline(int x, int y, int width, int height, int color) {
        drawn.add("outline " + x + " " + y + " " + width + " " + height);
    }

    public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        return drawString(font, text.getString(), x, y, color, dropShadow);
    }

    public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        drawn.add("text " + text + " " + x + " " + y);
        return x + text.length() * 6;
    }

    public void drawCenteredString(Font font, String text, int x, int y, int color) {
        drawn.add("centered " + text + " " + x + " " + y);
    }

    public void renderItem(ItemStack stack, int x, int y) {
        drawn.add("item " + BuiltInRegistries.ITEM.getKey(stack.getItem()) + " " + x + " " + y);
    }

    /**
     * Only the hover name and the item's own hover text are recorded, with an empty context and
     * the normal flag; Minecraft builds the item's full tooltip, including attribute lines.
     */
    public void renderTooltip(Font font, ItemStack stack, int mouseX, int mouseY) {
        List<Component> lines = new ArrayList<>(List.of(stack.getHoverName()));
        stack.getItem().appendHoverText(stack, Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
        lines.forEach(line -> drawn.add("tooltip " + line.getString()));
    }
}
