/*
 * Keeps the storage listener entries, typed by storage.StorageListener, in the very set it
 * receives.
 */
package app.ads;

import java.util.Set;

import storage.StorageListener;

/**
 * Holds the StorageListener entries of an ad scope that its events are for.
 */
public final class StorageDispatcher {
    public final Set<ListenerEntry<StorageListener>> listeners;

    public StorageDispatcher(Set<ListenerEntry<StorageListener>> listeners) {
        this.listeners = listeners;
    }
}
