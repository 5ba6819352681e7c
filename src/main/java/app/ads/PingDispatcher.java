package app.ads;

import java.util.Set;

/**
 * Hands events on to the PingListener entries it is built from.
 */
public final class PingDispatcher {
    public final Set<ListenerEntry<PingListener>> listeners;

    public PingDispatcher(Set<ListenerEntry<PingListener>> listeners) {
        this.listeners = listeners;
    }
}
