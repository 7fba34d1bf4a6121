// Stand-in.
package net.minecraftforge.registries;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;
public class DeferredRegister<T> {
    final IForgeRegistry<T> registry;
    final String modid;
    final Map<String, RegistryObject<? extends T>> objects = new LinkedHashMap<>();
    DeferredRegister(IForgeRegistry<T> registry, String modid) { this.registry = registry; this.modid = modid; }
    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) { return new DeferredRegister<>(registry, modid); }
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(supplier);
        // A repeated name silently replaces the earlier entry, where Forge throws.
        objects.put(name, object);
        return object;
    }
    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> {
            if (event.registry == registry) objects.forEach((name, object) -> registry.entries.put(new ResourceLocation(modid, name), create(object)));
        });
    }
    static <I> I create(RegistryObject<I> object) { return object.value = object.supplier.get(); }
}
