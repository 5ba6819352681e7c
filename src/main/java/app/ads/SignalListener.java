package app.ads;

/**
 * Listens to the signals of an ad scope.
 */
public interface SignalListener {
}
