// Stand-in: a shield is in NeoForge's c:tools/shield tag and blocks while used.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;

public class ShieldItem extends Item {
    public ShieldItem(Properties properties) {
        super(properties);
        // Tagged in code here; in the game, tag membership comes from data-pack tag files.
        tags.add(Tags.Items.TOOLS_SHIELD);
    }

    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        player.startUsingItem(hand);
        return InteractionResultHolder.consume(player.getItemInHand(hand));
    }
    public UseAnim getUseAnimation(ItemStack stack) { return UseAnim.BLOCK; }
    public int getUseDuration(ItemStack stack, LivingEntity entity) { return 72000; }
    public boolean canPerformAction(ItemStack stack, ItemAbility ability) { return ability == ItemAbilities.SHIELD_BLOCK; }
}
