package app.ads;

/**
 * Reports the status of an AdLoadCoordinator.
 */
public class StatusReporter {
}
