/*
 * Builds and holds the application-wide object graph: the constructor creates each binding once,
 * in dependency order, and the overriding accessors hand out the results. Many bindings are
 * wrapped with DoubleCheck, so the first get() builds a value and every later get() returns that
 * same value. Data flows through chained bindings; for example, the 34 collected handlers feed
 * eventBridge, then adController, adBridge, bootstrapProvider, adsProvider, trackers and finally
 * adServiceProvider, which adService() returns. mediator() returns the product of a similar chain
 * that ends at mediatorProvider. Request-level graphs are made on demand by newRequestComponent,
 * which passes along this component and its module.
 */
package app.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Extends BaseAppComponent, whose constructor receives the same AppModule. Every field is public
 * final and assigned exactly once in the constructor, so no binding can be swapped out after
 * construction.
 */
public final class AppComponent extends BaseAppComponent {
    /**
     * Holds this component. It is assigned first so that the InstanceFactory built from it and
     * newRequestComponent can pass the component along as a value.
     */
    public final AppComponent self;
    public final AppModule appModule;
    public final ContextModule context;
    public final HostModule host;
    public final DispatcherFactory dispatcher;
    public final ContextHelper contextHelper;
    /**
     * Raw Provider type, so get() returns Object and callers such as dataSource() must cast the
     * result.
     */
    public final Provider dataSource;
    public final PreferencesFactory preferences;
    public final Provider idProvider;
    public final Provider requestFactory;
    public final AdRequestBuilder adRequestBuilder;
    public final SignalHelper signalHelper;
    public final Provider imageLoaderProvider;
    public final Provider signalsProvider;
    public final Provider signalsEntryProvider;
    public final Provider rendererProvider;
    /**
     * Two-entry map keyed by RendererType that links the SIGNALS and RENDERER keys to their cached
     * providers.
     */
    public final MapProviderFactory signalProviders;
    public final Fetcher fetcher;
    public final Provider adCacheProvider;
    public final SetFactory requestOptions;
    public final Provider bidProvider;
    public final SetFactory interceptors;
    public final Provider timeoutProvider;
    public final Provider adapterProvider;
    public final Provider loaderProvider;
    public final Provider reporterProvider;
    public final ViewReporter viewReporter;
    public final Provider timeSourceProvider;
    public final Clock clock;
    public final Provider lifecycleProvider;
    public final SetFactory handlers;
    public final HandlerChain handlerChain;
    public final Provider adViewProvider;
    public final SettingHandler fullscreenHandler;
    /**
     * Holds only the setAppMeasurementNPA entry; the eight other named settings live in
     * bridgeRegistry.
     */
    public final MapProviderFactory bridgeProviders;
    public final Provider cookieProvider;
    public final CookieHandler setCookieHandler;
    public final BrowserSettingHandler renderInBrowserHandler;
    public final ContentUrlHelper contentUrlHelper;
    public final Provider contentUrlOptedOutProvider;
    public final VerticalOptOutHandler contentVerticalOptedOutHandler;
    public final ConsentConfigHandler consentConfigHandler;
    public final InspectorGestureHandler inspectorGestureHandler;
    public final TestModeHandler testModeHandler;
    public final PolicyViolationsHandler policyViolationsHandler;
    /**
     * Eight named settings handlers built through MapProviderBuilder, unlike the
     * LinkedHashMap-based maps in this class.
     */
    public final MapProviderFactory bridgeRegistry;
    public final BridgeHandler bridgeHandler;
    public final ConfigFactory configProvider;
    public final Provider retryProvider;
    public final Provider rendererProvider2;
    public final Provider appOpenProvider;
    public final AppOpenHandler appOpenHandler;
    /**
     * Wraps the activity argument, which may be null; get() then yields null rather than failing.
     */
    public final InstanceFactory activityInstance;
    public final Provider adRequestProvider;
    public final Provider adProvider;
    public final Provider interstitialProvider;
    public final Provider nativeProvider;
    public final Provider mediationProvider;
    public final SessionHandler sessionHandler;
    public final NativeLoader nativeLoader;
    public final Provider eventSourceProvider;
    public final EventHandler eventHandler;
    public final EventSource eventSource;
    public final Provider readyProvider;
    public final Provider consentProvider;
    public final Provider clickHandler;
    public final Provider overlayProvider;
    public final UrlProvider urlProvider;
    public final RendererLoader rendererLoader;
    public final DisplayProvider displayProvider;
    public final LifecycleHandler lifecycleHandler;
    public final SetFactory eventHandlers;
    public final Scheduler scheduler;
    public final LoggingHandler loggingHandler;
    public final TrackingHandler trackingHandler;
    public final WebViewHandler webViewHandler;
    public final UrlHelper urlHelper;
    public final TimerHandler timerHandler;
    public final CacheHandler cacheHandler;
    public final EventHandler adDisplayHandler;
    public final TimeoutFactory jsHandler;
    public final ViewHandler viewHandler;
    public final TouchHandler touchHandler;
    public final Provider visibilityProvider;
    public final TimerHandler visibilityHandler;
    public final SizeHandler sizeHandler;
    public final LifecycleFactory delayHandler;
    public final SdkHandler sdkHandler;
    public final RunnableHandler runnableHandler;
    public final SettingHandler gestureHandler;
    public final AdSizeHandler adSizeHandler;
    public final LoggerHandler loggerHandler;
    public final Provider tokenProvider;
    public final BannerHandler bannerHandler;
    public final TouchHandler attributionHandler;
    /**
     * Wraps the nullable fragment argument; mediaHandler receives the same factory object.
     */
    public final InstanceFactory lazyRenderer;
    public final MediaHandler mediaHandler;
    public final CacheHandler cacheProvider;
    public final ViewabilityHandler viewabilityHandler;
    public final RewardHandler rewardHandler;
    public final OverlayHandler overlayHandler;
    public final CloseHandler closeHandler;
    public final DialogHandler dialogHandler;
    public final SessionHandler fetchHandler;
    public final SourceFactory sessionMonitor;
    /**
     * The 34-entry handler set that eventBridge consumes.
     */
    public final SetFactory handlerRegistry;
    public final EventBridge eventBridge;
    public final AdController adController;
    public final StorageHandler storageHandler;
    public final PermissionHandler permissionHandler;
    public final AdBridge adBridge;
    public final Provider bootstrapProvider;
    public final Provider adsProvider;
    public final SetFactory trackers;
    public final Provider adServiceProvider;
    public final AdRuleHandler adRuleHandler;
    public final Provider trackingProvider;
    /**
     * Factory around this component itself, handed to appOpenRenderer.
     */
    public final InstanceFactory selfInstance;
    public final Provider rendererSourceProvider;
    public final FetchHelper fetchHelper;
    public final Provider scoreProvider;
    public final AppOpenRenderer appOpenRenderer;
    public final MapProviderFactory rendererMap;
    public final Provider rendererLazy;
    public final GameController gameController;
    public final NotificationHandler notifications;
    public final Provider notificationProvider;
    public final SetFactory notifyList;
    public final Provider notifyProvider;
    /**
     * Wraps the nullable logger argument, not the dataSource binding.
     */
    public final InstanceFactory dataSourceLazy;
    public final RatingHandler ratingHandler;
    public final RatingStore ratingStore;
    public final RatingChecker ratingChecker;
    public final LazyLoader lazyLoader;
    public final LoaderChain loaderChain;
    public final NetworkHandler networkHandler;
    public final MapFactory networkMap;
    public final SessionObserver sessionObserver;
    public final Provider uiProvider;
    public final Provider permissionProvider;
    public final Provider lifecycleObserverProvider;
    public final Provider sizeProvider;
    public final app.util.ScopedRunnable runnable;
    public final SourceFactory observerHandler;
    public final LifecycleFactory listenerHandler;
    public final BridgeHelper bridgeHelper;
    public final Provider bridgeProvider;
    public final SetFactory observers;
    public final ObserverWrapper observerWrapper;
    public final ObserverMap observerMap;
    public final Provider mediatorProvider;
    public final AdViewFactory timerProvider;
    public final AdUnitHandler adUnitHandler;
    public final LifecycleObserver adRequestHandler;
    public final AdSuccessHandler adSuccessHandler;
    public final ContextRunner contextRunner;
    public final TimerHandler adFailHandler;
    public final Provider bannerProvider;
    public final AdErrorHandler adErrorHandler;
    public final TestModeHandler adListenerHandler;
    public final AdStateHandler adStateHandler;
    public final Provider adInfoProvider;
    public final AdLoadHandler adLoadHandler;
    public final RendererMapFactory adShowHandler;
    public final TimeoutFactory adCloseHandler;
    public final AdRewardHandler adRewardHandler;
    public final AdImpressionHandler adImpressionHandler;
    public final Provider adClickProvider;
    public final Provider adTimerProvider;
    public final Provider adStatusProvider;
    public final AdStateConfig adStateConfig;
    public final AdConfigHandler adConfigHandler;
    public final AdTrackHandler adTrackHandler;
    public final Provider adPoolProvider;
    public final SdkHandler adPoolHandler;
    public final AdPoolRoot adPoolRoot;
    public final AdPoolInit adPoolInit;
    public final SetFactory adPoolList;
    public final Provider adPoolProvider2;
    public final CookieHandler adPoolLoader;
    public final AdPoolFactory adPoolFactory;
    public final AdPoolCache adPoolCache;
    public final AdPoolRenderer adPoolRenderer;
    public final SetFactory adPoolSources;
    public final Provider adPoolSupplier;
    public final TokenFactory adPoolMapper;
    public final AdPoolBinder adPoolBinder;

    @Override
    public final SessionInfo sessionInfo() {
        return this.host.sessionInfo;
    }

    @Override
    public final Mediator mediator() {
        return (Mediator) this.mediatorProvider.get();
    }

    @Override
    public final ContextInfo contextInfo() {
        return ContextHelper.resolve(this.context);
    }

    @Override
    public final AdService adService() {
        return (AdService) this.adServiceProvider.get();
    }

    @Override
    public final RequestComponent newRequestComponent(final app.ads.AdRequestParams parent, final RequestAttributes attrs) {
        return new RequestComponentImpl(this.appModule, this.self, parent, attrs);
    }

    @Override
    public final DataSource dataSource() {
        return (DataSource) this.dataSource.get();
    }

    /**
     * Assigns bindings strictly in dependency order: each line reads only fields set above it.
     * Java rejects reading a blank final field through this before it is assigned, so moving a
     * line above its inputs breaks the build. The two ComponentScope parameters are used
     * differently: owner is always paired with overlayProvider and scope with reporterProvider, so
     * swapping them changes which bindings get which scope. activity, fragment and logger are
     * accepted as null, and viewHost and iconLoader are each used once.
     */
    public AppComponent(final AppModule appModule, final ComponentScope owner, final ViewHost viewHost, final IconLoader iconLoader, final ComponentScope scope, final HostModule host, final ContextModule context, final IconLoader logger, final ActivityRef activity, final FragmentRef fragment) {
        super(appModule);
        this.self = this;
        this.appModule = appModule;
        this.context = context;
        this.host = host;
        // A single DispatcherFactory built from the application context. Every binding below that
        // takes dispatcher receives this same object.
        this.dispatcher = new DispatcherFactory(appModule.applicationContext);
        this.contextHelper = new ContextHelper(context);
        // Wrapped in DoubleCheck so that every consumer of dataSource shares the instance
        // created on the first get() call instead of receiving a new one each time.
        this.dataSource = DoubleCheck.provider(new SourceFactory(appModule.timeProvider, 2));
        // Not wrapped in DoubleCheck: consumers such as requestFactory, appOpenProvider and
        // nativeProvider get the factory itself, and nothing here caches its product.
        this.preferences = new PreferencesFactory(appModule.sharedPreferences);
        // IdFactory.INSTANCE is a static factory. DoubleCheck keeps its first product and returns
        // it from every later get(), for both requestFactory and cacheProvider.
        this.idProvider = DoubleCheck.provider(IdFactory.INSTANCE);
        // Must follow preferences, contextHelper and idProvider, which it takes as inputs.
        this.requestFactory = DoubleCheck.provider(new RequestBuilderFactory(appModule.requestConfigProvider, this.preferences, this.contextHelper, this.idProvider, 0));
        // Read once into a local and passed to many bindings below, so they all hold the same
        // TimeoutSource reference.
        TimeoutSource timeoutSource = TimeoutFactories.TIMEOUT;
        // Also shared: the same SizeFactory goes to adRequestBuilder, eventHandlers,
        // bannerHandler, viewabilityHandler and overlayHandler.
        SizeFactory sizeFactory = app.size.SizeFactories.DEFAULT;
        // Built without caching and handed to the mediator factory near the end. It reads
        // dataSource and requestFactory through their providers.
        this.adRequestBuilder = new AdRequestBuilder(appModule.versionInfo, this.dispatcher, appModule.appSettings, this.contextHelper, sizeFactory, this.dataSource, this.requestFactory);
        this.signalHelper = new SignalHelper(this.dispatcher);
        this.imageLoaderProvider = DoubleCheck.provider(app.media.ImageLoaderFactories.DEFAULT);
        // Needs signalHelper and imageLoaderProvider to exist first. The cached signals provider
        // is later shared by fetcher, adRequestProvider and scoreProvider.
        this.signalsProvider = DoubleCheck.provider(new SignalsFactory(appModule.applicationContext, this.signalHelper, appModule.appSettings, SignalDefaults.DEFAULT, this.imageLoaderProvider));
        this.signalsEntryProvider = DoubleCheck.provider(SignalsEntries.INSTANCE);
        this.rendererProvider = DoubleCheck.provider(ComponentScope.RENDERER);
        // LinkedHashMap keeps insertion order, so SIGNALS precedes RENDERER when the map is
        // iterated. Putting the same key twice would replace the first provider.
        AbstractMap signalMap = new LinkedHashMap<>(app.collect.Maps.capacity(2));
        RendererType signals = RendererType.SIGNALS;
        // Throws a NullPointerException with the message provider if the binding were null, before
        // it enters the map.
        Objects.requireNonNull(this.signalsEntryProvider, "provider");
        signalMap.put(signals, this.signalsEntryProvider);
        RendererType renderer = RendererType.RENDERER;
        Objects.requireNonNull(this.rendererProvider, "provider");
        signalMap.put(renderer, this.rendererProvider);
        this.signalProviders = new MapProviderFactory(signalMap);
        // Fetcher receives the signals provider directly as well as the two-entry map.
        this.fetcher = new Fetcher(this.signalsProvider, this.signalProviders);
        // The CacheFactory class is used again for appOpenProvider with different inputs and
        // trailing number. Here it depends on fetcher and the shared timeoutSource.
        this.adCacheProvider = DoubleCheck.provider(new CacheFactory(timeoutSource, this.fetcher, 0));
        // The first list gets the two default request options, and the second list stays empty.
        // Collections.emptyList() is immutable, which works here because nothing is added to it.
        List optionList = new ArrayList<>(2);
        List optionCollections = Collections.emptyList();
        optionList.add(app.request.RequestOptions.DEFAULT);
        optionList.add(shared.SharedSources.REQUEST_OPTION);
        this.requestOptions = new SetFactory(optionList, optionCollections);
        // Combines requestFactory with the option set and the module's background executor. It is
        // cached, and loaderProvider receives the result.
        this.bidProvider = DoubleCheck.provider(new BidFactory(this.requestFactory, this.requestOptions, this.appModule.backgroundExecutor, 0));
        List interceptorList = new ArrayList<>(1);
        List interceptorCollections = Collections.emptyList();
        interceptorList.add(shared.Interceptors.DEFAULT);
        this.interceptors = new SetFactory(interceptorList, interceptorCollections);
        // Chain of cached providers: imageLoaderProvider feeds timeoutProvider, which with
        // interceptors feeds adapterProvider, which with bidProvider feeds loaderProvider.
        this.timeoutProvider = DoubleCheck.provider(new TimeoutFactory(this.imageLoaderProvider, 1));
        this.adapterProvider = DoubleCheck.provider(new AdapterFactory(this.interceptors, this.timeoutProvider, 1));
        this.loaderProvider = DoubleCheck.provider(new LoaderFactory(this.bidProvider, timeoutSource, this.adapterProvider, 0));
        // reporterProvider is shared by every binding below that takes scope, for example
        // viewReporter, sessionHandler, runnable and adErrorHandler.
        this.reporterProvider = DoubleCheck.provider(new ReporterFactory(this.appModule.eventLoggerProvider, this.appModule.versionInfo, 2));
        this.viewReporter = new ViewReporter(scope, this.reporterProvider);
        this.timeSourceProvider = DoubleCheck.provider(shared.SharedSources.TIME_SOURCE);
        // Clock wraps the cached shared time source, and lifecycleProvider depends on it.
        this.clock = new Clock(this.timeSourceProvider);
        this.lifecycleProvider = DoubleCheck.provider(new LifecycleFactory(this.clock, timeoutSource, 3));
        // The adds alternate between the two lists, but only each list's own order matters. The
        // first list ends as loaderProvider, lifecycleProvider and the second as adCacheProvider,
        // viewReporter, and both exactly fill their capacity of two.
        List handlerList = new ArrayList<>(2);
        List handlerCollections = new ArrayList<>(2);
        handlerCollections.add(this.adCacheProvider);
        handlerList.add(this.loaderProvider);
        handlerCollections.add(this.viewReporter);
        handlerList.add(this.lifecycleProvider);
        this.handlers = new SetFactory(handlerList, handlerCollections);
        // handlerChain wraps this set and is the only handler input to adViewProvider.
        // adViewProvider is later shared by consentProvider, adController, gameController and the
        // mediator factory.
        this.handlerChain = new HandlerChain(this.handlers);
        this.adViewProvider = DoubleCheck.provider(new AdViewFactory(timeoutSource, this.appModule.uiExecutor, this.handlerChain, 2));
        // Stored under the key setAppMeasurementNPA in its own one-entry map, not in the
        // eight-entry registry below. BridgeHandler receives both maps separately.
        this.fullscreenHandler = new SettingHandler(this.appModule.measurementSettings, 0);
        AbstractMap measurementMap = new LinkedHashMap<>(app.collect.Maps.capacity(1));
        Objects.requireNonNull(this.fullscreenHandler, "provider");
        measurementMap.put("setAppMeasurementNPA", this.fullscreenHandler);
        this.bridgeProviders = new MapProviderFactory(measurementMap);
        // cookieProvider is shared widely: setCookieHandler, eventSource, readyProvider,
        // trackingHandler, bannerHandler, overlayHandler, appOpenRenderer, lazyLoader and others
        // all receive this one cached provider.
        this.cookieProvider = DoubleCheck.provider(new CookieFactory(context, this.dispatcher, 0));
        this.setCookieHandler = new CookieHandler(this.cookieProvider, 1);
        this.renderInBrowserHandler = new BrowserSettingHandler(this.appModule.browserSettingsProvider, 0);
        // A plain object reused by the two opt-out handlers and later by adController, adBridge,
        // bootstrapProvider and permissionProvider.
        this.contentUrlHelper = new ContentUrlHelper(this.appModule.sharedPreferences);
        this.contentUrlOptedOutProvider = DoubleCheck.provider(new OptOutFactory(this.contentUrlHelper, 0));
        this.contentVerticalOptedOutHandler = new VerticalOptOutHandler(this.contentUrlHelper, 0);
        this.consentConfigHandler = new ConsentConfigHandler(this.dispatcher, 0);
        // These three handlers read the same debugSettingsProvider from the module, as do
        // eventSourceProvider and rewardHandler.
        this.inspectorGestureHandler = new InspectorGestureHandler(this.appModule.debugSettingsProvider, 0);
        this.testModeHandler = new TestModeHandler(this.appModule.debugSettingsProvider, 0);
        this.policyViolationsHandler = new PolicyViolationsHandler(this.appModule.debugSettingsProvider, 0);
        // Settings handlers keyed by the name used to invoke them
        MapProviderBuilder settingsBuilder = new MapProviderBuilder(8);
        settingsBuilder.put("setCookie", this.setCookieHandler);
        settingsBuilder.put("setRenderInBrowser", this.renderInBrowserHandler);
        settingsBuilder.put("contentUrlOptedOutSetting", this.contentUrlOptedOutProvider);
        settingsBuilder.put("contentVerticalOptedOutSetting", this.contentVerticalOptedOutHandler);
        settingsBuilder.put("setAppMeasurementConsentConfig", this.consentConfigHandler);
        settingsBuilder.put("setInspectorGesture", this.inspectorGestureHandler);
        settingsBuilder.put("setTestMode", this.testModeHandler);
        settingsBuilder.put("setPolicyViolations", this.policyViolationsHandler);
        // The builder was sized for the eight put calls above. The built map, not the builder, is
        // stored and then handed to bridgeHandler.
        this.bridgeRegistry = settingsBuilder.build();
        this.bridgeHandler = new BridgeHandler(this.bridgeProviders, this.bridgeRegistry);
        // A plain factory over four module providers; only rendererProvider2 uses it.
        this.configProvider = new ConfigFactory(this.appModule.networkConfigProvider, this.appModule.userAgentProvider, this.appModule.flagsProvider, this.appModule.packageInfoProvider);
        this.retryProvider = DoubleCheck.provider(TimeoutFactories.RETRY);
        // Separate from rendererProvider, which wraps ComponentScope.RENDERER. This one depends on
        // host, configProvider and retryProvider, and trackingProvider and gameController use it.
        this.rendererProvider2 = DoubleCheck.provider(new RendererFactory(host, this.appModule.backgroundExecutor, this.configProvider, this.retryProvider, this.appModule.sdkVersionProvider));
        this.appOpenProvider = DoubleCheck.provider(new CacheFactory(this.dispatcher, this.preferences, 1));
        this.appOpenHandler = new AppOpenHandler(viewHost, this.appOpenProvider, 2);
        // createNullable accepts a null activity. The returned Factory is cast to InstanceFactory
        // for storage, and the uncast local feeds adRequestProvider.
        Factory activityFactory = InstanceFactory.createNullable(activity);
        this.activityInstance = (InstanceFactory) activityFactory;
        // adRequestProvider is the shared input for adProvider, notificationProvider, uiProvider,
        // bannerProvider, adInfoProvider and adTimerProvider.
        this.adRequestProvider = DoubleCheck.provider(new AdRequestFactory(this.signalsProvider, activityFactory, 1));
        this.adProvider = DoubleCheck.provider(new AdFactory(this.adRequestProvider, timeoutSource, 3));
        this.interstitialProvider = DoubleCheck.provider(new InterstitialFactory(this.requestFactory, this.appModule.requestConfigProvider, 1));
        this.nativeProvider = DoubleCheck.provider(new NativeFactory(this.timeoutProvider, this.appModule.packageInfoProvider, this.preferences));
        // Combines interstitialProvider and nativeProvider; sizeProvider and adStatusProvider
        // later take the same pair.
        this.mediationProvider = DoubleCheck.provider(new MediationFactory(this.interstitialProvider, this.nativeProvider));
        this.sessionHandler = new SessionHandler(scope, this.reporterProvider);
        this.nativeLoader = new NativeLoader(host);
        this.eventSourceProvider = DoubleCheck.provider(new EventFactory(this.appModule.debugSettingsProvider, this.contextHelper, 1));
        this.eventHandler = new EventHandler(this.eventSourceProvider, timeoutSource, 1);
        // Built before readyProvider because readyProvider takes it; adDisplayHandler and
        // adController also use it.
        this.eventSource = new EventSource(this.cookieProvider);
        this.readyProvider = DoubleCheck.provider(new ReadyFactory(this.cookieProvider, this.eventSource, 1));
        // Uses the InterstitialFactory class with different inputs and trailing number than
        // interstitialProvider, so the two are separate cached bindings.
        this.consentProvider = DoubleCheck.provider(new InterstitialFactory(this.adViewProvider, this.cookieProvider, 2));
        // A cached ViewReporter built from the executor, preferences and contextHelper, unlike the
        // scope-based viewReporter above. overlayProvider depends on it.
        this.clickHandler = DoubleCheck.provider(new ViewReporter(this.appModule.backgroundExecutor, this.preferences, this.contextHelper, 1));
        // overlayProvider is the binding paired with owner throughout. notifications,
        // sessionObserver and the later owner-based handlers take it, along with urlProvider and
        // rendererLoader.
        this.overlayProvider = DoubleCheck.provider(new ReporterFactory(this.appModule.backgroundExecutor, this.clickHandler, 0));
        this.urlProvider = new UrlProvider(this.overlayProvider);
        this.rendererLoader = new RendererLoader(this.urlProvider, this.appModule.cacheProvider, this.overlayProvider, this.appOpenProvider, this.contextHelper, 0);
        this.displayProvider = new DisplayProvider(this.appModule.displayMetricsProvider, this.contextHelper, this.dispatcher, this.appModule.sharedPreferences);
        this.lifecycleHandler = new LifecycleHandler(this.appModule.backgroundExecutor, this.contextHelper, 4);
        // This set holds only the shared sizeFactory; scheduler and webViewHandler both take it.
        List sizeFactoryList = new ArrayList<>(1);
        List sizeFactoryCollections = Collections.emptyList();
        sizeFactoryList.add(sizeFactory);
        this.eventHandlers = new SetFactory(sizeFactoryList, sizeFactoryCollections);
        this.scheduler = new Scheduler(timeoutSource, this.dispatcher, this.eventHandlers, 1);
        this.loggingHandler = new LoggingHandler(timeoutSource, this.appModule.deviceInfoProvider, this.appModule.threadPoolProvider, this.appModule.locationProvider, 1);
        this.trackingHandler = new TrackingHandler(this.cookieProvider);
        this.webViewHandler = new WebViewHandler(this.eventHandlers, 1);
        this.urlHelper = new UrlHelper(context);
        this.timerHandler = new TimerHandler(timeoutSource, this.urlHelper, 1);
        this.cacheHandler = new CacheHandler(this.dispatcher, timeoutSource, 2);
        this.adDisplayHandler = new EventHandler(this.eventSource, this.readyProvider, 3);
        // Receives the nullable activity factory, so it may see a null activity.
        this.jsHandler = new TimeoutFactory(this.activityInstance, 2);
        this.viewHandler = new ViewHandler(this.contextHelper, this.appModule.appSettings, this.preferences);
        this.touchHandler = new TouchHandler(timeoutSource, this.dispatcher, 4);
        this.visibilityProvider = DoubleCheck.provider(new VisibilityFactory(this.appModule.scheduledExecutor, this.dispatcher));
        // TimerHandler is built here with the visibility provider first and timeoutSource second,
        // the reverse of the argument order used for timerHandler.
        this.visibilityHandler = new TimerHandler(this.visibilityProvider, timeoutSource, 0);
        this.sizeHandler = new SizeHandler(timeoutSource, this.dispatcher, this.appModule.appSettings, 2);
        this.delayHandler = new LifecycleFactory(timeoutSource, this.dispatcher, 4);
        this.sdkHandler = new SdkHandler(timeoutSource, 1);
        this.runnableHandler = new RunnableHandler(this.appModule.storageProvider, this.dispatcher, 1);
        this.gestureHandler = new SettingHandler(timeoutSource, 1);
        this.adSizeHandler = new AdSizeHandler(timeoutSource, this.appModule.browserSettingsProvider, 2);
        this.loggerHandler = new LoggerHandler(this.appModule.sharedPreferences);
        this.tokenProvider = DoubleCheck.provider(new TokenFactory(this.appModule.deviceInfoProvider, 1));
        this.bannerHandler = new BannerHandler(timeoutSource, this.appModule.uiExecutor, sizeFactory, this.appModule.adIdProvider, this.cookieProvider, this.contextHelper, this.tokenProvider, this.appModule.deviceInfoProvider, 1);
        this.attributionHandler = new TouchHandler(timeoutSource, this.dispatcher, 5);
        // Same nullable handling as the activity: a null fragment is accepted and yields null from
        // get().
        Factory fragmentFactory = InstanceFactory.createNullable(fragment);
        this.lazyRenderer = (InstanceFactory) fragmentFactory;
        this.mediaHandler = new MediaHandler(fragmentFactory, 2);
        this.cacheProvider = new CacheHandler(this.imageLoaderProvider, this.idProvider, 3);
        this.viewabilityHandler = new ViewabilityHandler(timeoutSource, this.appModule.viewabilityConfigProvider, this.contextHelper, sizeFactory, 2);
        this.rewardHandler = new RewardHandler(timeoutSource, this.appModule.debugSettingsProvider, 2);
        this.overlayHandler = new OverlayHandler(this.appModule.uiExecutor, sizeFactory, this.cookieProvider, this.contextHelper, this.appModule.versionInfo);
        this.closeHandler = new CloseHandler(timeoutSource, this.contextHelper, 2);
        this.dialogHandler = new DialogHandler(this.dispatcher, this.appModule.sharedPreferences, this.appModule.uiExecutor, timeoutSource, 1);
        this.fetchHandler = new SessionHandler(timeoutSource, this.contextHelper, this.appModule.fetchConfigProvider, 3);
        this.sessionMonitor = new SourceFactory(this.dispatcher, 1);
        // Collects every handler into a single set
        app.util.SetFactoryBuilder handlerBuilder = new app.util.SetFactoryBuilder(34, 0);
        // Thirty-four handlers follow, matching the builder's first argument. Two of them,
        // displayMetricsProvider and extraSignalProvider, come straight from the module rather
        // than from fields here.
        handlerBuilder.add(this.rendererLoader);
        handlerBuilder.add(this.displayProvider);
        handlerBuilder.add(this.lifecycleHandler);
        handlerBuilder.add(this.scheduler);
        handlerBuilder.add(this.loggingHandler);
        handlerBuilder.add(this.trackingHandler);
        handlerBuilder.add(this.webViewHandler);
        handlerBuilder.add(this.timerHandler);
        handlerBuilder.add(this.cacheHandler);
        handlerBuilder.add(this.adDisplayHandler);
        handlerBuilder.add(this.jsHandler);
        handlerBuilder.add(this.viewHandler);
        handlerBuilder.add(this.touchHandler);
        handlerBuilder.add(this.visibilityHandler);
        handlerBuilder.add(this.sizeHandler);
        handlerBuilder.add(this.appModule.displayMetricsProvider);
        handlerBuilder.add(this.delayHandler);
        handlerBuilder.add(this.appModule.extraSignalProvider);
        handlerBuilder.add(this.sdkHandler);
        handlerBuilder.add(this.runnableHandler);
        handlerBuilder.add(this.gestureHandler);
        handlerBuilder.add(this.adSizeHandler);
        handlerBuilder.add(this.loggerHandler);
        handlerBuilder.add(this.bannerHandler);
        handlerBuilder.add(this.attributionHandler);
        handlerBuilder.add(this.mediaHandler);
        handlerBuilder.add(this.cacheProvider);
        handlerBuilder.add(this.viewabilityHandler);
        handlerBuilder.add(this.rewardHandler);
        handlerBuilder.add(this.overlayHandler);
        handlerBuilder.add(this.closeHandler);
        handlerBuilder.add(this.dialogHandler);
        handlerBuilder.add(this.fetchHandler);
        handlerBuilder.add(this.sessionMonitor);
        this.handlerRegistry = handlerBuilder.build();
        // Starts the chain that ends at adService(): adController, adBridge, bootstrapProvider,
        // adsProvider, trackers and adServiceProvider each take the previous link as an input.
        this.eventBridge = new EventBridge(this.appModule.applicationContext, this.handlerRegistry, this.dataSource, this.appModule.flagsProvider);
        this.adController = new AdController(this.adViewProvider, this.appModule.appSettings, this.eventSource, this.signalHelper, this.readyProvider, this.consentProvider, this.contentUrlHelper, this.imageLoaderProvider, this.eventBridge);
        this.storageHandler = new StorageHandler(this.dispatcher);
        // Needs storageHandler, so storageHandler is created just before it.
        this.permissionHandler = new PermissionHandler(this.storageHandler, this.appModule.permissionsProvider);
        this.adBridge = new AdBridge(this.dispatcher, this.adController, this.timeSourceProvider, this.permissionHandler, this.contentUrlHelper);
        this.bootstrapProvider = DoubleCheck.provider(new EventFactory(this.adBridge, this.contentUrlHelper, 2));
        this.adsProvider = DoubleCheck.provider(new AdsFactory(this.bootstrapProvider, timeoutSource, 2));
        // The first list gets five entries and the second two, matching their initial capacities.
        // As with the other sets, interleaved adds do not change either list's order.
        List trackerList = new ArrayList<>(5);
        List trackerCollections = new ArrayList<>(2);
        trackerList.add(this.appOpenHandler);
        trackerList.add(this.adProvider);
        trackerList.add(this.mediationProvider);
        trackerCollections.add(this.sessionHandler);
        trackerCollections.add(this.nativeLoader);
        trackerList.add(this.eventHandler);
        trackerList.add(this.adsProvider);
        this.trackers = new SetFactory(trackerList, trackerCollections);
        // A TrackingHandler built from host and trackers, distinct from the one-argument
        // trackingHandler field. DoubleCheck makes adService() return one instance.
        this.adServiceProvider = DoubleCheck.provider(new TrackingHandler(host, this.trackers));
        this.adRuleHandler = new AdRuleHandler(context);
        this.trackingProvider = DoubleCheck.provider(new TrackingFactory(this.rendererProvider2, this.appModule.appSettings, this.urlProvider, this.appModule.cacheProvider, this.cookieProvider, this.adRuleHandler, this.appModule.backgroundExecutor, this.appModule.scheduledExecutor));
        // InstanceFactory.create rejects null, which cannot occur here because self is this.
        Factory selfFactory = InstanceFactory.create(this.self);
        this.selfInstance = (InstanceFactory) selfFactory;
        // Feeds only scoreProvider, which in turn feeds only appOpenRenderer.
        this.rendererSourceProvider = DoubleCheck.provider(new RendererSourceFactory(this.dispatcher, this.appModule.uiExecutor, this.appModule.cookieManagerProvider, this.dataSource, 0));
        this.fetchHelper = new FetchHelper(this.appModule.fetchSettings, 0);
        // A cached BannerHandler built from ScoreDefaults.DEFAULT and other inputs, separate from
        // the bannerHandler field.
        this.scoreProvider = DoubleCheck.provider(new BannerHandler(ScoreDefaults.DEFAULT, this.cookieProvider, this.appModule.scheduledExecutor, this.rendererSourceProvider, this.appModule.appSettings, this.appModule.taskRunner, this.signalsProvider, this.fetchHelper, 0));
        this.appOpenRenderer = new AppOpenRenderer(selfFactory, this.cookieProvider, this.appModule.rendererConfigProvider, this.scoreProvider);
        AbstractMap rendererEntries = new LinkedHashMap<>(app.collect.Maps.capacity(1));
        Objects.requireNonNull(this.appOpenRenderer, "provider");
        // FirstPartyRendererAppOpen is the map's only key. rendererLazy wraps the map, and
        // gameController takes rendererLazy.
        rendererEntries.put("FirstPartyRendererAppOpen", this.appOpenRenderer);
        this.rendererMap = new MapProviderFactory(rendererEntries);
        this.rendererLazy = DoubleCheck.provider(new RendererMapFactory(this.rendererMap, 0));
        // Takes ten inputs, including both adServiceProvider and trackingProvider, so it must come
        // after both chains. The mediator factory uses it.
        this.gameController = new GameController(this.dispatcher, this.adViewProvider, this.rendererProvider2, this.adServiceProvider, this.trackingProvider, this.appModule.sdkVersionProvider, this.rendererLazy, this.appModule.uiExecutor, this.retryProvider, this.dataSource);
        this.notifications = new NotificationHandler(owner, this.overlayProvider, 1);
        this.notificationProvider = DoubleCheck.provider(new AdsFactory(this.adRequestProvider, timeoutSource, 0));
        // Two single entries and no collection entries. notifyProvider caches an
        // InspectorGestureHandler over this set, a different use of that class than the
        // inspectorGestureHandler field.
        List notifyEntries = new ArrayList<>(2);
        List notifyCollections = Collections.emptyList();
        notifyEntries.add(this.notifications);
        notifyEntries.add(this.notificationProvider);
        this.notifyList = new SetFactory(notifyEntries, notifyCollections);
        this.notifyProvider = DoubleCheck.provider(new InspectorGestureHandler(this.notifyList, 2));
        // The logger may be null, like the activity and fragment. Consumers of dataSourceLazy,
        // such as the mediator factory, receive it.
        this.dataSourceLazy = (InstanceFactory) InstanceFactory.createNullable(logger);
        this.ratingHandler = new RatingHandler(this.appModule.applicationContext);
        this.ratingStore = new RatingStore(this.appModule.applicationContext, this.appModule.rendererConfigProvider, this.appModule.ratingDefaults, this.appModule.ratingPolicy, this.appModule.ratingStoreProvider, this.appModule.timeProvider);
        // ratingStore is shared by ratingChecker and loaderChain, so both work on the same store
        // object.
        this.ratingChecker = new RatingChecker(this.ratingHandler, this.ratingStore);
        this.lazyLoader = new LazyLoader(this.cookieProvider);
        this.loaderChain = new LoaderChain(this.lazyLoader, this.ratingStore);
        // Registered under the single key Network, and observerMap pairs that map with
        // observerWrapper.
        this.networkHandler = new NetworkHandler(this.dispatcher, this.contextHelper, this.loaderChain, this.appModule.uiExecutor, this.timeSourceProvider, this.dataSource);
        AbstractMap networkEntries = new LinkedHashMap<>(app.collect.Maps.capacity(1));
        networkEntries.put("Network", this.networkHandler);
        this.networkMap = new MapFactory(networkEntries);
        this.sessionObserver = new SessionObserver(owner, this.overlayProvider, 1);
        this.uiProvider = DoubleCheck.provider(new LifecycleFactory(this.adRequestProvider, timeoutSource, 1));
        // Used only by lifecycleObserverProvider, which also takes iconLoader.
        this.permissionProvider = DoubleCheck.provider(new PermissionFactory(this.dispatcher, this.contextHelper, this.appModule.appSettings, this.contentUrlHelper, this.appModule.threadPoolProvider, this.appModule.timeProvider, 0));
        this.lifecycleObserverProvider = DoubleCheck.provider(new LifecycleObserver(iconLoader, this.permissionProvider, 1));
        this.sizeProvider = DoubleCheck.provider(new MediationSizeFactory(this.interstitialProvider, this.nativeProvider, 0));
        this.runnable = new app.util.ScopedRunnable(scope, this.reporterProvider);
        this.observerHandler = new SourceFactory(host, 3);
        this.listenerHandler = new LifecycleFactory(this.eventSourceProvider, timeoutSource, 2);
        this.bridgeHelper = new BridgeHelper(this.dispatcher, this.appModule.storageProvider);
        this.bridgeProvider = DoubleCheck.provider(new CookieFactory(this.bridgeHelper));
        // sessionObserver, uiProvider, lifecycleObserverProvider, sizeProvider, listenerHandler and
        // bridgeProvider are single elements. runnable and observerHandler are collection
        // contributors.
        List observerList = new ArrayList<>(6);
        List observerCollections = new ArrayList<>(2);
        // The first list ends in the order sessionObserver, uiProvider, lifecycleObserverProvider,
        // sizeProvider, listenerHandler, bridgeProvider; the collection adds in between do not
        // touch it.
        observerList.add(this.sessionObserver);
        observerList.add(this.uiProvider);
        observerList.add(this.lifecycleObserverProvider);
        observerList.add(this.sizeProvider);
        observerCollections.add(this.runnable);
        observerCollections.add(this.observerHandler);
        observerList.add(this.listenerHandler);
        observerList.add(this.bridgeProvider);
        this.observers = new SetFactory(observerList, observerCollections);
        this.observerWrapper = new ObserverWrapper(this.observers);
        this.observerMap = new ObserverMap(this.networkMap, this.observerWrapper);
        // Every one of its eleven inputs is assigned above, including gameController,
        // adController, observerMap and ratingChecker, so this line must stay after all of them.
        this.mediatorProvider = DoubleCheck.provider(new MediatorFactory(this.adRequestBuilder, this.contextHelper, this.adViewProvider, this.bridgeHandler, this.gameController, this.notifyProvider, this.dataSourceLazy, this.ratingChecker, this.adController, this.observerMap, this.retryProvider));
        // From here to the end, each binding takes only earlier fields. Most take host, owner with
        // overlayProvider, scope with reporterProvider, or a cached provider paired with
        // timeoutSource.
        this.timerProvider = new AdViewFactory(scope, this.reporterProvider);
        this.adUnitHandler = new AdUnitHandler(host, 1);
        this.adRequestHandler = new LifecycleObserver(owner, this.overlayProvider, 0);
        this.adSuccessHandler = new AdSuccessHandler(scope, this.reporterProvider);
        this.contextRunner = new ContextRunner(host);
        this.adFailHandler = new TimerHandler(owner, this.overlayProvider);
        this.bannerProvider = DoubleCheck.provider(new BannerFactory(this.adRequestProvider, timeoutSource, 2));
        this.adErrorHandler = new AdErrorHandler(scope, this.reporterProvider);
        this.adListenerHandler = new TestModeHandler(host, 2);
        this.adStateHandler = new AdStateHandler(owner, this.overlayProvider);
        this.adInfoProvider = DoubleCheck.provider(new AdapterFactory(this.adRequestProvider, timeoutSource, 0));
        this.adLoadHandler = new AdLoadHandler(scope, this.reporterProvider);
        this.adShowHandler = new RendererMapFactory(host, 2);
        this.adCloseHandler = new TimeoutFactory(host, 3);
        this.adRewardHandler = new AdRewardHandler(host, 1);
        this.adImpressionHandler = new AdImpressionHandler(host, 0);
        this.adClickProvider = DoubleCheck.provider(new CacheHandler(owner, this.overlayProvider));
        this.adTimerProvider = DoubleCheck.provider(new LifecycleHandler(this.adRequestProvider, timeoutSource, 1));
        this.adStatusProvider = DoubleCheck.provider(new RunnableHandler(this.interstitialProvider, this.nativeProvider, 0));
        this.adStateConfig = new AdStateConfig(this.reporterProvider);
        this.adConfigHandler = new AdConfigHandler(host, 0);
        this.adTrackHandler = new AdTrackHandler(host, 1);
        // Shares bootstrapProvider with adsProvider.
        this.adPoolProvider = DoubleCheck.provider(new LifecycleHandler(this.bootstrapProvider, timeoutSource, 3));
        this.adPoolHandler = new SdkHandler(host, 0);
        this.adPoolRoot = new AdPoolRoot(scope, this.reporterProvider);
        this.adPoolInit = new AdPoolInit(host, 2);
        // Here the first list is empty and both entries go to the second, the reverse of most sets
        // above. adPoolProvider2 caches a MediaHandler over it.
        List poolEntries = Collections.emptyList();
        List poolCollections = new ArrayList<>(2);
        poolCollections.add(this.adPoolRoot);
        poolCollections.add(this.adPoolInit);
        this.adPoolList = new SetFactory(poolEntries, poolCollections);
        this.adPoolProvider2 = DoubleCheck.provider(new MediaHandler(this.adPoolList, 0));
        this.adPoolLoader = new CookieHandler(host, 3);
        this.adPoolFactory = new AdPoolFactory();
        this.adPoolCache = new AdPoolCache(host);
        this.adPoolRenderer = new AdPoolRenderer(host, 2);
        // One entry, adPoolRenderer, in the second list only; adPoolSupplier caches the result
        // built over this set.
        List sourceEntries = Collections.emptyList();
        List sourceCollections = new ArrayList<>(1);
        sourceCollections.add(this.adPoolRenderer);
        this.adPoolSources = new SetFactory(sourceEntries, sourceCollections);
        this.adPoolSupplier = DoubleCheck.provider(new AdPoolSupplier(this.adPoolSources, 0));
        this.adPoolMapper = new TokenFactory(host, 2);
        this.adPoolBinder = new AdPoolBinder(host, 1);
    }
}
