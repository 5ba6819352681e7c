package app.ads;

/**
 * Listens to the lifecycle of an ad scope.
 */
public interface LifecycleListener {
}
