// Stand-in.
package net.minecraft.world.level;

import net.minecraft.core.*;

public class Level {
    /**
     * Gives a new empty lookup on each call, not the level's registries.
     */
    public HolderLookup.Provider registryAccess() { return new HolderLookup.Provider() {}; }
}
