// Stand-in.
package net.neoforged.neoforge.common;

public final class ItemAbilities {
    /**
     * Built directly, not through NeoForge's ItemAbility.get.
     */
    public static final ItemAbility SHIELD_BLOCK = new ItemAbility("shield_block");
    public static final ItemAbility SHEARS_DIG = new ItemAbility("shears_dig");
}
