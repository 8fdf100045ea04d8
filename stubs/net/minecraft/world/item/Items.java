// Stand-in: a trident is thrown when released after 10 ticks of use; shears act on blocks and entities.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;

public final class Items {
    public static final Map<ResourceLocation, Item> BY_ID = new LinkedHashMap<>();
    public static final Item AIR = register("air", new Item(new Item.Properties()));
    public static final Item IRON_SWORD = register("iron_sword", new Item(new Item.Properties().durability(250).component(DataComponents.TOOL, new Tool(1.0F))));
    public static final Item SHIELD = register("shield", new ShieldItem(new Item.Properties().durability(336)));
    public static final Item TRIDENT = register("trident", new Item(new Item.Properties().durability(250)) {
        public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
            player.startUsingItem(hand);
            return InteractionResultHolder.consume(player.getItemInHand(hand));
        }
        public UseAnim getUseAnimation(ItemStack stack) { return UseAnim.SPEAR; }
        public int getUseDuration(ItemStack stack, LivingEntity entity) { return 72000; }
        // Shrinks the stack instead of spawning a thrown trident, as Minecraft does after 10
        // ticks.
        public void releaseUsing(ItemStack stack, Level level, LivingEntity entity, int remaining) { if (getUseDuration(stack, entity) - remaining >= 10) stack.shrink(1); }
    });
    public static final Item SHEARS = register("shears", new Item(new Item.Properties().durability(238).component(DataComponents.TOOL, new Tool(1.0F))) {
        // Always succeeds here; Minecraft's shears act only on some blocks and shearable entities
        // and pass otherwise.
        public InteractionResult useOn(UseOnContext context) { return InteractionResult.SUCCESS; }
        public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) { return InteractionResult.SUCCESS; }
        // Only shear digging here; Minecraft's shears also offer harvesting, carving and other
        // shear abilities.
        public boolean canPerformAction(ItemStack stack, ItemAbility ability) { return ability == ItemAbilities.SHEARS_DIG; }
    });
    public static final Item STICK = register("stick", new Item(new Item.Properties()));

    public static Item register(String id, Item item) {
        item.id = ResourceLocation.parse(id);
        BY_ID.put(item.id, item);
        return item;
    }
}
