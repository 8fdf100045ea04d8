// Stand-in.
package goblinbob.mobends.standard.animation.controller;

import goblinbob.mobends.standard.data.*;
import net.minecraft.client.player.*;
import net.minecraft.world.item.*;

public class PlayerController {
    public void performActionAnimations(PlayerData data, AbstractClientPlayer player) {
        data.shieldGuard = player.getUseItem().getItem() instanceof ShieldItem;
    }
}
