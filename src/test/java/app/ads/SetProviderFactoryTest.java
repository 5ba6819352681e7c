/*
 * Checks that SetProviderFactory.newInstance builds an AdLoadCoordinator that holds, by identity,
 * each of the twelve objects it was given, and that provideSet wraps a source and an executor in a
 * one-element set of ListenerEntry.
 */
package app.ads;

import static org.junit.Assert.assertSame;

import com.google.android.gms.internal.ads.n3;

import common.AdSettings;

import java.util.Set;
import java.util.concurrent.Executor;

import org.junit.Test;

public class SetProviderFactoryTest {
    @Test
    public void newInstanceHoldsItsTwelvePartsAndProvideSetTheSourceOnItsExecutor() {
        AdSettings settings = new AdSettings();
        RequestTracker tracker = new RequestTracker();
        ResponseCache cache = new ResponseCache();
        DeviceMonitor monitor = new DeviceMonitor();
        AdAdapter<String> adapter = new AdAdapter<>();
        StatusReporter reporter = new StatusReporter();
        ViewFactory viewFactory = new ViewFactory();
        AdDependencies dependencies = new AdDependencies(() -> 0L, viewFactory, new ViewFactoryHolder());
        QueryBuilder queryBuilder = new QueryBuilder();
        // A direct executor; only its identity is checked.
        Executor executor = Runnable::run;
        TimeoutPolicy timeout = new TimeoutPolicy();
        MediationConfig mediation = new MediationConfig();

        AdLoadCoordinator<String> coordinator = SetProviderFactory.newInstance(settings, tracker, cache, monitor,
                adapter, reporter, viewFactory, dependencies, queryBuilder, executor, timeout, mediation);
        // Both arrays list the parts in the same order, so index i pairs a handed object with the
        // field that should hold it and the message names that index; reordering one array means
        // reordering the other.
        Object[] handed = {settings, tracker, cache, monitor, adapter, reporter, viewFactory, dependencies,
            queryBuilder, executor, timeout, mediation};
        Object[] held = {coordinator.settings, coordinator.requestTracker, coordinator.responseCache,
            coordinator.deviceMonitor, coordinator.adapter, coordinator.statusReporter, coordinator.viewFactory,
            coordinator.dependencies, coordinator.queryBuilder, coordinator.executor, coordinator.timeoutPolicy,
            coordinator.mediationConfig};
        for (int i = 0; i < handed.length; i++) {
            assertSame("part " + i, handed[i], held[i]);
        }

        n3 source = new n3();
        Set<?> provided = SetProviderFactory.provideSet(source, executor);
        // next() runs before the size check, so an empty set fails with NoSuchElementException
        // rather than an assertion.
        ListenerEntry<?> entry = (ListenerEntry<?>) provided.iterator().next();
        // assertSame works on 1 because autoboxed Integers from -128 to 127 are cached.
        assertSame(1, provided.size());
        assertSame(source, entry.listener);
        assertSame(executor, entry.executor);
    }
}
