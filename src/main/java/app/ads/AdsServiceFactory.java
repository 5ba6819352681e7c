/*
 * Wires an AdsService from seventeen providers, each matching one constructor parameter. The
 * returned provider calls get() on every input and passes the results straight to the constructor,
 * so the factory holds no state of its own and the caller decides how often a service is built.
 */
package app.ads;

import com.google.android.gms.ads.internal.a_2;
import com.google.android.gms.internal.ads.b2_2;
import com.google.android.gms.internal.ads.l1_2;

import java.util.concurrent.Executor;

/**
 * Makes an ad scope's ad service from all its parts.
 */
public final class AdsServiceFactory {
    public static InstanceProvider<AdsService> create(
            InstanceProvider<CallbackDispatcher> callbackDispatcher,
            InstanceProvider<SignalDispatcher> signalDispatcher,
            InstanceProvider<?> adPresenter,
            InstanceProvider<StorageDispatcher> storageDispatcher,
            InstanceProvider<?> adMonitor,
            InstanceProvider<Executor> executor,
            InstanceProvider<b2_2> tokenStoreFactory,
            InstanceProvider<l1_2> adRequest,
            InstanceProvider<a_2> tokenStoreSink,
            InstanceProvider<RequestEventDispatcher> requestEventDispatcher,
            InstanceProvider<TokenStoreLoader> tokenStoreLoader,
            InstanceProvider<?> loggingSettings,
            InstanceProvider<ServiceDispatcher> serviceDispatcher,
            InstanceProvider<?> viewSettings,
            InstanceProvider<?> scheduleSettings,
            InstanceProvider<?> networkSettings,
            InstanceProvider<?> clientSettings) {
        // Every get() on the returned provider fetches all seventeen inputs again, in parameter
        // order, and builds a fresh AdsService, so callers that must share one service need a
        // wrapper such as CachingProvider. If any input throws, the constructor never runs.
        return () -> new AdsService(callbackDispatcher.get(), signalDispatcher.get(), adPresenter.get(),
                storageDispatcher.get(), adMonitor.get(), executor.get(), tokenStoreFactory.get(), adRequest.get(),
                tokenStoreSink.get(), requestEventDispatcher.get(), tokenStoreLoader.get(), loggingSettings.get(),
                serviceDispatcher.get(), viewSettings.get(), scheduleSettings.get(), networkSettings.get(),
                clientSettings.get());
    }
}
