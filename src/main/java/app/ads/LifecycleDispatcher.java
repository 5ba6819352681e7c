package app.ads;

import java.util.Set;

/**
 * Hands events on to the LifecycleListener entries it is built from.
 */
public final class LifecycleDispatcher {
    public final Set<ListenerEntry<LifecycleListener>> listeners;

    public LifecycleDispatcher(Set<ListenerEntry<LifecycleListener>> listeners) {
        this.listeners = listeners;
    }
}
