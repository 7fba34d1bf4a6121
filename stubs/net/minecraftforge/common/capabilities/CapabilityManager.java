// Stand-in.
package net.minecraftforge.common.capabilities;
import java.util.*;
public class CapabilityManager {
    static final Map<String, Capability<?>> CAPABILITIES = new HashMap<>();
    @SuppressWarnings("unchecked")
    public static <T> Capability<T> get(CapabilityToken<T> token) { return (Capability<T>) get(token.type()); }
    static Capability<?> get(String type) { return CAPABILITIES.computeIfAbsent(type, t -> new Capability<>()); }
}
