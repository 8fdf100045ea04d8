// Stand-in.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.component.*;

public final class Items {
    public static final Map<ResourceLocation, Item> BY_ID = new LinkedHashMap<>();
    public static final Item AIR = register("air", new Item(new Item.Properties()));
    public static final Item IRON_SWORD = register("iron_sword", new Item(new Item.Properties().durability(250).component(DataComponents.TOOL, new Tool(1.0F))));
    public static final Item SHIELD = register("shield", new Item(new Item.Properties().durability(336)));

    public static Item register(String id, Item item) {
        item.id = ResourceLocation.parse(id);
        BY_ID.put(item.id, item);
        return item;
    }
}
