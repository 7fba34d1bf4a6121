// Stand-in.
package net.minecraftforge.eventbus.api;
import java.lang.reflect.*;
import java.util.*;
import java.util.function.*;
import net.jodah.typetools.*;
public class IEventBus {
    record Listener(Class<?> type, Consumer<Object> handler) {}
    final List<Listener> listeners = new ArrayList<>();
    public <T extends Event> void addListener(Class<T> type, Consumer<T> handler) { listeners.add(new Listener(type, e -> handler.accept(type.cast(e)))); }
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> handler) {
        addListener((Class<T>) TypeResolver.resolveRawArgument(Consumer.class, handler.getClass()), handler);
    }
    /**
     * Accepts only a Class and hooks up only its static annotated methods, whereas Forge also
     * takes an instance for its non-static methods.
     */
    public void register(Object target) {
        for (Method m : ((Class<?>) target).getDeclaredMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || !Modifier.isStatic(m.getModifiers())) continue;
            m.setAccessible(true);
            listeners.add(new Listener(m.getParameterTypes()[0], event -> {
                try {
                    m.invoke(null, event);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e.getCause());
                }
            }));
        }
    }
    public boolean post(Event event) {
        for (Listener l : new ArrayList<>(listeners)) if (l.type.isInstance(event)) l.handler.accept(event);
        return false;
    }
}
