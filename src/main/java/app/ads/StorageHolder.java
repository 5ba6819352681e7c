/*
 * A StorageListener that only keeps the signal dispatcher it was built with, in a final field.
 */
package app.ads;

import storage.StorageListener;

/**
 * Holds the storage of an ad scope.
 */
public final class StorageHolder implements StorageListener {
    public final SignalDispatcher signalDispatcher;

    public StorageHolder(SignalDispatcher signalDispatcher) {
        this.signalDispatcher = signalDispatcher;
    }
}
