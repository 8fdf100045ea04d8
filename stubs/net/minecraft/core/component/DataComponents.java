// Stand-in.
package net.minecraft.core.component;

import net.minecraft.world.item.component.*;

/**
 * Only three of Minecraft's many component types.
 */
public final class DataComponents {
    public static final DataComponentType<Integer> MAX_STACK_SIZE = DataComponentType.<Integer>builder().build();
    public static final DataComponentType<Integer> MAX_DAMAGE = DataComponentType.<Integer>builder().build();
    public static final DataComponentType<Tool> TOOL = DataComponentType.<Tool>builder().build();
}
