/*
 * Holds a clock, the scope's lifecycle dispatcher and a ping dispatcher, all set once; the test
 * checks that its lifecycle dispatcher is the scope's shared one.
 */
package app.ads;

/**
 * Passes an ad scope's pings on.
 */
public final class PingBridge implements PingSinkListener, TokenStoreEventListener {
    public final AdClock clock;
    public final LifecycleDispatcher lifecycleDispatcher;
    public final PingDispatcher pingDispatcher;

    public PingBridge(AdClock clock, LifecycleDispatcher lifecycleDispatcher, PingDispatcher pingDispatcher) {
        this.clock = clock;
        this.lifecycleDispatcher = lifecycleDispatcher;
        this.pingDispatcher = pingDispatcher;
    }
}
