// Stand-in.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;

public class RegisterEvent extends Event {
    public final Map<ResourceKey<?>, Object> entries = new LinkedHashMap<>();

    /**
     * Accepts any registry; NeoForge ignores other registries' calls.
     */
    public <T> T register(ResourceKey<? extends Registry<T>> registry, ResourceLocation name, Supplier<? extends T> value) {
        T object = value.get();
        entries.put(ResourceKey.create(registry, name), object);
        return object;
    }
}
