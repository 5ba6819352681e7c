package app.ads;

/**
 * Caches the responses of an AdLoadCoordinator.
 */
public class ResponseCache {
}
