/*
 * Builds the ad component's object graph as a web of instance providers, then hands out
 * dispatchers and event hubs built from it. The constructor creates providers in dependency order
 * and assigns each field before a later step reads it. Most single results are wrapped in
 * CachingProvider unless they already are one. ProviderSet builders merge listener providers from
 * appComponent with ones made here, and each merged set feeds a dispatcher provider. Near the end,
 * the dispatchers, token-store parts and request pieces feed the ads service provider.
 * newAdEventHub, newAdEventRelay and the getters build their results from get() calls on these
 * fields, so they depend on the constructor having finished.
 */
package app.ads;

import android.view.View;

import java.util.Set;

import org.json.JSONObject;

import storage.StorageListener;
import tokens.TokenSinkModule;

public final class AdsComponent
        extends BaseAdsComponent
{

	/**
	 * Kept after construction because newAdEventHub and newAdEventRelay read adMonitor from it;
	 * the constructor also takes contexts, core settings and the app-level listener providers from
	 * it.
	 */
	public final AppComponent appComponent;

	/**
	 * Source for clockProvider, viewFactoryProvider and viewFactoryHolderProvider.
	 */
	public final AdDependencies dependencies;

	/**
	 * Source for rootViewProvider and for the two providers that bind the ping bridge:
	 * pingBridgePingSinkListenersProvider and pingBridgeTokenStoreEventListenersProvider.
	 */
	public final ScopeModule scopeModule;

	/**
	 * Never wrapped in CachingProvider; passed as is to the session, json, config, web view
	 * holder, web view, network handler, network client, registry, scheduler, ping bridge, token
	 * store factory and token store loader steps.
	 */
	public InstanceProvider<AdClock> clockProvider;

	/**
	 * Raw-typed; after wrapping it backs both sessionRequestListenerProvider and
	 * sessionPingSinkListenerProvider, so both read the same wrapped session provider.
	 */
	public InstanceProvider sessionProvider;

	public InstanceProvider<ListenerEntry<RequestEventListener>> sessionRequestListenerProvider;

	public InstanceProvider<AdContext> contextProvider;

	public InstanceProvider<JSONObject> jsonProvider;

	public InstanceProvider<AdConfig> configProvider;

	public InstanceProvider<AdLoader> adLoaderProvider;

	public InstanceProvider<AdLoadParams> adLoadParamsProvider;

	/**
	 * Read by four consumers: the request, lifecycle and token-store event listener sources and
	 * the ads service, all of which get this wrapped provider.
	 */
	public InstanceProvider<com.google.android.gms.internal.ads.l1_2> adRequestProvider;

	/**
	 * Listeners derived from the ad request only; requestListenersProvider below is the merged set
	 * that also holds app, shared and session listeners.
	 */
	public InstanceProvider<Set<ListenerEntry<RequestEventListener>>> adRequestListenersProvider;

	public InstanceProvider<Set<ListenerEntry<RequestEventListener>>> requestListenersProvider;

	public InstanceProvider<RequestEventDispatcher> requestEventDispatcherProvider;

	/**
	 * Paired with appComponent.core.executor in each of the seven executor-based listener
	 * factories: signal, executor callback, executor lifecycle, bridge, ping, storage and token
	 * sink.
	 */
	public InstanceProvider<com.google.android.gms.internal.ads.w1_2> executorProvider;

	public InstanceProvider<ListenerEntry<SignalListener>> signalListenerProvider;

	public InstanceProvider<ViewFactory> viewFactoryProvider;

	public InstanceProvider<ViewFactoryHolder> viewFactoryHolderProvider;

	public InstanceProvider<WebViewHolder> webViewHolderProvider;

	public InstanceProvider<View> rootViewProvider;

	/**
	 * Feeds five web-view listener providers (signal, callback, lifecycle, ping sink, token sink),
	 * none of which is wrapped.
	 */
	public InstanceProvider<com.google.android.gms.internal.ads.k1_2> webViewProvider;

	public InstanceProvider<ListenerEntry<SignalListener>> webViewSignalListenerProvider;

	public InstanceProvider<Set<ListenerEntry<SignalListener>>> signalListenersProvider;

	public InstanceProvider<SignalDispatcher> signalDispatcherProvider;

	/**
	 * Always passed together with networkClientProvider to the callback, lifecycle, token and
	 * token store listener factories.
	 */
	public InstanceProvider<NetworkHandler> networkProvider;

	public InstanceProvider<NetworkClient> networkClientProvider;

	public InstanceProvider<ListenerEntry<CallbackListener>> networkCallbackListenerProvider;

	public InstanceProvider<ListenerEntry<CallbackListener>> executorCallbackListenerProvider;

	public InstanceProvider<ListenerEntry<CallbackListener>> webViewCallbackListenerProvider;

	public InstanceProvider<Set<ListenerEntry<CallbackListener>>> callbackListenersProvider;

	public InstanceProvider<CallbackDispatcher> callbackDispatcherProvider;

	public InstanceProvider<ListenerEntry<LifecycleListener>> networkLifecycleListenerProvider;

	public InstanceProvider<ListenerEntry<LifecycleListener>> executorLifecycleListenerProvider;

	public InstanceProvider<ListenerEntry<com.google.android.gms.internal.ads.v1_2>> bridgeListenerProvider;

	public InstanceProvider<Set<ListenerEntry<com.google.android.gms.internal.ads.v1_2>>> bridgeListenersProvider;

	public InstanceProvider<ListenerRegistry> listenerRegistryProvider;

	public InstanceProvider<ListenerEntry<LifecycleListener>> registryLifecycleListenerProvider;

	public InstanceProvider<ListenerEntry<LifecycleListener>> webViewLifecycleListenerProvider;

	public InstanceProvider<Set<ListenerEntry<LifecycleListener>>> adRequestLifecycleListenersProvider;

	public InstanceProvider<Set<ListenerEntry<LifecycleListener>>> lifecycleListenersProvider;

	public InstanceProvider<LifecycleDispatcher> lifecycleDispatcherProvider;

	public InstanceProvider<Scheduler> schedulerProvider;

	public InstanceProvider<ListenerEntry<SchedulerListener>> schedulerListenerProvider;

	public InstanceProvider<Set<ListenerEntry<SchedulerListener>>> schedulerListenersProvider;

	public InstanceProvider<SchedulerDispatcher> schedulerDispatcherProvider;

	public InstanceProvider<ListenerEntry<PingListener>> pingListenerProvider;

	public InstanceProvider<ListenerEntry<PingListener>> registryPingListenerProvider;

	public InstanceProvider<Set<ListenerEntry<PingListener>>> pingListenersProvider;

	public InstanceProvider<PingDispatcher> pingDispatcherProvider;

	public InstanceProvider<PingBridge> pingBridgeProvider;

	public InstanceProvider<Set<ListenerEntry<PingSinkListener>>> pingBridgePingSinkListenersProvider;

	public InstanceProvider<ListenerEntry<PingSinkListener>> sessionPingSinkListenerProvider;

	public InstanceProvider<ListenerEntry<PingSinkListener>> webViewPingSinkListenerProvider;

	public InstanceProvider<Set<ListenerEntry<PingSinkListener>>> pingSinkListenersProvider;

	/**
	 * Read only by newAdEventHub and newAdEventRelay.
	 */
	public InstanceProvider<PingSinkDispatcher> pingSinkDispatcherProvider;

	public InstanceProvider<StorageHolder> storageProvider;

	public InstanceProvider<ListenerEntry<StorageListener>> storageHolderListenerProvider;

	public InstanceProvider<ListenerEntry<StorageListener>> storageListenerProvider;

	public InstanceProvider<Set<ListenerEntry<StorageListener>>> storageListenersProvider;

	/**
	 * Read by newAdEventHub, newAdEventRelay and the ads service.
	 */
	public InstanceProvider<StorageDispatcher> storageDispatcherProvider;

	public InstanceProvider<Set<ListenerEntry<com.google.android.gms.ads.b_2.a_2>>> adListenersProvider;

	/**
	 * Built from adListenersProvider through ListenerSetProvider and given to the hub and relay as
	 * their seventh argument.
	 */
	public InstanceProvider<com.google.android.gms.internal.ads.d2_2> storageLoaderProvider;

	public InstanceProvider<ListenerEntry<TokenListener>> tokenListenerProvider;

	public InstanceProvider<Set<ListenerEntry<TokenListener>>> tokenListenersProvider;

	public InstanceProvider<TokenDispatcher> tokenDispatcherProvider;

	public InstanceProvider<ListenerEntry<TokenSinkListener>> tokenSinkListenerProvider;

	public InstanceProvider<ListenerEntry<TokenSinkListener>> webViewTokenSinkListenerProvider;

	public InstanceProvider<Set<ListenerEntry<TokenSinkListener>>> tokenSinkListenersProvider;

	public InstanceProvider<TokenSinkDispatcher> tokenSinkDispatcherProvider;

	public InstanceProvider<ListenerEntry<TokenStoreListener>> tokenStoreListenerProvider;

	public InstanceProvider<Set<ListenerEntry<TokenStoreListener>>> tokenStoreListenersProvider;

	/**
	 * Built from the unwrapped token sink dispatcher and the token store listener set; read by the
	 * hub and relay as their last argument.
	 */
	public InstanceProvider<TokenStore> tokenStoreProvider;

	public InstanceProvider<Set<ListenerEntry<TokenStoreEventListener>>> pingBridgeTokenStoreEventListenersProvider;

	public InstanceProvider<Set<ListenerEntry<TokenStoreEventListener>>> adRequestTokenStoreEventListenersProvider;

	public InstanceProvider<Set<ListenerEntry<TokenStoreEventListener>>> tokenStoreEventListenersProvider;

	public InstanceProvider<com.google.android.gms.internal.ads.b2_2> tokenStoreFactoryProvider;

	public InstanceProvider<TokenStoreLoader> tokenStoreLoaderProvider;

	public InstanceProvider<com.google.android.gms.ads.internal.a_2> tokenStoreSinkProvider;

	public InstanceProvider<Set<ListenerEntry<ServiceListener>>> serviceListenersProvider;

	public InstanceProvider<ServiceDispatcher> serviceDispatcherProvider;

	public InstanceProvider<AdsService> adsServiceProvider;

	/**
	 * The module parameter is not read in this body; the other three arguments are either stored
	 * or passed into factories.
	 */
	public AdsComponent(
			AppComponent appComponent,
			AdDependencies dependencies,
			ScopeModule scopeModule,
			ComponentModule module)
	{

		this.appComponent = appComponent;

		// Local object shared by three steps: sessionRequestListenerProvider,
		// sessionPingSinkListenerProvider and storageHolderListenerProvider. It is not stored in a
		// field.
		com.google.android.gms.internal.ads.c_2 listenerModule = new com.google.android.gms.internal.ads.c_2( 1 );

		this.dependencies = dependencies;
		this.scopeModule = scopeModule;

		// Used only to build tokenStoreSinkProvider near the end.
		TokenSinkModule tokenSinkModule = new TokenSinkModule( 1 );

		// Used only by TokenStoreLoaderFactory.create for tokenStoreLoaderProvider.
		com.google.android.gms.internal.ads.g5 loaderModule = new com.google.android.gms.internal.ads.g5( 3 );

		// Must come first, since the session, json, config and many later steps read this field.
		clockProvider = new AdClockProvider( dependencies );

		// Combines the application context, the clock and the session settings from the core.
		final InstanceProvider sessionProvider = AdListenerFactory.createSession(
				appComponent.applicationContext,
				this.clockProvider,
				appComponent.core.sessionSettings
		);

		// A provider that already is a CachingProvider is kept as is, so nothing is wrapped twice.
		// The same check repeats for most single providers below.
		this.sessionProvider = sessionProvider instanceof CachingProvider
				? sessionProvider
				: new CachingProvider( sessionProvider );

		// Built on the wrapped session held in this.sessionProvider.
		final InstanceProvider sessionRequestListenerProvider = new SessionListenerProvider( listenerModule, this.sessionProvider );
		this.sessionRequestListenerProvider = sessionRequestListenerProvider instanceof CachingProvider
				? sessionRequestListenerProvider
				: new CachingProvider( sessionRequestListenerProvider );

		// Depends only on the core context settings, and feeds both adLoadParamsProvider and
		// adRequestProvider.
		final InstanceProvider contextProvider = ContextFactory.createContext( appComponent.core.contextSettings );

		this.contextProvider = contextProvider instanceof CachingProvider
				? contextProvider
				: new CachingProvider( contextProvider );

		// Built from the clock alone. It feeds the config and the three listener sources derived
		// from the ad request.
		final InstanceProvider jsonProvider = DispatcherFactory.createJson( this.clockProvider );
		this.jsonProvider = jsonProvider instanceof CachingProvider
				? jsonProvider
				: new CachingProvider( jsonProvider );

		// Reads clock, time settings and the wrapped json provider, so jsonProvider must be
		// assigned before this step. ConstantsHolder.defaultInstance supplies its defaults object.
		final InstanceProvider configProvider = ConfigFactory.createConfig(
				this.clockProvider,
				appComponent.core.timeSettings,
				this.jsonProvider,
				ConstantsHolder.defaultInstance
		);

		this.configProvider = configProvider instanceof CachingProvider
				? configProvider
				: new CachingProvider( configProvider );

		// Needs the wrapped config, and in turn feeds adRequestProvider.
		final InstanceProvider adLoaderProvider = LoaderFactory.createAdLoader(
				appComponent.context,
				this.configProvider
		);

		this.adLoaderProvider = adLoaderProvider instanceof CachingProvider
				? adLoaderProvider
				: new CachingProvider( adLoaderProvider );

		// Config and context must both be assigned before this step; LoadParamDefaults.DEFAULT is
		// the third input.
		final InstanceProvider adLoadParamsProvider = AdListenerFactory.createAdLoadParams(
				this.configProvider,
				this.contextProvider,
				LoadParamDefaults.DEFAULT
		);

		this.adLoadParamsProvider = adLoadParamsProvider instanceof CachingProvider
				? adLoadParamsProvider
				: new CachingProvider( adLoadParamsProvider );

		// Brings together four earlier results (context, loader, core executor, load params) plus
		// the request settings, so all of them must exist before this call.
		final InstanceProvider adRequestProvider = RequestFactory.createAdRequest(
				this.contextProvider,
				this.adLoaderProvider,
				appComponent.core.executor,
				this.adLoadParamsProvider,
				appComponent.core.requestSettings
		);

		this.adRequestProvider = adRequestProvider instanceof CachingProvider
				? adRequestProvider
				: new CachingProvider( adRequestProvider );

		// Yields a set rather than a single listener, which is why it enters the merged request
		// set through addCollectionProvider.
		final InstanceProvider adRequestListenersProvider = AdListenerFactory.createRequestListeners(
				this.adRequestProvider,
				ExecutorSuppliers.DEFAULT,
				this.jsonProvider
		);

		this.adRequestListenersProvider = adRequestListenersProvider instanceof CachingProvider
				? adRequestListenersProvider
				: new CachingProvider( adRequestListenersProvider );

		// The two builder arguments match the calls that follow: 1 addProvider and 3
		// addCollectionProvider. The same pairing holds for each ProviderSet.builder call in this
		// constructor.
		final ProviderSetBuilder requestListenersProvider = ProviderSet.builder( 1, 3 );
		requestListenersProvider.addCollectionProvider( appComponent.appRequestListeners );
		requestListenersProvider.addCollectionProvider( appComponent.sharedRequestListeners );
		requestListenersProvider.addProvider( this.sessionRequestListenerProvider );
		requestListenersProvider.addCollectionProvider( this.adRequestListenersProvider );
		// Built set providers are stored as returned, with no CachingProvider check.
		this.requestListenersProvider = requestListenersProvider.build();

		// Dispatches over the merged request set. It is returned by getRequestEventDispatcher and
		// passed to the ads service.
		final InstanceProvider requestEventDispatcherProvider = DispatcherFactory.createRequestEventDispatcher( this.requestListenersProvider );
		this.requestEventDispatcherProvider = requestEventDispatcherProvider instanceof CachingProvider
				? requestEventDispatcherProvider
				: new CachingProvider( requestEventDispatcherProvider );

		// Starts from the ExecutorProviders.DEFAULT constant and is wrapped like any factory
		// result.
		final InstanceProvider executorProvider = ExecutorProviders.DEFAULT;

		this.executorProvider = executorProvider instanceof CachingProvider
				? executorProvider
				: new CachingProvider( executorProvider );

		// Single signal listener that later sits in the signal set next to the app and web-view
		// listeners.
		final InstanceProvider signalListenerProvider = ListenerFactory.createSignalListener(
				this.executorProvider,
				appComponent.core.executor
		);

		this.signalListenerProvider = signalListenerProvider instanceof CachingProvider
				? signalListenerProvider
				: new CachingProvider( signalListenerProvider );

		// Not wrapped; cast to the raw InstanceProvider type and shared by the web view, network
		// handler and network client factories.
		viewFactoryProvider = (InstanceProvider) new ModuleProvider( dependencies );

		// Only consumer is createWebViewHolder just below.
		viewFactoryHolderProvider = ViewHolderProvider.create( dependencies );

		// Uses view and schedule settings, the clock and the unwrapped view factory holder.
		final InstanceProvider webViewHolderProvider = ConfigFactory.createWebViewHolder(
				appComponent.core.viewSettings,
				appComponent.core.scheduleSettings,
				this.clockProvider,
				viewFactoryHolderProvider
		);

		this.webViewHolderProvider = webViewHolderProvider instanceof CachingProvider
				? webViewHolderProvider
				: new CachingProvider( webViewHolderProvider );

		// Not wrapped; its only consumer is createWebView.
		rootViewProvider = (InstanceProvider) new ModuleProvider( scopeModule );

		// Takes eleven inputs, so viewFactoryProvider, webViewHolderProvider and rootViewProvider
		// must all be assigned before it.
		final InstanceProvider webViewProvider = WebViewFactory.createWebView(
				appComponent.context,
				ExecutorSuppliers.DEFAULT,
				appComponent.core.webViewFactory,
				viewFactoryProvider,
				this.clockProvider,
				appComponent.webViewConfig,
				this.webViewHolderProvider,
				rootViewProvider,
				appComponent.core.loggingSettings,
				appComponent.webViewTracker,
				appComponent.core.renderSettings
		);

		this.webViewProvider = webViewProvider instanceof CachingProvider
				? webViewProvider
				: new CachingProvider( webViewProvider );

		// Stays unwrapped and enters the signal set as the last single entry.
		webViewSignalListenerProvider = ListenerFactory.createWebViewSignalListener(
				this.webViewProvider,
				ExecutorSuppliers.DEFAULT
		);

		// 3 singles (app, local signal, web view) and 2 collections (app, shared).
		ProviderSetBuilder signalListenersProvider = ProviderSet.builder( 3, 2 );
		signalListenersProvider.addProvider( appComponent.appSignalListener );
		signalListenersProvider.addCollectionProvider( appComponent.appSignalListeners );
		signalListenersProvider.addCollectionProvider( appComponent.sharedSignalListeners );
		signalListenersProvider.addProvider( this.signalListenerProvider );
		signalListenersProvider.addProvider( webViewSignalListenerProvider );
		this.signalListenersProvider = signalListenersProvider.build();

		// Read by getSignalDispatcher, by the storage holder, by the hub and relay, and by the ads
		// service.
		final InstanceProvider signalDispatcherProvider = DispatcherSetFactory.createSignalDispatcher( this.signalListenersProvider );
		this.signalDispatcherProvider = signalDispatcherProvider instanceof CachingProvider
				? signalDispatcherProvider
				: new CachingProvider( signalDispatcherProvider );

		// Shares context, connectivity, view factory, clock and view settings with the network
		// client below; only this one takes the network settings.
		final InstanceProvider networkProvider = NetworkHandlerFactory.create(
				appComponent.context,
				appComponent.core.connectivity,
				appComponent.core.networkSettings,
				viewFactoryProvider,
				this.clockProvider,
				appComponent.core.viewSettings
		);

		this.networkProvider = networkProvider instanceof CachingProvider
				? networkProvider
				: new CachingProvider( networkProvider );

		// Differs from the network handler inputs by taking client settings and
		// appComponent.networkOptions instead of network settings.
		final InstanceProvider networkClientProvider = NetworkClientFactory.create(
				appComponent.context,
				appComponent.core.connectivity,
				viewFactoryProvider,
				this.clockProvider,
				appComponent.core.viewSettings,
				appComponent.core.clientSettings,
				appComponent.networkOptions
		);

		this.networkClientProvider = networkClientProvider instanceof CachingProvider
				? networkClientProvider
				: new CachingProvider( networkClientProvider );

		// The first of four factories that receive the network handler and network client pair.
		final InstanceProvider networkCallbackListenerProvider = AdListenerFactory.createCallbackListener(
				this.networkProvider,
				ExecutorSuppliers.DEFAULT,
				this.networkClientProvider
		);

		this.networkCallbackListenerProvider = networkCallbackListenerProvider instanceof CachingProvider
				? networkCallbackListenerProvider
				: new CachingProvider( networkCallbackListenerProvider );

		final InstanceProvider executorCallbackListenerProvider = LoaderFactory.createExecutorCallbackListener(
				this.executorProvider,
				appComponent.core.executor
		);

		this.executorCallbackListenerProvider = executorCallbackListenerProvider instanceof CachingProvider
				? executorCallbackListenerProvider
				: new CachingProvider( executorCallbackListenerProvider );

		// Left unwrapped and added to the callback set as a single entry.
		webViewCallbackListenerProvider = ExecutorListenerFactory.createWebViewCallbackListener(
				this.webViewProvider,
				ExecutorSuppliers.DEFAULT
		);

		// Collects 5 singles (app, shared, network, executor, web view) and 2 app-level
		// collections.
		ProviderSetBuilder callbackListenersProvider = ProviderSet.builder( 5, 2 );
		callbackListenersProvider.addProvider( appComponent.appCallbackListener );
		callbackListenersProvider.addProvider( appComponent.sharedCallbackListener );
		callbackListenersProvider.addCollectionProvider( appComponent.appCallbackListeners );
		callbackListenersProvider.addCollectionProvider( appComponent.sharedCallbackListeners );
		callbackListenersProvider.addProvider( this.networkCallbackListenerProvider );
		callbackListenersProvider.addProvider( this.executorCallbackListenerProvider );
		callbackListenersProvider.addProvider( webViewCallbackListenerProvider );
		this.callbackListenersProvider = callbackListenersProvider.build();

		// Read by getCallbackDispatcher, the hub and relay, and the ads service.
		final InstanceProvider callbackDispatcherProvider = DispatcherSetFactory.createCallbackDispatcher( this.callbackListenersProvider );
		this.callbackDispatcherProvider = callbackDispatcherProvider instanceof CachingProvider
				? callbackDispatcherProvider
				: new CachingProvider( callbackDispatcherProvider );

		// Second consumer of the network handler and client pair, this time for lifecycle events.
		final InstanceProvider networkLifecycleListenerProvider = AdListenerFactory.createLifecycleListener(
				this.networkProvider,
				ExecutorSuppliers.DEFAULT,
				this.networkClientProvider
		);

		this.networkLifecycleListenerProvider = networkLifecycleListenerProvider instanceof CachingProvider
				? networkLifecycleListenerProvider
				: new CachingProvider( networkLifecycleListenerProvider );

		final InstanceProvider executorLifecycleListenerProvider = ExecutorListenerFactory.createExecutorLifecycleListener(
				this.executorProvider,
				appComponent.core.executor
		);

		this.executorLifecycleListenerProvider = executorLifecycleListenerProvider instanceof CachingProvider
				? executorLifecycleListenerProvider
				: new CachingProvider( executorLifecycleListenerProvider );

		// Paired with the app bridge listeners in the bridge set, whose only consumer is the
		// listener registry.
		final InstanceProvider bridgeListenerProvider = LoaderFactory.createBridgeListener(
				this.executorProvider,
				appComponent.core.executor
		);

		this.bridgeListenerProvider = bridgeListenerProvider instanceof CachingProvider
				? bridgeListenerProvider
				: new CachingProvider( bridgeListenerProvider );

		// 1 app collection and 1 local bridge listener.
		final ProviderSetBuilder bridgeListenersProvider = ProviderSet.builder( 1, 1 );
		bridgeListenersProvider.addCollectionProvider( appComponent.appBridgeListeners );
		bridgeListenersProvider.addProvider( this.bridgeListenerProvider );
		this.bridgeListenersProvider = bridgeListenersProvider.build();

		// Wrapped once and read by two consumers: registryLifecycleListenerProvider and
		// registryPingListenerProvider further down.
		final InstanceProvider listenerRegistryProvider = ExecutorListenerFactory.createListenerRegistry(
				this.bridgeListenersProvider,
				this.clockProvider
		);

		this.listenerRegistryProvider = listenerRegistryProvider instanceof CachingProvider
				? listenerRegistryProvider
				: new CachingProvider( listenerRegistryProvider );

		// registryLifecycleListenerProvider and webViewLifecycleListenerProvider stay unwrapped and
		// enter the lifecycle set as single entries.
		registryLifecycleListenerProvider = ExecutorListenerFactory.createRegistryLifecycleListener(
				this.listenerRegistryProvider,
				ExecutorSuppliers.DEFAULT
		);

		// Unwrapped like the other web-view listeners.
		webViewLifecycleListenerProvider = LoaderFactory.createWebViewLifecycleListener(
				this.webViewProvider,
				ExecutorSuppliers.DEFAULT
		);

		// Third kind of listener built from the ad request, yielding a set of lifecycle listeners.
		final InstanceProvider adRequestLifecycleListenersProvider = AdListenerFactory.createLifecycleListeners(
				this.adRequestProvider,
				ExecutorSuppliers.DEFAULT,
				this.jsonProvider
		);

		this.adRequestLifecycleListenersProvider = adRequestLifecycleListenersProvider instanceof CachingProvider
				? adRequestLifecycleListenersProvider
				: new CachingProvider( adRequestLifecycleListenersProvider );

		// 6 single providers and 3 collections. adRequestLifecycleListenersProvider yields a set, so
		// it goes in through addCollectionProvider.
		final ProviderSetBuilder lifecycleListenersProvider = ProviderSet.builder( 6, 3 );
		lifecycleListenersProvider.addProvider( appComponent.appLifecycleListener );
		lifecycleListenersProvider.addProvider( appComponent.sharedLifecycleListener );
		lifecycleListenersProvider.addCollectionProvider( appComponent.appLifecycleListeners );
		lifecycleListenersProvider.addCollectionProvider( appComponent.sharedLifecycleListeners );
		lifecycleListenersProvider.addProvider( this.networkLifecycleListenerProvider );
		lifecycleListenersProvider.addProvider( this.executorLifecycleListenerProvider );
		lifecycleListenersProvider.addProvider( registryLifecycleListenerProvider );
		lifecycleListenersProvider.addProvider( webViewLifecycleListenerProvider );
		lifecycleListenersProvider.addCollectionProvider( this.adRequestLifecycleListenersProvider );
		this.lifecycleListenersProvider = lifecycleListenersProvider.build();

		// This lifecycle dispatcher also feeds pingBridgeProvider, so it has to be built
		// before the ping section.
		final InstanceProvider lifecycleDispatcherProvider = DispatcherSetFactory.createLifecycleDispatcher( this.lifecycleListenersProvider );
		this.lifecycleDispatcherProvider = lifecycleDispatcherProvider instanceof CachingProvider
				? lifecycleDispatcherProvider
				: new CachingProvider( lifecycleDispatcherProvider );

		// Reads the clock and the core schedule settings; feeds only the scheduler listener.
		final InstanceProvider schedulerProvider = ExecutorListenerFactory.createScheduler(
				this.clockProvider,
				appComponent.core.scheduleSettings
		);

		this.schedulerProvider = schedulerProvider instanceof CachingProvider
				? schedulerProvider
				: new CachingProvider( schedulerProvider );

		// Unwrapped, and the only local member of the scheduler set.
		schedulerListenerProvider = ExecutorListenerFactory.createSchedulerListener(
				this.schedulerProvider,
				ExecutorSuppliers.DEFAULT
		);

		// 1 app collection and 1 local scheduler listener.
		final ProviderSetBuilder schedulerListenersProvider = ProviderSet.builder( 1, 1 );
		schedulerListenersProvider.addCollectionProvider( appComponent.appSchedulerListeners );
		schedulerListenersProvider.addProvider( schedulerListenerProvider );
		this.schedulerListenersProvider = schedulerListenersProvider.build();

		// Reached only through getSchedulerDispatcher.
		final InstanceProvider schedulerDispatcherProvider = DispatcherFactory.createSchedulerDispatcher( this.schedulerListenersProvider );

		this.schedulerDispatcherProvider = schedulerDispatcherProvider instanceof CachingProvider
				? schedulerDispatcherProvider
				: new CachingProvider( schedulerDispatcherProvider );

		// Built with a constructor call instead of a static create method, but with the same
		// executor pair as the other executor-based listeners.
		final InstanceProvider pingListenerProvider = new ExecutorListenerFactory(
				this.executorProvider,
				appComponent.core.executor,
				7
		);

		this.pingListenerProvider = pingListenerProvider instanceof CachingProvider
				? pingListenerProvider
				: new CachingProvider( pingListenerProvider );

		// Second reader of the wrapped listener registry; unwrapped, and added to the ping set as
		// a single.
		registryPingListenerProvider = new ListenerFactory(
				this.listenerRegistryProvider,
				ExecutorSuppliers.DEFAULT,
				0
		);

		// 1 app collection plus the ping listener and the registry ping listener.
		ProviderSetBuilder pingListenersProvider = ProviderSet.builder( 2, 1 );
		pingListenersProvider.addCollectionProvider( appComponent.appPingListeners );
		pingListenersProvider.addProvider( this.pingListenerProvider );
		pingListenersProvider.addProvider( registryPingListenerProvider );
		this.pingListenersProvider = pingListenersProvider.build();

		// The set field is declared as InstanceProvider, so it is cast back to ProviderSet for
		// this constructor.
		final InstanceProvider pingDispatcherProvider = new DispatcherSetFactory(
				(ProviderSet) this.pingListenersProvider,
				6
		);

		this.pingDispatcherProvider = pingDispatcherProvider instanceof CachingProvider
				? pingDispatcherProvider
				: new CachingProvider( pingDispatcherProvider );

		// Needs both the lifecycle dispatcher and the ping dispatcher already assigned. Its
		// wrapped object is later shared by pingBridgePingSinkListenersProvider and
		// pingBridgeTokenStoreEventListenersProvider.
		final InstanceProvider pingBridgeProvider = new AdListenerFactory(
				this.clockProvider,
				this.lifecycleDispatcherProvider,
				this.pingDispatcherProvider,
				7
		);

		this.pingBridgeProvider = pingBridgeProvider instanceof CachingProvider
				? pingBridgeProvider
				: new CachingProvider( pingBridgeProvider );

		// Unwrapped. It yields a set, so it joins the ping sink set as a collection.
		pingBridgePingSinkListenersProvider = new BoundProvider( scopeModule, this.pingBridgeProvider );

		// Built on the same listenerModule and wrapped session provider that back
		// sessionRequestListenerProvider.
		final InstanceProvider sessionPingSinkListenerProvider = new LinkedProvider( listenerModule, this.sessionProvider );

		this.sessionPingSinkListenerProvider = sessionPingSinkListenerProvider instanceof CachingProvider
				? sessionPingSinkListenerProvider
				: new CachingProvider( sessionPingSinkListenerProvider );

		// Web-view ping sink listener, unwrapped and added last to the ping sink set.
		webViewPingSinkListenerProvider = ExecutorListenerFactory.createWebViewPingSinkListener(
				this.webViewProvider,
				ExecutorSuppliers.DEFAULT
		);

		// Largest set: 6 singles (three app-level, the extra listener, session, web view) and 4
		// collections (three app-level plus the ping bridge).
		ProviderSetBuilder pingSinkListenersProvider = ProviderSet.builder( 6, 4 );
		pingSinkListenersProvider.addProvider( appComponent.appPingSinkListener );
		pingSinkListenersProvider.addProvider( appComponent.sharedPingSinkListener );
		pingSinkListenersProvider.addProvider( appComponent.globalPingSinkListener );
		pingSinkListenersProvider.addCollectionProvider( appComponent.appPingSinkListeners );
		pingSinkListenersProvider.addCollectionProvider( appComponent.sharedPingSinkListeners );
		pingSinkListenersProvider.addCollectionProvider( appComponent.globalPingSinkListeners );
		pingSinkListenersProvider.addProvider( appComponent.extraPingSinkListener );
		pingSinkListenersProvider.addCollectionProvider( pingBridgePingSinkListenersProvider );
		pingSinkListenersProvider.addProvider( this.sessionPingSinkListenerProvider );
		pingSinkListenersProvider.addProvider( webViewPingSinkListenerProvider );
		this.pingSinkListenersProvider = pingSinkListenersProvider.build();

		// Built through ContextFactory; read only by the hub and relay.
		final InstanceProvider pingSinkDispatcherProvider = ContextFactory.createPingSinkDispatcher( this.pingSinkListenersProvider );
		this.pingSinkDispatcherProvider = pingSinkDispatcherProvider instanceof CachingProvider
				? pingSinkDispatcherProvider
				: new CachingProvider( pingSinkDispatcherProvider );

		// The storage holder is built from the signal dispatcher, so signalDispatcherProvider must
		// be assigned first.
		final InstanceProvider storageProvider = DispatcherFactory.createStorageHolder( this.signalDispatcherProvider );
		this.storageProvider = storageProvider instanceof CachingProvider
				? storageProvider
				: new CachingProvider( storageProvider );

		// Third use of listenerModule, here bound to the wrapped storage holder.
		storageHolderListenerProvider = new BoundProvider( listenerModule, this.storageProvider );

		// Storage listener using the shared executor pair.
		final InstanceProvider storageListenerProvider = ListenerFactory.createStorageListener(
				this.executorProvider,
				appComponent.core.executor
		);

		this.storageListenerProvider = storageListenerProvider instanceof CachingProvider
				? storageListenerProvider
				: new CachingProvider( storageListenerProvider );

		// 1 app collection plus the storage holder listener and the storage listener.
		ProviderSetBuilder storageListenersProvider = ProviderSet.builder( 2, 1 );
		storageListenersProvider.addCollectionProvider( appComponent.appStorageListeners );
		storageListenersProvider.addProvider( storageHolderListenerProvider );
		storageListenersProvider.addProvider( this.storageListenerProvider );
		this.storageListenersProvider = storageListenersProvider.build();

		// Read by the hub and relay and by the ads service.
		final InstanceProvider storageDispatcherProvider = DispatcherFactory.createStorageDispatcher( this.storageListenersProvider );

		this.storageDispatcherProvider = storageDispatcherProvider instanceof CachingProvider
				? storageDispatcherProvider
				: new CachingProvider( storageDispatcherProvider );

		// Holds only the app ad listener collection, with no singles.
		final ProviderSetBuilder adListenersProvider = ProviderSet.builder( 0, 1 );
		adListenersProvider.addCollectionProvider( appComponent.appAdListeners );
		this.adListenersProvider = adListenersProvider.build();

		// Another consumer that needs the cast from InstanceProvider back to ProviderSet.
		final InstanceProvider storageLoaderProvider = new ListenerSetProvider( (ProviderSet) this.adListenersProvider );
		this.storageLoaderProvider = storageLoaderProvider instanceof CachingProvider
				? storageLoaderProvider
				: new CachingProvider( storageLoaderProvider );

		// Third consumer of the network handler and client pair.
		final InstanceProvider tokenListenerProvider = AdListenerFactory.createTokenListener(
				this.networkProvider,
				ExecutorSuppliers.DEFAULT,
				this.networkClientProvider
		);

		this.tokenListenerProvider = tokenListenerProvider instanceof CachingProvider
				? tokenListenerProvider
				: new CachingProvider( tokenListenerProvider );

		// A single-entry set: 1 provider, no collections.
		ProviderSetBuilder tokenListenersProvider = ProviderSet.builder( 1, 0 );
		tokenListenersProvider.addProvider( this.tokenListenerProvider );
		this.tokenListenersProvider = tokenListenersProvider.build();

		// Read only by the hub and relay.
		final InstanceProvider tokenDispatcherProvider = DispatcherSetFactory.createTokenDispatcher( this.tokenListenersProvider );
		this.tokenDispatcherProvider = tokenDispatcherProvider instanceof CachingProvider
				? tokenDispatcherProvider
				: new CachingProvider( tokenDispatcherProvider );

		// Executor-based token sink listener, first of the two local token sink entries.
		final InstanceProvider tokenSinkListenerProvider = LoaderFactory.createTokenSinkListener(
				this.executorProvider,
				appComponent.core.executor
		);

		this.tokenSinkListenerProvider = tokenSinkListenerProvider instanceof CachingProvider
				? tokenSinkListenerProvider
				: new CachingProvider( tokenSinkListenerProvider );

		// Unwrapped web-view token sink listener, added to the token sink set as a single.
		webViewTokenSinkListenerProvider = ListenerFactory.createWebViewTokenSinkListener(
				this.webViewProvider,
				ExecutorSuppliers.DEFAULT
		);

		// 1 app collection plus the two local token sink listeners.
		final ProviderSetBuilder tokenSinkListenersProvider = ProviderSet.builder( 2, 1 );
		tokenSinkListenersProvider.addCollectionProvider( appComponent.appTokenSinkListeners );
		tokenSinkListenersProvider.addProvider( this.tokenSinkListenerProvider );
		tokenSinkListenersProvider.addProvider( webViewTokenSinkListenerProvider );
		this.tokenSinkListenersProvider = tokenSinkListenersProvider.build();

		// tokenSinkDispatcherProvider stays unwrapped and is passed to createTokenStore exactly as
		// assigned here.
		tokenSinkDispatcherProvider = DispatcherFactory.createTokenSinkDispatcher( this.tokenSinkListenersProvider );
		// Fourth and last consumer of the network handler and client pair.
		final InstanceProvider tokenStoreListenerProvider = AdListenerFactory.createTokenStoreListener(
				this.networkProvider,
				ExecutorSuppliers.DEFAULT,
				this.networkClientProvider
		);

		this.tokenStoreListenerProvider = tokenStoreListenerProvider instanceof CachingProvider
				? tokenStoreListenerProvider
				: new CachingProvider( tokenStoreListenerProvider );

		// Single-entry set, cast to ProviderSet in the token store step that follows.
		final ProviderSetBuilder tokenStoreListenersProvider = ProviderSet.builder( 1, 0 );
		tokenStoreListenersProvider.addProvider( this.tokenStoreListenerProvider );
		this.tokenStoreListenersProvider = tokenStoreListenersProvider.build();

		// Needs tokenSinkDispatcherProvider and the token store listener set assigned before this
		// call.
		final InstanceProvider tokenStoreProvider = AdListenerFactory.createTokenStore(
				tokenSinkDispatcherProvider,
				(ProviderSet) this.tokenStoreListenersProvider,
				ExecutorSuppliers.DEFAULT
		);

		this.tokenStoreProvider = tokenStoreProvider instanceof CachingProvider
				? tokenStoreProvider
				: new CachingProvider( tokenStoreProvider );

		// Second consumer of the wrapped ping bridge, this time entering the token-store
		// event set as a collection.
		pingBridgeTokenStoreEventListenersProvider = new LinkedProvider( scopeModule, this.pingBridgeProvider );

		// Fourth source built from the ad request, yielding token-store event listeners.
		final InstanceProvider adRequestTokenStoreEventListenersProvider = AdListenerFactory.createTokenStoreEventListeners(
				this.adRequestProvider,
				ExecutorSuppliers.DEFAULT,
				this.jsonProvider
		);

		this.adRequestTokenStoreEventListenersProvider = adRequestTokenStoreEventListenersProvider instanceof CachingProvider
				? adRequestTokenStoreEventListenersProvider
				: new CachingProvider( adRequestTokenStoreEventListenersProvider );

		// Three collections and no singles: app listeners, the ping bridge binding and the ad
		// request listeners.
		final ProviderSetBuilder tokenStoreEventListenersProvider = ProviderSet.builder( 0, 3 );
		tokenStoreEventListenersProvider.addCollectionProvider( appComponent.appTokenStoreEventListeners );
		tokenStoreEventListenersProvider.addCollectionProvider( pingBridgeTokenStoreEventListenersProvider );
		tokenStoreEventListenersProvider.addCollectionProvider( this.adRequestTokenStoreEventListenersProvider );
		this.tokenStoreEventListenersProvider = tokenStoreEventListenersProvider.build();

		// Reads the application context, the event set and the clock; feeds only the ads service.
		final InstanceProvider tokenStoreFactoryProvider = AdListenerFactory.createTokenStoreFactory(
				appComponent.applicationContext,
				(ProviderSet) this.tokenStoreEventListenersProvider,
				this.clockProvider
		);

		this.tokenStoreFactoryProvider = tokenStoreFactoryProvider instanceof CachingProvider
				? tokenStoreFactoryProvider
				: new CachingProvider( tokenStoreFactoryProvider );

		// Read by both tokenStoreSinkProvider and the ads service, so it comes before both.
		final InstanceProvider tokenStoreLoaderProvider = TokenStoreLoaderFactory.create(
				loaderModule,
				appComponent.applicationContext,
				appComponent.core.timeSettings,
				this.clockProvider,
				appComponent.core.storageSettings
		);

		this.tokenStoreLoaderProvider = tokenStoreLoaderProvider instanceof CachingProvider
				? tokenStoreLoaderProvider
				: new CachingProvider( tokenStoreLoaderProvider );

		// Needs the wrapped token store loader, which is why the loader step precedes this one.
		final InstanceProvider tokenStoreSinkProvider = new TokenStoreSinkFactory(
				tokenSinkModule,
				appComponent.applicationContext,
				this.tokenStoreLoaderProvider
		);

		this.tokenStoreSinkProvider = tokenStoreSinkProvider instanceof CachingProvider
				? tokenStoreSinkProvider
				: new CachingProvider( tokenStoreSinkProvider );

		// Holds only the app service listener collection.
		final ProviderSetBuilder serviceListenersProvider = ProviderSet.builder( 0, 1 );
		serviceListenersProvider.addCollectionProvider( appComponent.appServiceListeners );
		this.serviceListenersProvider = serviceListenersProvider.build();

		// Feeds only the ads service.
		final InstanceProvider serviceDispatcherProvider = DispatcherFactory.createServiceDispatcher( this.serviceListenersProvider );
		this.serviceDispatcherProvider = serviceDispatcherProvider instanceof CachingProvider
				? serviceDispatcherProvider
				: new CachingProvider( serviceDispatcherProvider );

		// Final step because it reads 17 inputs, among them the callback, signal, storage, request
		// event and service dispatchers and the token store factory, loader and sink, all of which
		// must already be assigned.
		final InstanceProvider adsServiceProvider = AdsServiceFactory.create(
				this.callbackDispatcherProvider,
				this.signalDispatcherProvider,
				appComponent.adPresenter,
				this.storageDispatcherProvider,
				appComponent.adMonitor,
				appComponent.core.executor,
				this.tokenStoreFactoryProvider,
				this.adRequestProvider,
				this.tokenStoreSinkProvider,
				this.requestEventDispatcherProvider,
				this.tokenStoreLoaderProvider,
				appComponent.core.loggingSettings,
				this.serviceDispatcherProvider,
				appComponent.core.viewSettings,
				appComponent.core.scheduleSettings,
				appComponent.core.networkSettings,
				appComponent.core.clientSettings
		);

		this.adsServiceProvider = adsServiceProvider instanceof CachingProvider
				? adsServiceProvider
				: new CachingProvider( adsServiceProvider );
	}

	/**
	 * Each call creates a new AdEventHub from nine values fetched at call time.
	 */
	@Override
	public final AdEventHub newAdEventHub()
	{

		// Arguments are evaluated left to right, so the providers are asked in this order;
		// appComponent.adMonitor is the only argument taken from appComponent.
		return new AdEventHub(
				this.callbackDispatcherProvider.get(),
				this.lifecycleDispatcherProvider.get(),
				this.signalDispatcherProvider.get(),
				this.pingSinkDispatcherProvider.get(),
				this.appComponent.adMonitor.get(),
				this.storageDispatcherProvider.get(),
				this.storageLoaderProvider.get(),
				this.tokenDispatcherProvider.get(),
				this.tokenStoreProvider.get()
		);
	}

	/**
	 * Takes the same nine values in the same order as newAdEventHub, so the two argument lists
	 * have to be changed together.
	 */
	@Override
	public final AdEventRelay newAdEventRelay()
	{

		return new AdEventRelay(
				this.callbackDispatcherProvider.get(),
				this.lifecycleDispatcherProvider.get(),
				this.signalDispatcherProvider.get(),
				this.pingSinkDispatcherProvider.get(),
				this.appComponent.adMonitor.get(),
				this.storageDispatcherProvider.get(),
				this.storageLoaderProvider.get(),
				this.tokenDispatcherProvider.get(),
				this.tokenStoreProvider.get()
		);
	}

	/**
	 * Gives out the dispatcher over the merged app, shared, session and ad-request listener set.
	 */
	@Override
	public final RequestEventDispatcher getRequestEventDispatcher()
	{

		// Reads through the CachingProvider wrapper built from requestListenersProvider.
		return this.requestEventDispatcherProvider.get();
	}

	/**
	 * Same dispatcher that the storage holder and the ads service were built from.
	 */
	@Override
	public final SignalDispatcher getSignalDispatcher()
	{

		return this.signalDispatcherProvider.get();
	}

	/**
	 * Dispatcher over the callback set with its 5 singles and 2 collections.
	 */
	@Override
	public final CallbackDispatcher getCallbackDispatcher()
	{

		return this.callbackDispatcherProvider.get();
	}

	/**
	 * Same dispatcher that also feeds the ping bridge.
	 */
	@Override
	public final LifecycleDispatcher getLifecycleDispatcher()
	{

		return this.lifecycleDispatcherProvider.get();
	}

	/**
	 * The only place in this class that reads schedulerDispatcherProvider.
	 */
	@Override
	public final SchedulerDispatcher getSchedulerDispatcher()
	{

		return this.schedulerDispatcherProvider.get();
	}
}
