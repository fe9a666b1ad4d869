package com.daltavo.atelier.item;

import com.daltavo.atelier.client.DebugGemClientHelper;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Granted by the Debug Gem ritual; using it opens the Item Spawner.
 */
public class DebugGemItem extends Item {

    public DebugGemItem() {
        super(new Properties());
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        // Screens exist only on the client.
        if (level.isClientSide()) {
            DebugGemClientHelper.openItemSearchScreen();
        }
        return InteractionResultHolder.success(player.getItemInHand(hand));
    }
}
