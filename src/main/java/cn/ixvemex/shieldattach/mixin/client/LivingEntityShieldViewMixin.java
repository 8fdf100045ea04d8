/*
 * Passes every result of getUseItem through ThirdPersonShieldView.animationStack, which may swap
 * in another stack for the entity's item in use. The hook runs at RETURN, so the vanilla value is
 * computed first and then handed over for replacement.
 */
package cn.ixvemex.shieldattach.mixin.client;

import cn.ixvemex.shieldattach.client.ThirdPersonShieldView;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class LivingEntityShieldViewMixin {

    @Inject(method = "getUseItem", at = @At("RETURN"), cancellable = true)
    private void shieldattach$animationUseItem(CallbackInfoReturnable<ItemStack> cir) {
        cir.setReturnValue(ThirdPersonShieldView.animationStack((LivingEntity) (Object) this, cir.getReturnValue()));
    }
}
