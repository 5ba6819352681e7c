/*
 * Holds the dispatchers, token parts and monitor of an ad scope in one object so a consumer can
 * take them together. Every field is final and set once in the constructor, and the hub builds
 * nothing itself, so each part is exactly the instance its caller passed. AdEventRelay reuses the
 * same constructor and fields.
 */
package app.ads;

/**
 * Gathers the event parts of an ad scope.
 */
public class AdEventHub {
    public final CallbackDispatcher callbackDispatcher;
    public final LifecycleDispatcher lifecycleDispatcher;
    public final SignalDispatcher signalDispatcher;
    public final PingSinkDispatcher pingSinkDispatcher;
    public final Object adMonitor;
    public final StorageDispatcher storageDispatcher;
    public final com.google.android.gms.internal.ads.d2_2 adListeners;
    public final TokenDispatcher tokenDispatcher;
    public final TokenStore tokenStore;

    /**
     * Stores each argument as given, with no checks; a null argument stays null and fails only
     * when a consumer uses that part.
     */
    public AdEventHub(CallbackDispatcher callbackDispatcher, LifecycleDispatcher lifecycleDispatcher, SignalDispatcher signalDispatcher, PingSinkDispatcher pingSinkDispatcher, Object adMonitor, StorageDispatcher storageDispatcher, com.google.android.gms.internal.ads.d2_2 adListeners, TokenDispatcher tokenDispatcher, TokenStore tokenStore) {
        this.callbackDispatcher = callbackDispatcher;
        this.lifecycleDispatcher = lifecycleDispatcher;
        this.signalDispatcher = signalDispatcher;
        this.pingSinkDispatcher = pingSinkDispatcher;
        this.adMonitor = adMonitor;
        this.storageDispatcher = storageDispatcher;
        this.adListeners = adListeners;
        this.tokenDispatcher = tokenDispatcher;
        this.tokenStore = tokenStore;
    }
}
