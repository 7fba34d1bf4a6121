// Stand-in.
package net.minecraft.client;
public class KeyMapping {
    final String name;
    int clicks;
    /**
     * The key code and category are dropped here, while Minecraft's key mapping keeps both.
     */
    public KeyMapping(String name, int key, String category) { this.name = name; }
    public String m_90860_() { return name; }
    public void press() { clicks++; }
    public boolean m_90859_() {
        if (clicks == 0) return false;
        clicks--;
        return true;
    }
}
