package app.ads;

import java.util.Set;

/**
 * Hands events on to the RequestEventListener entries it is built from.
 */
public final class RequestEventDispatcher {
    public final Set<ListenerEntry<RequestEventListener>> listeners;

    public RequestEventDispatcher(Set<ListenerEntry<RequestEventListener>> listeners) {
        this.listeners = listeners;
    }
}
