/*
 * Groups the twelve collaborators an ad load needs, from settings and request tracking to the
 * adapter, executor and timeout policy, into one holder whose fields are all final. T ties the
 * coordinator to the type of the AdAdapter it is given. The class runs nothing itself, so every
 * behaviour comes from the parts passed in.
 */
package app.ads;

import common.AdSettings;

import java.util.concurrent.Executor;

/**
 * Coordinates the loading of ads of type T from its twelve parts.
 */
public final class AdLoadCoordinator<T> {
    public final AdSettings settings;
    public final RequestTracker requestTracker;
    public final ResponseCache responseCache;
    public final DeviceMonitor deviceMonitor;
    public final AdAdapter<T> adapter;
    public final StatusReporter statusReporter;
    public final ViewFactory viewFactory;
    public final AdDependencies dependencies;
    public final QueryBuilder queryBuilder;
    public final Executor executor;
    public final TimeoutPolicy timeoutPolicy;
    public final MediationConfig mediationConfig;

    /**
     * Stores every argument as given, with no null checks or copying, so the coordinator shares
     * each part with whatever else holds it.
     */
    public AdLoadCoordinator(AdSettings settings, RequestTracker requestTracker, ResponseCache responseCache, DeviceMonitor deviceMonitor, AdAdapter<T> adapter, StatusReporter statusReporter, ViewFactory viewFactory, AdDependencies dependencies, QueryBuilder queryBuilder, Executor executor, TimeoutPolicy timeoutPolicy, MediationConfig mediationConfig) {
        this.settings = settings;
        this.requestTracker = requestTracker;
        this.responseCache = responseCache;
        this.deviceMonitor = deviceMonitor;
        this.adapter = adapter;
        this.statusReporter = statusReporter;
        this.viewFactory = viewFactory;
        this.dependencies = dependencies;
        this.queryBuilder = queryBuilder;
        this.executor = executor;
        this.timeoutPolicy = timeoutPolicy;
        this.mediationConfig = mediationConfig;
    }
}
