// Stand-in for Forge's IEventBus: handlers by event type; a handler that throws stops the post.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
    private final List<Listener> listeners = new ArrayList<>();

    public void register(Object target) {
        boolean statics = target instanceof Class;
        for (Method m : (statics ? (Class<?>) target : target.getClass()).getDeclaredMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != statics) continue;
            m.setAccessible(true);
            // The first parameter is taken unchecked here, while Forge rejects handlers without
            // exactly one event parameter.
            Type type = m.getGenericParameterTypes()[0];
            Type generic = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : null;
            Class<?> raw = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
            listeners.add(new Listener(raw, generic, event -> {
                try {
                    m.invoke(statics ? null : target, event);
                } catch (InvocationTargetException e) {
                    throw new IllegalStateException("Handler " + m + " failed", e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }));
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer) {
        listeners.add(new Listener(TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass()), null, e -> consumer.accept((T) e)));
    }

    /**
     * Handlers run in registration order, even after an earlier one cancels; Forge orders them by
     * priority and skips canceled events unless a handler asks for them.
     */
    public boolean post(Event event) {
        for (Listener l : new ArrayList<>(listeners))
            if (l.type.isInstance(event) && (l.generic == null || l.generic.equals(event.getGenericType()))) l.handler.accept(event);
        return event.isCanceled();
    }

    private static class Listener {
        final Class<?> type;
        final Type generic;
        final Consumer<Event> handler;

        Listener(Class<?> type, Type generic, Consumer<Event> handler) {
            this.type = type;
            this.generic = generic;
            this.handler = handler;
        }
    }
}
