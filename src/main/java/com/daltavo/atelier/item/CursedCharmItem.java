/*
 * Cursed charm item type whose two shorter constructors default the category to CURSED_CHARM and
 * the properties to a fresh Properties instance, passing everything on to CharmItem.
 */
package com.daltavo.atelier.item;

import com.daltavo.atelier.item.category.ItemCategory;

/**
 * 受诅咒的护身符基类。
 */
public class CursedCharmItem extends CharmItem {

    public CursedCharmItem(Properties properties, String tooltipKey, ItemCategory category) {
        super(properties, tooltipKey, category);
    }

    public CursedCharmItem(Properties properties, String tooltipKey) {
        super(properties, tooltipKey, ItemCategory.CURSED_CHARM);
    }

    public CursedCharmItem(String tooltipKey) {
        this(new Properties(), tooltipKey);
    }
}
