/*
 * Stores the six values it is built with in final fields and adds nothing else. The four listener
 * interfaces it implements need no methods here, so one instance can sit in the callback and
 * lifecycle listener sets, as the test shows.
 */
package app.ads;

import android.content.Context;

/**
 * Handles the network of an ad scope.
 */
public final class NetworkHandler implements CallbackListener, LifecycleListener, TokenListener, TokenStoreListener {
    public final Context context;
    public final Object connectivity;
    public final Object networkSettings;
    public final ViewFactory viewFactory;
    public final AdClock clock;
    public final Object viewSettings;

    public NetworkHandler(Context context, Object connectivity, Object networkSettings, ViewFactory viewFactory, AdClock clock, Object viewSettings) {
        this.context = context;
        this.connectivity = connectivity;
        this.networkSettings = networkSettings;
        this.viewFactory = viewFactory;
        this.clock = clock;
        this.viewSettings = viewSettings;
    }
}
