/*
 * Protection charm item type whose two shorter constructors default the category to
 * PROTECTION_CHARM and the properties to a fresh Properties instance, passing everything on to
 * CharmItem.
 */
package com.daltavo.atelier.item;

import com.daltavo.atelier.item.category.ItemCategory;

/**
 * 护身类护身符基类。
 */
public class ProtectionCharmItem extends CharmItem {

    public ProtectionCharmItem(Properties properties, String tooltipKey, ItemCategory category) {
        super(properties, tooltipKey, category);
    }

    public ProtectionCharmItem(Properties properties, String tooltipKey) {
        super(properties, tooltipKey, ItemCategory.PROTECTION_CHARM);
    }

    public ProtectionCharmItem(String tooltipKey) {
        this(new Properties(), tooltipKey);
    }
}
