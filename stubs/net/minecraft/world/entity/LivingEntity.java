// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;

public abstract class LivingEntity extends Entity {
    protected ItemStack useItem = ItemStack.EMPTY;
    protected int useItemRemaining;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;

    public LivingEntity(Level level) { super(level); }
    public abstract ItemStack getItemBySlot(EquipmentSlot slot);
    public abstract void setItemSlot(EquipmentSlot slot, ItemStack stack);
    public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
    public ItemStack getUseItem() { return useItem; }
    public boolean isUsingItem() { return !useItem.isEmpty(); }
    public int getUseItemRemainingTicks() { return useItemRemaining; }
    public InteractionHand getUsedItemHand() { return usedHand; }
    public boolean isBlocking() { return isUsingItem() && useItem.canPerformAction(ItemAbilities.SHIELD_BLOCK) && useItem.getUseDuration(this) - useItemRemaining >= 5; }

    /**
     * Fires no use-start event, so the duration comes straight from the stack, unlike NeoForge,
     * which lets listeners change it.
     */
    public void startUsingItem(InteractionHand hand) {
        if (isUsingItem() || getItemInHand(hand).isEmpty()) return;
        useItem = getItemInHand(hand);
        useItemRemaining = useItem.getUseDuration(this);
        usedHand = hand;
    }

    /**
     * Never checks that the used hand still holds the use item; Minecraft's stops using when it
     * does not.
     */
    public void tick() {
        if (!isUsingItem()) return;
        useItem.onUseTick(level(), this, useItemRemaining);
        if (--useItemRemaining > 0 || useItem.useOnRelease()) return;
        setItemInHand(usedHand, useItem.finishUsingItem(level(), this));
        stopUsingItem();
    }

    public void releaseUsingItem() {
        if (isUsingItem()) useItem.releaseUsing(level(), this, useItemRemaining);
        stopUsingItem();
    }

    public void stopUsingItem() {
        if (isUsingItem()) useItem.onStopUsing(this, useItemRemaining);
        useItem = ItemStack.EMPTY;
        useItemRemaining = 0;
    }
}
