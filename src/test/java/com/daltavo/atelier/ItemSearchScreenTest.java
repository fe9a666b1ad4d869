/*
 * Tests the Item Spawner screen through the same inputs a player uses: clicks at fixed offsets
 * from the dialog's corner, typed characters, key codes and the mouse wheel. The screen's output
 * is read back through the draw calls the recording GuiGraphics keeps. Sixty registered fillers
 * that stack to 16 give a grid that must scroll. They also give a stack limit for the count
 * buttons to clamp against. Each test opens a fresh screen, and search and render are also used by
 * CharmTest.
 */
package com.daltavo.atelier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.daltavo.atelier.client.DebugGemClientHelper;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Launcher;

/**
 * The Item Spawner, driven by clicks, typing, keys and the wheel as a player would.
 */
class ItemSearchScreenTest extends HostTest {

    /**
     * The dialog's corner in the host's 427x240 GUI; the first slot's centre; the count buttons' row.
     */
    private static final int LEFT = 108, TOP = 8, SLOT_X = LEFT + 19, SLOT_Y = TOP + 53, COUNT_Y = TOP + 167;

    /**
     * Runs once before the launcher's world is rebuilt for each test, so the fillers stay
     * registered for every test in the class.
     */
    @BeforeAll
    static void addFillers() {
        // Sixty items that stack to 16: seven rows, two more than the grid shows.
        for (int i = 0; i < 60; i++) {
            Registry.register(BuiltInRegistries.ITEM, ResourceLocation.fromNamespaceAndPath("test", "filler_" + i),
                    new Item(new Item.Properties().stacksTo(16)));
        }
    }

    /**
     * Runs after HostTest's new world, so every test starts with an empty spawner.
     */
    @BeforeEach
    void open() {
        DebugGemClientHelper.openItemSearchScreen();
    }

    private static Screen screen() {
        return Minecraft.getInstance().screen;
    }

    /**
     * A click may close the screen (Spawn or Cancel), so the release is sent only while a screen
     * is still open.
     */
    private static void click(int x, int y) {
        screen().mouseClicked(x, y, 0);
        if (screen() != null) {
            screen().mouseReleased(x, y, 0);
        }
    }

    /**
     * LEFT + 20, TOP + 30 hits the search box; the click focuses it, so each character then
     * reaches the box through the screen's charTyped.
     */
    static void search(String query) {
        click(LEFT + 20, TOP + 30);
        query.chars().forEach(c -> screen().charTyped((char) c, 0));
    }

    /**
     * Renders into a fresh recorder and returns its lines in draw order, so each call shows only
     * the current frame.
     */
    static List<String> render(int mouseX, int mouseY) {
        GuiGraphics graphics = new GuiGraphics();
        screen().render(graphics, mouseX, mouseY, 0);
        return graphics.drawn;
    }

    /**
     * Rendering with the mouse at 0, 0 draws no tooltip; each line's second word is the item id or
     * the text.
     */
    private static List<String> drawn(String kind) {
        return render(0, 0).stream().filter(line -> line.startsWith(kind)).map(line -> line.split(" ")[1]).toList();
    }

    @Test
    void searchMatchesIdsAndDisplayNames() {
        // Upper case still matches, and the 11 results are filler_5 plus filler_50 to filler_59,
        // all fitting in the grid.
        search("FILLER_5");
        assertEquals(11, drawn("item").size());
        assertTrue(drawn("item").contains("test:filler_59"));
        // The background is drawn once, first, and not again over the dialog.
        assertEquals(0, render(0, 0).lastIndexOf("fill 0 0 427 240"));

        // The screen is reopened so the new search starts from an empty box; "wings of" can only
        // match a display name, not an id.
        open();
        search("wings of");
        assertEquals(List.of("ledgers_atelier:wings_of_an_angel"), drawn("item"));
    }

    @Test
    void wheelAndBarScrollTheGrid() {
        // Sixty fillers fill seven rows of nine, and five rows show, so the first visible item can
        // only start rows 0 to 2.
        search("filler");
        assertTrue(screen().mouseScrolled(SLOT_X, SLOT_Y, 0, -1));
        // One notch down moves one row of nine, so filler_9 leads; the test expects items in
        // registration order.
        assertEquals("test:filler_9", drawn("item").get(0));
        screen().mouseScrolled(SLOT_X, SLOT_Y, 0, -3);
        // On the last row the wheel moves nothing more.
        assertFalse(screen().mouseScrolled(SLOT_X, SLOT_Y, 0, -1));
        // The -3 scroll from row 1 is clamped at row 2, the last offset for seven rows with five
        // shown, so filler_18 leads.
        assertEquals("test:filler_18", drawn("item").get(0));

        // Clicking the top of the scroll bar takes the grid back to row 0.
        click(LEFT + 179, TOP + 44);
        assertEquals("test:filler_0", drawn("item").get(0));
        // The press is sent without a release so the following drag continues it; dragging 45
        // pixels up from TOP + 134 leaves row 1 (filler_9) on top.
        screen().mouseClicked(LEFT + 179, TOP + 134, 0);
        screen().mouseDragged(LEFT + 179, TOP + 89, 0, 0, -45);
        assertEquals("test:filler_9", drawn("item").get(0));
    }

    @Test
    void slotSelectsItsItemAndCountStaysWithinItsStack() {
        search("filler_3");
        // A +10 click before any slot is chosen must leave the count at 1.
        click(LEFT + 150, COUNT_Y);
        assertEquals(List.of("1"), drawn("centered"), "no item selected, so the buttons are inactive");

        click(SLOT_X, SLOT_Y);
        // With no translation loaded, the selected item's name is shown as its translation key.
        assertTrue(render(0, 0).contains("text item.test.filler_3 140 150"));
        // +10, +10, -10, -10, -1, Max, +1, -1
        int[] buttonXs = {150, 150, 20, 20, 40, 180, 120, 40};
        // Worked from 1 with a stack limit of 16: +10 gives 11, +10 is capped at 16, -10 gives 6,
        // -10 stops at 1, -1 stays at 1, Max gives 16, +1 stays at 16, and -1 gives 15.
        String[] counts = {"11", "16", "6", "1", "1", "16", "16", "15"};
        for (int i = 0; i < buttonXs.length; i++) {
            click(LEFT + buttonXs[i], COUNT_Y);
            assertEquals(List.of(counts[i]), drawn("centered"));
        }
    }

    @Test
    void spawnGivesTheChosenStackOrDropsItAndCloses() {
        // The first pass has room, so the stack goes to the selected hotbar slot. Its last line
        // fills the inventory, so the second pass must drop the stack instead.
        for (int spawn = 0; spawn < 2; spawn++) {
            // Spawn closes the screen, so every pass opens it again.
            open();
            search("filler_7");
            click(SLOT_X, SLOT_Y);
            // Max sets 16 and -1 makes 15, so the count checked below also shows the count buttons
            // were applied.
            click(LEFT + 180, COUNT_Y);
            click(LEFT + 40, COUNT_Y);
            // LEFT + 130, TOP + 202 is the Spawn button; the screen must be closed once it
            // returns.
            click(LEFT + 130, TOP + 202);
            assertNull(screen());
            ItemStack given = spawn == 0 ? Launcher.player.getMainHandItem() : Launcher.player.dropped.get(0);
            assertEquals("test:filler_7 x15", BuiltInRegistries.ITEM.getKey(given.getItem()) + " x" + given.getCount());
            Launcher.player.getInventory().items.replaceAll(stack -> new ItemStack(Items.STICK, 64));
        }
    }

    @Test
    void cancelEscapeAndInventoryKeyClose() {
        // LEFT + 30 on the same row as Spawn is Cancel.
        click(LEFT + 30, TOP + 202);
        assertNull(screen());

        open();
        search("e");
        // While the search box has focus, E types and ESC only leaves the box.
        Launcher.pressKey(69);
        // 69 is the inventory key in the options and 256 is ESC. With the box focused, the first E
        // is typed as text and ESC only unfocuses the box.
        Launcher.pressKey(256);
        assertNotNull(screen());
        // With nothing focused, the inventory key closes the screen.
        Launcher.pressKey(69);
        assertNull(screen());

        // Without a search first, nothing has focus, so ESC closes the screen at once.
        open();
        Launcher.pressKey(256);
        assertNull(screen());
    }
}
