package app.ads;

/**
 * Listens to the ad service of an ad scope.
 */
public interface ServiceListener {
}
