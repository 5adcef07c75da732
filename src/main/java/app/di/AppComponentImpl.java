/*
 * Builds the application-level dependency graph once, in the constructor, and then hands out a few
 * entry points. Each field is a provider wired from the parent component's sources, the
 * constructor arguments and providers assigned earlier in the body, so the block order follows the
 * dependencies. Providers wrapped in DoubleCheck cache one instance on their first get; the others
 * are stored as built. Groups of providers are gathered into sets and maps: a 34-entry interceptor
 * set, a map keyed by setting name, and renderer and network maps. These feed larger factories
 * such as interceptorChain, adConfig and adRendererProvider. The overridden accessors call get on
 * a few cached providers or read the host and context directly, and createAdSession makes a new
 * child component on every call.
 */
package app.di;

import collect.ScopedTokenFactory;
import app.util.SetFactoryBuilder;
import contexts.PrimaryContextType;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import loader.ImageLoaderHelper;
import owner.SessionOwner;
import app.collect.Maps;

/**
 * All state is held in final fields set once in the constructor, so a field's binding cannot be
 * swapped after construction; the overridden accessors at the bottom are the only methods.
 */
public final class AppComponentImpl extends BaseComponent {
    /**
     * Field initializers run before the constructor body, so self is already non-null when
     * selfInstance wraps it and when createAdSession passes it to each child component.
     */
    public final AppComponentImpl self = this;
    /**
     * Source of most upstream providers read below (contextInstance, environment, executorSource,
     * settingsSource and others), and passed again to every AdSessionComponent.
     */
    public final ParentComponent parentComponent;
    /**
     * Passed to StoreFactory, ExecutorFactory, PageMonitorFactory and AppInfoFactory, and read
     * again on each getKeyStore call.
     */
    public final ContextModule appContext;
    /**
     * Feeds webViewProvider, signalsSourceProvider and many host-based factories near the end of
     * the constructor, and supplies the config returned by getConfig.
     */
    public final HostComponent hostComponent;

    /**
     * Not wrapped in DoubleCheck, so no caching is added at this level; it is the widest-shared
     * input, read by more than a dozen factories below.
     */
    public final ClockFactory clockProvider;
    public final StoreFactory storeProvider;
    public final Provider scheduleProvider;
    public final DataHolderFactory dataHolder;
    public final Provider emptyProvider;
    public final Provider loaderProvider;
    public final AdLoaderFactory adLoader;
    public final RequestBuilderFactory requestBuilder;
    public final Provider configProvider;
    public final Provider bundleProvider;
    public final Provider signalsProvider;
    public final Provider rendererProvider;
    public final MapProviderFactory signalsAndRenderers;
    public final RequestHandlerFactory requestHandler;
    public final Provider loggerProvider;
    public final SetFactory contextTypes;
    public final Provider tokenProvider;
    public final SetFactory listenerList;
    public final Provider timeProvider;
    public final Provider triggerProvider;
    public final Provider sessionProvider;
    /**
     * Paired with optionalScope in networkHelper, gate, scopedToken, scopedGrid, scopedState,
     * scopedSession, scopedPage and scopedQueue, and read alone by tokenState.
     */
    public final Provider tokenHolder;
    public final NetworkHelperFactory networkHelper;
    public final Provider mediaProvider;
    public final MediaHolderFactory mediaHolder;
    public final Provider factoryProvider;
    public final SetFactory viewProviders;
    public final ViewRegistryFactory viewFactory;
    public final Provider gridProvider;
    public final MeasurementFactory measurementProvider;
    public final MapProviderFactory measurementMap;
    public final Provider executorProvider;
    public final CookieFactory cookieHandler;
    public final RenderInBrowserFactory renderInBrowserHandler;
    public final SessionTimerFactory sessionTimer;
    public final Provider optOutProvider;
    public final VerticalOptOutFactory verticalOptOutHandler;
    public final ConsentFactory consentHandler;
    public final InspectorFactory inspectorHandler;
    public final TestModeFactory testModeHandler;
    public final PolicyFactory policyHandler;
    public final MapProviderFactory jsBridgeMap;
    public final BridgeFactory bridgeHandler;
    public final ResourceFactory resourceHolder;
    public final Provider lifecycleProvider;
    public final Provider webViewProvider;
    public final Provider eventProvider;
    public final ListenerFactory listenerHolder;
    public final InstanceFactory optionalConfig;
    public final Provider nativeProvider;
    public final Provider adListenerProvider;
    public final Provider renderProvider;
    public final Provider bannerProvider;
    public final Provider overlayProvider;
    public final GateFactory gate;
    public final HostHandlerFactory hostHandler;
    public final Provider interstitialProvider;
    public final EventBusFactory eventBus;
    public final RequestCacheFactory requestCache;
    public final Provider loaderFactory;
    public final Provider browserProvider;
    public final Provider sessionHolder;
    /**
     * Paired with the scope argument in scopedListener, scopedBridge, scopedInterceptorLoader,
     * scopedEvent, scopedCookieStore and scopedLogProvider, and also feeds requestFactory and
     * fetchController.
     */
    public final Provider mediaCheck;
    public final FetchRequestFactory requestFactory;
    public final FetchControllerFactory fetchController;
    public final ViewerFactory viewerHandler;
    public final PageFactory pageHandler;
    public final SetFactory fragmentList;
    public final NavigatorFactory navigator;
    public final LifecycleHandlerFactory lifecycleHandler;
    public final AppStateFactory appStateHolder;
    public final BackHandlerFactory backHandler;
    public final PageMonitorFactory pageMonitor;
    public final CookieStoreFactory cookieStore;
    public final LogFactory logHolder;
    public final EventBusFactory debugBus;
    public final TimeFactory adSizeHandler;
    public final UrlBuilderFactory urlBuilder;
    public final AdapterFactory factoryHandler;
    public final Provider networkRenderer;
    public final CookieStoreFactory networkMap;
    public final HeaderFactory headerHandler;
    public final ViewCreatorFactory titleHandler;
    public final NetworkHandlerFactory networkHandler;
    public final CacheHandlerFactory cacheHandler;
    public final MeasurementFactory viewHandler;
    public final UrlHandlerFactory urlHandler;
    public final DataHandlerFactory dataHandler;
    public final Provider lifecycleStateProvider;
    public final PrefetchFactory prefetchHandler;
    public final AdapterFactory lifecycleAdapter;
    public final InstanceFactory optionalSettings;
    public final OptionalHandlerFactory optionalHandler;
    public final LogFactory logProvider;
    public final StorageHandlerFactory storageHandler;
    public final InspectorPageFactory inspectorPageHandler;
    public final RequestEntryFactory requestEntryHandler;
    public final StoreHandlerFactory storeHandler;
    public final DataUpdateFactory dataUpdateHandler;
    public final GateFactory viewStateHandler;
    public final ScheduleFactory clockSchedule;
    public final SetFactory interceptors;
    public final InterceptorChainFactory interceptorChain;
    public final AdConfigFactory adConfig;
    public final MediaClockFactory mediaClock;
    public final MediaSourceFactory mediaSource;
    public final MediaLoaderFactory mediaLoader;
    public final Provider mediaLoaderProvider;
    public final Provider mediaListenerProvider;
    public final SetFactory signalSources;
    public final Provider signalsSourceProvider;
    public final AppInfoFactory appInfo;
    public final Provider webViewLoaderProvider;
    public final InstanceFactory selfInstance;
    public final Provider rendererConfigProvider;
    public final AdapterListFactory adapterList;
    public final Provider firstPartyRendererProvider;
    public final AppOpenRendererFactory appOpenRenderer;
    public final MapProviderFactory rendererMap;
    public final Provider rendererRegistryProvider;
    public final AdRequestFactory adRequestFactory;
    public final ScopedListenerFactory scopedListener;
    public final Provider nativeListenerProvider;
    public final SetFactory nativeListeners;
    public final Provider nativeListenerSetProvider;
    public final InstanceFactory emptyInstance;
    public final NetworkClockFactory networkClock;
    public final NetworkConfigFactory networkConfig;
    public final NetworkSetupFactory networkSetup;
    public final NetworkExecutorFactory networkExecutor;
    public final NetworkAdapterFactory networkAdapter;
    public final NetworkAdFactory networkAdFactory;
    public final MapFactory networkAdMap;
    public final ScopedBridgeFactory scopedBridge;
    public final Provider nativeViewProvider;
    public final Provider clickProvider;
    public final Provider interceptorLoaderProvider;
    public final Provider playbackProvider;
    public final ScopedTokenFactory scopedToken;
    public final ScheduleFactory hostSchedule;
    public final ViewCreatorFactory interstitialView;
    public final CacheClockFactory cacheClock;
    public final Provider cacheClockProvider;
    public final SetFactory eventListeners;
    public final EventListenerFactory eventListenerFactory;
    public final NetworkEventFactory networkEvents;
    public final Provider adRendererProvider;
    public final GridFactory scopedGrid;
    public final HostListenerFactory hostListener;
    public final InterceptorLoaderFactory scopedInterceptorLoader;
    public final ScopedStateFactory scopedState;
    public final HostStateFactory hostState;
    public final ScopedEventFactory scopedEvent;
    public final Provider nativeTriggerProvider;
    public final ScopedSessionFactory scopedSession;
    public final RendererRegistryFactory hostRegistry;
    public final TimeFactory hostTime;
    public final CookieStoreFactory scopedCookieStore;
    public final Provider nativeClickProvider;
    public final ScopedPageFactory scopedPage;
    public final TestModeFactory hostTestMode;
    public final HostSettingsFactory hostSettings;
    public final HostOptionsFactory hostOptions;
    public final Provider scopedLogProvider;
    public final Provider nativePageProvider;
    public final Provider renderCacheProvider;
    public final TokenStateFactory tokenState;
    public final HostMediaFactory hostMedia;
    public final HostMetricsFactory hostMetrics;
    public final Provider mediaPageProvider;
    public final ScopedQueueFactory scopedQueue;
    public final HostViewFactory hostView;
    public final SetFactory queueListeners;
    public final Provider queueListenersProvider;
    public final CookieFactory hostCookie;
    public final DefaultEntryFactory defaultHostEntry;
    public final HostKeyFactory hostKey;
    public final HostTrackerFactory hostTracker;
    public final SetFactory trackerSet;
    public final Provider trackerSetProvider;
    public final LifecycleStateFactory hostLifecycle;
    public final HostCloseFactory hostClose;

    /**
     * optionalConfigSource and optionalSettingsSource go through InstanceFactory.createNullable,
     * so either may be null. The scope argument pairs with mediaCheck and optionalScope with
     * tokenHolder. viewLoader reaches only listenerHolder, and interceptorLoader reaches only
     * interceptorLoaderProvider.
     */
    public AppComponentImpl(ParentComponent parentComponent, ScopeModule scope, ViewModule viewLoader, InterceptorModule interceptorLoader, ScopeModule optionalScope, HostComponent hostComponent, ContextModule appContext, InterceptorModule extraLoader, OptionalConfig optionalConfigSource, OptionalSettings optionalSettingsSource) {
        // The three references are stored before any factory is built because later blocks and the
        // accessors read them through the fields.
        this.parentComponent = parentComponent;
        this.appContext = appContext;
        this.hostComponent = hostComponent;
        this.clockProvider = new ClockFactory(parentComponent.contextInstance);
        this.storeProvider = new StoreFactory(appContext);
        {
            // The trailing int differs between uses of the same factory class. ScheduleFactory,
            // for example, is built here with 2, for clockSchedule with 1 and for hostSchedule
            // with 3, each from different inputs, giving three independent bindings.
            ScheduleFactory x = new ScheduleFactory(parentComponent.scheduleSource, 2);
            // DoubleCheck.provider makes the schedule a single shared instance; getExecutor returns
            // this same cached value on every call.
            this.scheduleProvider = DoubleCheck.provider(x);
        }
        this.dataHolder = new DataHolderFactory(parentComponent.dataSource);
        // EmptyFactory.INSTANCE is one shared factory object. The DoubleCheck wrapper caches
        // whatever its first get returns, and loaderProvider and logProvider both read that cached
        // value.
        this.emptyProvider = DoubleCheck.provider(EmptyFactory.INSTANCE);
        {
            // Reads dataHolder, storeProvider and emptyProvider, which is why those three are
            // assigned just above. The cached loader is later read by tokenProvider and
            // renderProvider.
            LoaderSourceFactory x = new LoaderSourceFactory(parentComponent.loaderSource, this.dataHolder, this.storeProvider, this.emptyProvider, 0);
            this.loaderProvider = DoubleCheck.provider(x);
        }
        {
            // Kept as the bare factory rather than cached, and handed to AdRendererFactory near
            // the end of the constructor.
            AdLoaderFactory x = new AdLoaderFactory(parentComponent.requestConfig, this.clockProvider, parentComponent.environment, this.storeProvider, ConfigSources.INSTANCE, this.scheduleProvider, this.loaderProvider);
            this.adLoader = x;
        }
        {
            RequestBuilderFactory x = new RequestBuilderFactory(this.clockProvider);
            this.requestBuilder = x;
        }
        {
            // The helper singleton is used directly as a provider. DoubleCheck turns its result
            // into one cached value shared by bundleProvider, timeProvider, logProvider and
            // adConfig.
            ImageLoaderHelper x = ImageLoaderHelper.INSTANCE;
            this.configProvider = DoubleCheck.provider(x);
        }
        {
            // Needs requestBuilder and configProvider from the blocks above. The cached bundle
            // feeds requestHandler, nativeProvider and firstPartyRendererProvider.
            BundleFactory x = new BundleFactory(parentComponent.contextInstance, this.requestBuilder, parentComponent.environment, SharedFactories.SERIALIZER, this.configProvider);
            this.bundleProvider = DoubleCheck.provider(x);
        }
        this.signalsProvider = DoubleCheck.provider(SignalsFactories.INSTANCE);
        this.rendererProvider = DoubleCheck.provider(ScopeModule.RENDERER);
        {
            // A LinkedHashMap keeps insertion order, so SIGNALS precedes RENDERER whenever the map
            // is iterated. Each requireNonNull throws NullPointerException with the message
            // provider before a null can enter the map.
            AbstractMap map = new LinkedHashMap<>(Maps.capacity(2));
            Objects.requireNonNull(this.signalsProvider, "provider");
            map.put(ComponentKind.SIGNALS, this.signalsProvider);
            Objects.requireNonNull(this.rendererProvider, "provider");
            map.put(ComponentKind.RENDERER, this.rendererProvider);
            this.signalsAndRenderers = new MapProviderFactory(map);
        }
        {
            RequestHandlerFactory x = new RequestHandlerFactory(this.bundleProvider, this.signalsAndRenderers);
            this.requestHandler = x;
        }
        {
            // LoggerFactory is built again for eventProvider with other inputs and trailing int 1.
            // Each DoubleCheck wrapper caches its own instance, so the two loggers are separate
            // objects.
            LoggerFactory x = new LoggerFactory(SharedFactories.EXECUTOR, this.requestHandler, 0);
            this.loggerProvider = DoubleCheck.provider(x);
        }
        {
            // Two fixed context types go into the first list and the second list is empty; the
            // capacity of 2 matches the two adds.
            List list = new ArrayList<>(2);
            List collections = Collections.emptyList();
            list.add(PrimaryContextType.INSTANCE);
            list.add(shared.SharedSources.REQUEST_OPTION);
            this.contextTypes = new SetFactory(list, collections);
        }
        {
            // Combines the cached loader, the context-type set and the parent settings source.
            // sessionProvider reads it, so this block has to come first.
            TokenFactory x = new TokenFactory(this.loaderProvider, this.contextTypes, this.parentComponent.settingsSource, 0);
            this.tokenProvider = DoubleCheck.provider(x);
        }
        {
            List list = new ArrayList<>(1);
            List collections = Collections.emptyList();
            list.add(shared.Interceptors.DEFAULT);
            this.listenerList = new SetFactory(list, collections);
        }
        {
            // TimeFactory with trailing 1 reads configProvider. The same class reads
            // optionalConfig with 2 for adSizeHandler and hostComponent with 3 for hostTime.
            TimeFactory x = new TimeFactory(this.configProvider, 1);
            this.timeProvider = DoubleCheck.provider(x);
        }
        {
            // Reads listenerList and timeProvider from the two previous blocks. TriggerFactory is
            // built again later with the native provider and the shared executor for
            // nativeTriggerProvider.
            TriggerFactory x = new TriggerFactory(this.listenerList, this.timeProvider, 1);
            this.triggerProvider = DoubleCheck.provider(x);
        }
        {
            SessionFactory x = new SessionFactory(this.tokenProvider, SharedFactories.EXECUTOR, this.triggerProvider, 0);
            this.sessionProvider = DoubleCheck.provider(x);
        }
        {
            TokenHolderFactory x = new TokenHolderFactory(this.parentComponent.tokenSource, this.parentComponent.requestConfig, 2);
            this.tokenHolder = DoubleCheck.provider(x);
        }
        {
            NetworkHelperFactory x = new NetworkHelperFactory(optionalScope, this.tokenHolder);
            this.networkHelper = x;
        }
        // The TIME_SOURCE binding is cached once and shared by mediaHolder, mediaLoader and
        // networkAdFactory.
        this.mediaProvider = DoubleCheck.provider(shared.SharedSources.TIME_SOURCE);
        {
            MediaHolderFactory x = new MediaHolderFactory(this.mediaProvider);
            this.mediaHolder = x;
        }
        {
            ViewCreatorFactory x = new ViewCreatorFactory(this.mediaHolder, SharedFactories.EXECUTOR, 3);
            this.factoryProvider = DoubleCheck.provider(x);
        }
        {
            // single providers first, collection providers second
            List list = new ArrayList<>(2);
            List collections = new ArrayList<>(2);
            // Adds alternate between the two lists, but each list keeps its own order: list ends
            // as sessionProvider then factoryProvider, and collections as loggerProvider then
            // networkHelper.
            collections.add(this.loggerProvider);
            list.add(this.sessionProvider);
            collections.add(this.networkHelper);
            list.add(this.factoryProvider);
            this.viewProviders = new SetFactory(list, collections);
        }
        {
            ViewRegistryFactory x = new ViewRegistryFactory(this.viewProviders);
            this.viewFactory = x;
        }
        {
            // A cached grid built from the view registry. browserProvider, adConfig,
            // adRequestFactory and adRendererProvider all read it, so they share one instance.
            GridFactory x = new GridFactory(SharedFactories.EXECUTOR, this.parentComponent.executorSource, this.viewFactory, 2);
            this.gridProvider = DoubleCheck.provider(x);
        }
        {
            MeasurementFactory x = new MeasurementFactory(this.parentComponent.measurementSource, 0);
            this.measurementProvider = x;
        }
        {
            // A one-entry ordered map kept apart from the eight-entry settings map. Both maps go
            // to BridgeFactory, which receives this measurement setting separately from the
            // others.
            AbstractMap map = new LinkedHashMap<>(Maps.capacity(1));
            Objects.requireNonNull(this.measurementProvider, "provider");
            map.put("setAppMeasurementNPA", this.measurementProvider);
            this.measurementMap = new MapProviderFactory(map);
        }
        {
            // A cached executor built from appContext and the clock. The cookie, cache, prefetch,
            // network and renderer factories below read it, so they all share one instance.
            ExecutorFactory x = new ExecutorFactory(appContext, this.clockProvider, 0);
            this.executorProvider = DoubleCheck.provider(x);
        }
        {
            CookieFactory x = new CookieFactory(this.executorProvider, 1);
            this.cookieHandler = x;
        }
        {
            RenderInBrowserFactory x = new RenderInBrowserFactory(this.parentComponent.browserSource, 0);
            this.renderInBrowserHandler = x;
        }
        {
            // Read by both opt-out handlers and by adConfig, mediaLoader, mediaLoaderProvider and
            // clickProvider.
            SessionTimerFactory x = new SessionTimerFactory(this.parentComponent.dataSource);
            this.sessionTimer = x;
        }
        {
            // Of the eight handlers placed in the settings map, this is the only one cached with
            // DoubleCheck; the others enter the map as bare factories.
            OptOutFactory x = new OptOutFactory(this.sessionTimer, 0);
            this.optOutProvider = DoubleCheck.provider(x);
        }
        {
            VerticalOptOutFactory x = new VerticalOptOutFactory(this.sessionTimer, 0);
            this.verticalOptOutHandler = x;
        }
        {
            ConsentFactory x = new ConsentFactory(this.clockProvider, 0);
            this.consentHandler = x;
        }
        {
            // inspectorHandler, testModeHandler and policyHandler all read inspectorSource with
            // trailing 0 and differ only in their factory class.
            InspectorFactory x = new InspectorFactory(this.parentComponent.inspectorSource, 0);
            this.inspectorHandler = x;
        }
        {
            TestModeFactory x = new TestModeFactory(this.parentComponent.inspectorSource, 0);
            this.testModeHandler = x;
        }
        {
            PolicyFactory x = new PolicyFactory(this.parentComponent.inspectorSource, 0);
            this.policyHandler = x;
        }
        {
            // handlers keyed by the setting name they apply
            MapProviderBuilder settingsBuilder = new MapProviderBuilder(8);
            settingsBuilder.put("setCookie", this.cookieHandler);
            settingsBuilder.put("setRenderInBrowser", this.renderInBrowserHandler);
            settingsBuilder.put("contentUrlOptedOutSetting", this.optOutProvider);
            settingsBuilder.put("contentVerticalOptedOutSetting", this.verticalOptOutHandler);
            settingsBuilder.put("setAppMeasurementConsentConfig", this.consentHandler);
            settingsBuilder.put("setInspectorGesture", this.inspectorHandler);
            settingsBuilder.put("setTestMode", this.testModeHandler);
            settingsBuilder.put("setPolicyViolations", this.policyHandler);
            this.jsBridgeMap = settingsBuilder.build();
        }
        {
            // Merges the single-entry measurement map with the settings map. AdRendererFactory
            // reads the result.
            BridgeFactory x = new BridgeFactory(this.measurementMap, this.jsBridgeMap);
            this.bridgeHandler = x;
        }
        {
            ResourceFactory x = new ResourceFactory(this.parentComponent.resourceSource, this.parentComponent.userAgentSource, this.parentComponent.webViewSource, this.parentComponent.packageSource);
            this.resourceHolder = x;
        }
        // Shared by webViewProvider, adRequestFactory and adRendererProvider, so all three see the
        // same cached lifecycle object.
        this.lifecycleProvider = DoubleCheck.provider(SharedFactories.LIFECYCLE);
        {
            // Takes hostComponent directly, so the web view binding depends on the host as well as
            // on the parent settings, resources and version sources.
            WebViewFactory x = new WebViewFactory(hostComponent, this.parentComponent.settingsSource, this.resourceHolder, this.lifecycleProvider, this.parentComponent.versionSource);
            this.webViewProvider = DoubleCheck.provider(x);
        }
        {
            // Same LoggerFactory class as loggerProvider, built here from the clock and
            // dataHolder. It feeds listenerHolder and fetchController.
            LoggerFactory x = new LoggerFactory(this.clockProvider, this.dataHolder, 1);
            this.eventProvider = DoubleCheck.provider(x);
        }
        {
            ListenerFactory x = new ListenerFactory(viewLoader, this.eventProvider, 2);
            this.listenerHolder = x;
        }
        {
            // createNullable accepts a null constructor argument; the cast assumes the returned
            // factory is an InstanceFactory.
            this.optionalConfig = (InstanceFactory) InstanceFactory.createNullable(optionalConfigSource);
        }
        {
            // Gets null from optionalConfig whenever optionalConfigSource was null. The cached
            // native object is read by adListenerProvider, nativeListenerProvider,
            // nativeViewProvider, nativeTriggerProvider, nativeClickProvider and
            // nativePageProvider.
            this.nativeProvider = DoubleCheck.provider(new NativeFactory(this.bundleProvider, this.optionalConfig, 1));
        }
        {
            AdListenerFactory x = new AdListenerFactory(this.nativeProvider, SharedFactories.EXECUTOR, 3);
            this.adListenerProvider = DoubleCheck.provider(x);
        }
        {
            // RenderFactory with trailing 1. The same class builds browserProvider with trailing 2
            // from gridProvider and executorProvider, and that binding has its own cache.
            RenderFactory x = new RenderFactory(this.loaderProvider, this.parentComponent.loaderSource, 1);
            this.renderProvider = DoubleCheck.provider(x);
        }
        {
            BannerFactory x = new BannerFactory(this.timeProvider, this.parentComponent.packageSource, this.dataHolder);
            this.bannerProvider = DoubleCheck.provider(x);
        }
        {
            // Reads renderProvider and bannerProvider. The same pair also feeds playbackProvider
            // and renderCacheProvider, so all three share those two cached instances.
            OverlayFactory x = new OverlayFactory(this.renderProvider, this.bannerProvider);
            this.overlayProvider = DoubleCheck.provider(x);
        }
        {
            GateFactory x = new GateFactory(optionalScope, this.tokenHolder);
            this.gate = x;
        }
        {
            HostHandlerFactory x = new HostHandlerFactory(hostComponent);
            this.hostHandler = x;
        }
        {
            // InterstitialFactory with trailing 1, cached and read by eventBus and
            // interstitialView. mediaLoaderProvider uses the same class with trailing 2 and caches
            // its own instance.
            InterstitialFactory x = new InterstitialFactory(this.parentComponent.inspectorSource, this.storeProvider, 1);
            this.interstitialProvider = DoubleCheck.provider(x);
        }
        {
            EventBusFactory x = new EventBusFactory(this.interstitialProvider, SharedFactories.EXECUTOR, 1);
            this.eventBus = x;
        }
        {
            RequestCacheFactory x = new RequestCacheFactory(this.executorProvider);
            this.requestCache = x;
        }
        {
            // Reads both the cached executor and requestCache. requestCache is also passed on its
            // own to debugBus and adConfig.
            LoaderCacheFactory x = new LoaderCacheFactory(this.executorProvider, this.requestCache, 1);
            this.loaderFactory = DoubleCheck.provider(x);
        }
        {
            RenderFactory x = new RenderFactory(this.gridProvider, this.executorProvider, 2);
            this.browserProvider = DoubleCheck.provider(x);
        }
        {
            // sessionHolder is read only by the mediaCheck block that follows, so the two must
            // stay in this order.
            NetworkHelperFactory x = new NetworkHelperFactory(this.parentComponent.settingsSource, this.dataHolder, this.storeProvider, 1);
            this.sessionHolder = DoubleCheck.provider(x);
        }
        {
            TokenHolderFactory x = new TokenHolderFactory(this.parentComponent.settingsSource, this.sessionHolder, 0);
            this.mediaCheck = DoubleCheck.provider(x);
        }
        {
            FetchRequestFactory x = new FetchRequestFactory(this.mediaCheck);
            this.requestFactory = x;
        }
        {
            // The first of the 34 interceptors. It needs requestFactory, mediaCheck, eventProvider
            // and storeProvider, all assigned above.
            FetchControllerFactory x = new FetchControllerFactory(this.requestFactory, this.parentComponent.fetchSource, this.mediaCheck, this.eventProvider, this.storeProvider, 0);
            this.fetchController = x;
        }
        {
            ViewerFactory x = new ViewerFactory(this.parentComponent.viewerSource, this.storeProvider, this.clockProvider, this.parentComponent.dataSource);
            this.viewerHandler = x;
        }
        {
            PageFactory x = new PageFactory(this.parentComponent.settingsSource, this.storeProvider, 4);
            this.pageHandler = x;
        }
        {
            // A one-element set shared by navigator and backHandler.
            List list = new ArrayList<>(1);
            List collections = Collections.emptyList();
            list.add(ConfigSources.INSTANCE);
            this.fragmentList = new SetFactory(list, collections);
        }
        {
            NavigatorFactory x = new NavigatorFactory(SharedFactories.EXECUTOR, this.clockProvider, this.fragmentList, 1);
            this.navigator = x;
        }
        {
            LifecycleHandlerFactory x = new LifecycleHandlerFactory(SharedFactories.EXECUTOR, this.parentComponent.lifecycleSource, this.parentComponent.handlerSource, this.parentComponent.stateSource, 1);
            this.lifecycleHandler = x;
        }
        {
            AppStateFactory x = new AppStateFactory(this.executorProvider);
            this.appStateHolder = x;
        }
        {
            BackHandlerFactory x = new BackHandlerFactory(this.fragmentList, 1);
            this.backHandler = x;
        }
        {
            PageMonitorFactory x = new PageMonitorFactory(appContext);
            this.pageMonitor = x;
        }
        {
            CookieStoreFactory x = new CookieStoreFactory(SharedFactories.EXECUTOR, this.pageMonitor, 1);
            this.cookieStore = x;
        }
        {
            LogFactory x = new LogFactory(this.clockProvider, SharedFactories.EXECUTOR, 2);
            this.logHolder = x;
        }
        {
            // Same EventBusFactory class as eventBus, but built from requestCache and
            // loaderFactory with trailing 3.
            EventBusFactory x = new EventBusFactory(this.requestCache, this.loaderFactory, 3);
            this.debugBus = x;
        }
        {
            TimeFactory x = new TimeFactory(this.optionalConfig, 2);
            this.adSizeHandler = x;
        }
        {
            UrlBuilderFactory x = new UrlBuilderFactory(this.storeProvider, this.parentComponent.environment, this.dataHolder);
            this.urlBuilder = x;
        }
        {
            AdapterFactory x = new AdapterFactory(SharedFactories.EXECUTOR, this.clockProvider, 4);
            this.factoryHandler = x;
        }
        {
            NetworkRendererFactory x = new NetworkRendererFactory(this.parentComponent.networkSource, this.clockProvider);
            this.networkRenderer = DoubleCheck.provider(x);
        }
        {
            CookieStoreFactory x = new CookieStoreFactory(this.networkRenderer, SharedFactories.EXECUTOR, 0);
            this.networkMap = x;
        }
        {
            HeaderFactory x = new HeaderFactory(SharedFactories.EXECUTOR, this.clockProvider, this.parentComponent.environment, 2);
            this.headerHandler = x;
        }
        {
            ViewCreatorFactory x = new ViewCreatorFactory(SharedFactories.EXECUTOR, this.clockProvider, 4);
            this.titleHandler = x;
        }
        {
            NetworkHandlerFactory x = new NetworkHandlerFactory(SharedFactories.EXECUTOR, 1);
            this.networkHandler = x;
        }
        {
            CacheHandlerFactory x = new CacheHandlerFactory(this.parentComponent.cacheSource, this.clockProvider, 1);
            this.cacheHandler = x;
        }
        {
            MeasurementFactory x = new MeasurementFactory(SharedFactories.EXECUTOR, 1);
            this.viewHandler = x;
        }
        {
            UrlHandlerFactory x = new UrlHandlerFactory(SharedFactories.EXECUTOR, this.parentComponent.browserSource, 2);
            this.urlHandler = x;
        }
        {
            DataHandlerFactory x = new DataHandlerFactory(this.parentComponent.dataSource);
            this.dataHandler = x;
        }
        {
            // Assigned just before prefetchHandler, its only reader, which takes it together with
            // the raw lifecycleSource.
            LifecycleStateFactory x = new LifecycleStateFactory(this.parentComponent.lifecycleSource, 1);
            this.lifecycleStateProvider = DoubleCheck.provider(x);
        }
        {
            // PrefetchFactory with trailing 1. The class is reused for firstPartyRendererProvider
            // with trailing 0 and entirely different inputs.
            PrefetchFactory x = new PrefetchFactory(SharedFactories.EXECUTOR, this.parentComponent.executorSource, ConfigSources.INSTANCE, this.parentComponent.extensionSource, this.executorProvider, this.storeProvider, this.lifecycleStateProvider, this.parentComponent.lifecycleSource, 1);
            this.prefetchHandler = x;
        }
        {
            AdapterFactory x = new AdapterFactory(SharedFactories.EXECUTOR, this.clockProvider, 5);
            this.lifecycleAdapter = x;
        }
        {
            this.optionalSettings = (InstanceFactory) InstanceFactory.createNullable(optionalSettingsSource);
        }
        {
            // Reads optionalSettings, which yields null from get when optionalSettingsSource was
            // null.
            OptionalHandlerFactory x = new OptionalHandlerFactory(this.optionalSettings, 2);
            this.optionalHandler = x;
        }
        {
            LogFactory x = new LogFactory(this.configProvider, this.emptyProvider, 3);
            this.logProvider = x;
        }
        {
            StorageHandlerFactory x = new StorageHandlerFactory(SharedFactories.EXECUTOR, this.parentComponent.storageSource, this.storeProvider, ConfigSources.INSTANCE, 2);
            this.storageHandler = x;
        }
        {
            InspectorPageFactory x = new InspectorPageFactory(SharedFactories.EXECUTOR, this.parentComponent.inspectorSource, 2);
            this.inspectorPageHandler = x;
        }
        {
            RequestEntryFactory x = new RequestEntryFactory(this.parentComponent.executorSource, ConfigSources.INSTANCE, this.executorProvider, this.storeProvider, this.parentComponent.requestConfig);
            this.requestEntryHandler = x;
        }
        {
            StoreHandlerFactory x = new StoreHandlerFactory(SharedFactories.EXECUTOR, this.storeProvider, 2);
            this.storeHandler = x;
        }
        {
            DataUpdateFactory x = new DataUpdateFactory(this.clockProvider, this.parentComponent.dataSource, this.parentComponent.executorSource, SharedFactories.EXECUTOR, 1);
            this.dataUpdateHandler = x;
        }
        {
            GateFactory x = new GateFactory(SharedFactories.EXECUTOR, this.storeProvider, this.parentComponent.viewSource, 3);
            this.viewStateHandler = x;
        }
        {
            ScheduleFactory x = new ScheduleFactory(this.clockProvider, 1);
            this.clockSchedule = x;
        }
        {
            // Capacity 34 matches the 34 add calls below. Entries go in the listed order, and two
            // of them, viewerSource and extraInterceptor, come straight from parentComponent
            // rather than from fields built here.
            SetFactoryBuilder interceptorBuilder = new SetFactoryBuilder(34, 0);
            interceptorBuilder.add(this.fetchController);
            interceptorBuilder.add(this.viewerHandler);
            interceptorBuilder.add(this.pageHandler);
            interceptorBuilder.add(this.navigator);
            interceptorBuilder.add(this.lifecycleHandler);
            interceptorBuilder.add(this.appStateHolder);
            interceptorBuilder.add(this.backHandler);
            interceptorBuilder.add(this.cookieStore);
            interceptorBuilder.add(this.logHolder);
            interceptorBuilder.add(this.debugBus);
            interceptorBuilder.add(this.adSizeHandler);
            interceptorBuilder.add(this.urlBuilder);
            interceptorBuilder.add(this.factoryHandler);
            interceptorBuilder.add(this.networkMap);
            interceptorBuilder.add(this.headerHandler);
            interceptorBuilder.add(this.parentComponent.viewerSource);
            interceptorBuilder.add(this.titleHandler);
            interceptorBuilder.add(this.parentComponent.extraInterceptor);
            interceptorBuilder.add(this.networkHandler);
            interceptorBuilder.add(this.cacheHandler);
            interceptorBuilder.add(this.viewHandler);
            interceptorBuilder.add(this.urlHandler);
            interceptorBuilder.add(this.dataHandler);
            interceptorBuilder.add(this.prefetchHandler);
            interceptorBuilder.add(this.lifecycleAdapter);
            interceptorBuilder.add(this.optionalHandler);
            interceptorBuilder.add(this.logProvider);
            interceptorBuilder.add(this.storageHandler);
            interceptorBuilder.add(this.inspectorPageHandler);
            interceptorBuilder.add(this.requestEntryHandler);
            interceptorBuilder.add(this.storeHandler);
            interceptorBuilder.add(this.dataUpdateHandler);
            interceptorBuilder.add(this.viewStateHandler);
            interceptorBuilder.add(this.clockSchedule);
            this.interceptors = interceptorBuilder.build();
        }
        {
            // Combines the interceptor set with the shared schedule and the parent context and web
            // view sources. adConfig is its only reader.
            InterceptorChainFactory x = new InterceptorChainFactory(this.parentComponent.contextInstance, this.interceptors, this.scheduleProvider, this.parentComponent.webViewSource);
            this.interceptorChain = x;
        }
        {
            // Nine inputs, most of them built in the preceding blocks. mediaLoader and
            // adRendererProvider both read it, so both depend on the whole interceptor chain.
            AdConfigFactory x = new AdConfigFactory(this.gridProvider, this.parentComponent.environment, this.requestCache, this.requestBuilder, this.loaderFactory, this.browserProvider, this.sessionTimer, this.configProvider, this.interceptorChain);
            this.adConfig = x;
        }
        {
            // mediaClock, mediaSource, mediaLoader, mediaLoaderProvider and mediaListenerProvider
            // form a chain in which each block reads the one before it, so their order is fixed.
            MediaClockFactory x = new MediaClockFactory(this.clockProvider);
            this.mediaClock = x;
        }
        {
            MediaSourceFactory x = new MediaSourceFactory(this.mediaClock, this.parentComponent.reportingSource);
            this.mediaSource = x;
        }
        {
            MediaLoaderFactory x = new MediaLoaderFactory(this.clockProvider, this.adConfig, this.mediaProvider, this.mediaSource, this.sessionTimer);
            this.mediaLoader = x;
        }
        {
            InterstitialFactory x = new InterstitialFactory(this.mediaLoader, this.sessionTimer, 2);
            this.mediaLoaderProvider = DoubleCheck.provider(x);
        }
        {
            ListenerBridgeFactory x = new ListenerBridgeFactory(this.mediaLoaderProvider, SharedFactories.EXECUTOR, 2);
            this.mediaListenerProvider = DoubleCheck.provider(x);
        }
        {
            // The list capacity of 5 covers listenerHolder, adListenerProvider, overlayProvider,
            // eventBus and mediaListenerProvider. The collections capacity of 2 covers gate and
            // hostHandler.
            List list = new ArrayList<>(5);
            List collections = new ArrayList<>(2);
            list.add(this.listenerHolder);
            list.add(this.adListenerProvider);
            list.add(this.overlayProvider);
            collections.add(this.gate);
            collections.add(this.hostHandler);
            list.add(this.eventBus);
            list.add(this.mediaListenerProvider);
            this.signalSources = new SetFactory(list, collections);
        }
        {
            // AppStateFactory is built here from hostComponent and the signal set, unlike
            // appStateHolder, which takes only executorProvider. getSignalsProvider returns this
            // cached result, and adRequestFactory reads it.
            AppStateFactory x = new AppStateFactory(hostComponent, this.signalSources);
            this.signalsSourceProvider = DoubleCheck.provider(x);
        }
        {
            AppInfoFactory x = new AppInfoFactory(appContext);
            this.appInfo = x;
        }
        {
            // Eight inputs, among them the cached web view and requestFactory. The cached loader
            // is read by adRequestFactory.
            WebViewLoaderFactory x = new WebViewLoaderFactory(this.webViewProvider, this.parentComponent.environment, this.requestFactory, this.parentComponent.fetchSource, this.executorProvider, this.appInfo, this.parentComponent.settingsSource, this.parentComponent.networkSource);
            this.webViewLoaderProvider = DoubleCheck.provider(x);
        }
        {
            // Wraps this component as a provider for appOpenRenderer. create suits a non-null
            // value, which self always is. Fields assigned after this line stay null until the
            // constructor returns.
            this.selfInstance = (InstanceFactory) InstanceFactory.create(self);
        }
        {
            // A cached config that combines the clock, the parent executor and preferences
            // sources, and the shared schedule. firstPartyRendererProvider reads it.
            RendererConfigFactory x = new RendererConfigFactory(this.clockProvider, this.parentComponent.executorSource, this.parentComponent.preferencesSource, this.scheduleProvider, 0);
            this.rendererConfigProvider = DoubleCheck.provider(x);
        }
        {
            AdapterListFactory x = new AdapterListFactory(this.parentComponent.adapterSource, 0);
            this.adapterList = x;
        }
        {
            // Cached first-party renderer built around RendererSources.FIRST_PARTY. It feeds
            // appOpenRenderer together with selfInstance.
            PrefetchFactory x = new PrefetchFactory(RendererSources.FIRST_PARTY, this.executorProvider, this.parentComponent.networkSource, this.rendererConfigProvider, this.parentComponent.environment, this.parentComponent.timingSource, this.bundleProvider, this.adapterList, 0);
            this.firstPartyRendererProvider = DoubleCheck.provider(x);
        }
        {
            AppOpenRendererFactory x = new AppOpenRendererFactory(this.selfInstance, this.executorProvider, this.parentComponent.queueSource, this.firstPartyRendererProvider, this.storeProvider, this.parentComponent.environment);
            this.appOpenRenderer = x;
        }
        {
            // A single entry under the key FirstPartyRendererAppOpenInterstitial.
            // rendererRegistryProvider wraps this map and caches the registry it builds.
            AbstractMap map = new LinkedHashMap<>(Maps.capacity(1));
            Objects.requireNonNull(this.appOpenRenderer, "provider");
            map.put("FirstPartyRendererAppOpenInterstitial", this.appOpenRenderer);
            this.rendererMap = new MapProviderFactory(map);
        }
        {
            RendererRegistryFactory x = new RendererRegistryFactory(this.rendererMap, 0);
            this.rendererRegistryProvider = DoubleCheck.provider(x);
        }
        {
            // Ten inputs, including the cached signals source, web view loader and renderer
            // registry. It is not cached and goes to adRendererProvider.
            AdRequestFactory x = new AdRequestFactory(this.clockProvider, this.gridProvider, this.webViewProvider, this.signalsSourceProvider, this.webViewLoaderProvider, this.parentComponent.versionSource, this.rendererRegistryProvider, this.parentComponent.executorSource, this.lifecycleProvider, this.scheduleProvider);
            this.adRequestFactory = x;
        }
        {
            ScopedListenerFactory x = new ScopedListenerFactory(scope, this.mediaCheck, 1);
            this.scopedListener = x;
        }
        {
            ListenerBridgeFactory x = new ListenerBridgeFactory(this.nativeProvider, SharedFactories.EXECUTOR, 0);
            this.nativeListenerProvider = DoubleCheck.provider(x);
        }
        {
            // Both entries go into the first list and the second is empty; the cached
            // InspectorFactory below is built from this set.
            List list = new ArrayList<>(2);
            List collections = Collections.emptyList();
            list.add(this.scopedListener);
            list.add(this.nativeListenerProvider);
            this.nativeListeners = new SetFactory(list, collections);
        }
        {
            InspectorFactory x = new InspectorFactory(this.nativeListeners, 2);
            this.nativeListenerSetProvider = DoubleCheck.provider(x);
        }
        // createNullable(null) gives a factory whose get returns null. AdRendererFactory receives
        // it as its seventh argument.
        this.emptyInstance = (InstanceFactory) InstanceFactory.createNullable(null);
        {
            NetworkClockFactory x = new NetworkClockFactory(this.parentComponent.contextInstance);
            this.networkClock = x;
        }
        {
            // Reads six parent sources and is shared by networkSetup and networkAdapter.
            NetworkConfigFactory x = new NetworkConfigFactory(this.parentComponent.contextInstance, this.parentComponent.queueSource, this.parentComponent.configInstance, this.parentComponent.consentInstance, this.parentComponent.sessionSource, this.parentComponent.scheduleSource);
            this.networkConfig = x;
        }
        {
            NetworkSetupFactory x = new NetworkSetupFactory(this.networkClock, this.networkConfig);
            this.networkSetup = x;
        }
        {
            NetworkExecutorFactory x = new NetworkExecutorFactory(this.executorProvider);
            this.networkExecutor = x;
        }
        {
            NetworkAdapterFactory x = new NetworkAdapterFactory(this.networkExecutor, this.networkConfig);
            this.networkAdapter = x;
        }
        {
            // Reads networkAdapter, so it must follow the networkExecutor and networkAdapter
            // blocks. It becomes the sole entry of networkAdMap.
            NetworkAdFactory x = new NetworkAdFactory(this.clockProvider, this.storeProvider, this.networkAdapter, this.parentComponent.executorSource, this.mediaProvider, this.scheduleProvider);
            this.networkAdFactory = x;
        }
        {
            // No requireNonNull is needed here because networkAdFactory was constructed two blocks
            // above and cannot be null.
            AbstractMap map = new LinkedHashMap<>(Maps.capacity(1));
            map.put("Network", this.networkAdFactory);
            this.networkAdMap = new MapFactory(map);
        }
        {
            ScopedBridgeFactory x = new ScopedBridgeFactory(scope, this.mediaCheck, 1);
            this.scopedBridge = x;
        }
        {
            ViewCreatorFactory x = new ViewCreatorFactory(this.nativeProvider, SharedFactories.EXECUTOR, 1);
            this.nativeViewProvider = DoubleCheck.provider(x);
        }
        {
            ClickFactory x = new ClickFactory(this.clockProvider, this.storeProvider, this.parentComponent.environment, this.sessionTimer, this.parentComponent.handlerSource, this.parentComponent.scheduleSource, 0);
            this.clickProvider = DoubleCheck.provider(x);
        }
        {
            InterceptorLoaderFactory x = new InterceptorLoaderFactory(interceptorLoader, this.clickProvider, 1);
            this.interceptorLoaderProvider = DoubleCheck.provider(x);
        }
        {
            PlaybackFactory x = new PlaybackFactory(this.renderProvider, this.bannerProvider, 0);
            this.playbackProvider = DoubleCheck.provider(x);
        }
        {
            ScopedTokenFactory x = new ScopedTokenFactory(optionalScope, this.tokenHolder);
            this.scopedToken = x;
        }
        {
            ScheduleFactory x = new ScheduleFactory(hostComponent, 3);
            this.hostSchedule = x;
        }
        {
            ViewCreatorFactory x = new ViewCreatorFactory(this.interstitialProvider, SharedFactories.EXECUTOR, 2);
            this.interstitialView = x;
        }
        {
            CacheClockFactory x = new CacheClockFactory(this.clockProvider, this.parentComponent.cacheSource);
            this.cacheClock = x;
        }
        {
            ExecutorFactory x = new ExecutorFactory(this.cacheClock);
            this.cacheClockProvider = DoubleCheck.provider(x);
        }
        {
            // The list capacity of 6 covers scopedBridge, nativeViewProvider,
            // interceptorLoaderProvider, playbackProvider, interstitialView and
            // cacheClockProvider. The collections capacity of 2 covers scopedToken and
            // hostSchedule.
            List list = new ArrayList<>(6);
            List collections = new ArrayList<>(2);
            list.add(this.scopedBridge);
            list.add(this.nativeViewProvider);
            list.add(this.interceptorLoaderProvider);
            list.add(this.playbackProvider);
            collections.add(this.scopedToken);
            collections.add(this.hostSchedule);
            list.add(this.interstitialView);
            list.add(this.cacheClockProvider);
            this.eventListeners = new SetFactory(list, collections);
        }
        {
            EventListenerFactory x = new EventListenerFactory(this.eventListeners);
            this.eventListenerFactory = x;
        }
        {
            // Joins the network ad map with the event listener factory. adRendererProvider reads
            // the result.
            NetworkEventFactory x = new NetworkEventFactory(this.networkAdMap, this.eventListenerFactory);
            this.networkEvents = x;
        }
        {
            // Eleven inputs gathered from across the constructor. Because the result is cached,
            // the first getAdRenderer call builds it and every later call returns the same
            // renderer.
            AdRendererFactory x = new AdRendererFactory(this.adLoader, this.storeProvider, this.gridProvider, this.bridgeHandler, this.adRequestFactory, this.nativeListenerSetProvider, this.emptyInstance, this.networkSetup, this.adConfig, this.networkEvents, this.lifecycleProvider);
            this.adRendererProvider = DoubleCheck.provider(x);
        }
        {
            // Many of the remaining bindings take optionalScope with tokenHolder, scope with
            // mediaCheck, or hostComponent with a trailing int. They reuse classes seen earlier,
            // such as GridFactory, CookieStoreFactory and TimeFactory.
            GridFactory x = new GridFactory(optionalScope, this.tokenHolder);
            this.scopedGrid = x;
        }
        {
            HostListenerFactory x = new HostListenerFactory(hostComponent, 1);
            this.hostListener = x;
        }
        {
            InterceptorLoaderFactory x = new InterceptorLoaderFactory(scope, this.mediaCheck, 0);
            this.scopedInterceptorLoader = x;
        }
        {
            ScopedStateFactory x = new ScopedStateFactory(optionalScope, this.tokenHolder);
            this.scopedState = x;
        }
        {
            HostStateFactory x = new HostStateFactory(hostComponent);
            this.hostState = x;
        }
        {
            ScopedEventFactory x = new ScopedEventFactory(scope, this.mediaCheck);
            this.scopedEvent = x;
        }
        {
            TriggerFactory x = new TriggerFactory(this.nativeProvider, SharedFactories.EXECUTOR, 0);
            this.nativeTriggerProvider = DoubleCheck.provider(x);
        }
        {
            ScopedSessionFactory x = new ScopedSessionFactory(optionalScope, this.tokenHolder);
            this.scopedSession = x;
        }
        {
            RendererRegistryFactory x = new RendererRegistryFactory(hostComponent, 2);
            this.hostRegistry = x;
        }
        {
            TimeFactory x = new TimeFactory(hostComponent, 3);
            this.hostTime = x;
        }
        {
            CookieStoreFactory x = new CookieStoreFactory(scope, this.mediaCheck);
            this.scopedCookieStore = x;
        }
        {
            NativeClickFactory x = new NativeClickFactory(this.nativeProvider, SharedFactories.EXECUTOR, 2);
            this.nativeClickProvider = DoubleCheck.provider(x);
        }
        {
            ScopedPageFactory x = new ScopedPageFactory(optionalScope, this.tokenHolder);
            this.scopedPage = x;
        }
        {
            TestModeFactory x = new TestModeFactory(hostComponent, 2);
            this.hostTestMode = x;
        }
        {
            HostSettingsFactory x = new HostSettingsFactory(hostComponent, 1);
            this.hostSettings = x;
        }
        {
            HostOptionsFactory x = new HostOptionsFactory(hostComponent, 0);
            this.hostOptions = x;
        }
        {
            LogFactory x = new LogFactory(scope, this.mediaCheck);
            this.scopedLogProvider = DoubleCheck.provider(x);
        }
        {
            PageFactory x = new PageFactory(this.nativeProvider, SharedFactories.EXECUTOR, 1);
            this.nativePageProvider = DoubleCheck.provider(x);
        }
        {
            CacheHandlerFactory x = new CacheHandlerFactory(this.renderProvider, this.bannerProvider, 0);
            this.renderCacheProvider = DoubleCheck.provider(x);
        }
        {
            TokenStateFactory x = new TokenStateFactory(this.tokenHolder);
            this.tokenState = x;
        }
        {
            HostMediaFactory x = new HostMediaFactory(hostComponent, 0);
            this.hostMedia = x;
        }
        {
            HostMetricsFactory x = new HostMetricsFactory(hostComponent, 1);
            this.hostMetrics = x;
        }
        {
            PageFactory x = new PageFactory(this.mediaLoaderProvider, SharedFactories.EXECUTOR, 3);
            this.mediaPageProvider = DoubleCheck.provider(x);
        }
        {
            ScopedQueueFactory x = new ScopedQueueFactory(optionalScope, this.tokenHolder);
            this.scopedQueue = x;
        }
        {
            HostViewFactory x = new HostViewFactory(hostComponent, 2);
            this.hostView = x;
        }
        {
            // The first list is empty and the second holds scopedQueue and hostView.
            // queueListenersProvider caches the OptionalHandlerFactory built from this set.
            List list = Collections.emptyList();
            List collections = new ArrayList<>(2);
            collections.add(this.scopedQueue);
            collections.add(this.hostView);
            this.queueListeners = new SetFactory(list, collections);
        }
        {
            OptionalHandlerFactory x = new OptionalHandlerFactory(this.queueListeners, 0);
            this.queueListenersProvider = DoubleCheck.provider(x);
        }
        {
            CookieFactory x = new CookieFactory(hostComponent, 3);
            this.hostCookie = x;
        }
        {
            DefaultEntryFactory x = new DefaultEntryFactory();
            this.defaultHostEntry = x;
        }
        {
            HostKeyFactory x = new HostKeyFactory(hostComponent);
            this.hostKey = x;
        }
        {
            HostTrackerFactory x = new HostTrackerFactory(hostComponent, 2);
            this.hostTracker = x;
        }
        {
            // The first list is empty and the second holds only hostTracker. trackerSetProvider
            // caches the factory built from it.
            List list = Collections.emptyList();
            List collections = new ArrayList<>(1);
            collections.add(this.hostTracker);
            this.trackerSet = new SetFactory(list, collections);
        }
        {
            TrackerSetFactory x = new TrackerSetFactory(this.trackerSet, 0);
            this.trackerSetProvider = DoubleCheck.provider(x);
        }
        {
            LifecycleStateFactory x = new LifecycleStateFactory(hostComponent, 2);
            this.hostLifecycle = x;
        }
        {
            HostCloseFactory x = new HostCloseFactory(hostComponent, 1);
            this.hostClose = x;
        }
    }

    @Override
    public final AdRenderer getAdRenderer() {
        // The first call runs the cached renderer's construction; every later call returns that
        // same instance through the DoubleCheck cache.
        return (AdRenderer) this.adRendererProvider.get();
    }

    @Override
    public final SignalsHandle getSignalsProvider() {
        // Returns the cached object built by AppStateFactory from hostComponent and signalSources.
        return (SignalsHandle) this.signalsSourceProvider.get();
    }

    @Override
    public final AdSession createAdSession(SessionOwner owner, AdRequestInfo adRequest, AdOptions adOptions) {
        // Builds a new AdSessionComponent on every call from parentComponent, self and the
        // caller's owner, request and options. Sessions are not cached here, so two calls give two
        // components.
        return new AdSessionComponent(this.parentComponent, this.self, owner, adRequest, adOptions);
    }

    @Override
    public final AdConfig getConfig() {
        // Reads the host component's config field directly instead of going through any provider
        // built in the constructor.
        return this.hostComponent.config;
    }

    @Override
    public final TaskScheduler getExecutor() {
        return (TaskScheduler) this.scheduleProvider.get();
    }

    @Override
    public final KeyStoreHandle getKeyStore() {
        // Calls the static keyStoreOf with appContext on every call rather than using
        // storeProvider, so nothing is cached here.
        return StoreFactory.keyStoreOf(this.appContext);
    }
}
