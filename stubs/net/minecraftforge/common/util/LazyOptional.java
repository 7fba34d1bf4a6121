// Stand-in.
package net.minecraftforge.common.util;
import java.util.function.*;
public class LazyOptional<T> {
    /**
     * Calls the supplier on every use, whereas Forge's version resolves it once and caches the
     * value.
     */
    final Supplier<T> supplier;
    LazyOptional(Supplier<T> supplier) { this.supplier = supplier; }
    public static <T> LazyOptional<T> of(Supplier<T> supplier) { return new LazyOptional<>(supplier); }
    public static <T> LazyOptional<T> empty() { return new LazyOptional<>(null); }
    public boolean isPresent() { return supplier != null; }
    public <U> LazyOptional<U> map(Function<? super T, ? extends U> mapper) {
        return supplier == null ? empty() : of(() -> mapper.apply(supplier.get()));
    }
    public T orElse(T other) { return supplier == null ? other : supplier.get(); }
    public void ifPresent(Consumer<? super T> consumer) { if (supplier != null) consumer.accept(supplier.get()); }
    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }
}
