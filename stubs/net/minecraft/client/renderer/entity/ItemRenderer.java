// Stand-in.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.resources.model.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemRenderer {
    /**
     * Ignores its arguments and returns an empty model; Minecraft's looks up the stack's model.
     */
    public BakedModel getModel(ItemStack stack, Level level, LivingEntity entity, int seed) { return new BakedModel() {}; }
}
