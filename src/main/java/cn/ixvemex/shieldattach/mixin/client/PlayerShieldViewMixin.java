/*
 * For players, routes the stacks returned by getItemBySlot for the main-hand and off-hand slots
 * through ThirdPersonShieldView.animationStack, so rendering based on equipment can show a
 * substituted stack.
 */
package cn.ixvemex.shieldattach.mixin.client;

import cn.ixvemex.shieldattach.client.ThirdPersonShieldView;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Player.class)
public abstract class PlayerShieldViewMixin {

    @Inject(method = "getItemBySlot", at = @At("RETURN"), cancellable = true)
    private void shieldattach$animationEquipment(EquipmentSlot slot, CallbackInfoReturnable<ItemStack> cir) {
        // Armour slots are left alone because only the hands can hold the host item whose use is
        // shown as a shield.
        if (slot == EquipmentSlot.MAINHAND || slot == EquipmentSlot.OFFHAND) {
            cir.setReturnValue(ThirdPersonShieldView.animationStack((Player) (Object) this, cir.getReturnValue()));
        }
    }
}
