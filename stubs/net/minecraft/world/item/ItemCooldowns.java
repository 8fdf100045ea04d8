// Stand-in.
package net.minecraft.world.item;

import java.util.*;

public class ItemCooldowns {
    private final Map<Item, Integer> cooldowns = new HashMap<>();

    public boolean isOnCooldown(Item item) { return cooldowns.containsKey(item); }
    /**
     * Cooldowns never expire here; Minecraft's count down and are removed.
     */
    public void addCooldown(Item item, int ticks) { cooldowns.put(item, ticks); }
}
