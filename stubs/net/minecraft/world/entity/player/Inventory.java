// Stand-in for Minecraft's Inventory: 36 main slots (the first 9 the hotbar) and the off-hand slot.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;

public class Inventory {

    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    public final List<ItemStack> offhand = new ArrayList<>(Collections.nCopies(1, ItemStack.EMPTY));
    public int selected;

    public ItemStack getSelected() {
        return items.get(selected);
    }

    public int getContainerSize() {
        return items.size() + offhand.size();
    }

    /**
     * Slot 36 is the off hand here, where Minecraft has 4 armor slots at 36 to 39 and the off hand
     * at 40.
     */
    public ItemStack getItem(int slot) {
        return slot < items.size() ? items.get(slot) : offhand.get(slot - items.size());
    }

    public void setItem(int slot, ItemStack stack) {
        if (slot < items.size()) {
            items.set(slot, stack);
        } else {
            offhand.set(slot - items.size(), stack);
        }
    }

    /**
     * Tops up stacks of the same item, then fills empty main slots. What doesn't fit stays in the
     * given stack; false when nothing fit.
     */
    public boolean add(ItemStack stack) {
        int before = stack.getCount();
        for (ItemStack slot : items) {
            // Matches on the item alone here, where Minecraft also requires equal components
            // before merging.
            if (!slot.isEmpty() && slot.is(stack.getItem())) {
                int moved = Math.min(stack.getCount(), slot.getMaxStackSize() - slot.getCount());
                slot.grow(moved);
                stack.shrink(moved);
            }
        }
        for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
            if (items.get(i).isEmpty()) {
                int moved = Math.min(stack.getCount(), stack.getMaxStackSize());
                items.set(i, new ItemStack(stack.getItem(), moved));
                stack.shrink(moved);
            }
        }
        return stack.getCount() < before;
    }

    public boolean contains(Predicate<ItemStack> predicate) {
        for (int slot = 0; slot < getContainerSize(); slot++) {
            if (predicate.test(getItem(slot))) {
                return true;
            }
        }
        return false;
    }
}
