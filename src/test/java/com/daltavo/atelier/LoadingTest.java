/*
 * Checks what the launcher produced when it loaded the mod: the mod id it found, the registered
 * class behind each of the three item ids, and the Chorusian Eye key mapping. All of these pass
 * only if the entry point's registrations ran during load.
 */
package com.daltavo.atelier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.daltavo.atelier.client.ModKeyMappings;
import com.daltavo.atelier.item.DebugGemItem;
import com.daltavo.atelier.item.UtilityCharmItem;
import com.daltavo.atelier.item.WingsOfAnAngelItem;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import org.junit.jupiter.api.Test;
import standin.Launcher;

class LoadingTest extends HostTest {

    @Test
    void launcherLoadsTheModWithItsItemsAndKeyMapping() {
        assertEquals("ledgers_atelier", Launcher.modId);
        // Each item is fetched from the built-in registry by id, so a renamed id in ModItems fails
        // here.
        assertInstanceOf(DebugGemItem.class, item("debug_gem"));
        assertInstanceOf(UtilityCharmItem.class, item("chorusian_eye"));
        assertInstanceOf(WingsOfAnAngelItem.class, item("wings_of_an_angel"));
        // The mapping must be in the client options' list, since the options hold the keys whose
        // presses are counted.
        assertTrue(Minecraft.getInstance().options.keyMappings.contains(ModKeyMappings.CHORUSIAN_EYE_KEY));
        // 75 is the key ModPayloadsTest presses to trigger the eye; the scan code 0 plays no part
        // in the match.
        assertTrue(ModKeyMappings.CHORUSIAN_EYE_KEY.matches(75, 0));
    }

    /**
     * Returns Object because the checks need only the looked-up entry's runtime class.
     */
    private static Object item(String path) {
        return BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("ledgers_atelier", path));
    }
}
