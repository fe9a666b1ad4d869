// Stand-in for Minecraft's client: the local player, options, font and the open screen.
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.player.Player;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    @Nullable
    public Player player;
    public final Options options = new Options();
    public final Font font = new Font();
    @Nullable
    public Screen screen;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    /**
     * Null closes the open screen. A new screen is laid out for an 854x480 window at GUI scale 2.
     */
    public void setScreen(@Nullable Screen screen) {
        this.screen = screen;
        if (screen != null) {
            screen.init(this, 427, 240);
        }
    }
}
