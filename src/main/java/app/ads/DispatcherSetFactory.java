/*
 * Serves five dispatcher types with one provider class: the stored kind picks the constructor, and
 * the listener set is passed to it unchanged.
 */
package app.ads;

import java.util.Set;

/**
 * Makes a dispatcher of a set of listener entries; its kind, set by the create method that made
 * it, picks which. Kind 6, made by the constructor alone, is the ping dispatcher.
 */
public final class DispatcherSetFactory<T> implements InstanceProvider<T> {
    public final InstanceProvider<? extends Set<?>> listeners;
    /**
     * Values 0 to 3 come from the create methods; every other value, not only 6, builds a
     * PingDispatcher.
     */
    public final int kind;

    public DispatcherSetFactory(InstanceProvider<? extends Set<?>> listeners, int kind) {
        this.listeners = listeners;
        this.kind = kind;
    }

    public static DispatcherSetFactory<SignalDispatcher> createSignalDispatcher(InstanceProvider<Set<ListenerEntry<SignalListener>>> listeners) {
        return new DispatcherSetFactory<>(listeners, 0);
    }

    public static DispatcherSetFactory<CallbackDispatcher> createCallbackDispatcher(InstanceProvider<Set<ListenerEntry<CallbackListener>>> listeners) {
        return new DispatcherSetFactory<>(listeners, 1);
    }

    public static DispatcherSetFactory<LifecycleDispatcher> createLifecycleDispatcher(InstanceProvider<Set<ListenerEntry<LifecycleListener>>> listeners) {
        return new DispatcherSetFactory<>(listeners, 2);
    }

    public static DispatcherSetFactory<TokenDispatcher> createTokenDispatcher(InstanceProvider<Set<ListenerEntry<TokenListener>>> listeners) {
        return new DispatcherSetFactory<>(listeners, 3);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public T get() {
        // The set is fetched once per call, before the kind is looked at, and handed to whichever
        // constructor the kind picks, so every call yields a new dispatcher.
        Set set = listeners.get();
        switch (kind) {
            case 0:
                // The raw Set lets one variable serve every kind, so a set whose entries don't
                // match the dispatcher's listener type is not caught here.
                return (T) new SignalDispatcher(set);
            case 1:
                return (T) new CallbackDispatcher(set);
            case 2:
                return (T) new LifecycleDispatcher(set);
            case 3:
                return (T) new TokenDispatcher(set);
            default:
                return (T) new PingDispatcher(set);
        }
    }
}
