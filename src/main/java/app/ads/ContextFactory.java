/*
 * Returns providers that make a fresh AdContext or PingSinkDispatcher on every get(), reading
 * their one input provider each time.
 */
package app.ads;

import java.util.Set;

/**
 * Makes an ad scope's context and its ping sink dispatcher.
 */
public final class ContextFactory {
    public static InstanceProvider<AdContext> createContext(InstanceProvider<?> settings) {
        return () -> new AdContext(settings.get());
    }

    public static InstanceProvider<PingSinkDispatcher> createPingSinkDispatcher(InstanceProvider<Set<ListenerEntry<PingSinkListener>>> listeners) {
        return () -> new PingSinkDispatcher(listeners.get());
    }
}
