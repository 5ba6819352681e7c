/*
 * A plain holder whose constructor stores each of its seven arguments in a matching final field
 * without checks, so nulls are kept as given. Four of the values are typed only as Object, so
 * their kinds are set by whoever builds the client; NetworkClientFactory passes them in the
 * constructor's order.
 */
package app.ads;

import android.content.Context;

/**
 * The network client of an ad scope.
 */
public final class NetworkClient {
    public final Context context;
    public final Object connectivity;
    public final ViewFactory viewFactory;
    public final AdClock clock;
    public final Object viewSettings;
    public final Object clientSettings;
    public final Object networkOptions;

    public NetworkClient(Context context, Object connectivity, ViewFactory viewFactory, AdClock clock, Object viewSettings, Object clientSettings, Object networkOptions) {
        this.context = context;
        this.connectivity = connectivity;
        this.viewFactory = viewFactory;
        this.clock = clock;
        this.viewSettings = viewSettings;
        this.clientSettings = clientSettings;
        this.networkOptions = networkOptions;
    }
}
