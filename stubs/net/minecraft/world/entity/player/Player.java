// Stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class Player extends LivingEntity {
    private final Map<EquipmentSlot, ItemStack> slots = new EnumMap<>(EquipmentSlot.class);
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    public Player(Level level) { super(level); }
    @Override public ItemStack getItemBySlot(EquipmentSlot slot) { return slots.getOrDefault(slot, ItemStack.EMPTY); }
    @Override public void setItemSlot(EquipmentSlot slot, ItemStack stack) { slots.put(slot, stack); }
    public ItemCooldowns getCooldowns() { return cooldowns; }
    /**
     * Always RIGHT here; Minecraft's reads the arm the player chose.
     */
    public HumanoidArm getMainArm() { return HumanoidArm.RIGHT; }
    public boolean isScoping() { return isUsingItem() && useItem.getUseAnimation() == UseAnim.SPYGLASS; }
}
