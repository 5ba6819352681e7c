/*
 * Acts as both a LifecycleListener and a PingListener, neither of which asks for methods here; it
 * only stores the v1_2 entry set and the clock it is given.
 */
package app.ads;

import java.util.Set;

/**
 * Holds the bridge listener entries of an ad scope.
 */
public final class ListenerRegistry implements LifecycleListener, PingListener {
    public final Set<ListenerEntry<com.google.android.gms.internal.ads.v1_2>> listeners;
    public final AdClock clock;

    public ListenerRegistry(Set<ListenerEntry<com.google.android.gms.internal.ads.v1_2>> listeners, AdClock clock) {
        this.listeners = listeners;
        this.clock = clock;
    }
}
