// Stand-in.
package net.neoforged.neoforge.common.extensions;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.common.*;

/**
 * Only two of NeoForge's many extension methods.
 */
public interface IItemStackExtension {
    default boolean canPerformAction(ItemAbility ability) { return self().getItem().canPerformAction(self(), ability); }
    default void onStopUsing(LivingEntity entity, int remaining) { self().getItem().onStopUsing(self(), entity, remaining); }
    private ItemStack self() { return (ItemStack) this; }
}
