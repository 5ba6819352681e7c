/*
 * Defers construction: each get() of the returned provider makes a new NetworkHandler from fresh
 * get() calls on the six input providers, passed in the constructor's order.
 */
package app.ads;

import android.content.Context;

/**
 * Makes an ad scope's network handler.
 */
public final class NetworkHandlerFactory {
    public static InstanceProvider<NetworkHandler> create(InstanceProvider<Context> context, InstanceProvider<?> connectivity, InstanceProvider<?> networkSettings, InstanceProvider<ViewFactory> viewFactory, InstanceProvider<AdClock> clock, InstanceProvider<?> viewSettings) {
        return () -> new NetworkHandler(context.get(), connectivity.get(), networkSettings.get(), viewFactory.get(), clock.get(), viewSettings.get());
    }
}
