package app.ads;

/**
 * Listens to the events of an ad scope's token store.
 */
public interface TokenStoreEventListener {
}
