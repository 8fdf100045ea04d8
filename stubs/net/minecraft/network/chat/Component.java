// Stand-in of Minecraft's Component: text from the loaded lang files.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.*;

public final class Component {
    public static final Map<String, String> LANG = new HashMap<>();
    private final String key;
    private final Object[] args;
    private final boolean literal;
    public ChatFormatting style;

    private Component(String key, Object[] args, boolean literal) { this.key = key; this.args = args; this.literal = literal; }
    public static Component literal(String text) { return new Component(text, new Object[0], true); }
    public static Component translatable(String key, Object... args) { return new Component(key, args, false); }
    public Component withStyle(ChatFormatting style) { this.style = style; return this; }
    public String getString() {
        return literal ? key : String.format(LANG.getOrDefault(key, key), Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray());
    }
    @Override public String toString() { return getString(); }
}
