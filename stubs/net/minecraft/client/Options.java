// Stand-in.
package net.minecraft.client;
import java.util.*;
public class Options {
    public boolean f_92062_;
    public final List<KeyMapping> keys = new ArrayList<>();
}
