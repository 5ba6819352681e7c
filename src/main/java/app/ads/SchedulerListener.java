package app.ads;

/**
 * Listens to the scheduler of an ad scope.
 */
public interface SchedulerListener {
}
