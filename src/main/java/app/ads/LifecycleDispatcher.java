/*
 * Keeps the given set itself, not a copy, so later changes to that set show through listeners.
 */
package app.ads;

import java.util.Set;

/**
 * Holds the LifecycleListener entries of an ad scope that its events are for.
 */
public final class LifecycleDispatcher {
    public final Set<ListenerEntry<LifecycleListener>> listeners;

    public LifecycleDispatcher(Set<ListenerEntry<LifecycleListener>> listeners) {
        this.listeners = listeners;
    }
}
