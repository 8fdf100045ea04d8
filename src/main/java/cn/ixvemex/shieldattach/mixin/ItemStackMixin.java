/*
 * Makes a stack that carries a shield attachment act as that shield whenever it is used, while the
 * host stack stays the one in the hand. Using it in the air is handed whole to
 * ShieldAttachment.use, and block and entity clicks answer PASS so the host's own tool actions
 * don't run. Use duration, animation, release mode, per-tick use, release, finish and stop-using
 * go to the stack returned by ShieldAttachment.shield when that stack is non-empty. Each hook runs
 * at the head of the vanilla method and cancels it only in that case, so stacks with nothing
 * attached behave as usual.
 */
package cn.ixvemex.shieldattach.mixin;

import cn.ixvemex.shieldattach.ShieldAttachment;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.ItemAbilities;
import net.neoforged.neoforge.common.ItemAbility;
import net.neoforged.neoforge.common.extensions.IItemStackExtension;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ItemStack.class)
public abstract class ItemStackMixin implements IItemStackExtension {

    @Inject(method = "use",
            at = @At("HEAD"),
            cancellable = true)
    private void shieldattach$use(Level level,
                                  Player player,
                                  InteractionHand hand,
                                  CallbackInfoReturnable<InteractionResultHolder<ItemStack>> cir) {
        // The cast goes through Object because the mixin class is not statically an ItemStack,
        // though at runtime this is the stack being used.
        ItemStack host = (ItemStack) (Object) this;
        if (ShieldAttachment.has(host)) {
            // Setting the return value cancels the vanilla use, so the host item's own use logic
            // never runs; the result holder comes entirely from ShieldAttachment.use.
            cir.setReturnValue(ShieldAttachment.use(host, level, player, hand));
        }
    }

    /**
     * One handler serves both methods because they share the UseOnContext parameter and
     * InteractionResult return; answering PASS keeps the host's block action from running while a
     * shield is attached.
     */
    @Inject(method = {"useOn", "onItemUseFirst"},
            at = @At("HEAD"),
            cancellable = true)
    private void shieldattach$skipToolAction(UseOnContext context,
                                             CallbackInfoReturnable<InteractionResult> cir) {
        if (ShieldAttachment.has((ItemStack) (Object) this)) {
            cir.setReturnValue(InteractionResult.PASS);
        }
    }

    @Inject(method = "interactLivingEntity",
            at = @At("HEAD"),
            cancellable = true)
    private void shieldattach$skipToolEntityAction(Player player,
                                                   LivingEntity entity,
                                                   InteractionHand hand,
                                                   CallbackInfoReturnable<InteractionResult> cir) {
        // The same PASS rule applies to right-clicking an entity, so the host's entity interaction
        // is skipped too.
        if (ShieldAttachment.has((ItemStack) (Object) this)) {
            cir.setReturnValue(InteractionResult.PASS);
        }
    }

    @Inject(method = "getUseDuration",
            at = @At("HEAD"),
            cancellable = true)
    private void shieldattach$duration(LivingEntity entity,
                                       CallbackInfoReturnable<Integer> cir) {
        ItemStack shield = ShieldAttachment.shield((ItemStack) (Object) this);
        if (!shield.isEmpty()) {
            // The shield's duration replaces the host's, so the use lasts as long as holding the
            // shield would.
            cir.setReturnValue(shield.getUseDuration(entity));
        }
    }

    @Inject(method = "getUseAnimation",
            at = @At("HEAD"),
            cancellable = true)
    private void shieldattach$animation(CallbackInfoReturnable<UseAnim> cir) {
        ItemStack shield = ShieldAttachment.shield((ItemStack) (Object) this);
        if (!shield.isEmpty()) {
            cir.setReturnValue(shield.getUseAnimation());
        }
    }

    @Inject(method = "useOnRelease",
            at = @At("HEAD"),
            cancellable = true)
    private void shieldattach$releaseMode(CallbackInfoReturnable<Boolean> cir) {
        ItemStack shield = ShieldAttachment.shield((ItemStack) (Object) this);
        if (!shield.isEmpty()) {
            cir.setReturnValue(shield.useOnRelease());
        }
    }

    @Inject(method = "onUseTick",
            at = @At("HEAD"),
            cancellable = true)
    private void shieldattach$tick(Level level,
                                   LivingEntity entity,
                                   int remaining,
                                   CallbackInfo ci) {
        ItemStack shield = ShieldAttachment.shield((ItemStack) (Object) this);
        if (!shield.isEmpty()) {
            // The remaining tick count is passed on unchanged, and cancelling afterwards stops the
            // host's own tick logic from also running.
            shield.onUseTick(level, entity, remaining);
            ci.cancel();
        }
    }

    @Inject(method = "releaseUsing",
            at = @At("HEAD"),
            cancellable = true)
    private void shieldattach$release(Level level,
                                      LivingEntity entity,
                                      int remaining,
                                      CallbackInfo ci) {
        ItemStack shield = ShieldAttachment.shield((ItemStack) (Object) this);
        if (!shield.isEmpty()) {
            // The shield receives the release with the same remaining count, and the host's
            // release is cancelled.
            shield.releaseUsing(level, entity, remaining);
            ci.cancel();
        }
    }

    @Inject(method = "finishUsingItem",
            at = @At("HEAD"),
            cancellable = true)
    private void shieldattach$finish(Level level,
                                     LivingEntity entity,
                                     CallbackInfoReturnable<ItemStack> cir) {
        ItemStack host = (ItemStack) (Object) this;
        ItemStack shield = ShieldAttachment.shield(host);
        if (!shield.isEmpty()) {
            // The attached shield finishes its use, but the host stack itself is kept
            shield.finishUsingItem(level, entity);
            cir.setReturnValue(host);
        }
    }

    @Override
    public boolean canPerformAction(ItemAbility ability) {
        ItemStack host = (ItemStack) (Object) this;
        // Only SHIELD_BLOCK is asked of the shield; every other ability, and SHIELD_BLOCK when
        // nothing is attached, falls back to the host item, so the host keeps its tool abilities.
        if (ability == ItemAbilities.SHIELD_BLOCK) {
            ItemStack shield = ShieldAttachment.shield(host);
            if (!shield.isEmpty()) {
                return shield.canPerformAction(ability);
            }
        }

        return host.getItem().canPerformAction(host, ability);
    }

    @Override
    public void onStopUsing(LivingEntity entity, int remaining) {
        ItemStack host = (ItemStack) (Object) this;
        ItemStack shield = ShieldAttachment.shield(host);
        // Exactly one of the two gets the stop-using call: the shield when one is attached,
        // otherwise the host item.
        if (!shield.isEmpty()) {
            shield.onStopUsing(entity, remaining);
        } else {
            host.getItem().onStopUsing(host, entity, remaining);
        }
    }
}
