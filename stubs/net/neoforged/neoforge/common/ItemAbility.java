// Stand-in.
package net.neoforged.neoforge.common;

/**
 * Public constructor, unlike NeoForge's interned ItemAbility.
 */
public record ItemAbility(String name) {}
