// Stand-in.
package net.neoforged.neoforge.client;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.world.item.*;

public final class ClientHooks {
    /**
     * Applies no transform to the pose, unlike NeoForge.
     */
    public static BakedModel handleCameraTransforms(PoseStack pose, BakedModel model, ItemDisplayContext context, boolean leftHand) { return model; }
}
