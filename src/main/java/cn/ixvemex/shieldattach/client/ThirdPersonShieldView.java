/*
 * Keeps a per-thread record of a player using a host that holds a shield, set only while a
 * callback runs, so animationStack can swap that host stack for its shield. animate builds the
 * view and restores any enclosing one afterwards, even if the callback throws.
 */
package cn.ixvemex.shieldattach.client;

import cn.ixvemex.shieldattach.ShieldAttachment;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public final class ThirdPersonShieldView {
    private static final ThreadLocal<View> ACTIVE = new ThreadLocal<>();

    private record View(AbstractClientPlayer player, ItemStack host, ItemStack shield) {
    }

    private ThirdPersonShieldView() {
    }

    public static void animate(Entity entity, Runnable animation) {
        // Remember any enclosing view so nested calls restore it afterwards
        View outer = ACTIVE.get();
        // Cleared first so that an entity that doesn't qualify runs with no view instead of
        // inheriting the outer one.
        ACTIVE.remove();
        try {
            if (entity instanceof AbstractClientPlayer player
                    && player.isUsingItem()
                    && player.getUseItemRemainingTicks() > 0) {
                ItemStack host = player.getItemInHand(player.getUsedItemHand());
                // Identity check: the held stack must be the very object that is the use item, not
                // just an equal stack.
                if (host == player.getUseItem()) {
                    ItemStack shield = ShieldAttachment.shield(host);
                    if (!shield.isEmpty()) {
                        ACTIVE.set(new View(player, host, shield));
                    }
                }
            }
            animation.run();
        } finally {
            if (outer == null) {
                ACTIVE.remove();
            } else {
                ACTIVE.set(outer);
            }
        }
    }

    public static ItemStack animationStack(LivingEntity entity, ItemStack stack) {
        View view = ACTIVE.get();
        // Matches both player and stack by reference, so other entities and copies of the host
        // pass through unchanged.
        return view != null && view.player == entity && view.host == stack ? view.shield : stack;
    }
}
