/*
 * Stores the set as given; StorageHolder reaches the scope's signal listeners through this holder.
 */
package app.ads;

import java.util.Set;

/**
 * Holds the SignalListener entries of an ad scope that its events are for.
 */
public final class SignalDispatcher {
    public final Set<ListenerEntry<SignalListener>> listeners;

    public SignalDispatcher(Set<ListenerEntry<SignalListener>> listeners) {
        this.listeners = listeners;
    }
}
