// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.level.*;

public class Entity {
    private static int nextId;
    private final int id = nextId++;
    private final Level level;

    /**
     * Takes only a Level; Minecraft's constructor also takes an EntityType.
     */
    public Entity(Level level) { this.level = level; }
    public Level level() { return level; }
    public int getId() { return id; }
}
