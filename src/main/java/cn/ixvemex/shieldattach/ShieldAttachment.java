/*
 * Holds the rules for putting one shield onto a tool and reading it back; the shield is stored as
 * a container component on the host stack. canAttach and isShield gate attach, and each rejects
 * stacks that already carry a shield, so shields cannot be nested or attached twice. use forwards
 * a right-click to a copy of the stored shield, and tooltip adds hint lines to loose shields and
 * to hosts.
 */
package cn.ixvemex.shieldattach;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

public final class ShieldAttachment {
    private static final TagKey<Item> HOSTS = TagKey.create(Registries.ITEM,
            ResourceLocation.fromNamespaceAndPath(ShieldAttachMod.ID, "attachable"));

    private ShieldAttachment() {
    }

    public static boolean has(ItemStack host) {
        // isBound makes calls before the component is registered return false instead of failing
        // on get.
        return !host.isEmpty() && ShieldAttachMod.SHIELD.isBound() && host.has(ShieldAttachMod.SHIELD.get());
    }

    public static ItemStack shield(ItemStack host) {
        // copyOne returns a copy, so changing the returned shield does not touch the host's
        // component.
        return has(host) ? host.get(ShieldAttachMod.SHIELD.get()).copyOne() : ItemStack.EMPTY;
    }

    public static boolean canAttach(ItemStack host) {
        // A host must be unstackable, have durability, not already hold a shield, and be either in
        // the mod's attachable item tag or carry a tool component. A stackable item or one without
        // durability never qualifies.
        return !host.isEmpty()
                && !has(host)
                && host.getMaxStackSize() == 1
                && host.has(DataComponents.MAX_DAMAGE)
                && (host.is(HOSTS) || host.has(DataComponents.TOOL));
    }

    public static boolean isShield(ItemStack stack) {
        return !stack.isEmpty() && stack.is(Tags.Items.TOOLS_SHIELD) && !has(stack);
    }

    public static ItemStack attach(ItemStack host, ItemStack shield) {
        if (!canAttach(host) || !isShield(shield)) {
            return ItemStack.EMPTY;
        }

        // The host keeps its other components but is cut to one item, and only one shield is
        // stored even if the addition stack holds more.
        ItemStack result = host.copyWithCount(1);
        result.set(ShieldAttachMod.SHIELD.get(), ItemContainerContents.fromItems(List.of(shield.copyWithCount(1))));
        return result;
    }

    public static InteractionResultHolder<ItemStack> use(ItemStack host, Level level, Player player, InteractionHand hand) {
        ItemStack shield = shield(host);
        // The host item and the shield item have separate cooldown entries, and both must be free;
        // otherwise the host is returned as a failed use.
        if (!shield.isEmpty()
                && !player.getCooldowns().isOnCooldown(host.getItem())
                && !player.getCooldowns().isOnCooldown(shield.getItem())) {
            // The stored shield copy handles the use with the host's hand, so its own use logic
            // decides the result.
            return shield.use(level, player, hand);
        }

        return InteractionResultHolder.fail(host);
    }

    public static void tooltip(ItemTooltipEvent event) {
        // The two checks are independent: a plain shield gets the attach hint, and a host with a
        // stored shield gets its name and three usage lines.
        if (isShield(event.getItemStack())) {
            event.getToolTip().add(Component.translatable("tooltip.bas.attach").withStyle(ChatFormatting.GRAY));
        }

        ItemStack shield = shield(event.getItemStack());
        if (shield.isEmpty()) {
            return;
        }

        event.getToolTip().add(Component.translatable("tooltip.bas.shield", shield.getHoverName()).withStyle(ChatFormatting.AQUA));
        event.getToolTip().add(Component.translatable("tooltip.bas.use").withStyle(ChatFormatting.GRAY));
        event.getToolTip().add(Component.translatable("tooltip.bas.durability").withStyle(ChatFormatting.GRAY));
    }
}
