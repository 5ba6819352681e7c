/*
 * Wraps the scheduler listener set without copying it; in the test it holds the app's entry and
 * then the Scheduler.
 */
package app.ads;

import java.util.Set;

/**
 * Holds the SchedulerListener entries of an ad scope that its events are for.
 */
public final class SchedulerDispatcher {
    public final Set<ListenerEntry<SchedulerListener>> listeners;

    public SchedulerDispatcher(Set<ListenerEntry<SchedulerListener>> listeners) {
        this.listeners = listeners;
    }
}
