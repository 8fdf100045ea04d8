package cn.ixvemex.shieldattach;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.ItemAbility;

import org.junit.jupiter.api.Test;

class ShieldAttachTest {
    @Test
    void modStartBindsHoldersAndAppliesMixins() throws Exception {
        assertEquals("bas:attached_shield", ShieldAttachMod.SHIELD.getId().toString());
        assertTrue(ShieldAttachMod.SHIELD.isBound());
        assertInstanceOf(AttachShieldRecipe.Serializer.class, ShieldAttachMod.ATTACH_RECIPE.get());
        assertNotNull(ItemStack.class.getDeclaredMethod("canPerformAction", ItemAbility.class));
    }
}
