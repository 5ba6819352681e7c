/*
 * Holds the service listener set exactly as passed; no copy is made, so later changes to it show.
 */
package app.ads;

import java.util.Set;

/**
 * Holds the ServiceListener entries of an ad scope that its events are for.
 */
public final class ServiceDispatcher {
    public final Set<ListenerEntry<ServiceListener>> listeners;

    public ServiceDispatcher(Set<ListenerEntry<ServiceListener>> listeners) {
        this.listeners = listeners;
    }
}
