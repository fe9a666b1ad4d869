// Stand-in for NeoForge's DeferredItem: a registered item, there once registration has run.
package net.neoforged.neoforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;

public class DeferredItem<T extends Item> implements Supplier<T> {

    T value;

    @Override
    public T get() {
        return Objects.requireNonNull(value, "The item is not registered yet");
    }
}
