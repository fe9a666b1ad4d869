// Stand-in for NeoForge's DeferredRegister: holds a mod's entries until the registration event comes.
package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

/**
 * Queues entries until a RegisterEvent; unlike NeoForge, duplicate names are not rejected.
 */
public class DeferredRegister<T> {

    protected final String namespace;
    protected final List<Runnable> pending = new ArrayList<>();

    protected DeferredRegister(String namespace) {
        this.namespace = namespace;
    }

    public static Items createItems(String modid) {
        return new Items(modid);
    }

    public void register(IEventBus modBus) {
        // Unlike NeoForge, runs entries on every RegisterEvent, not just its registry's.
        modBus.addListener(RegisterEvent.class, event -> pending.forEach(Runnable::run));
    }

    public static class Items extends DeferredRegister<Item> {

        protected Items(String namespace) {
            super(namespace);
        }

        public <I extends Item> DeferredItem<I> register(String name, Supplier<? extends I> factory) {
            DeferredItem<I> holder = new DeferredItem<>();
            ResourceLocation id = ResourceLocation.fromNamespaceAndPath(namespace, name);
            pending.add(() -> holder.value = Registry.register(BuiltInRegistries.ITEM, id, factory.get()));
            return holder;
        }
    }
}
