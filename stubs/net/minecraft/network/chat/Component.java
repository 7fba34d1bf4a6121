// Stand-in.
package net.minecraft.network.chat;
import java.util.*;
import net.minecraft.*;
public class Component {
    public static final Map<String, String> LANGUAGE = new HashMap<>();
    final String text;
    final boolean translatable;
    Component(String text, boolean translatable) { this.text = text; this.translatable = translatable; }
    public static Component m_237113_(String text) { return new Component(text, false); }
    public static Component m_237115_(String key) { return new Component(key, true); }
    /**
     * Ignores the formatting and returns the text unchanged, whereas Minecraft applies it to the
     * component's style.
     */
    public Component m_130940_(ChatFormatting format) { return this; }
    public String getString() { return translatable ? LANGUAGE.getOrDefault(text, text) : text; }
}
