// Stand-in for Minecraft's KeyMapping: a named key that counts its presses.
package net.minecraft.client;

public class KeyMapping {

    private final String name;
    private final int keyCode;
    private final String category;
    private int clickCount;

    public KeyMapping(String name, int keyCode, String category) {
        this.name = name;
        this.keyCode = keyCode;
        this.category = category;
    }

    /**
     * A key press outside any screen: each registered mapping on that key counts it.
     */
    public static void click(int keyCode) {
        for (KeyMapping mapping : Minecraft.getInstance().options.keyMappings) {
            if (mapping.keyCode == keyCode) {
                mapping.clickCount++;
            }
        }
    }

    public boolean consumeClick() {
        if (clickCount == 0) {
            return false;
        }
        clickCount--;
        return true;
    }

    public boolean matches(int keyCode, int scanCode) {
        return this.keyCode == keyCode;
    }

    @Override
    public String toString() {
        return name + " (key " + keyCode + ", " + category + ")";
    }
}
