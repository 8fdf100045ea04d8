// Stand-in of Minecraft's BakedModel: a named model.
package net.minecraft.client.resources.model;

public record BakedModel(String name) {}
