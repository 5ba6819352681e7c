package app.ads;

/**
 * Listens to the token store of an ad scope.
 */
public interface TokenStoreListener {
}
