/*
 * Gives the same nine parts as AdEventHub under a separate type, adding no fields or behaviour of
 * its own.
 */
package app.ads;

/**
 * Relays the events of an ad scope through the same parts as AdEventHub.
 */
public final class AdEventRelay extends AdEventHub {
    public AdEventRelay(CallbackDispatcher callbackDispatcher, LifecycleDispatcher lifecycleDispatcher, SignalDispatcher signalDispatcher, PingSinkDispatcher pingSinkDispatcher, Object adMonitor, StorageDispatcher storageDispatcher, com.google.android.gms.internal.ads.d2_2 adListeners, TokenDispatcher tokenDispatcher, TokenStore tokenStore) {
        // Passes the arguments on in the order they are declared here, which matches the parent's
        // parameter order.
        super(callbackDispatcher, lifecycleDispatcher, signalDispatcher, pingSinkDispatcher, adMonitor, storageDispatcher, adListeners, tokenDispatcher, tokenStore);
    }
}
