/*
 * Holds two static helpers. newInstance passes its twelve arguments, in the same order, to the
 * AdLoadCoordinator constructor. provideSet builds a set with ListenerSets.create from the given
 * source and executor, and checks it for null before returning it.
 */
package app.ads;

import java.util.Set;
import java.util.concurrent.Executor;

import common.AdSettings;

public final class SetProviderFactory<T> implements ProvisionFactory<AdLoadCoordinator<T>> {
    public static <T> AdLoadCoordinator<T> newInstance(
        AdSettings settings,
        RequestTracker requestTracker,
        ResponseCache responseCache,
        DeviceMonitor deviceMonitor,
        AdAdapter<T> adapter,
        StatusReporter statusReporter,
        ViewFactory viewFactory,
        AdDependencies dependencies,
        QueryBuilder queryBuilder,
        Executor executor,
        TimeoutPolicy timeoutPolicy,
        MediationConfig mediationConfig
    ) {
        return new AdLoadCoordinator<>(settings, requestTracker, responseCache, deviceMonitor, adapter, statusReporter, viewFactory, dependencies, queryBuilder, executor, timeoutPolicy, mediationConfig);
    }

    public static Set provideSet(com.google.android.gms.internal.ads.n3 source, Executor executor) {
        Set provided = ListenerSets.create(source, executor);
        // The result goes through Preconditions.checkNotNull with a message about returning null
        // before it is handed back.
        dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        // Reached only with a non-null set; a null from ListenerSets.create makes checkNotNull
        // throw a NullPointerException instead.
        return provided;
    }
}
