// Stand-in.
package net.minecraft.client.gui.components;
import java.util.function.*;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;
public class EditBox extends AbstractWidget {
    String value = "";
    int maxLength = 32;
    Predicate<String> filter = s -> true;
    Consumer<String> responder;
    public EditBox(Font font, int x, int y, int w, int h, Component message) { super(x, y, w, h, message); }
    public void m_94144_(String text) {
        if (!filter.test(text)) return;
        value = text.length() > maxLength ? text.substring(0, maxLength) : text;
        if (responder != null) responder.accept(value);
    }
    public void m_94199_(int maxLength) { this.maxLength = maxLength; }
    public void m_94182_(boolean bordered) {}
    public void m_94153_(Predicate<String> filter) { this.filter = filter; }
    public void m_94151_(Consumer<String> responder) { this.responder = responder; }
    /**
     * Characters are appended at the end here, while Minecraft's box inserts them at its cursor.
     */
    public boolean m_5534_(char c, int modifiers) {
        if (!focused) return false;
        if (value.length() < maxLength) m_94144_(value + c);
        return true;
    }
    String label() { return "<" + value + ">"; }
}
