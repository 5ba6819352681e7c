package app.ads;

/**
 * Tracks the requests of an AdLoadCoordinator.
 */
public class RequestTracker {
}
