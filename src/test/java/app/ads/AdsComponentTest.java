/*
 * Robolectric tests of how AdsComponent wires an ad scope: which listener entries each dispatcher
 * holds, in what order, and which objects the scope shares. makeComponent fills every provider
 * slot of an AppComponent with fixed values, gives each listener entry a distinct anonymous
 * listener, and builds a fresh component before each test. The first test reads the dispatchers
 * from the component's getters, and the second compares event hubs and relays against them.
 * Entries that the tests keep in fields are checked by identity; the scope's own entries are
 * checked only by type.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.k1_2;
import com.google.android.gms.internal.ads.l1_2;
import com.google.android.gms.internal.ads.w1_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsComponentTest {
    /**
     * Runs tasks inline; the tests use its identity to tell which entries were bound to it.
     */
    private final Executor executor = Runnable::run;
    /**
     * A fixed value, so the test can trace the clock's reading into the ad request's config.
     */
    private final AdClock clock = () -> 1700000000000L;
    private final AppComponent app = new AppComponent();
    /**
     * Compared by identity with hub.adMonitor to show that the hub gets the app's monitor.
     */
    private final Object monitor = new Object();
    private AdsComponent component;
    /**
     * Entries kept in fields are the ones asserted by identity; entries made inline are matched
     * only by type.
     */
    private ListenerEntry<RequestEventListener> appRequest, sharedRequest;
    private ListenerEntry<SignalListener> appSignal, appSignals;
    private ListenerEntry<CallbackListener> appCallback, sharedCallback, sharedCallbacks;
    private ListenerEntry<LifecycleListener> appLifecycle, sharedLifecycles;
    private ListenerEntry<SchedulerListener> appScheduler;
    private ListenerEntry<PingSinkListener> appPingSink, globalPingSinks, extraPingSink;

    /**
     * The provider returns the same object on every get(), so identity checks across gets hold.
     */
    private static <T> InstanceProvider<T> of(T value) {
        return () -> value;
    }

    /**
     * Every entry made here shares the test executor.
     */
    private <L> ListenerEntry<L> entry(L listener) {
        return new ListenerEntry<>(listener, executor);
    }

    /**
     * Checks a dispatcher's entries in order: an expected ListenerEntry must be that very entry,
     * an expected Class the type of the scope's own listener.
     */
    private static void assertEntries(Set<? extends ListenerEntry<?>> entries, Object... expected) {
        // The copy keeps the set's iteration order, which is the order being checked.
        List<ListenerEntry<?>> actual = new ArrayList<>(entries);
        // The count is checked first, so a missing or extra entry fails here rather than as an
        // index error.
        assertEquals(expected.length, actual.size());
        for (int i = 0; i < expected.length; i++) {
            if (expected[i] instanceof Class) {
                // The message names the index and the listener, so a failure shows which position
                // went wrong.
                assertTrue(i + ": " + actual.get(i).listener, ((Class<?>) expected[i]).isInstance(actual.get(i).listener));
            } else {
                assertSame(expected[i], actual.get(i));
            }
        }
    }

    @Before
    public void makeComponent() {
        // The Robolectric application serves as both the application context and the context.
        Context context = RuntimeEnvironment.getApplication();
        app.applicationContext = of(context);
        app.context = of(context);
        // Chained assignment gives these four slots one provider of one shared Object.
        app.webViewConfig = app.webViewTracker = app.networkOptions = app.adPresenter = of(new Object());
        app.adMonitor = of(monitor);
        // Every core settings slot shares this one provider; no assertion reads their contents.
        InstanceProvider<?> settings = of(new Object());
        app.core.sessionSettings = app.core.contextSettings = app.core.timeSettings = app.core.requestSettings = settings;
        app.core.viewSettings = app.core.scheduleSettings = app.core.webViewFactory = app.core.loggingSettings = settings;
        app.core.renderSettings = app.core.connectivity = app.core.networkSettings = app.core.clientSettings = settings;
        app.core.storageSettings = settings;
        app.core.executor = of(executor);

        // Anonymous subclasses make each listener a distinct object, so assertSame can tell the
        // entries apart.
        appRequest = entry(new RequestEventListener() {});
        sharedRequest = entry(new RequestEventListener() {});
        app.appRequestListeners = of(Set.of(appRequest));
        app.sharedRequestListeners = of(Set.of(sharedRequest));
        appSignal = entry(new SignalListener() {});
        appSignals = entry(new SignalListener() {});
        app.appSignalListener = of(appSignal);
        app.appSignalListeners = of(Set.of(appSignals));
        // An empty set adds no entries, so the expected signal order goes straight from appSignals
        // to the scope's own.
        app.sharedSignalListeners = of(Set.of());
        appCallback = entry(new CallbackListener() {});
        sharedCallback = entry(new CallbackListener() {});
        sharedCallbacks = entry(new CallbackListener() {});
        app.appCallbackListener = of(appCallback);
        app.sharedCallbackListener = of(sharedCallback);
        app.appCallbackListeners = of(Set.of());
        app.sharedCallbackListeners = of(Set.of(sharedCallbacks));
        app.appBridgeListeners = of(Set.of());
        appLifecycle = entry(new LifecycleListener() {});
        sharedLifecycles = entry(new LifecycleListener() {});
        app.appLifecycleListener = of(appLifecycle);
        // This shared single entry is not kept in a field, so the lifecycle check matches it, in
        // second place, only as some LifecycleListener.
        app.sharedLifecycleListener = of(entry(new LifecycleListener() {}));
        app.appLifecycleListeners = of(Set.of());
        app.sharedLifecycleListeners = of(Set.of(sharedLifecycles));
        appScheduler = entry(new SchedulerListener() {});
        app.appSchedulerListeners = of(Set.of(appScheduler));
        appPingSink = entry(new PingSinkListener() {});
        globalPingSinks = entry(new PingSinkListener() {});
        extraPingSink = entry(new PingSinkListener() {});
        app.appPingListeners = of(Set.of());
        app.appPingSinkListener = of(appPingSink);
        // The shared and global single ping sinks are also unnamed; they fill the two
        // PingSinkListener.class places after appPingSink.
        app.sharedPingSinkListener = of(entry(new PingSinkListener() {}));
        app.globalPingSinkListener = of(entry(new PingSinkListener() {}));
        // Both set slots share one empty provider.
        app.appPingSinkListeners = app.sharedPingSinkListeners = of(Set.of());
        app.globalPingSinkListeners = of(Set.of(globalPingSinks));
        app.extraPingSinkListener = of(extraPingSink);
        app.appStorageListeners = of(Set.of());
        app.appAdListeners = of(Set.of());
        app.appTokenSinkListeners = of(Set.of());
        app.appTokenStoreEventListeners = of(Set.of());
        app.appServiceListeners = of(Set.of());

        component = new AdsComponent(app,
                new AdDependencies(clock, new ViewFactory(), new ViewFactoryHolder()),
                new ScopeModule(new View(context)), new ComponentModule());
    }

    @Test
    public void dispatchersHoldTheAppsListenersAndTheScopesOwn() {
        RequestEventDispatcher requests = component.getRequestEventDispatcher();
        // The order is the app's single entry, then the shared set, then the scope's own AdSession
        // and l1_2.
        assertEntries(requests.listeners, appRequest, sharedRequest, AdSession.class, l1_2.class);
        // The getter returns the same dispatcher each time, so the component builds it once.
        assertSame(requests, component.getRequestEventDispatcher());
        SignalDispatcher signals = component.getSignalDispatcher();
        assertEntries(signals.listeners, appSignal, appSignals, w1_2.class, k1_2.class);
        assertSame(signals, component.getSignalDispatcher());
        CallbackDispatcher callbacks = component.getCallbackDispatcher();
        // Callbacks come as the app entry, the shared single entry and the shared set, then the
        // scope's NetworkHandler, w1_2 and k1_2.
        assertEntries(callbacks.listeners, appCallback, sharedCallback, sharedCallbacks,
                NetworkHandler.class, w1_2.class, k1_2.class);
        assertSame(callbacks, component.getCallbackDispatcher());
        LifecycleDispatcher lifecycle = component.getLifecycleDispatcher();
        // Lifecycle holds the app and shared single entries with the shared set between them, then
        // five of the scope's own, from NetworkHandler to l1_2.
        assertEntries(lifecycle.listeners, appLifecycle, LifecycleListener.class, sharedLifecycles,
                NetworkHandler.class, w1_2.class, ListenerRegistry.class, k1_2.class, l1_2.class);
        assertSame(lifecycle, component.getLifecycleDispatcher());
        SchedulerDispatcher scheduler = component.getSchedulerDispatcher();
        // Only the app set's entry and then the scope's Scheduler.
        assertEntries(scheduler.listeners, appScheduler, Scheduler.class);
        assertSame(scheduler, component.getSchedulerDispatcher());

        // The scope's own parts are made once and shared, on the executors they were bound to.
        List<ListenerEntry<SignalListener>> signalEntries = new ArrayList<>(signals.listeners);
        List<ListenerEntry<CallbackListener>> callbackEntries = new ArrayList<>(callbacks.listeners);
        // Index 2 of the signal list and index 4 of the callback list are both w1_2 entries; the
        // same listener in both shows that one w1_2 serves the scope.
        assertSame(signalEntries.get(2).listener, callbackEntries.get(4).listener);
        assertSame(executor, signalEntries.get(2).executor);
        // The k1_2 entry is bound to some executor other than the test's, even though
        // core.executor provides the test's executor.
        assertNotSame(executor, signalEntries.get(3).executor);
        l1_2 adRequest = (l1_2) new ArrayList<>(requests.listeners).get(3).listener;
        // The request's config carries the very clock from AdDependencies, and its time field
        // equals that clock's fixed value.
        assertSame(clock, adRequest.b.config.clock);
        assertEquals(1700000000000L, adRequest.b.config.json.optLong("time"));
    }

    /**
     * Lists the hub's parts in a fixed order, so two hubs can be compared element by element.
     */
    private static Object[] parts(AdEventHub hub) {
        return new Object[] {hub.callbackDispatcher, hub.lifecycleDispatcher, hub.signalDispatcher, hub.pingSinkDispatcher,
            hub.adMonitor, hub.storageDispatcher, hub.adListeners, hub.tokenDispatcher, hub.tokenStore};
    }

    @Test
    public void eachHubAndRelayIsNewButSharesTheScopesParts() {
        AdEventHub hub = component.newAdEventHub();
        AdEventHub other = component.newAdEventHub();
        AdEventRelay relay = component.newAdEventRelay();
        // Each call makes a new hub or relay, unlike the cached dispatchers.
        assertNotSame(hub, other);
        assertNotSame(relay, component.newAdEventRelay());
        // Parts without equals(): equal means the same object.
        assertArrayEquals(parts(hub), parts(other));
        // parts() takes an AdEventHub, so passing the relay compiles only because AdEventRelay is
        // one.
        assertArrayEquals(parts(hub), parts(relay));
        // The hub's dispatchers are the very ones the component's getters return.
        assertSame(component.getCallbackDispatcher(), hub.callbackDispatcher);
        assertSame(component.getLifecycleDispatcher(), hub.lifecycleDispatcher);
        assertSame(component.getSignalDispatcher(), hub.signalDispatcher);
        assertSame(monitor, hub.adMonitor);

        // Bound through the scope's module the ping bridge enters as a set, through the SDK's
        // listener module the session as one entry.
        assertEntries(hub.pingSinkDispatcher.listeners, appPingSink, PingSinkListener.class, PingSinkListener.class,
                globalPingSinks, extraPingSink, PingBridge.class, AdSession.class, k1_2.class);
        // Index 5 is the PingBridge, after the app's five ping sink entries.
        PingBridge bridge = (PingBridge) new ArrayList<>(hub.pingSinkDispatcher.listeners).get(5).listener;
        // The bridge uses the hub's lifecycle dispatcher rather than one of its own.
        assertSame(hub.lifecycleDispatcher, bridge.lifecycleDispatcher);
    }
}
