/*
 * When the Mo' Bends mod is loaded, replaces the one getUseItem call in its player controller's
 * action animations so that they see the attached shield instead of the host item. The target is
 * named by string and marked @Pseudo, so the class need not be present, and require, expect and
 * allow of 1 demand exactly one matching call site.
 */
package cn.ixvemex.shieldattach.mixin.client;

import cn.ixvemex.shieldattach.ShieldAttachment;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Pseudo
@Mixin(targets = "goblinbob.mobends.standard.animation.controller.PlayerController", remap = false)
public abstract class MoBendsPlayerControllerMixin {

    // Lets Mo' Bends animate the attached shield while the host item is being used
    @Redirect(
            method = "performActionAnimations(Lgoblinbob/mobends/standard/data/PlayerData;Lnet/minecraft/client/player/AbstractClientPlayer;)V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/client/player/AbstractClientPlayer;getUseItem()Lnet/minecraft/world/item/ItemStack;"),
            require = 1,
            expect = 1,
            allow = 1
    )
    private ItemStack shieldattach$moBendsUseShield(AbstractClientPlayer player) {
        ItemStack used = player.getUseItem();
        // The shield is substituted only while the player is actively using an item with ticks
        // left and the used stack is the very object in the used hand (an identity check); any
        // other case keeps the real item's animation.
        if (!player.isUsingItem()
                || player.getUseItemRemainingTicks() <= 0
                || used != player.getItemInHand(player.getUsedItemHand())) {
            return used;
        }

        ItemStack shield = ShieldAttachment.shield(used);
        return shield.isEmpty() ? used : shield;
    }
}
