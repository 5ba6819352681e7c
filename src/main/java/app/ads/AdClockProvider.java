/*
 * Hands the caller's clock from AdDependencies to any part that asks an InstanceProvider for an
 * AdClock.
 */
package app.ads;

/**
 * Provides the clock that the caller handed in.
 */
public final class AdClockProvider implements InstanceProvider<AdClock> {
    public final AdDependencies dependencies;

    public AdClockProvider(AdDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public AdClock get() {
        // Reads the field on every call, so a null dependencies fails here on get(), not at
        // construction.
        return dependencies.clock;
    }
}
