/*
 * Shows a centered dialog with a search box over every registered item except air, a 9 by 5
 * scrolling grid, a count picker and Cancel/Spawn buttons. Typing refilters allItems into
 * filteredItems and resets the scroll. Clicking a slot sets selectedItem and fits selectedCount to
 * that item's stack size. The grid, scrollbar and click tests each recompute the dialog origin
 * from the screen size, so they stay aligned after a resize. Spawn sends the item's registry id
 * and count to the server and closes the screen.
 */
package com.daltavo.atelier.client.gui;

import com.daltavo.atelier.network.C2S_RequestItemPayload;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * 物品搜索/物品生成 GUI 界面。
 * 显示可搜索的物品网格，玩家可以选择物品和数量然后生成。
 */
public class ItemSearchScreen extends Screen {

    /**
     * Every widget, the grid and all hit tests are placed by fixed offsets from the dialog's
     * centered top-left corner.
     */
    private static final int DIALOG_WIDTH = 210;
    private static final int DIALOG_HEIGHT = 224;
    /**
     * The grid is 9 columns by 5 rows of 18-pixel slots, 162 by 90 pixels; the scrollbar hit test
     * in mouseClicked hard-codes the 162 width.
     */
    private static final int GRID_COLS = 9;
    private static final int GRID_ROWS = 5;
    private static final int SLOT_SIZE = 18;

    /**
     * allItems is built once in the constructor; filteredItems is replaced by a new list on each
     * search rather than changed in place.
     */
    private final List<Item> allItems = new ArrayList<>();
    private List<Item> filteredItems = new ArrayList<>();

    private EditBox searchBox;
    private Button spawnButton;
    private Button countMinus10, countMinus1, countPlus1, countPlus10, countMax;

    /**
     * Null until a slot is clicked; while it is null the count and Spawn buttons stay inactive.
     */
    private Item selectedItem = null;
    private int selectedCount = 1;

    /**
     * scrollRow is the first visible grid row, kept within 0..maxScrollRow; isScrolling is true
     * from a press on the scrollbar until any mouse release.
     */
    private int scrollRow = 0;
    private int maxScrollRow = 0;
    private boolean isScrolling = false;

    public ItemSearchScreen() {
        super(Component.literal("Item Spawner"));

        for (Item item : BuiltInRegistries.ITEM) {
            if (item != Items.AIR) {
                allItems.add(item);
            }
        }
        filteredItems = new ArrayList<>(allItems);
        updateMaxScroll();
    }

    /**
     * Rows are ceil(count / 9), at least 1, so 100 items give 12 rows and maxScrollRow 12 - 5 = 7,
     * while 40 items or none give 0. scrollRow is clamped afterwards so a shorter list never
     * leaves the view past its end.
     */
    private void updateMaxScroll() {
        int totalRows = Math.max(1, (int) Math.ceil(filteredItems.size() / (double) GRID_COLS));
        maxScrollRow = Math.max(0, totalRows - GRID_ROWS);
        scrollRow = Math.clamp(scrollRow, 0, maxScrollRow);
    }

    @Override
    protected void init() {
        super.init();

        // Centers the dialog; a 480 by 270 screen gives left 135 and top 23.
        int left = (this.width - DIALOG_WIDTH) / 2;
        int top = (this.height - DIALOG_HEIGHT) / 2;

        // A resize runs init again; the new box keeps the query that still filters the grid.
        String query = searchBox != null ? searchBox.getValue() : "";
        searchBox = new EditBox(this.font, left + 10, top + 22, 190, 16, Component.literal("Search"));
        // The responder is attached only after the text is restored, so restoring it does not
        // rerun the filter or reset the scroll.
        searchBox.setValue(query);
        searchBox.setResponder(this::onSearchChanged);
        searchBox.setHint(Component.literal("Search items..."));
        addRenderableWidget(searchBox);

        // The -1 and +1 buttons leave a gap from left + 60 to left + 114, where render centers the
        // count text.
        int countY = top + 158;
        countMinus10 = Button.builder(Component.literal("-10"), b -> adjustCount(-10))
                .bounds(left + 10, countY, 26, 18).build();
        countMinus1 = Button.builder(Component.literal("-1"), b -> adjustCount(-1))
                .bounds(left + 38, countY, 22, 18).build();
        countPlus1 = Button.builder(Component.literal("+1"), b -> adjustCount(1))
                .bounds(left + 114, countY, 22, 18).build();
        countPlus10 = Button.builder(Component.literal("+10"), b -> adjustCount(10))
                .bounds(left + 138, countY, 26, 18).build();
        // Sets the count to the selected item's stack size, such as 16 for an item that stacks to
        // 16; with nothing selected it does nothing.
        countMax = Button.builder(Component.literal("Max"), b -> {
            if (selectedItem != null) {
                selectedCount = selectedItem.getDefaultInstance().getMaxStackSize();
            }
        }).bounds(left + 166, countY, 34, 18).build();

        addRenderableWidget(countMinus10);
        addRenderableWidget(countMinus1);
        addRenderableWidget(countPlus1);
        addRenderableWidget(countPlus10);
        addRenderableWidget(countMax);

        int bottomY = top + 192;
        Button cancelButton = Button.builder(Component.literal("Cancel"), b -> onClose())
                .bounds(left + 10, bottomY, 56, 20).build();
        spawnButton = Button.builder(Component.literal("Spawn"), b -> confirmSpawn())
                .bounds(left + 72, bottomY, 128, 20).build();
        spawnButton.active = selectedItem != null;

        addRenderableWidget(cancelButton);
        addRenderableWidget(spawnButton);

        // Newly built buttons start active, so the enabled state is reapplied to all of them after
        // every init, including a resize with an item already selected.
        updateButtonStates();
    }

    private void onSearchChanged(String query) {
        // A blank or whitespace-only query shows the full list again.
        if (query == null || query.isBlank()) {
            filteredItems = new ArrayList<>(allItems);
        } else {
            // Matching ignores case under Locale.ROOT and checks the id path, the full namespaced
            // id, the translation key and then the translated name; "stone" matches
            // minecraft:stone on its path before the name is looked up.
            String q = query.trim().toLowerCase(Locale.ROOT);
            filteredItems = allItems.stream()
                    .filter(item -> {
                        ResourceLocation id = BuiltInRegistries.ITEM.getKey(item);
                        if (id.getPath().toLowerCase(Locale.ROOT).contains(q)) return true;
                        if (id.toString().toLowerCase(Locale.ROOT).contains(q)) return true;
                        if (item.getDescriptionId().toLowerCase(Locale.ROOT).contains(q)) return true;
                        String displayName = item.getName(item.getDefaultInstance()).getString().toLowerCase(Locale.ROOT);
                        return displayName.contains(q);
                    })
                    .toList();
        }
        // Scroll returns to the top before the limit is recomputed, since the old row may not
        // exist in the new results.
        scrollRow = 0;
        updateMaxScroll();
    }

    private void adjustCount(int delta) {
        // The count stays between 1 and the stack size: at 60 with a max of 64, +10 gives 64, and
        // at 5, -10 gives 1.
        int max = selectedItem != null ? selectedItem.getDefaultInstance().getMaxStackSize() : 64;
        selectedCount = Math.clamp(selectedCount + delta, 1, max);
    }

    /**
     * The null checks let this run before init has built the widgets; all five count buttons are
     * created together, so checking one covers them all.
     */
    private void updateButtonStates() {
        boolean hasItem = selectedItem != null;
        if (spawnButton != null) spawnButton.active = hasItem;
        if (countMinus10 != null) {
            countMinus10.active = hasItem;
            countMinus1.active = hasItem;
            countPlus1.active = hasItem;
            countPlus10.active = hasItem;
            countMax.active = hasItem;
        }
    }

    private void confirmSpawn() {
        // With no selection the click does nothing and the screen stays open.
        if (selectedItem != null && selectedItem != Items.AIR) {
            ResourceLocation itemId = BuiltInRegistries.ITEM.getKey(selectedItem);
            PacketDistributor.sendToServer(new C2S_RequestItemPayload(itemId, selectedCount));
            onClose();
        }
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
        // Each wheel event moves exactly one row whatever its size; a positive scrollY gives delta
        // -1, toward the top. If the row cannot change, as at row 0, the event is passed on to the
        // base screen.
        if (scrollY != 0 && maxScrollRow > 0) {
            int delta = (int) -Math.signum(scrollY);
            int newScroll = Math.clamp(scrollRow + delta, 0, maxScrollRow);
            if (newScroll != scrollRow) {
                scrollRow = newScroll;
                return true;
            }
        }
        return super.mouseScrolled(mouseX, mouseY, scrollX, scrollY);
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        int left = (this.width - DIALOG_WIDTH) / 2;
        int top = (this.height - DIALOG_HEIGHT) / 2;
        int gridLeft = left + 10;
        int gridTop = top + 44;

        // The item index is (scrollRow + r) * 9 + c, so with scrollRow 2 the slot at row 1, column
        // 3 shows index 30. A click on an empty slot past the end of the list falls through.
        for (int r = 0; r < GRID_ROWS; r++) {
            for (int c = 0; c < GRID_COLS; c++) {
                int slotX = gridLeft + c * SLOT_SIZE;
                int slotY = gridTop + r * SLOT_SIZE;
                if (mouseX >= slotX && mouseX < slotX + SLOT_SIZE && mouseY >= slotY && mouseY < slotY + SLOT_SIZE) {
                    int index = (scrollRow + r) * GRID_COLS + c;
                    if (index >= 0 && index < filteredItems.size()) {
                        selectedItem = filteredItems.get(index);
                        int max = selectedItem.getDefaultInstance().getMaxStackSize();
                        // Keeps the current count but fits it to the new item: 64 becomes 16 when
                        // switching to an item that stacks to 16.
                        selectedCount = Math.clamp(selectedCount, 1, max);
                        updateButtonStates();
                        return true;
                    }
                }
            }
        }

        // Matches the scrollbar drawn in render: 4 pixels right of the 162-pixel grid, 6 wide and
        // 90 high. A press here starts a drag and jumps the view to the pointer.
        int scrollbarX = gridLeft + 162 + 4;
        int scrollbarY = gridTop;
        int scrollbarWidth = 6;
        int scrollbarHeight = GRID_ROWS * SLOT_SIZE;

        if (mouseX >= scrollbarX && mouseX <= scrollbarX + scrollbarWidth
                && mouseY >= scrollbarY && mouseY <= scrollbarY + scrollbarHeight) {
            isScrolling = true;
            updateScrollFromMouse(mouseY, scrollbarY, scrollbarHeight);
            return true;
        }

        return super.mouseClicked(mouseX, mouseY, button);
    }

    @Override
    public boolean mouseReleased(double mouseX, double mouseY, int button) {
        // Any release ends a scrollbar drag, even one released outside the bar.
        isScrolling = false;
        return super.mouseReleased(mouseX, mouseY, button);
    }

    @Override
    public boolean mouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY) {
        if (isScrolling) {
            // Only the vertical position of the bar is needed, recomputed from the current screen
            // height.
            int top = (this.height - DIALOG_HEIGHT) / 2;
            int scrollbarY = top + 44;
            int scrollbarHeight = GRID_ROWS * SLOT_SIZE;
            updateScrollFromMouse(mouseY, scrollbarY, scrollbarHeight);
            return true;
        }
        return super.mouseDragged(mouseX, mouseY, button, dragX, dragY);
    }

    private void updateScrollFromMouse(double mouseY, int scrollbarY, int scrollbarHeight) {
        if (maxScrollRow > 0) {
            // Maps the pointer's offset in the bar to a row: with maxScrollRow 7, a pointer 45
            // pixels into the 90-pixel bar gives ratio 0.5, then 3.5, rounded to row 4. Pointers
            // above or below the bar clamp to the first or last row.
            double ratio = (mouseY - scrollbarY) / scrollbarHeight;
            scrollRow = Math.clamp((int) Math.round(ratio * maxScrollRow), 0, maxScrollRow);
        }
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        // While the search box has focus, Escape only drops focus and other keys go to the
        // widgets, so a letter bound to the inventory is typed instead of closing the screen.
        if (searchBox != null && searchBox.isFocused()) {
            if (keyCode == 256) { // ESC
                searchBox.setFocused(false);
                return true;
            }
            return super.keyPressed(keyCode, scanCode, modifiers);
        }
        // Without focus, both Escape and the inventory key close the screen.
        if (keyCode == 256) {
            onClose();
            return true;
        }
        if (minecraft != null
                && this.minecraft.options.keyInventory.matches(keyCode, scanCode)) {
            onClose();
            return true;
        }
        return super.keyPressed(keyCode, scanCode, modifiers);
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Called explicitly because renderBackground is overridden to draw nothing; it comes first
        // so the dialog is painted over it.
        super.renderBackground(graphics, mouseX, mouseY, partialTick);

        int left = (this.width - DIALOG_WIDTH) / 2;
        int top = (this.height - DIALOG_HEIGHT) / 2;

        // 对话框背景 + 边框
        graphics.fill(left, top, left + DIALOG_WIDTH, top + DIALOG_HEIGHT, 0xEE161A22);
        graphics.renderOutline(left, top, DIALOG_WIDTH, DIALOG_HEIGHT, 0xFF3E4856);

        // 标题
        graphics.drawString(this.font, title, left + 10, top + 9, 0xFFE2E8F0, false);

        // 网格背景
        int gridLeft = left + 10;
        int gridTop = top + 44;
        int gridWidth = GRID_COLS * SLOT_SIZE;
        int gridHeight = GRID_ROWS * SLOT_SIZE;
        graphics.fill(gridLeft - 1, gridTop - 1, gridLeft + gridWidth + 1, gridTop + gridHeight + 1, 0xFF0D1117);
        graphics.renderOutline(gridLeft - 1, gridTop - 1, gridWidth + 2, gridHeight + 2, 0xFF2D3748);

        // 滚动条
        int scrollbarX = gridLeft + gridWidth + 4;
        int scrollbarWidth = 6;
        graphics.fill(scrollbarX, gridTop, scrollbarX + scrollbarWidth, gridTop + gridHeight, 0xFF1A202C);
        // The thumb is the visible share of rows, at least 14 pixels: with maxScrollRow 7 there
        // are 12 rows, so 90 * 5 / 12 gives 37 pixels, and at row 7 the thumb sits 53 pixels down,
        // flush with the bottom. With nothing to scroll, the whole track is filled instead.
        if (maxScrollRow > 0) {
            int totalRows = maxScrollRow + GRID_ROWS;
            int thumbHeight = Math.max(14, (int) (gridHeight * (GRID_ROWS / (double) totalRows)));
            int thumbY = gridTop + (int) ((gridHeight - thumbHeight) * (scrollRow / (double) maxScrollRow));
            graphics.fill(scrollbarX, thumbY, scrollbarX + scrollbarWidth, thumbY + thumbHeight, 0xFF4A5568);
        } else {
            graphics.fill(scrollbarX, gridTop, scrollbarX + scrollbarWidth, gridTop + gridHeight, 0xFF2D3748);
        }

        // 物品格子
        ItemStack hoveredStack = null;
        for (int r = 0; r < GRID_ROWS; r++) {
            for (int c = 0; c < GRID_COLS; c++) {
                int slotX = gridLeft + c * SLOT_SIZE;
                int slotY = gridTop + r * SLOT_SIZE;
                // 槽位背景
                graphics.fill(slotX, slotY, slotX + SLOT_SIZE, slotY + SLOT_SIZE, 0x332D3748);

                // Uses the same index formula as mouseClicked; slots past the end of the list show
                // only their background.
                int index = (scrollRow + r) * GRID_COLS + c;
                if (index < filteredItems.size()) {
                    Item item = filteredItems.get(index);
                    ItemStack stack = item.getDefaultInstance();
                    graphics.renderItem(stack, slotX + 1, slotY + 1);

                    // 选中物品高亮
                    if (item == selectedItem) {
                        graphics.renderOutline(slotX, slotY, SLOT_SIZE, SLOT_SIZE, 0xFFFFD700);
                    }

                    // 悬停高亮 + 记录悬停物品用于后续渲染提示
                    if (mouseX >= slotX && mouseX < slotX + SLOT_SIZE && mouseY >= slotY && mouseY < slotY + SLOT_SIZE) {
                        graphics.fill(slotX, slotY, slotX + SLOT_SIZE, slotY + SLOT_SIZE, 0x55FFFFFF);
                        // Only the stack is kept here; its tooltip is drawn after the widgets.
                        hoveredStack = stack;
                    }
                }
            }
        }

        // 已选物品信息 + 数量显示
        int infoY = top + 138;
        if (selectedItem != null) {
            ItemStack selStack = selectedItem.getDefaultInstance();
            graphics.renderItem(selStack, left + 10, infoY);
            // Long names are cut to 170 pixels so they stop short of the dialog edge.
            String name = this.font.plainSubstrByWidth(selStack.getHoverName().getString(), 170);
            graphics.drawString(this.font, name, left + 32, infoY + 4, 0xFFF7FAFC, false);
        } else {
            graphics.drawString(this.font, "No item selected", left + 10, infoY + 4, 0xFF718096, false);
        }

        // The text is centered at left + 87, the middle of the gap between the -1 and +1 buttons.
        int countLabelX = left + 62;
        int countLabelWidth = 50;
        String countStr = String.valueOf(selectedCount);
        graphics.drawCenteredString(this.font, countStr, countLabelX + countLabelWidth / 2, top + 163, 0xFFE2E8F0);

        // Draws the registered widgets, the search box and the buttons, over the grid and labels.
        super.render(graphics, mouseX, mouseY, partialTick);

        // 最后渲染物品 tooltip，确保始终在最前面，不会被其他部分覆盖
        if (hoveredStack != null) {
            graphics.renderTooltip(this.font, hoveredStack, mouseX, mouseY);
        }
    }

    /**
     * Draws nothing: render draws the background itself, under the dialog, and the base render
     * would draw it again over it.
     */
    @Override
    public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    }

    /**
     * Returning false keeps the game running while the screen is open.
     */
    @Override
    public boolean isPauseScreen() {
        return false;
    }
}
