package com.daltavo.atelier.item;

import com.daltavo.atelier.item.category.CategorizedItem;
import com.daltavo.atelier.item.category.ItemCategory;

import java.util.List;

import lombok.Getter;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

/**
 * Base of every charm: its category and a translated description, both shown in its tooltip.
 */
public class CharmItem extends Item implements CategorizedItem {

    private final String tooltipKey;

    @Getter
    private final ItemCategory category;

    public CharmItem(Properties properties, String tooltipKey, ItemCategory category) {
        super(properties);
        this.tooltipKey = tooltipKey;
        this.category = category;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents,
                                TooltipFlag tooltipFlag) {
        tooltipComponents.add(category.formatBadge());
        tooltipComponents.add(Component.translatable(tooltipKey));
        super.appendHoverText(stack, context, tooltipComponents, tooltipFlag);
    }

    /**
     * True when the item is anywhere in the player's inventory, not only in a hand.
     */
    public static boolean hasCharm(Player player, Item item) {
        return player.getInventory().contains(stack -> stack.is(item));
    }
}
