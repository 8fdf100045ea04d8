// Stand-in of a player's session, the example the README starts.
package net.minecraft.client.main;

import cn.ixvemex.shieldattach.*;
import net.minecraft.client.player.*;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

class Example {
    static void run() {
        SmithingMenu table = new SmithingMenu(new Level());
        table.setItem(SmithingMenu.BASE_SLOT, new ItemStack(Items.IRON_SWORD));
        table.setItem(SmithingMenu.ADDITION_SLOT, new ItemStack(Items.SHIELD));
        ItemStack sword = table.takeResult();
        System.out.println("Smithing table made " + sword + " carrying " + ShieldAttachment.shield(sword) + ", tooltip " + sword.getTooltipLines());
        AbstractClientPlayer player = new AbstractClientPlayer(new Level());
        player.setItemInHand(InteractionHand.MAIN_HAND, sword);
        sword.use(player.level(), player, InteractionHand.MAIN_HAND);
        for (int tick = 0; tick < 5; tick++) player.tick();
        System.out.println("Right-click: blocking " + player.isBlocking() + ", holding " + player.getItemInHand(InteractionHand.MAIN_HAND));
    }
}
