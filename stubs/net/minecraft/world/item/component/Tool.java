// Stand-in.
package net.minecraft.world.item.component;

/**
 * Holds only a default speed, unlike Minecraft's Tool, which also has rules.
 */
public record Tool(float defaultMiningSpeed) {}
