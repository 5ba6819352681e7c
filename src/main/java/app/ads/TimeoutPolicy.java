package app.ads;

/**
 * Says how long an AdLoadCoordinator waits.
 */
public class TimeoutPolicy {
}
