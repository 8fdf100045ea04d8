// Stand-in.
package net.minecraft.client.resources.model;

/**
 * Declares no methods here, unlike Minecraft's BakedModel.
 */
public interface BakedModel {}
