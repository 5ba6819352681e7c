package app.ads;

/**
 * Listens to the callbacks of an ad scope.
 */
public interface CallbackListener {
}
