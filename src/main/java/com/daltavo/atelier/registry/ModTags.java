/*
 * Holds item tag keys: five under the ledgers_atelier namespace, built through one helper, plus a
 * charms tag in the c namespace that differs from the local charms tag only by its namespace.
 */
package com.daltavo.atelier.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class ModTags {
    public static class Items {
        public static final TagKey<Item> CHARMS = tag("charms");
        public static final TagKey<Item> PROTECTION_CHARMS = tag("protection_charms");
        public static final TagKey<Item> CURSED_CHARMS = tag("cursed_charms");
        public static final TagKey<Item> POTION_CHARMS = tag("potion_charms");
        public static final TagKey<Item> UTILITY_CHARMS = tag("utility_charms");
        public static final TagKey<Item> COMMON_CHARMS = TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("c", "charms"));

        /**
         * Fixes the namespace so each constant supplies only a path; creating a key does not check
         * that the tag exists or has any members.
         */
        private static TagKey<Item> tag(String name) {
            return TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("ledgers_atelier", name));
        }
    }
}
