package app.ads;

import java.util.Set;

import storage.StorageListener;

/**
 * Hands events on to the StorageListener entries it is built from.
 */
public final class StorageDispatcher {
    public final Set<ListenerEntry<StorageListener>> listeners;

    public StorageDispatcher(Set<ListenerEntry<StorageListener>> listeners) {
        this.listeners = listeners;
    }
}
