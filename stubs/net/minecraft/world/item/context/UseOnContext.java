// Stand-in.
package net.minecraft.world.item.context;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public record UseOnContext(Player getPlayer, InteractionHand getHand) {
    public ItemStack getItemInHand() { return getPlayer.getItemInHand(getHand); }
}
