/*
 * Carries the caller's clock and view factories into an ad scope; AdClockProvider reads the clock
 * from it, and AdLoadCoordinator keeps the whole object.
 */
package app.ads;

/**
 * What an ad scope takes from its caller: its clock, view factory and view factory holder.
 */
public final class AdDependencies {
    public final AdClock clock;
    public final ViewFactory viewFactory;
    public final ViewFactoryHolder viewFactoryHolder;

    public AdDependencies(AdClock clock, ViewFactory viewFactory, ViewFactoryHolder viewFactoryHolder) {
        this.clock = clock;
        this.viewFactory = viewFactory;
        this.viewFactoryHolder = viewFactoryHolder;
    }
}
