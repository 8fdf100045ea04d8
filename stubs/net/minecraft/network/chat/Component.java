// Stand-in of Minecraft's Component: text from the loaded lang files.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.*;

public final class Component {
    public static final Map<String, String> LANG = new HashMap<>();
    private final String key;
    private final Object[] args;

    private Component(String key, Object[] args) { this.key = key; this.args = args; }
    public static Component translatable(String key, Object... args) { return new Component(key, args); }
    /**
     * Drops the style, unlike Minecraft's, which applies it.
     */
    public Component withStyle(ChatFormatting style) { return this; }
    public String getString() {
        return String.format(LANG.getOrDefault(key, key), Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray());
    }
    @Override public String toString() { return getString(); }
}
