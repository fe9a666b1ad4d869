// Stand-in for Minecraft's AbstractWidget: a rectangle on a screen that takes clicks and focus.
package net.minecraft.client.gui.components;

public abstract class AbstractWidget {

    protected final int x, y, width, height;
    public boolean active = true;
    private boolean focused;

    protected AbstractWidget(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * The button argument is ignored, so any mouse button clicks; Minecraft's widgets answer only
     * the left button by default.
     */
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (!active || mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height) {
            return false;
        }
        onClick();
        return true;
    }

    protected void onClick() {
    }

    public boolean charTyped(char codePoint, int modifiers) {
        return false;
    }

    public boolean isFocused() {
        return focused;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }
}
