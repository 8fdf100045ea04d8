// Stand-in.
package net.neoforged.neoforge.registries;

import java.util.function.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    final ResourceLocation id;
    Object value;

    DeferredHolder(ResourceLocation id) { this.id = id; }
    public boolean isBound() { return value != null; }
    @SuppressWarnings("unchecked") @Override public T get() {
        // NeoForge throws NullPointerException here instead.
        if (value == null) throw new IllegalStateException("Not bound: " + id);
        return (T) value;
    }
}
