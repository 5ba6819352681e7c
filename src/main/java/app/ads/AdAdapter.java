package app.ads;

/**
 * Adapts the ads of type T for an AdLoadCoordinator.
 */
public class AdAdapter<T> {
}
