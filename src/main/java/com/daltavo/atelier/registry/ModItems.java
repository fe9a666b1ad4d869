/*
 * Declares the mod's three items in one deferred register under the ledgers_atelier namespace.
 * Each entry holds a supplier, so the item objects are built only when this register, which the
 * entry point attaches to the mod bus, handles registration. Until then, the DeferredItem holders
 * are read through get().
 */
package com.daltavo.atelier.registry;

import com.daltavo.atelier.item.DebugGemItem;
import com.daltavo.atelier.item.UtilityCharmItem;
import com.daltavo.atelier.item.WingsOfAnAngelItem;

import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The mod's items, registered when the mod bus posts the registration event.
 */
public class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("ledgers_atelier");

    /**
     * The id given here becomes the item's path, such as ledgers_atelier:debug_gem, which tests
     * and the Item Spawner's search look up.
     */
    public static final DeferredItem<DebugGemItem> DEBUG_GEM = ITEMS.register("debug_gem", DebugGemItem::new);
    public static final DeferredItem<UtilityCharmItem> CHORUSIAN_EYE = ITEMS.register("chorusian_eye",
            () -> new UtilityCharmItem("tooltip.ledgers_atelier.chorusian_eye.desc"));
    public static final DeferredItem<WingsOfAnAngelItem> WINGS_OF_AN_ANGEL =
            ITEMS.register("wings_of_an_angel", WingsOfAnAngelItem::new);
}
