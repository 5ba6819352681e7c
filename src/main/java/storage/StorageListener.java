package storage;

/**
 * Listens to the storage of an ad scope.
 */
public interface StorageListener {
}
