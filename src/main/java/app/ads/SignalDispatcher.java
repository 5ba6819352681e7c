package app.ads;

import java.util.Set;

/**
 * Hands events on to the SignalListener entries it is built from.
 */
public final class SignalDispatcher {
    public final Set<ListenerEntry<SignalListener>> listeners;

    public SignalDispatcher(Set<ListenerEntry<SignalListener>> listeners) {
        this.listeners = listeners;
    }
}
