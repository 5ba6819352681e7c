package app.ads;

import java.util.Set;

/**
 * Hands events on to the ServiceListener entries it is built from.
 */
public final class ServiceDispatcher {
    public final Set<ListenerEntry<ServiceListener>> listeners;

    public ServiceDispatcher(Set<ListenerEntry<ServiceListener>> listeners) {
        this.listeners = listeners;
    }
}
