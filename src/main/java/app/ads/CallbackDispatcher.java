package app.ads;

import java.util.Set;

/**
 * Hands events on to the CallbackListener entries it is built from.
 */
public final class CallbackDispatcher {
    public final Set<ListenerEntry<CallbackListener>> listeners;

    public CallbackDispatcher(Set<ListenerEntry<CallbackListener>> listeners) {
        this.listeners = listeners;
    }
}
