package com.daltavo.atelier;

import com.daltavo.atelier.network.ModPayloads;
import com.daltavo.atelier.registry.ModItems;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

/**
 * The mod's entry point, constructed by the loader with the mod bus.
 */
@Mod("ledgers_atelier")
public class LedgersAtelier {

    public LedgersAtelier(IEventBus modBus) {
        ModItems.ITEMS.register(modBus);
        modBus.addListener(ModPayloads::register);
    }
}
