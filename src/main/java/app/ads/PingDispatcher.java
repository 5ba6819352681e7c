/*
 * Stores the ping listener set as given, not copied, so changes to that set show through
 * listeners.
 */
package app.ads;

import java.util.Set;

/**
 * Holds the PingListener entries of an ad scope that its events are for.
 */
public final class PingDispatcher {
    public final Set<ListenerEntry<PingListener>> listeners;

    public PingDispatcher(Set<ListenerEntry<PingListener>> listeners) {
        this.listeners = listeners;
    }
}
