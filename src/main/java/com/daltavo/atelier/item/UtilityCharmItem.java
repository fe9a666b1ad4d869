/*
 * Utility charm item type whose two shorter constructors default the category to UTILITY_CHARM and
 * the properties to a fresh Properties instance, passing everything on to CharmItem.
 */
package com.daltavo.atelier.item;

import com.daltavo.atelier.item.category.ItemCategory;

/**
 * 工具类护身符基类。
 */
public class UtilityCharmItem extends CharmItem {

    public UtilityCharmItem(Properties properties, String tooltipKey, ItemCategory category) {
        super(properties, tooltipKey, category);
    }

    public UtilityCharmItem(Properties properties, String tooltipKey) {
        super(properties, tooltipKey, ItemCategory.UTILITY_CHARM);
    }

    public UtilityCharmItem(String tooltipKey) {
        this(new Properties(), tooltipKey);
    }
}
