package app.ads;

import android.view.View;

import java.util.Set;

import org.json.JSONObject;

import storage.StorageListener;
import tokens.TokenSinkModule;

/**
 * Builds the provider graph for one ad scope and hands out dispatchers and event hubs from it.
 * Every provider field is assigned only in the constructor; the methods below only call get() on
 * them.
 */
public final class AdsComponent
        extends BaseAdsComponent
{

	public final AppComponent appComponent;

	public final AdDependencies dependencies;

	public final ScopeModule scopeModule;

	public InstanceProvider<AdClock> clockProvider;

	public InstanceProvider sessionProvider;

	public InstanceProvider<ListenerEntry<RequestEventListener>> requestSetProvider;

	public InstanceProvider<AdContext> contextProvider;

	public InstanceProvider<JSONObject> jsonProvider;

	public InstanceProvider<AdConfig> configProvider;

	public InstanceProvider<AdLoader> adLoaderProvider;

	public InstanceProvider<AdLoadParams> adLoadParamsProvider;

	public InstanceProvider<com.google.android.gms.internal.ads.l1_2> adRequestProvider;

	public InstanceProvider<Set<ListenerEntry<RequestEventListener>>> adRequestSetProvider;

	public InstanceProvider<Set<ListenerEntry<RequestEventListener>>> adRequestMultiSetProvider;

	public InstanceProvider<RequestEventDispatcher> adRequestCommonProvider;

	public InstanceProvider<com.google.android.gms.internal.ads.w1_2> executorProvider;

	public InstanceProvider<ListenerEntry<SignalListener>> signalsProvider;

	public InstanceProvider<ViewFactory> viewFactoryProvider;

	public InstanceProvider<ViewFactoryHolder> viewFactoryHolderProvider;

	public InstanceProvider<WebViewHolder> webViewProvider;

	public InstanceProvider<View> rootViewProvider;

	public InstanceProvider<com.google.android.gms.internal.ads.k1_2> webViewSetProvider;

	public InstanceProvider<ListenerEntry<SignalListener>> webViewSignalProvider;

	public InstanceProvider<Set<ListenerEntry<SignalListener>>> webViewSignalSetProvider;

	public InstanceProvider<SignalDispatcher> eventSinkProvider;

	public InstanceProvider<NetworkHandler> networkProvider;

	public InstanceProvider<NetworkClient> networkClientProvider;

	public InstanceProvider<ListenerEntry<CallbackListener>> callbackProvider;

	public InstanceProvider<ListenerEntry<CallbackListener>> callbackSetProvider;

	public InstanceProvider<ListenerEntry<CallbackListener>> callbackDispatchProvider;

	public InstanceProvider<Set<ListenerEntry<CallbackListener>>> callbackDispatchSetProvider;

	public InstanceProvider<CallbackDispatcher> listenerProvider;

	public InstanceProvider<ListenerEntry<LifecycleListener>> listenerSetProvider;

	public InstanceProvider<ListenerEntry<LifecycleListener>> listenerBridgeProvider;

	public InstanceProvider<ListenerEntry<com.google.android.gms.internal.ads.v1_2>> listenerBridgeSetProvider;

	public InstanceProvider<Set<ListenerEntry<com.google.android.gms.internal.ads.v1_2>>> listenerRegistryProvider;

	public InstanceProvider<ListenerRegistry> listenerRegistryBridgeProvider;

	public InstanceProvider<ListenerEntry<LifecycleListener>> listenerSinkProvider;

	public InstanceProvider<ListenerEntry<LifecycleListener>> listenerSinkSetProvider;

	public InstanceProvider<Set<ListenerEntry<LifecycleListener>>> loggerProvider;

	public InstanceProvider<Set<ListenerEntry<LifecycleListener>>> loggerSetProvider;

	public InstanceProvider<LifecycleDispatcher> eventSinkSetProvider;

	public InstanceProvider<Scheduler> schedulerProvider;

	public InstanceProvider<ListenerEntry<SchedulerListener>> schedulerSetProvider;

	public InstanceProvider<Set<ListenerEntry<SchedulerListener>>> schedulerSetCollection;

	public InstanceProvider<SchedulerDispatcher> timerProvider;

	public InstanceProvider<ListenerEntry<PingListener>> pingProvider;

	public InstanceProvider<ListenerEntry<PingListener>> pingSetProvider;

	public InstanceProvider<Set<ListenerEntry<PingListener>>> pingRegistryProvider;

	public InstanceProvider<PingDispatcher> pingDispatchProvider;

	public InstanceProvider<PingBridge> pingDispatchBridgeProvider;

	public InstanceProvider<Set<ListenerEntry<PingSinkListener>>> pingDispatchSetProvider;

	public InstanceProvider<ListenerEntry<PingSinkListener>> pingSinkProvider;

	public InstanceProvider<ListenerEntry<PingSinkListener>> pingSinkSetProvider;

	public InstanceProvider<Set<ListenerEntry<PingSinkListener>>> pingSinkRegistryProvider;

	public InstanceProvider<PingSinkDispatcher> pingSinkBridgeProvider;

	public InstanceProvider<StorageHolder> storageProvider;

	public InstanceProvider<ListenerEntry<StorageListener>> storageSetProvider;

	public InstanceProvider<ListenerEntry<StorageListener>> storageBridgeProvider;

	public InstanceProvider<Set<ListenerEntry<StorageListener>>> storageRegistryProvider;

	public InstanceProvider<StorageDispatcher> storageFactoryProvider;

	public InstanceProvider<Set<ListenerEntry<com.google.android.gms.ads.b_2.a_2>>> storageFactorySetProvider;

	public InstanceProvider<com.google.android.gms.internal.ads.d2_2> storageLoaderProvider;

	public InstanceProvider<ListenerEntry<TokenListener>> tokenProvider;

	public InstanceProvider<Set<ListenerEntry<TokenListener>>> tokenSetProvider;

	public InstanceProvider<TokenDispatcher> tokenRegistryProvider;

	public InstanceProvider<ListenerEntry<TokenSinkListener>> tokenBridgeProvider;

	public InstanceProvider<ListenerEntry<TokenSinkListener>> tokenBridgeSetProvider;

	public InstanceProvider<Set<ListenerEntry<TokenSinkListener>>> tokenSinkSetProvider;

	public InstanceProvider<TokenSinkDispatcher> tokenSinkProvider;

	public InstanceProvider<ListenerEntry<TokenStoreListener>> tokenSinkBridgeProvider;

	public InstanceProvider<Set<ListenerEntry<TokenStoreListener>>> tokenSinkRegistryProvider;

	public InstanceProvider<TokenStore> tokenStoreProvider;

	public InstanceProvider<Set<ListenerEntry<TokenStoreEventListener>>> tokenStoreSetProvider;

	public InstanceProvider<Set<ListenerEntry<TokenStoreEventListener>>> tokenStoreBridgeProvider;

	public InstanceProvider<Set<ListenerEntry<TokenStoreEventListener>>> tokenStoreRegistryProvider;

	public InstanceProvider<com.google.android.gms.internal.ads.b2_2> tokenStoreFactoryProvider;

	public InstanceProvider<TokenStoreLoader> tokenStoreLoaderProvider;

	public InstanceProvider<com.google.android.gms.ads.internal.a_2> tokenStoreSinkProvider;

	public InstanceProvider<Set<ListenerEntry<ServiceListener>>> tokenStoreSinkSetProvider;

	public InstanceProvider<ServiceDispatcher> tokenStoreSinkRegistryProvider;

	public InstanceProvider<AdsService> adsServiceProvider;

	/**
	 * Wires providers in dependency order. A field read as this.x must already be assigned above
	 * that point, or the factory receives null. Reordering steps means checking every later reader
	 * of the moved field.
	 */
	public AdsComponent(
			AppComponent appComponent,
			AdDependencies dependencies,
			ScopeModule scopeModule,
			ComponentModule module)
	{

		this.appComponent = appComponent;

		com.google.android.gms.internal.ads.c_2 listenerModule = new com.google.android.gms.internal.ads.c_2( 1 );

		this.dependencies = dependencies;
		this.scopeModule = scopeModule;

		TokenSinkModule tokenSinkModule = new TokenSinkModule( 1 );

		com.google.android.gms.internal.ads.g5 loaderModule = new com.google.android.gms.internal.ads.g5( 3 );

		// This field is never wrapped in CachingProvider, so every factory below that takes
		// this.clockProvider receives the raw provider.
		clockProvider = new AdClockProvider( dependencies );

		// This local shadows the field of the same name. It holds the session provider built from
		// the clock, not the clock itself.
		final InstanceProvider clockProvider = AdListenerFactory.createSession(
				appComponent.applicationContext,
				this.clockProvider,
				appComponent.core.sessionSettings
		);

		// Wraps only when the provider is not already a CachingProvider, so wrappers never nest.
		// The same pattern repeats for every wrapped field below.
		sessionProvider = clockProvider instanceof CachingProvider
				? clockProvider
				: new CachingProvider( clockProvider );

		// This local shadows the sessionProvider field. It is built on the wrapped session held in
		// this.sessionProvider.
		final InstanceProvider sessionProvider = new SessionListenerProvider( listenerModule, this.sessionProvider );
		requestSetProvider = sessionProvider instanceof CachingProvider
				? sessionProvider
				: new CachingProvider( sessionProvider );

		final InstanceProvider contextProvider = ContextFactory.createContext( appComponent.core.contextSettings );

		this.contextProvider = contextProvider instanceof CachingProvider
				? contextProvider
				: new CachingProvider( contextProvider );

		final InstanceProvider jsonProvider = DispatcherFactory.createJson( this.clockProvider );
		this.jsonProvider = jsonProvider instanceof CachingProvider
				? jsonProvider
				: new CachingProvider( jsonProvider );

		final InstanceProvider configProvider = ConfigFactory.createConfig(
				this.clockProvider,
				appComponent.core.timeSettings,
				this.jsonProvider,
				ConstantsHolder.defaultInstance
		);

		this.configProvider = configProvider instanceof CachingProvider
				? configProvider
				: new CachingProvider( configProvider );

		final InstanceProvider adLoaderProvider = LoaderFactory.createAdLoader(
				appComponent.context,
				this.configProvider
		);

		this.adLoaderProvider = adLoaderProvider instanceof CachingProvider
				? adLoaderProvider
				: new CachingProvider( adLoaderProvider );

		// LoadParamDefaults.DEFAULT is passed in directly, with no CachingProvider around it.
		final InstanceProvider adLoadParamsProvider = AdListenerFactory.createAdLoadParams(
				this.configProvider,
				this.contextProvider,
				LoadParamDefaults.DEFAULT
		);

		this.adLoadParamsProvider = adLoadParamsProvider instanceof CachingProvider
				? adLoadParamsProvider
				: new CachingProvider( adLoadParamsProvider );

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

		final InstanceProvider adRequestSetProvider = AdListenerFactory.createRequestListeners(
				this.adRequestProvider,
				ExecutorSuppliers.DEFAULT,
				this.jsonProvider
		);

		this.adRequestSetProvider = adRequestSetProvider instanceof CachingProvider
				? adRequestSetProvider
				: new CachingProvider( adRequestSetProvider );

		// The two arguments match the number of addProvider and addCollectionProvider calls that
		// follow, here 1 and 3. Keep them in step when adding or removing a source.
		final ProviderSetBuilder adRequestMultiSetProvider = ProviderSet.builder( 1, 3 );
		adRequestMultiSetProvider.addCollectionProvider( appComponent.appRequestListeners );
		adRequestMultiSetProvider.addCollectionProvider( appComponent.sharedRequestListeners );
		// The wrapped session listener goes in as a single entry. The other three sources each
		// contribute a whole set.
		adRequestMultiSetProvider.addProvider( requestSetProvider );
		adRequestMultiSetProvider.addCollectionProvider( this.adRequestSetProvider );
		this.adRequestMultiSetProvider = adRequestMultiSetProvider.build();

		final InstanceProvider adRequestCommonProvider = DispatcherFactory.createRequestEventDispatcher( this.adRequestMultiSetProvider );
		this.adRequestCommonProvider = adRequestCommonProvider instanceof CachingProvider
				? adRequestCommonProvider
				: new CachingProvider( adRequestCommonProvider );

		final InstanceProvider executorProvider = ExecutorProviders.DEFAULT;

		this.executorProvider = executorProvider instanceof CachingProvider
				? executorProvider
				: new CachingProvider( executorProvider );

		final InstanceProvider signalsProvider = ListenerFactory.createSignalListener(
				this.executorProvider,
				appComponent.core.executor
		);

		this.signalsProvider = signalsProvider instanceof CachingProvider
				? signalsProvider
				: new CachingProvider( signalsProvider );

		// viewFactoryProvider, viewFactoryHolderProvider and rootViewProvider stay unwrapped. The
		// same provider objects are passed to several factories below.
		viewFactoryProvider = (InstanceProvider) new ModuleProvider( dependencies );

		viewFactoryHolderProvider = ViewHolderProvider.create( dependencies );

		final InstanceProvider webViewProvider = ConfigFactory.createWebViewHolder(
				appComponent.core.viewSettings,
				appComponent.core.scheduleSettings,
				this.clockProvider,
				viewFactoryHolderProvider
		);

		this.webViewProvider = webViewProvider instanceof CachingProvider
				? webViewProvider
				: new CachingProvider( webViewProvider );

		rootViewProvider = (InstanceProvider) new ModuleProvider( scopeModule );

		// This wrapped web view provider object is handed to the signal, callback, lifecycle,
		// ping-sink and token-sink web view listeners below. It must be assigned before any of
		// them.
		final InstanceProvider webViewSetProvider = WebViewFactory.createWebView(
				appComponent.context,
				ExecutorSuppliers.DEFAULT,
				appComponent.core.webViewFactory,
				viewFactoryProvider,
				this.clockProvider,
				appComponent.webViewConfig,
				this.webViewProvider,
				rootViewProvider,
				appComponent.core.loggingSettings,
				appComponent.webViewTracker,
				appComponent.core.renderSettings
		);

		this.webViewSetProvider = webViewSetProvider instanceof CachingProvider
				? webViewSetProvider
				: new CachingProvider( webViewSetProvider );

		// Left unwrapped and added to the signal set as a single entry.
		webViewSignalProvider = ListenerFactory.createWebViewSignalListener(
				this.webViewSetProvider,
				ExecutorSuppliers.DEFAULT
		);

		// 3 single providers and 2 collections, matching the five calls below.
		ProviderSetBuilder webViewSignalSetProvider = ProviderSet.builder( 3, 2 );
		webViewSignalSetProvider.addProvider( appComponent.appSignalListener );
		webViewSignalSetProvider.addCollectionProvider( appComponent.appSignalListeners );
		webViewSignalSetProvider.addCollectionProvider( appComponent.sharedSignalListeners );
		webViewSignalSetProvider.addProvider( this.signalsProvider );
		webViewSignalSetProvider.addProvider( webViewSignalProvider );
		this.webViewSignalSetProvider = webViewSignalSetProvider.build();

		final InstanceProvider eventSinkProvider = DispatcherSetFactory.createSignalDispatcher( this.webViewSignalSetProvider );
		this.eventSinkProvider = eventSinkProvider instanceof CachingProvider
				? eventSinkProvider
				: new CachingProvider( eventSinkProvider );

		// networkProvider and networkClientProvider both feed the callback, lifecycle, token and
		// token-store listeners below. All of those receive the same wrapped objects.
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

		final InstanceProvider callbackProvider = AdListenerFactory.createCallbackListener(
				this.networkProvider,
				ExecutorSuppliers.DEFAULT,
				this.networkClientProvider
		);

		this.callbackProvider = callbackProvider instanceof CachingProvider
				? callbackProvider
				: new CachingProvider( callbackProvider );

		final InstanceProvider callbackSetProvider = LoaderFactory.createExecutorCallbackListener(
				this.executorProvider,
				appComponent.core.executor
		);

		this.callbackSetProvider = callbackSetProvider instanceof CachingProvider
				? callbackSetProvider
				: new CachingProvider( callbackSetProvider );

		callbackDispatchProvider = ExecutorListenerFactory.createWebViewCallbackListener(
				this.webViewSetProvider,
				ExecutorSuppliers.DEFAULT
		);

		// 5 single providers and 2 collections, matching the seven calls below.
		ProviderSetBuilder callbackDispatchSetProvider = ProviderSet.builder( 5, 2 );
		callbackDispatchSetProvider.addProvider( appComponent.appCallbackListener );
		callbackDispatchSetProvider.addProvider( appComponent.sharedCallbackListener );
		callbackDispatchSetProvider.addCollectionProvider( appComponent.appCallbackListeners );
		callbackDispatchSetProvider.addCollectionProvider( appComponent.sharedCallbackListeners );
		callbackDispatchSetProvider.addProvider( this.callbackProvider );
		callbackDispatchSetProvider.addProvider( this.callbackSetProvider );
		callbackDispatchSetProvider.addProvider( callbackDispatchProvider );
		this.callbackDispatchSetProvider = callbackDispatchSetProvider.build();

		final InstanceProvider listenerProvider = DispatcherSetFactory.createCallbackDispatcher( this.callbackDispatchSetProvider );
		this.listenerProvider = listenerProvider instanceof CachingProvider
				? listenerProvider
				: new CachingProvider( listenerProvider );

		final InstanceProvider listenerSetProvider = AdListenerFactory.createLifecycleListener(
				this.networkProvider,
				ExecutorSuppliers.DEFAULT,
				this.networkClientProvider
		);

		this.listenerSetProvider = listenerSetProvider instanceof CachingProvider
				? listenerSetProvider
				: new CachingProvider( listenerSetProvider );

		final InstanceProvider listenerBridgeProvider = ExecutorListenerFactory.createExecutorLifecycleListener(
				this.executorProvider,
				appComponent.core.executor
		);

		this.listenerBridgeProvider = listenerBridgeProvider instanceof CachingProvider
				? listenerBridgeProvider
				: new CachingProvider( listenerBridgeProvider );

		final InstanceProvider listenerBridgeSetProvider = LoaderFactory.createBridgeListener(
				this.executorProvider,
				appComponent.core.executor
		);

		this.listenerBridgeSetProvider = listenerBridgeSetProvider instanceof CachingProvider
				? listenerBridgeSetProvider
				: new CachingProvider( listenerBridgeSetProvider );

		// 1 and 1: the app's bridge listener set plus this component's bridge listener.
		final ProviderSetBuilder listenerRegistryProvider = ProviderSet.builder( 1, 1 );
		listenerRegistryProvider.addCollectionProvider( appComponent.appBridgeListeners );
		listenerRegistryProvider.addProvider( this.listenerBridgeSetProvider );
		this.listenerRegistryProvider = listenerRegistryProvider.build();

		// Wrapped once and read by two consumers: listenerSinkProvider and pingSetProvider further
		// down.
		final InstanceProvider listenerRegistryBridgeProvider = ExecutorListenerFactory.createListenerRegistry(
				this.listenerRegistryProvider,
				this.clockProvider
		);

		this.listenerRegistryBridgeProvider = listenerRegistryBridgeProvider instanceof CachingProvider
				? listenerRegistryBridgeProvider
				: new CachingProvider( listenerRegistryBridgeProvider );

		// listenerSinkProvider and listenerSinkSetProvider stay unwrapped and enter the lifecycle
		// set as single entries.
		listenerSinkProvider = ExecutorListenerFactory.createRegistryLifecycleListener(
				this.listenerRegistryBridgeProvider,
				ExecutorSuppliers.DEFAULT
		);

		listenerSinkSetProvider = LoaderFactory.createWebViewLifecycleListener(
				this.webViewSetProvider,
				ExecutorSuppliers.DEFAULT
		);

		final InstanceProvider loggerProvider = AdListenerFactory.createLifecycleListeners(
				this.adRequestProvider,
				ExecutorSuppliers.DEFAULT,
				this.jsonProvider
		);

		this.loggerProvider = loggerProvider instanceof CachingProvider
				? loggerProvider
				: new CachingProvider( loggerProvider );

		// 6 single providers and 3 collections. loggerProvider yields a set, so it goes in through
		// addCollectionProvider.
		final ProviderSetBuilder loggerSetProvider = ProviderSet.builder( 6, 3 );
		loggerSetProvider.addProvider( appComponent.appLifecycleListener );
		loggerSetProvider.addProvider( appComponent.sharedLifecycleListener );
		loggerSetProvider.addCollectionProvider( appComponent.appLifecycleListeners );
		loggerSetProvider.addCollectionProvider( appComponent.sharedLifecycleListeners );
		loggerSetProvider.addProvider( this.listenerSetProvider );
		loggerSetProvider.addProvider( this.listenerBridgeProvider );
		loggerSetProvider.addProvider( listenerSinkProvider );
		loggerSetProvider.addProvider( listenerSinkSetProvider );
		loggerSetProvider.addCollectionProvider( this.loggerProvider );
		this.loggerSetProvider = loggerSetProvider.build();

		// This lifecycle dispatcher also feeds pingDispatchBridgeProvider, so it has to be built
		// before the ping section.
		final InstanceProvider eventSinkSetProvider = DispatcherSetFactory.createLifecycleDispatcher( this.loggerSetProvider );
		this.eventSinkSetProvider = eventSinkSetProvider instanceof CachingProvider
				? eventSinkSetProvider
				: new CachingProvider( eventSinkSetProvider );

		final InstanceProvider schedulerProvider = ExecutorListenerFactory.createScheduler(
				this.clockProvider,
				appComponent.core.scheduleSettings
		);

		this.schedulerProvider = schedulerProvider instanceof CachingProvider
				? schedulerProvider
				: new CachingProvider( schedulerProvider );

		schedulerSetProvider = ExecutorListenerFactory.createSchedulerListener(
				this.schedulerProvider,
				ExecutorSuppliers.DEFAULT
		);

		final ProviderSetBuilder schedulerSetCollection = ProviderSet.builder( 1, 1 );
		schedulerSetCollection.addCollectionProvider( appComponent.appSchedulerListeners );
		schedulerSetCollection.addProvider( schedulerSetProvider );
		this.schedulerSetCollection = schedulerSetCollection.build();

		final InstanceProvider timerProvider = DispatcherFactory.createSchedulerDispatcher( this.schedulerSetCollection );

		this.timerProvider = timerProvider instanceof CachingProvider
				? timerProvider
				: new CachingProvider( timerProvider );

		final InstanceProvider pingProvider = new ExecutorListenerFactory(
				this.executorProvider,
				appComponent.core.executor,
				7
		);

		this.pingProvider = pingProvider instanceof CachingProvider
				? pingProvider
				: new CachingProvider( pingProvider );

		pingSetProvider = new ListenerFactory(
				this.listenerRegistryBridgeProvider,
				ExecutorSuppliers.DEFAULT,
				0
		);

		// 2 single providers and 1 collection.
		ProviderSetBuilder pingRegistryProvider = ProviderSet.builder( 2, 1 );
		pingRegistryProvider.addCollectionProvider( appComponent.appPingListeners );
		pingRegistryProvider.addProvider( this.pingProvider );
		pingRegistryProvider.addProvider( pingSetProvider );
		this.pingRegistryProvider = pingRegistryProvider.build();

		final InstanceProvider pingDispatchProvider = new DispatcherSetFactory(
				(ProviderSet) this.pingRegistryProvider,
				6
		);

		this.pingDispatchProvider = pingDispatchProvider instanceof CachingProvider
				? pingDispatchProvider
				: new CachingProvider( pingDispatchProvider );

		// Needs both the lifecycle dispatcher and the ping dispatcher already assigned. Its
		// wrapped object is later shared by pingDispatchSetProvider and tokenStoreSetProvider.
		final InstanceProvider pingDispatchBridgeProvider = new AdListenerFactory(
				this.clockProvider,
				this.eventSinkSetProvider,
				this.pingDispatchProvider,
				7
		);

		this.pingDispatchBridgeProvider = pingDispatchBridgeProvider instanceof CachingProvider
				? pingDispatchBridgeProvider
				: new CachingProvider( pingDispatchBridgeProvider );

		// Enters the ping-sink set as a collection, bound through scopeModule.
		pingDispatchSetProvider = new BoundProvider( scopeModule, this.pingDispatchBridgeProvider );

		// Built on the same listenerModule and wrapped session provider that back
		// requestSetProvider.
		final InstanceProvider pingSinkProvider = new LinkedProvider( listenerModule, this.sessionProvider );

		this.pingSinkProvider = pingSinkProvider instanceof CachingProvider
				? pingSinkProvider
				: new CachingProvider( pingSinkProvider );

		pingSinkSetProvider = ExecutorListenerFactory.createWebViewPingSinkListener(
				this.webViewSetProvider,
				ExecutorSuppliers.DEFAULT
		);

		// 6 single providers and 4 collections, matching the ten calls below.
		ProviderSetBuilder pingSinkRegistryProvider = ProviderSet.builder( 6, 4 );
		pingSinkRegistryProvider.addProvider( appComponent.appPingSinkListener );
		pingSinkRegistryProvider.addProvider( appComponent.sharedPingSinkListener );
		pingSinkRegistryProvider.addProvider( appComponent.globalPingSinkListener );
		pingSinkRegistryProvider.addCollectionProvider( appComponent.appPingSinkListeners );
		pingSinkRegistryProvider.addCollectionProvider( appComponent.sharedPingSinkListeners );
		pingSinkRegistryProvider.addCollectionProvider( appComponent.globalPingSinkListeners );
		pingSinkRegistryProvider.addProvider( appComponent.extraPingSinkListener );
		pingSinkRegistryProvider.addCollectionProvider( pingDispatchSetProvider );
		pingSinkRegistryProvider.addProvider( this.pingSinkProvider );
		pingSinkRegistryProvider.addProvider( pingSinkSetProvider );
		this.pingSinkRegistryProvider = pingSinkRegistryProvider.build();

		final InstanceProvider pingSinkBridgeProvider = ContextFactory.createPingSinkDispatcher( this.pingSinkRegistryProvider );
		this.pingSinkBridgeProvider = pingSinkBridgeProvider instanceof CachingProvider
				? pingSinkBridgeProvider
				: new CachingProvider( pingSinkBridgeProvider );

		// The storage holder is built from the signal dispatcher, so eventSinkProvider must be
		// assigned first.
		final InstanceProvider storageProvider = DispatcherFactory.createStorageHolder( this.eventSinkProvider );
		this.storageProvider = storageProvider instanceof CachingProvider
				? storageProvider
				: new CachingProvider( storageProvider );

		// Left unwrapped; it reads the wrapped storage holder through listenerModule.
		storageSetProvider = new BoundProvider( listenerModule, this.storageProvider );

		final InstanceProvider storageBridgeProvider = ListenerFactory.createStorageListener(
				this.executorProvider,
				appComponent.core.executor
		);

		this.storageBridgeProvider = storageBridgeProvider instanceof CachingProvider
				? storageBridgeProvider
				: new CachingProvider( storageBridgeProvider );

		ProviderSetBuilder storageRegistryProvider = ProviderSet.builder( 2, 1 );
		storageRegistryProvider.addCollectionProvider( appComponent.appStorageListeners );
		storageRegistryProvider.addProvider( storageSetProvider );
		storageRegistryProvider.addProvider( this.storageBridgeProvider );
		this.storageRegistryProvider = storageRegistryProvider.build();

		final InstanceProvider storageFactoryProvider = DispatcherFactory.createStorageDispatcher( this.storageRegistryProvider );

		this.storageFactoryProvider = storageFactoryProvider instanceof CachingProvider
				? storageFactoryProvider
				: new CachingProvider( storageFactoryProvider );

		// 0 single providers and 1 collection: this set is only the app's ad listeners.
		final ProviderSetBuilder storageFactorySetProvider = ProviderSet.builder( 0, 1 );
		storageFactorySetProvider.addCollectionProvider( appComponent.appAdListeners );
		this.storageFactorySetProvider = storageFactorySetProvider.build();

		// The cast requires build() to return a ProviderSet. The same holds for the other built
		// sets cast below.
		final InstanceProvider storageLoaderProvider = new ListenerSetProvider( (ProviderSet) this.storageFactorySetProvider );
		this.storageLoaderProvider = storageLoaderProvider instanceof CachingProvider
				? storageLoaderProvider
				: new CachingProvider( storageLoaderProvider );

		final InstanceProvider tokenProvider = AdListenerFactory.createTokenListener(
				this.networkProvider,
				ExecutorSuppliers.DEFAULT,
				this.networkClientProvider
		);

		this.tokenProvider = tokenProvider instanceof CachingProvider
				? tokenProvider
				: new CachingProvider( tokenProvider );

		// One single provider and no collections. As with every built set here, the result is
		// stored without a CachingProvider.
		ProviderSetBuilder tokenRegistryProvider = ProviderSet.builder( 1, 0 );
		tokenRegistryProvider.addProvider( this.tokenProvider );
		tokenSetProvider = tokenRegistryProvider.build();

		final InstanceProvider tokenRegistry = DispatcherSetFactory.createTokenDispatcher( this.tokenSetProvider );
		this.tokenRegistryProvider = tokenRegistry instanceof CachingProvider
				? tokenRegistry
				: new CachingProvider( tokenRegistry );

		final InstanceProvider tokenBridgeProvider = LoaderFactory.createTokenSinkListener(
				this.executorProvider,
				appComponent.core.executor
		);

		this.tokenBridgeProvider = tokenBridgeProvider instanceof CachingProvider
				? tokenBridgeProvider
				: new CachingProvider( tokenBridgeProvider );

		tokenBridgeSetProvider = ListenerFactory.createWebViewTokenSinkListener(
				this.webViewSetProvider,
				ExecutorSuppliers.DEFAULT
		);

		final ProviderSetBuilder tokenSinkSetProvider = ProviderSet.builder( 2, 1 );
		tokenSinkSetProvider.addCollectionProvider( appComponent.appTokenSinkListeners );
		tokenSinkSetProvider.addProvider( this.tokenBridgeProvider );
		tokenSinkSetProvider.addProvider( tokenBridgeSetProvider );
		this.tokenSinkSetProvider = tokenSinkSetProvider.build();

		// tokenSinkProvider stays unwrapped and is passed to createTokenStore exactly as assigned
		// here.
		tokenSinkProvider = DispatcherFactory.createTokenSinkDispatcher( this.tokenSinkSetProvider );
		final InstanceProvider tokenSinkBridgeProvider = AdListenerFactory.createTokenStoreListener(
				this.networkProvider,
				ExecutorSuppliers.DEFAULT,
				this.networkClientProvider
		);

		this.tokenSinkBridgeProvider = tokenSinkBridgeProvider instanceof CachingProvider
				? tokenSinkBridgeProvider
				: new CachingProvider( tokenSinkBridgeProvider );

		// One single provider, no collections.
		final ProviderSetBuilder tokenSinkRegistryProvider = ProviderSet.builder( 1, 0 );
		tokenSinkRegistryProvider.addProvider( this.tokenSinkBridgeProvider );
		this.tokenSinkRegistryProvider = tokenSinkRegistryProvider.build();

		final InstanceProvider tokenStoreProvider = AdListenerFactory.createTokenStore(
				tokenSinkProvider,
				(ProviderSet) this.tokenSinkRegistryProvider,
				ExecutorSuppliers.DEFAULT
		);

		this.tokenStoreProvider = tokenStoreProvider instanceof CachingProvider
				? tokenStoreProvider
				: new CachingProvider( tokenStoreProvider );

		// Second consumer of the wrapped ping dispatch bridge, this time entering the token-store
		// event set as a collection.
		tokenStoreSetProvider = new LinkedProvider( scopeModule, this.pingDispatchBridgeProvider );

		final InstanceProvider tokenStoreBridgeProvider = AdListenerFactory.createTokenStoreEventListeners(
				this.adRequestProvider,
				ExecutorSuppliers.DEFAULT,
				this.jsonProvider
		);

		this.tokenStoreBridgeProvider = tokenStoreBridgeProvider instanceof CachingProvider
				? tokenStoreBridgeProvider
				: new CachingProvider( tokenStoreBridgeProvider );

		// 0 single providers and 3 collections.
		final ProviderSetBuilder tokenStoreRegistryProvider = ProviderSet.builder( 0, 3 );
		tokenStoreRegistryProvider.addCollectionProvider( appComponent.appTokenStoreEventListeners );
		tokenStoreRegistryProvider.addCollectionProvider( tokenStoreSetProvider );
		tokenStoreRegistryProvider.addCollectionProvider( this.tokenStoreBridgeProvider );
		this.tokenStoreRegistryProvider = tokenStoreRegistryProvider.build();

		final InstanceProvider tokenStoreFactoryProvider = AdListenerFactory.createTokenStoreFactory(
				appComponent.applicationContext,
				(ProviderSet) this.tokenStoreRegistryProvider,
				this.clockProvider
		);

		this.tokenStoreFactoryProvider = tokenStoreFactoryProvider instanceof CachingProvider
				? tokenStoreFactoryProvider
				: new CachingProvider( tokenStoreFactoryProvider );

		// Uses loaderModule created at the start of the constructor. The wrapped result is shared
		// by TokenStoreSinkFactory and AdsServiceFactory.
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

		final InstanceProvider tokenStoreSinkProvider = new TokenStoreSinkFactory(
				tokenSinkModule,
				appComponent.applicationContext,
				this.tokenStoreLoaderProvider
		);

		this.tokenStoreSinkProvider = tokenStoreSinkProvider instanceof CachingProvider
				? tokenStoreSinkProvider
				: new CachingProvider( tokenStoreSinkProvider );

		final ProviderSetBuilder tokenStoreSinkSetProvider = ProviderSet.builder( 0, 1 );
		tokenStoreSinkSetProvider.addCollectionProvider( appComponent.appServiceListeners );
		this.tokenStoreSinkSetProvider = tokenStoreSinkSetProvider.build();

		final InstanceProvider tokenStoreSinkRegistryProvider = DispatcherFactory.createServiceDispatcher( this.tokenStoreSinkSetProvider );
		this.tokenStoreSinkRegistryProvider = tokenStoreSinkRegistryProvider instanceof CachingProvider
				? tokenStoreSinkRegistryProvider
				: new CachingProvider( tokenStoreSinkRegistryProvider );

		// Takes seventeen arguments in a fixed order. Every field passed here must already be
		// assigned, which is why this step comes last.
		final InstanceProvider adsServiceProvider = AdsServiceFactory.create(
				this.listenerProvider,
				this.eventSinkProvider,
				appComponent.adPresenter,
				this.storageFactoryProvider,
				appComponent.adMonitor,
				appComponent.core.executor,
				this.tokenStoreFactoryProvider,
				this.adRequestProvider,
				this.tokenStoreSinkProvider,
				this.adRequestCommonProvider,
				this.tokenStoreLoaderProvider,
				appComponent.core.loggingSettings,
				this.tokenStoreSinkRegistryProvider,
				appComponent.core.viewSettings,
				appComponent.core.scheduleSettings,
				appComponent.core.networkSettings,
				appComponent.core.clientSettings
		);

		this.adsServiceProvider = adsServiceProvider instanceof CachingProvider
				? adsServiceProvider
				: new CachingProvider( adsServiceProvider );
	}

	@Override
	public final AdEventHub newAdEventHub()
	{

		// Each call builds a new hub from nine get() calls. Eight go through this component's
		// wrapped providers; adMonitor comes from appComponent.
		return new AdEventHub(
				this.listenerProvider.get(),
				this.eventSinkSetProvider.get(),
				this.eventSinkProvider.get(),
				this.pingSinkBridgeProvider.get(),
				this.appComponent.adMonitor.get(),
				this.storageFactoryProvider.get(),
				this.storageLoaderProvider.get(),
				this.tokenRegistryProvider.get(),
				this.tokenStoreProvider.get()
		);
	}

	@Override
	public final AdEventRelay newAdEventRelay()
	{

		// Same nine arguments in the same order as newAdEventHub; change the two together.
		return new AdEventRelay(
				this.listenerProvider.get(),
				this.eventSinkSetProvider.get(),
				this.eventSinkProvider.get(),
				this.pingSinkBridgeProvider.get(),
				this.appComponent.adMonitor.get(),
				this.storageFactoryProvider.get(),
				this.storageLoaderProvider.get(),
				this.tokenRegistryProvider.get(),
				this.tokenStoreProvider.get()
		);
	}

	@Override
	public final RequestEventDispatcher getRequestEventDispatcher()
	{

		// Reads through the CachingProvider wrapper built from adRequestMultiSetProvider.
		return this.adRequestCommonProvider.get();
	}

	@Override
	public final SignalDispatcher getSignalDispatcher()
	{

		return this.eventSinkProvider.get();
	}

	@Override
	public final CallbackDispatcher getCallbackDispatcher()
	{

		return this.listenerProvider.get();
	}

	@Override
	public final LifecycleDispatcher getLifecycleDispatcher()
	{

		return this.eventSinkSetProvider.get();
	}

	@Override
	public final SchedulerDispatcher getSchedulerDispatcher()
	{

		return this.timerProvider.get();
	}
}
