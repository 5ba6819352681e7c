/*
 * Returns a provider that builds a new NetworkClient on each get(), asking all seven input
 * providers again every time, in the order of the constructor's arguments.
 */
package app.ads;

import android.content.Context;

/**
 * Makes an ad scope's network client.
 */
public final class NetworkClientFactory {
    public static InstanceProvider<NetworkClient> create(InstanceProvider<Context> context, InstanceProvider<?> connectivity, InstanceProvider<ViewFactory> viewFactory, InstanceProvider<AdClock> clock, InstanceProvider<?> viewSettings, InstanceProvider<?> clientSettings, InstanceProvider<?> networkOptions) {
        return () -> new NetworkClient(context.get(), connectivity.get(), viewFactory.get(), clock.get(), viewSettings.get(), clientSettings.get(), networkOptions.get());
    }
}
