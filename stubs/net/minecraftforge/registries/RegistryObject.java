// Stand-in.
package net.minecraftforge.registries;
import java.util.*;
import java.util.function.*;
public final class RegistryObject<T> implements Supplier<T> {
    final Supplier<? extends T> supplier;
    T value;
    RegistryObject(Supplier<? extends T> supplier) { this.supplier = supplier; }
    public T get() { return Objects.requireNonNull(value, "Registry Object not present"); }
}
