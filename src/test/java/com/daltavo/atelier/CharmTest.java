/*
 * Tests charms in a world the launcher loads. A potion charm carried in the inventory must apply
 * its effect on a tick. The Chorusian Eye's tooltip is checked as the Item Spawner draws it.
 * Category checks must run from child to parent only.
 */
package com.daltavo.atelier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.daltavo.atelier.client.DebugGemClientHelper;
import com.daltavo.atelier.item.PotionCharmItem;
import com.daltavo.atelier.item.category.ItemCategory;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;
import standin.Launcher;

/**
 * Charms: their effects, tooltips and categories.
 */
class CharmTest extends HostTest {

    @Test
    void carriedPotionCharmGivesItsEffectEachTickAndOneWithoutGivesNone() {
        // The effect is wrapped straight in a holder, so the same holder object is used both to
        // build the charm and to look the effect up afterwards.
        Holder<MobEffect> speed = Holder.direct(new MobEffect());
        // Slots 20 and 21 lie in the main inventory rather than the hotbar, so the effect must
        // come from merely carrying the charm; the last argument, 2, comes back as the amplifier.
        Launcher.player.getInventory().setItem(20, new ItemStack(new PotionCharmItem(new Item.Properties(), "", speed, 2)));
        // This charm has no effect, and the single active effect asserted below shows it added
        // nothing.
        Launcher.player.getInventory().setItem(21, new ItemStack(new PotionCharmItem(new Item.Properties(), "")));
        Launcher.tick();

        MobEffectInstance effect = Launcher.player.getEffect(speed);
        assertEquals(220, effect.getDuration());
        assertEquals(2, effect.getAmplifier());
        assertEquals(1, Launcher.player.getActiveEffects().size());
    }

    @Test
    void tooltipShowsCategoryBadgeAndDescription() {
        // The tooltip is read from the Item Spawner's grid, so this also exercises search and
        // hovering.
        DebugGemClientHelper.openItemSearchScreen();
        ItemSearchScreenTest.search("chorusian");
        // 127, 61 is the first slot's centre in the spawner (108 + 19, 8 + 53), so hovering there
        // draws the Chorusian Eye's tooltip, and only the tooltip lines are kept.
        List<String> tooltip = ItemSearchScreenTest.render(127, 61).stream().filter(l -> l.startsWith("tooltip ")).toList();

        // The order follows the recorded tooltip: the hover name first, then CharmItem's category
        // badge and its translated description.
        assertEquals(List.of("tooltip Chorusian Eye", "tooltip ✦ Utility Charm",
                "tooltip Carry it and press its key to teleport to a random spot nearby"), tooltip);
    }

    @Test
    void subcategoriesBelongToTheirParentNotTheOtherWay() {
        assertTrue(ItemCategory.POTION_CHARM.isSubcategoryOf(ItemCategory.CHARM));
        // A category counts as a subcategory of itself.
        assertTrue(ItemCategory.POTION_CHARM.isSubcategoryOf(ItemCategory.POTION_CHARM));
        assertFalse(ItemCategory.CHARM.isSubcategoryOf(ItemCategory.POTION_CHARM));
        assertFalse(ItemCategory.CURSED_CHARM.isSubcategoryOf(ItemCategory.PROTECTION_CHARM));
    }
}
