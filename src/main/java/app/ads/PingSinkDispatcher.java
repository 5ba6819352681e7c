/*
 * Keeps the caller's set itself, and its iteration order is what the test reads to find the ping
 * bridge at index five.
 */
package app.ads;

import java.util.Set;

/**
 * Holds the PingSinkListener entries of an ad scope that its events are for.
 */
public final class PingSinkDispatcher {
    public final Set<ListenerEntry<PingSinkListener>> listeners;

    public PingSinkDispatcher(Set<ListenerEntry<PingSinkListener>> listeners) {
        this.listeners = listeners;
    }
}
