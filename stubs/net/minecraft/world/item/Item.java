// Stand-in.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;

public class Item {
    public final Set<TagKey<Item>> tags = new HashSet<>();
    final Map<DataComponentType<?>, Object> components;
    ResourceLocation id;

    public Item(Properties properties) { components = properties.components; }
    public String getDescriptionId() { return "item." + id.namespace() + "." + id.path(); }
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.pass(player.getItemInHand(hand)); }
    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) { return InteractionResult.PASS; }
    public int getUseDuration(ItemStack stack, LivingEntity entity) { return 0; }
    public UseAnim getUseAnimation(ItemStack stack) { return UseAnim.NONE; }
    public boolean useOnRelease(ItemStack stack) { return false; }
    public void onUseTick(Level level, LivingEntity entity, ItemStack stack, int remaining) {}
    public void releaseUsing(ItemStack stack, Level level, LivingEntity entity, int remaining) {}
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) { return stack; }
    public boolean canPerformAction(ItemStack stack, ItemAbility ability) { return false; }
    public void onStopUsing(ItemStack stack, LivingEntity entity, int remaining) {}
    @Override public String toString() { return String.valueOf(id); }

    public static class Properties {
        /**
         * Starts with only a stack size of 64; Minecraft's defaults carry more components.
         */
        final Map<DataComponentType<?>, Object> components = new HashMap<>(Map.of(DataComponents.MAX_STACK_SIZE, 64));

        public <T> Properties component(DataComponentType<T> type, T value) { components.put(type, value); return this; }
        /**
         * Sets no DAMAGE component, unlike Minecraft's, which also starts damage at zero.
         */
        public Properties durability(int maxDamage) { return component(DataComponents.MAX_DAMAGE, maxDamage).component(DataComponents.MAX_STACK_SIZE, 1); }
    }
}
