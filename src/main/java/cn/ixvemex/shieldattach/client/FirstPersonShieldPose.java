/*
 * Client helpers that draw a host item in first person with the pose of its attached shield while
 * the player is using it to block. applyModelPose checks that the item being drawn is in the using
 * hand. It then fetches a model inside ThirdPersonShieldView.animate and applies that model's
 * camera transforms instead of the host's.
 */
package cn.ixvemex.shieldattach.client;

import cn.ixvemex.shieldattach.ShieldAttachment;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.neoforged.neoforge.client.ClientHooks;

public final class FirstPersonShieldPose {
    private FirstPersonShieldPose() {
    }

    public static ItemStack shieldFor(AbstractClientPlayer player, ItemStack host, InteractionHand hand) {
        // Needs an active, unfinished use in this exact hand, not while scoping. The drawn stack
        // must match both the use item and the held item in item and components.
        if (player == null
                || player.isScoping()
                || !player.isUsingItem()
                || player.getUseItemRemainingTicks() <= 0
                || player.getUsedItemHand() != hand
                || !ItemStack.isSameItemSameComponents(host, player.getUseItem())
                || !ItemStack.isSameItemSameComponents(host, player.getItemInHand(hand))) {
            return ItemStack.EMPTY;
        }

        ItemStack shield = ShieldAttachment.shield(host);
        // Only a shield whose use animation is BLOCK is returned, so a shield-tagged item with
        // another animation leaves the host's normal pose.
        return !shield.isEmpty() && shield.getUseAnimation() == UseAnim.BLOCK ? shield : ItemStack.EMPTY;
    }

    public static HumanoidArm usedArm(AbstractClientPlayer player) {
        // The off hand maps to the arm opposite the main arm; for example, a left-handed player's
        // off hand is the right arm.
        return player.getUsedItemHand() == InteractionHand.MAIN_HAND
                ? player.getMainArm()
                : player.getMainArm().getOpposite();
    }

    public static BakedModel applyModelPose(
            ItemRenderer renderer,
            AbstractClientPlayer player,
            ItemStack host,
            BakedModel hostModel,
            ItemDisplayContext context,
            boolean leftHand,
            PoseStack pose
    ) {
        // Compares sides: whether the context is the left-hand first-person one must agree with
        // whether the used arm is left. This skips drawing the other hand.
        boolean used = player != null
                && context.firstPerson()
                && (context == ItemDisplayContext.FIRST_PERSON_LEFT_HAND) == (usedArm(player) == HumanoidArm.LEFT);
        ItemStack shield = used ? shieldFor(player, host, player.getUsedItemHand()) : ItemStack.EMPTY;
        if (!shield.isEmpty()) {
            // A one-element array lets the lambda hand the fetched model back out.
            BakedModel[] shieldModel = new BakedModel[1];
            // The model lookup runs inside animate, so this player's active view is set while the
            // model is resolved.
            ThirdPersonShieldView.animate(player, () -> shieldModel[0] = renderer.getModel(
                    player.getUseItem(), player.level(), player, player.getId()));
            // Pose with the shield's transforms; the host model's own transforms go to a discarded stack
            ClientHooks.handleCameraTransforms(pose, shieldModel[0], context, leftHand);
            return ClientHooks.handleCameraTransforms(new PoseStack(), hostModel, context, leftHand);
        }
        return ClientHooks.handleCameraTransforms(pose, hostModel, context, leftHand);
    }
}
