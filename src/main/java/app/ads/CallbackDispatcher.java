/*
 * Keeps the set it is given, unchanged and uncopied; DispatcherSetFactory kind 1 builds it from a
 * listener-set provider.
 */
package app.ads;

import java.util.Set;

/**
 * Holds the CallbackListener entries of an ad scope that its events are for.
 */
public final class CallbackDispatcher {
    public final Set<ListenerEntry<CallbackListener>> listeners;

    public CallbackDispatcher(Set<ListenerEntry<CallbackListener>> listeners) {
        this.listeners = listeners;
    }
}
