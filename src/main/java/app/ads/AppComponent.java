/*
 * Holds, as plain mutable fields, the providers an ad scope draws from its parent: contexts, view
 * and network options, many single listener entries and listener sets, and the shared Core
 * settings. Nothing here builds a value. Each provider field stays null until the caller assigns
 * it, and calling get() on one before then throws NullPointerException.
 */
package app.ads;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

import storage.StorageListener;

/**
 * The parent scope of AdsComponent. Its caller fills every provider, and those of core, before
 * the component is made.
 */
public final class AppComponent {
    /**
     * applicationContext and context are separate fields, so they may hold different providers.
     */
    public InstanceProvider<Context> applicationContext;
    public InstanceProvider<Context> context;
    public InstanceProvider<?> webViewConfig;
    public InstanceProvider<?> webViewTracker;
    public InstanceProvider<?> networkOptions;
    public InstanceProvider<?> adPresenter;
    public InstanceProvider<?> adMonitor;

    /**
     * Listener providers come as single entries and as sets, often with app and shared variants;
     * the set providers have the Set type that the dispatcher factories read.
     */
    public InstanceProvider<Set<ListenerEntry<RequestEventListener>>> appRequestListeners;
    public InstanceProvider<Set<ListenerEntry<RequestEventListener>>> sharedRequestListeners;
    public InstanceProvider<ListenerEntry<SignalListener>> appSignalListener;
    public InstanceProvider<Set<ListenerEntry<SignalListener>>> appSignalListeners;
    public InstanceProvider<Set<ListenerEntry<SignalListener>>> sharedSignalListeners;
    public InstanceProvider<ListenerEntry<CallbackListener>> appCallbackListener;
    public InstanceProvider<ListenerEntry<CallbackListener>> sharedCallbackListener;
    public InstanceProvider<Set<ListenerEntry<CallbackListener>>> appCallbackListeners;
    public InstanceProvider<Set<ListenerEntry<CallbackListener>>> sharedCallbackListeners;
    public InstanceProvider<Set<ListenerEntry<com.google.android.gms.internal.ads.v1_2>>> appBridgeListeners;
    public InstanceProvider<ListenerEntry<LifecycleListener>> appLifecycleListener;
    public InstanceProvider<ListenerEntry<LifecycleListener>> sharedLifecycleListener;
    public InstanceProvider<Set<ListenerEntry<LifecycleListener>>> appLifecycleListeners;
    public InstanceProvider<Set<ListenerEntry<LifecycleListener>>> sharedLifecycleListeners;
    public InstanceProvider<Set<ListenerEntry<SchedulerListener>>> appSchedulerListeners;
    public InstanceProvider<Set<ListenerEntry<PingListener>>> appPingListeners;
    /**
     * Four single ping sink entries and three ping sink sets are kept, for app, shared, global and
     * extra sources.
     */
    public InstanceProvider<ListenerEntry<PingSinkListener>> appPingSinkListener;
    public InstanceProvider<ListenerEntry<PingSinkListener>> sharedPingSinkListener;
    public InstanceProvider<ListenerEntry<PingSinkListener>> globalPingSinkListener;
    public InstanceProvider<ListenerEntry<PingSinkListener>> extraPingSinkListener;
    public InstanceProvider<Set<ListenerEntry<PingSinkListener>>> appPingSinkListeners;
    public InstanceProvider<Set<ListenerEntry<PingSinkListener>>> sharedPingSinkListeners;
    public InstanceProvider<Set<ListenerEntry<PingSinkListener>>> globalPingSinkListeners;
    public InstanceProvider<Set<ListenerEntry<StorageListener>>> appStorageListeners;
    public InstanceProvider<Set<ListenerEntry<com.google.android.gms.ads.b_2.a_2>>> appAdListeners;
    public InstanceProvider<Set<ListenerEntry<TokenSinkListener>>> appTokenSinkListeners;
    public InstanceProvider<Set<ListenerEntry<TokenStoreEventListener>>> appTokenStoreEventListeners;
    public InstanceProvider<Set<ListenerEntry<ServiceListener>>> appServiceListeners;

    /**
     * Created with the component and final, so core itself is never null, although each of its
     * providers is null until set.
     */
    public final Core core = new Core();

    /** The app's settings and executor that every ad scope shares. */
    public static final class Core {
        public InstanceProvider<?> sessionSettings;
        public InstanceProvider<?> contextSettings;
        public InstanceProvider<?> timeSettings;
        public InstanceProvider<?> requestSettings;
        /**
         * The only typed provider in Core; the others yield Object values that the factories pass
         * on without inspecting them.
         */
        public InstanceProvider<Executor> executor;
        public InstanceProvider<?> viewSettings;
        public InstanceProvider<?> scheduleSettings;
        public InstanceProvider<?> webViewFactory;
        public InstanceProvider<?> loggingSettings;
        public InstanceProvider<?> renderSettings;
        public InstanceProvider<?> connectivity;
        public InstanceProvider<?> networkSettings;
        public InstanceProvider<?> clientSettings;
        public InstanceProvider<?> storageSettings;
    }
}
