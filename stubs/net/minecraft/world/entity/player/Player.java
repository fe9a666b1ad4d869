// Stand-in for Minecraft's Player: an inventory, the hands and dropping items.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {

    private final Inventory inventory = new Inventory();
    /**
     * What the player has dropped, in order; the stand-in keeps no item entities in the level.
     */
    public final List<ItemStack> dropped = new ArrayList<>();

    public Player(Level level) {
        super(level);
    }

    public Inventory getInventory() {
        return inventory;
    }

    public ItemStack getMainHandItem() {
        return inventory.getSelected();
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? getMainHandItem() : inventory.offhand.get(0);
    }

    public void drop(ItemStack stack, boolean includeThrowerName) {
        dropped.add(stack);
    }
}
