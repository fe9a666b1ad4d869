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
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Launcher;

/**
 * The Item Spawner, driven by clicks, typing, keys and the wheel as a player would.
 */
class ItemSearchScreenTest {

    /**
     * The dialog's corner in the host's 427x240 GUI, and the centres of the grid's first slot and
     * of the count buttons' row.
     */
    private static final int LEFT = 108, TOP = 8;
    private static final int SLOT_X = LEFT + 19, SLOT_Y = TOP + 53;
    private static final int COUNT_ROW_Y = TOP + 167;

    @BeforeAll
    static void loadWithFillers() throws Exception {
        Launcher.load();
        // Sixty more items that stack to 16: seven rows, two more than the grid shows.
        for (int i = 0; i < 60; i++) {
            Registry.register(BuiltInRegistries.ITEM, ResourceLocation.fromNamespaceAndPath("test", "filler_" + i),
                    new Item(new Item.Properties().stacksTo(16)));
        }
    }

    @BeforeEach
    void openSpawner() {
        Launcher.newWorld();
        DebugGemClientHelper.openItemSearchScreen();
    }

    static Screen screen() {
        return Minecraft.getInstance().screen;
    }

    static void click(int x, int y) {
        screen().mouseClicked(x, y, 0);
        if (screen() != null) {
            screen().mouseReleased(x, y, 0);
        }
    }

    static void search(String query) {
        click(LEFT + 20, TOP + 30);
        query.chars().forEach(c -> screen().charTyped((char) c, 0));
    }

    static List<String> render(int mouseX, int mouseY) {
        GuiGraphics graphics = new GuiGraphics();
        screen().render(graphics, mouseX, mouseY, 0);
        return graphics.drawn;
    }

    private static List<String> gridItems() {
        return render(0, 0).stream().filter(line -> line.startsWith("item ")).map(line -> line.split(" ")[1]).toList();
    }

    private static String count() {
        return render(0, 0).stream().filter(line -> line.startsWith("centered ")).findFirst().orElseThrow().split(" ")[1];
    }

    @Test
    void searchMatchesIdsAndDisplayNames() {
        search("FILLER_5");
        assertEquals(11, gridItems().size());
        assertTrue(gridItems().contains("test:filler_59"));

        DebugGemClientHelper.openItemSearchScreen();
        search("wings of");
        assertEquals(List.of("ledgers_atelier:wings_of_an_angel"), gridItems());
    }

    @Test
    void wheelAndBarScrollTheGrid() {
        search("filler");
        assertEquals("test:filler_0", gridItems().get(0));

        assertTrue(screen().mouseScrolled(SLOT_X, SLOT_Y, 0, -1));
        assertEquals("test:filler_9", gridItems().get(0));
        screen().mouseScrolled(SLOT_X, SLOT_Y, 0, -3);
        // Already on the last row: the wheel moves nothing more.
        assertFalse(screen().mouseScrolled(SLOT_X, SLOT_Y, 0, -1));
        assertEquals("test:filler_18", gridItems().get(0));

        int barX = LEFT + 179, barTop = TOP + 44;
        click(barX, barTop);
        assertEquals("test:filler_0", gridItems().get(0));
        screen().mouseClicked(barX, barTop + 90, 0);
        screen().mouseDragged(barX, barTop + 45, 0, 0, -45);
        assertEquals("test:filler_9", gridItems().get(0));
    }

    @Test
    void slotSelectsItsItemAndCountStaysWithinItsStack() {
        search("filler_3");
        click(LEFT + 50, COUNT_ROW_Y);
        assertEquals("1", count(), "count buttons are inactive with no item selected");

        click(SLOT_X, SLOT_Y);
        assertTrue(render(0, 0).contains("text item.test.filler_3 140 150"));

        int[] buttons = {LEFT + 150, LEFT + 150, LEFT + 20, LEFT + 20, LEFT + 20, LEFT + 180, LEFT + 120, LEFT + 40};
        String[] counts = {"11", "16", "6", "1", "1", "16", "16", "15"};
        for (int i = 0; i < buttons.length; i++) {
            click(buttons[i], COUNT_ROW_Y);
            assertEquals(counts[i], count());
        }
    }

    @Test
    void cancelEscapeAndInventoryKeyClose() {
        click(LEFT + 30, TOP + 202);
        assertNull(screen());

        DebugGemClientHelper.openItemSearchScreen();
        search("e");
        // While the search box has focus, E is typing and ESC only leaves the box.
        Launcher.pressKey(69);
        Launcher.pressKey(256);
        assertNotNull(screen());
        Launcher.pressKey(69);
        assertNull(screen());

        DebugGemClientHelper.openItemSearchScreen();
        Launcher.pressKey(256);
        assertNull(screen());
    }
}
