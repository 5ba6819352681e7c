package app.ads;

import java.util.Set;

/**
 * Hands events on to the PingSinkListener entries it is built from.
 */
public final class PingSinkDispatcher {
    public final Set<ListenerEntry<PingSinkListener>> listeners;

    public PingSinkDispatcher(Set<ListenerEntry<PingSinkListener>> listeners) {
        this.listeners = listeners;
    }
}
