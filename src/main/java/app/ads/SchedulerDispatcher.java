package app.ads;

import java.util.Set;

/**
 * Hands events on to the SchedulerListener entries it is built from.
 */
public final class SchedulerDispatcher {
    public final Set<ListenerEntry<SchedulerListener>> listeners;

    public SchedulerDispatcher(Set<ListenerEntry<SchedulerListener>> listeners) {
        this.listeners = listeners;
    }
}
