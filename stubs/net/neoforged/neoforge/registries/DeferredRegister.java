// Stand-in.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> registry;
    private final String namespace;
    private final Map<DeferredHolder<T, ?>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(ResourceKey<? extends Registry<T>> registry, String namespace) { this.registry = registry; this.namespace = namespace; }
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registry, String namespace) { return new DeferredRegister<>(registry, namespace); }
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> value) {
        DeferredHolder<T, I> holder = new DeferredHolder<>(ResourceLocation.fromNamespaceAndPath(namespace, name));
        // Duplicate names are kept, whereas NeoForge throws.
        entries.put(holder, value);
        return holder;
    }
    public void register(IEventBus bus) {
        // Registers all entries on every RegisterEvent, without NeoForge's check of the event's
        // registry.
        bus.addListener(RegisterEvent.class, event -> entries.forEach((holder, value) -> holder.value = event.register(registry, holder.id, value)));
    }
}
