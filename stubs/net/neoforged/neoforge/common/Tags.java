// Stand-in.
package net.neoforged.neoforge.common;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;

public final class Tags {
    public static final class Items {
        /**
         * Only tag here of NeoForge's many.
         */
        public static final TagKey<Item> TOOLS_SHIELD = TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("c", "tools/shield"));
    }
}
