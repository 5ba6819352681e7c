/*
 * Keeps a clock and a schedule settings object, both final; as a SchedulerListener it is the
 * scope's own entry in the scheduler dispatcher.
 */
package app.ads;

/**
 * Schedules the work of an ad scope.
 */
public final class Scheduler implements SchedulerListener {
    public final AdClock clock;
    public final Object scheduleSettings;

    public Scheduler(AdClock clock, Object scheduleSettings) {
        this.clock = clock;
        this.scheduleSettings = scheduleSettings;
    }
}
