/*
 * A final holder of the request event listener entries, kept as the same set object it was given.
 */
package app.ads;

import java.util.Set;

/**
 * Holds the RequestEventListener entries of an ad scope that its events are for.
 */
public final class RequestEventDispatcher {
    public final Set<ListenerEntry<RequestEventListener>> listeners;

    public RequestEventDispatcher(Set<ListenerEntry<RequestEventListener>> listeners) {
        this.listeners = listeners;
    }
}
