/*
 * Declares what a concrete ad scope must hand out: two event holder makers and five dispatcher
 * getters, all abstract with no default behaviour.
 */
package app.ads;

/**
 * What an ad scope hands out: its event hubs and its dispatchers.
 */
public abstract class BaseAdsComponent {
    public abstract AdEventHub newAdEventHub();

    public abstract AdEventRelay newAdEventRelay();

    public abstract RequestEventDispatcher getRequestEventDispatcher();

    public abstract SignalDispatcher getSignalDispatcher();

    public abstract CallbackDispatcher getCallbackDispatcher();

    public abstract LifecycleDispatcher getLifecycleDispatcher();

    public abstract SchedulerDispatcher getSchedulerDispatcher();
}
