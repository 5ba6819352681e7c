/*
 * Gathers an ad scope's dispatchers, token parts, executor and settings into one object made by
 * AdsServiceFactory. Every field is final and is assigned once from the constructor, in parameter
 * order. The service adds no logic, so its behaviour is that of the parts it was given, and
 * settings held as Object are kept without being inspected.
 */
package app.ads;

import java.util.concurrent.Executor;

/**
 * The ad service of an ad scope, made from all its parts.
 */
public final class AdsService {
    public final CallbackDispatcher callbackDispatcher;
    public final SignalDispatcher signalDispatcher;
    public final Object adPresenter;
    public final StorageDispatcher storageDispatcher;
    public final Object adMonitor;
    public final Executor executor;
    public final com.google.android.gms.internal.ads.b2_2 tokenStoreFactory;
    public final com.google.android.gms.internal.ads.l1_2 adRequest;
    public final com.google.android.gms.ads.internal.a_2 tokenStoreSink;
    public final RequestEventDispatcher requestEventDispatcher;
    public final TokenStoreLoader tokenStoreLoader;
    public final Object loggingSettings;
    public final ServiceDispatcher serviceDispatcher;
    public final Object viewSettings;
    public final Object scheduleSettings;
    public final Object networkSettings;
    public final Object clientSettings;

    /**
     * AdsServiceFactory passes these seventeen arguments by position, so reordering the parameters
     * here must be matched there, and the five Object settings share one type, so a swap among
     * them would compile.
     */
    public AdsService(CallbackDispatcher callbackDispatcher, SignalDispatcher signalDispatcher, Object adPresenter, StorageDispatcher storageDispatcher, Object adMonitor, Executor executor, com.google.android.gms.internal.ads.b2_2 tokenStoreFactory, com.google.android.gms.internal.ads.l1_2 adRequest, com.google.android.gms.ads.internal.a_2 tokenStoreSink, RequestEventDispatcher requestEventDispatcher, TokenStoreLoader tokenStoreLoader, Object loggingSettings, ServiceDispatcher serviceDispatcher, Object viewSettings, Object scheduleSettings, Object networkSettings, Object clientSettings) {
        this.callbackDispatcher = callbackDispatcher;
        this.signalDispatcher = signalDispatcher;
        this.adPresenter = adPresenter;
        this.storageDispatcher = storageDispatcher;
        this.adMonitor = adMonitor;
        this.executor = executor;
        this.tokenStoreFactory = tokenStoreFactory;
        this.adRequest = adRequest;
        this.tokenStoreSink = tokenStoreSink;
        this.requestEventDispatcher = requestEventDispatcher;
        this.tokenStoreLoader = tokenStoreLoader;
        this.loggingSettings = loggingSettings;
        this.serviceDispatcher = serviceDispatcher;
        this.viewSettings = viewSettings;
        this.scheduleSettings = scheduleSettings;
        this.networkSettings = networkSettings;
        this.clientSettings = clientSettings;
    }
}
