/*
 * Builds, in one constructor, the whole object graph from an AppGraph and a set of module objects,
 * and stores each factory or provider in a public final field. Values flow from module fields and
 * shared inputs such as contentLoader, settings, cookieProvider, connectionProvider and
 * connectionHolder into intermediate factories. Those factories are grouped into SetFactory sets
 * and keyed maps. The groups converge on adRequestHandler and renderPipeline, whose cached objects
 * requestHandler() and renderHandler() hand out. createRenderer and createInlineRenderer build
 * child graphs that receive the AppGraph and this graph. Factories take field values at
 * construction time, so the constructor's statement order is what keeps each input assigned before
 * it is passed on.
 */
package app.di;

import app.collect.Maps;
import app.util.SetFactoryBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Dependency graph for a single ad request: wires the factories supplied by
 * the parent graph and the modules passed to the constructor.
 */
public final class ServiceGraph extends AdGraph {

    /**
     * Holds this same instance from the constructor's first statement onward; both create methods
     * hand it to each child graph, and componentHandle wraps it for the factories that need the
     * graph itself.
     */
    public final ServiceGraph component;
    /**
     * The parent AppGraph; many factories draw inputs from its fields, and both create methods
     * pass this same object into each child graph they build.
     */
    public final AppGraph module;
    public final RenderModule scope;
    public final ContentLoader contentLoader;
    public final Settings settings;
    public final Provider signalsProvider;
    public final ConfigHolder configHolder;
    public final Provider defaultsProvider;
    public final Provider renderersProvider;
    public final BridgeLoader bridgeLoader;
    public final EventTracker eventTracker;
    public final Provider adSlotProvider;
    public final Provider contextProvider;
    public final Provider signalsSource;
    public final Provider rendererSource;
    /**
     * Maps ProviderKind.SIGNALS and ProviderKind.RENDERER to their cached providers;
     * providerSelector is the only step in this class that receives it.
     */
    public final MapProviderFactory providerMap;
    public final ProviderSelector providerSelector;
    public final Provider rendererOptions;
    public final SetFactory adsRequestSet;
    public final Provider adsRequestProvider;
    public final SetFactory tokenRegistry;
    public final Provider slotLoaderProvider;
    public final Provider loaderProvider;
    public final Provider adResponseProvider;
    public final Provider connectionProvider;
    public final ContextHolderFactory contextHolder;
    public final Provider mediaProvider;
    public final MediaSource mediaSource;
    public final Provider videoProvider;
    public final SetFactory rendererList;
    public final RenderManager renderManager;
    public final Provider adManagerProvider;
    public final MeasurementFactory measurementProvider;
    public final MapProviderFactory measurementMap;
    public final Provider cookieProvider;
    public final CookieFactory cookieBridge;
    public final BrowserBridge renderInBrowserBridge;
    public final ValueHolder valueHolder;
    public final Provider contentUrlBridgeProvider;
    public final VerticalBridge verticalBridge;
    public final ConsentBridge consentBridge;
    public final InspectorFactory inspectorBridge;
    public final TestModeFactory testModeBridge;
    public final PolicyFactory policyBridge;
    public final MapProviderFactory jsBridgeMethods;
    public final BridgeFactory bridgeProvider;
    public final ConsentConfig consentConfig;
    public final Provider pageProvider;
    public final Provider sessionProvider;
    public final Provider dataProvider;
    public final AdLoaderHelper adLoaderHelper;
    public final InstanceFactory adSlotHandle;
    public final Provider slotProvider;
    public final Provider viewProvider;
    public final Provider networkProvider;
    public final Provider frameProvider;
    public final Provider combinedProvider;
    public final SignalSender signalSender;
    public final PingHelper pingHelper;
    public final Provider deviceProvider;
    public final Router routerProvider;
    public final CacheHolder cacheHolder;
    public final Provider cacheProvider;
    public final Provider inboxProvider;
    public final FetchFactory fetchProvider;
    public final RenderSpec renderSpec;
    public final BundleFactory bundleProvider;
    public final PolicyFactory bundleBridge;
    public final SetFactory extraRenderers;
    public final AuctionFactory auctionProvider;
    public final Provider wrapperProvider;
    public final Provider connectionHolder;
    public final ContextProviderFactory ctxProvider;
    public final ReportFactory reportProvider;
    public final EventRouter eventRouter;
    public final BannerFactory bannerProvider;
    public final ConsentFactory consentProvider;
    public final PriceFactory priceProvider;
    public final AuctionRequestFactory auctionRequestProvider;
    public final LinkFactory linkProvider;
    public final StorageFactory storageProvider;
    public final DebugFactory debugProvider;
    public final ViewEventFactory viewEventProvider;
    public final Router pageRouter;
    public final SlotLoaderFactory slotHandleProvider;
    public final UrlFactory urlProvider;
    public final UserFactory userProvider;
    public final Provider adRender;
    public final DebugFactory displayProvider;
    public final SessionSetup sessionSetup;
    public final VideoFactory logProvider;
    public final FlagFactory flagProvider;
    public final PixelFactory pixelProvider;
    public final MeasurementFactory appBridge;
    public final SettingsFactory settingsProvider;
    public final StorageHelper storageHelper;
    public final Provider viewHolder;
    public final DispatchFactory dispatchProvider;
    public final UserFactory clientProvider;
    public final InstanceFactory clientHandle;
    public final SdkFactory sdkProvider;
    public final ViewEventFactory slotEventProvider;
    public final LayoutFactory layoutProvider;
    public final TextFactory textProvider;
    public final ViewRenderer viewRenderer;
    public final UrlRouter urlRouter;
    public final HeaderFactory headerProvider;
    public final SignalSender trackingProvider;
    public final SignalsFactory timerProvider;
    /**
     * The handler set gathered by handlerBuilder from 36 add calls; stateProvider reads it
     * together with signalsProvider and module.clock.
     */
    public final SetFactory stateHandlers;
    public final StateFactory stateProvider;
    public final AdContext adContext;
    public final TriggerFactory triggerProvider;
    public final Scheduler scheduler;
    public final RunnerFactory runnerProvider;
    public final Provider handlerProvider;
    public final Provider resolverProvider;
    public final SetFactory pipelineList;
    public final Provider renderPipeline;
    public final EventSource eventSource;
    public final Provider rendererRegistry;
    public final FileStore fileStore;
    public final KeyValueStore keyValueStore;
    public final HashFactory hashProvider;
    public final RecursiveRendererFactory recursiveRendererNative;
    public final MapProviderFactory nativeRendererMap;
    public final InstanceFactory componentHandle;
    public final ContextHolderFactory thirdPartyContext;
    public final ThirdPartyRendererFactory thirdPartyRenderer;
    public final RtbCache rtbCache;
    public final RtbRequestFactory rtbRequest;
    public final ThirdPartyRendererFactory rtbRenderer;
    public final MapProviderFactory thirdPartyRenderers;
    public final Provider firstStep;
    public final Provider secondStep;
    public final Provider lazyLoader;
    public final BridgeMapper bridgeMapper;
    public final Provider dispatchFactory;
    public final Provider handlerScope;
    public final Provider sessionController;
    public final AdProcessor adProcessor;
    public final AdResolver adResolver;
    public final AdRunner adRunner;
    public final FirstPartyRendererFactory firstPartyRenderer;
    public final MapProviderFactory firstPartyRenderers;
    public final Provider renderTaskProvider;
    public final Provider rendererLookup;
    public final AdRequestFactory adRequestFactory;
    public final SessionCheck sessionCheck;
    public final Provider renderHandler;
    public final SetFactory handlerList;
    public final Provider pipelineExecutor;
    public final InstanceFactory emptyHandle;
    public final ConfigFactory configFactory;
    public final StateHolder stateHolder;
    public final RequestHelper requestHelper;
    public final TimeoutFactory timeoutProvider;
    public final TimeoutHolder timeoutHolder;
    public final NetworkRenderer networkRenderer;
    public final MapFactory networkRenderers;
    public final LoaderDelegate loaderDelegate;
    public final Provider errorProvider;
    public final Provider dispatchHelper;
    public final Provider fileProvider;
    public final Provider secondaryProvider;
    public final inject.SessionHolder sessionHolder;
    public final SignalsFactory delayProvider;
    public final VideoFactory reportHelper;
    public final InputHolder inputHolder;
    public final Provider trackerProvider;
    public final SetFactory executorList;
    public final ExecutorWrapper executorWrapper;
    public final RegistryFactory registryFactory;
    public final Provider adRequestHandler;
    public final AdManagerFactory adLoaderProvider;
    public final HostFactory hostProvider;
    public final FileFactory cacheFileProvider;
    public final ConfigProviderFactory configProvider;
    public final MetricsFactory metricsProvider;
    public final DebugFactory pageRenderer;
    public final Provider nativeHandler;
    public final TokenFactory tokenProvider;
    public final TestModeFactory reporter;
    public final LayoutHelper layoutHelper;
    public final Provider eventHelper;
    public final IdFactory idProvider;
    public final TimerHandler timerHandler;
    public final SlotLoaderFactory pingProvider;
    public final GateFactory gateProvider;
    public final DataHelper dataHelper;
    public final Provider viewFactory;
    public final Provider slotFactory;
    public final Provider urlHelper;
    public final FontFactory fontProvider;
    public final LogHelper logHelper;
    public final FrameHelper frameHelper;
    public final Provider bannerHelper;
    public final PixelHelper pixelHelper;
    public final TraceFactory traceProvider;
    public final SetFactory traceList;
    public final Provider traceHelper;
    public final CookieFactory cookieHelper;
    public final EmptyHelper emptyHelper;
    public final NetFactory netProvider;
    public final AppFactory appProvider;
    public final WebFactory webProvider;
    public final BannerFactory titleProvider;
    public final ViewHolderFactory scriptProvider;
    public final StepFactory configHelper;
    public final SetFactory configList;
    public final Provider lazyConfig;

    /**
     * Fields are assigned in dependency order. Each factory receives providers built above it, so
     * moving a line below its first use would hand a null to that factory. DoubleCheck.provider
     * wrappers are used where one shared instance per graph is wanted. Bare factories are passed
     * as they are.
     */
    public ServiceGraph(
        AppGraph module,
        ContextModule contextModule,
        RenderModule renderModule,
        VigilModule vigilModule,
        AdRequestModule adrequestModule,
        NetworkModule networkModule,
        VigilModule extraNetworkModule,
        CacheModule cacheModule,
        StorageModule storageModule,
        NetworkModule tokenModule,
        SlotModule slotModule,
        ClientModule clientModule
    ) {
        this.component = this;
        this.module = module;
        this.scope = renderModule;
        // contentLoader comes first because eventTracker, bridgeLoader, dataProvider and many
        // handler factories below take it, so it must stay above all of them.
        this.contentLoader = new ContentLoader(module.appContext);
        this.settings = new Settings(storageModule);
        // DoubleCheck.provider caches the first object it gets, so bridgeLoader, stateProvider,
        // lazyLoader, adRequestFactory and networkRenderer share one instance rather than one
        // each.
        this.signalsProvider = DoubleCheck.provider(new SignalsFactory(module.buildConfig, 2));
        this.configHolder = new ConfigHolder(module.flagStore);
        this.defaultsProvider = DoubleCheck.provider(DefaultsFactory.INSTANCE);
        // Needs configHolder, settings and defaultsProvider from the lines above; bridgeLoader,
        // adsRequestProvider and networkProvider then read this same cached instance.
        this.renderersProvider = DoubleCheck.provider(
            new RenderersFactory(module.rendererSettings, this.configHolder, this.settings, this.defaultsProvider, 0)
        );
        // bridgeLoader is not read again until adRequestHandler near the end of the constructor,
        // which takes it as its first argument.
        this.bridgeLoader = new BridgeLoader(
            module.appGraphHandle,
            this.contentLoader,
            module.sdkInfo,
            this.settings,
            shared.RenderConfigs.DEFAULT,
            this.signalsProvider,
            this.renderersProvider
        );
        this.eventTracker = new EventTracker(this.contentLoader);
        // Shared slot provider: contextProvider, slotLoaderProvider, slotEventProvider and
        // adContext all receive this one DoubleCheck wrapper.
        this.adSlotProvider = DoubleCheck.provider(slots.SlotFactories.AD_SLOT);
        this.contextProvider = DoubleCheck.provider(
            new AdContextFactory(module.appContext, this.eventTracker, module.sdkInfo, Platform.ID_SOURCE, this.adSlotProvider)
        );
        this.signalsSource = DoubleCheck.provider(SignalSources.INSTANCE);
        this.rendererSource = DoubleCheck.provider(VigilModule.RENDERER);
        // A LinkedHashMap keeps entries in put order, so the map holds SIGNALS before RENDERER
        // when iterated; the capacity comes from Maps.capacity for the two entries that follow.
        AbstractMap sourceEntries = new LinkedHashMap<>(Maps.capacity(2));
        // Each requireNonNull runs before its put, so a null provider fails here with a
        // NullPointerException whose message is "provider" instead of entering the map.
        Objects.requireNonNull(this.signalsSource, "provider");
        sourceEntries.put(ProviderKind.SIGNALS, this.signalsSource);
        Objects.requireNonNull(this.rendererSource, "provider");
        sourceEntries.put(ProviderKind.RENDERER, this.rendererSource);
        // The map is built only after both entries are in place, so the MapProviderFactory never sees a
        // partial set.
        this.providerMap = new MapProviderFactory(sourceEntries);
        // contextProvider and providerMap are read without the this. prefix, which names the same
        // fields assigned above.
        this.providerSelector = new ProviderSelector(contextProvider, providerMap);
        // DataFactory is also built for dataProvider with a different argument list; Java picks
        // the constructor from the argument types, so the two are separate factories.
        this.rendererOptions = DoubleCheck.provider(
            new DataFactory(Platform.TASK_RUNNER, this.providerSelector, 0)
        );
        List requestSources = new ArrayList<>(2);
        // There are no collection contributions here, so the shared immutable empty list stands
        // in. SetFactory always receives two lists, even when one is empty.
        List requestCollections = Collections.emptyList();
        // requestSources ends with two entries, matching its initial capacity of 2: BASE first,
        // then REQUEST_OPTION.
        requestSources.add(requests.RequestFactories.BASE);
        requestSources.add(shared.SharedSources.REQUEST_OPTION);
        this.adsRequestSet = new SetFactory(requestSources, requestCollections);
        // Reads renderersProvider and adsRequestSet, so it must follow both; adResponseProvider in
        // turn takes this cached instance.
        this.adsRequestProvider = DoubleCheck.provider(
            new AdsRequestFactory(
                this.renderersProvider,
                this.adsRequestSet,
                module.backgroundExecutor,
                0
            )
        );
        // Token chain: one interceptor goes into tokenRegistry, which loaderProvider combines with
        // slotLoaderProvider. adResponseProvider then needs adsRequestProvider and loaderProvider
        // both assigned.
        List tokenSources = new ArrayList<>(1);
        List tokenCollections = Collections.emptyList();
        tokenSources.add(shared.Interceptors.DEFAULT);
        this.tokenRegistry = new SetFactory(tokenSources, tokenCollections);
        this.slotLoaderProvider = DoubleCheck.provider(new SlotLoaderFactory(this.adSlotProvider, 1));
        this.loaderProvider = DoubleCheck.provider(
            new LoaderFactory(this.tokenRegistry, this.slotLoaderProvider, 1)
        );
        this.adResponseProvider = DoubleCheck.provider(
            new AdResponseFactory(this.adsRequestProvider, Platform.TASK_RUNNER, this.loaderProvider, 0)
        );
        // connectionProvider is built from module.networkConfig, not from the networkModule
        // argument; contextHolder, signalSender, sessionHolder and several later factories pair it
        // with extraNetworkModule.
        this.connectionProvider = DoubleCheck.provider(
            new ConnectionFactory(module.networkConfig, module.appGraphHandle, 2)
        );
        this.contextHolder = new ContextHolderFactory(extraNetworkModule, this.connectionProvider);
        // mediaProvider wraps TIME_SOURCE once; mediaSource, runnerProvider and networkRenderer
        // all use this same wrapper.
        this.mediaProvider = DoubleCheck.provider(shared.SharedSources.TIME_SOURCE);
        this.mediaSource = new MediaSource(this.mediaProvider);
        this.videoProvider = DoubleCheck.provider(
            new VideoFactory(this.mediaSource, Platform.TASK_RUNNER, 3)
        );
        // The interleaved add calls only matter per list: rendererSources ends as
        // adResponseProvider then videoProvider, and rendererCollections as rendererOptions then
        // contextHolder.
        List rendererSources = new ArrayList<>(2);
        List rendererCollections = new ArrayList<>(2);
        rendererCollections.add(this.rendererOptions);
        rendererSources.add(this.adResponseProvider);
        rendererCollections.add(this.contextHolder);
        rendererSources.add(this.videoProvider);
        this.rendererList = new SetFactory(rendererSources, rendererCollections);
        // renderManager takes the finished rendererList, so all four of its inputs must exist
        // first.
        this.renderManager = new RenderManager(this.rendererList);
        // One cached instance is shared by inboxProvider, adContext, thirdPartyRenderer,
        // rtbRenderer, adRequestFactory and adRequestHandler.
        this.adManagerProvider = DoubleCheck.provider(
            new AdManagerFactory(Platform.TASK_RUNNER, module.scheduledExecutor, this.renderManager, 2)
        );
        this.measurementProvider = new MeasurementFactory(module.measurementClient, 0);
        // A second map, keyed by the single string "setAppMeasurementNPA"; bridgeProvider receives
        // it beside jsBridgeMethods, whose eight keys do not include this one.
        AbstractMap measurementEntries = new LinkedHashMap<>(Maps.capacity(1));
        Objects.requireNonNull(this.measurementProvider, "provider");
        measurementEntries.put("setAppMeasurementNPA", this.measurementProvider);
        this.measurementMap = new MapProviderFactory(measurementEntries);
        this.cookieProvider = DoubleCheck.provider(
            new CookieStoreFactory(storageModule, this.contentLoader, 0)
        );
        // cookieBridge wraps cookieProvider without DoubleCheck, while contentUrlBridgeProvider is
        // wrapped, so the bridge method map mixes cached and bare factories.
        this.cookieBridge = new CookieFactory(this.cookieProvider, 1);
        this.renderInBrowserBridge = new BrowserBridge(module.browserSettings, 0);
        this.valueHolder = new ValueHolder(module.flagStore);
        this.contentUrlBridgeProvider = DoubleCheck.provider(new ContentUrlBridge(this.valueHolder, 0));
        this.verticalBridge = new VerticalBridge(this.valueHolder, 0);
        this.consentBridge = new ConsentBridge(this.contentLoader, 0);
        this.inspectorBridge = new InspectorFactory(module.debugSettings, 0);
        this.testModeBridge = new TestModeFactory(module.debugSettings, 0);
        this.policyBridge = new PolicyFactory(module.debugSettings, 0);
        // Eight put calls follow, matching the builder's size argument, and build() is called only
        // after the last put.
        MapProviderBuilder bridgeMethods = new MapProviderBuilder(8);
        bridgeMethods.put("setCookie", cookieBridge);
        bridgeMethods.put("setRenderInBrowser", renderInBrowserBridge);
        bridgeMethods.put("contentUrlOptedOutSetting", contentUrlBridgeProvider);
        bridgeMethods.put("contentVerticalOptedOutSetting", verticalBridge);
        bridgeMethods.put("setAppMeasurementConsentConfig", consentBridge);
        bridgeMethods.put("setInspectorGesture", inspectorBridge);
        bridgeMethods.put("setTestMode", testModeBridge);
        bridgeMethods.put("setPolicyViolations", policyBridge);
        this.jsBridgeMethods = bridgeMethods.build();
        // bridgeProvider is the only step that receives measurementMap and jsBridgeMethods, and
        // adRequestHandler is the only step that receives bridgeProvider.
        this.bridgeProvider = new BridgeFactory(this.measurementMap, this.jsBridgeMethods);
        this.consentConfig = new ConsentConfig(
            module.consentState,
            module.userAgent,
            module.clock,
            module.deviceInfo
        );
        this.pageProvider = DoubleCheck.provider(Platform.PAGE);
        // sessionProvider needs consentConfig and pageProvider from just above; rendererRegistry
        // and adRequestFactory later read the cached instance.
        this.sessionProvider = DoubleCheck.provider(
            new SessionFactory(cacheModule, module.backgroundExecutor, this.consentConfig, this.pageProvider, module.requestCounter)
        );
        this.dataProvider = DoubleCheck.provider(
            new DataFactory(this.contentLoader, this.configHolder, 1)
        );
        this.adLoaderHelper = new AdLoaderHelper(adrequestModule, this.dataProvider, 2);
        // createNullable lets slotModule be null, so consumers of adSlotHandle must cope with an
        // absent instance.
        this.adSlotHandle = (InstanceFactory) InstanceFactory.createNullable(slotModule);
        // slotProvider combines contextProvider with adSlotHandle. It is shared by viewProvider,
        // renderHandler, errorProvider, nativeHandler, eventHelper and slotFactory.
        this.slotProvider = DoubleCheck.provider(
            new SlotFactory(this.contextProvider, this.adSlotHandle, 1)
        );
        this.viewProvider = DoubleCheck.provider(
            new ViewFactory(this.slotProvider, Platform.TASK_RUNNER, 3)
        );
        this.networkProvider = DoubleCheck.provider(
            new NetworkFactory(this.renderersProvider, module.rendererSettings, 1)
        );
        // frameProvider and networkProvider are combined three times: into combinedProvider here,
        // then into secondaryProvider and into urlHelper, each a separate cached wrapper.
        this.frameProvider = DoubleCheck.provider(
            new FrameFactory(this.slotLoaderProvider, module.deviceInfo, this.configHolder)
        );
        this.combinedProvider = DoubleCheck.provider(
            new CombinedFactory(this.networkProvider, this.frameProvider)
        );
        // signalSender and pingHelper are used only as the second list of pipelineList further
        // down.
        this.signalSender = new SignalSender(extraNetworkModule, this.connectionProvider);
        this.pingHelper = new PingHelper(cacheModule);
        this.deviceProvider = DoubleCheck.provider(
            new DeviceFactory(module.debugSettings, this.settings, 1)
        );
        // Router is constructed twice with different inputs: routerProvider here feeds
        // pipelineList, and pageRouter below joins the handler set.
        this.routerProvider = new Router(this.deviceProvider, Platform.TASK_RUNNER, 1);
        this.cacheHolder = new CacheHolder(this.cookieProvider);
        this.cacheProvider = DoubleCheck.provider(
            new CacheFactory(this.cookieProvider, this.cacheHolder, 1)
        );
        // inboxProvider reuses NetworkFactory with adManagerProvider and cookieProvider, so it
        // must follow both; adContext takes it later.
        this.inboxProvider = DoubleCheck.provider(
            new NetworkFactory(this.adManagerProvider, this.cookieProvider, 2)
        );
        this.fetchProvider = new FetchFactory(Platform.TASK_RUNNER, this.settings, this.cacheProvider, this.valueHolder, 1);
        // renderSpec, bundleProvider and bundleBridge lead into extraRenderers; bundleProvider is
        // also passed directly to rendererLookup much later.
        this.renderSpec = new RenderSpec(contextModule);
        this.bundleProvider = new BundleFactory(renderModule);
        this.bundleBridge = new PolicyFactory(this.bundleProvider, 3);
        List extraSources = new ArrayList<>(1);
        List extraCollections = new ArrayList<>(1);
        extraCollections.add(this.bundleBridge);
        extraSources.add(shared.RenderConfigs.DEFAULT);
        // extraRenderers is shared by auctionProvider, consentProvider and linkProvider, so all
        // three receive the same set factory.
        this.extraRenderers = new SetFactory(extraSources, extraCollections);
        this.auctionProvider = new AuctionFactory(this.renderSpec, this.cookieProvider, this.extraRenderers);
        // wrapperProvider feeds connectionHolder. ctxProvider and reportProvider use
        // connectionHolder, and later steps pair it with vigilModule, among them sessionCheck and
        // loaderDelegate.
        this.wrapperProvider = DoubleCheck.provider(
            new ContextHolderFactory(module.backgroundExecutor, this.configHolder, this.settings, 1)
        );
        this.connectionHolder = DoubleCheck.provider(
            new ConnectionFactory(module.backgroundExecutor, this.wrapperProvider, 0)
        );
        this.ctxProvider = new ContextProviderFactory(this.connectionHolder);
        this.reportProvider = new ReportFactory(this.ctxProvider, module.signalCollector, this.connectionHolder, this.dataProvider, this.settings, 0);
        // Most values from here to timerProvider end up in handlerBuilder; storageProvider,
        // adRender, viewHolder and clientHandle serve as inputs to those entries instead.
        // eventRouter takes module.eventListener, which the builder also adds on its own.
        this.eventRouter = new EventRouter(module.eventListener, this.settings, this.contentLoader, module.flagStore);
        this.bannerProvider = new BannerFactory(module.backgroundExecutor, this.settings, 4);
        this.consentProvider = new ConsentFactory(Platform.TASK_RUNNER, this.contentLoader, this.extraRenderers, 1);
        this.priceProvider = new PriceFactory(Platform.TASK_RUNNER, module.uiHandler, module.webViewFactory, module.locationProvider, 1);
        this.auctionRequestProvider = new AuctionRequestFactory(this.cookieProvider);
        this.linkProvider = new LinkFactory(this.extraRenderers, 1);
        this.storageProvider = new StorageFactory(storageModule);
        this.debugProvider = new DebugFactory(Platform.TASK_RUNNER, this.storageProvider, 1);
        this.viewEventProvider = new ViewEventFactory(this.contentLoader, Platform.TASK_RUNNER, 2);
        this.pageRouter = new Router(this.cacheHolder, this.cacheProvider, 3);
        this.slotHandleProvider = new SlotLoaderFactory(this.adSlotHandle, 2);
        this.urlProvider = new UrlFactory(this.settings, module.sdkInfo, this.configHolder);
        this.userProvider = new UserFactory(Platform.TASK_RUNNER, this.contentLoader, 4);
        this.adRender = DoubleCheck.provider(
            new AdRenderFactory(module.storageExecutor, this.contentLoader)
        );
        this.displayProvider = new DebugFactory(this.adRender, Platform.TASK_RUNNER, 0);
        this.sessionSetup = new SessionSetup(Platform.TASK_RUNNER, this.contentLoader, module.sdkInfo, 2);
        this.logProvider = new VideoFactory(Platform.TASK_RUNNER, this.contentLoader, 4);
        this.flagProvider = new FlagFactory(Platform.TASK_RUNNER, 1);
        this.pixelProvider = new PixelFactory(module.cacheStore, this.contentLoader, 1);
        this.appBridge = new MeasurementFactory(Platform.TASK_RUNNER, 1);
        this.settingsProvider = new SettingsFactory(Platform.TASK_RUNNER, module.browserSettings, 2);
        this.storageHelper = new StorageHelper(module.flagStore);
        // viewHolder is cached because dispatchProvider here and rtbCache later both take it.
        this.viewHolder = DoubleCheck.provider(
            new ViewHolderFactory(module.uiHandler, 1)
        );
        this.dispatchProvider = new DispatchFactory(Platform.TASK_RUNNER, module.scheduledExecutor, shared.RenderConfigs.DEFAULT, module.threadPool, this.cookieProvider, this.settings, this.viewHolder, module.uiHandler, 1);
        this.clientProvider = new UserFactory(Platform.TASK_RUNNER, this.contentLoader, 5);
        // clientModule may be null just like slotModule; sdkProvider is the only factory given
        // this handle.
        this.clientHandle = (InstanceFactory) InstanceFactory.createNullable(clientModule);
        this.sdkProvider = new SdkFactory(this.clientHandle, 2);
        this.slotEventProvider = new ViewEventFactory(this.adSlotProvider, this.defaultsProvider, 3);
        this.layoutProvider = new LayoutFactory(Platform.TASK_RUNNER, module.layoutFactory, this.settings, shared.RenderConfigs.DEFAULT, 2);
        this.textProvider = new TextFactory(Platform.TASK_RUNNER, module.debugSettings, 2);
        this.viewRenderer = new ViewRenderer(module.scheduledExecutor, shared.RenderConfigs.DEFAULT, this.cookieProvider, this.settings, module.appGraphHandle);
        this.urlRouter = new UrlRouter(Platform.TASK_RUNNER, this.settings, 2);
        this.headerProvider = new HeaderFactory(this.contentLoader, module.flagStore, module.scheduledExecutor, Platform.TASK_RUNNER, 1);
        this.trackingProvider = new SignalSender(Platform.TASK_RUNNER, this.settings, module.trackingSettings, 3);
        this.timerProvider = new SignalsFactory(this.contentLoader, 1);
        // Exactly 36 add calls follow, which matches the builder's first argument. Two of them,
        // module.eventListener and module.lifecycleListener, come straight from the AppGraph
        // rather than from fields.
        SetFactoryBuilder handlerBuilder = new SetFactoryBuilder(36, 0);
        handlerBuilder.add(fetchProvider);
        handlerBuilder.add(auctionProvider);
        handlerBuilder.add(reportProvider);
        handlerBuilder.add(eventRouter);
        handlerBuilder.add(bannerProvider);
        handlerBuilder.add(consentProvider);
        handlerBuilder.add(priceProvider);
        handlerBuilder.add(auctionRequestProvider);
        handlerBuilder.add(linkProvider);
        handlerBuilder.add(debugProvider);
        handlerBuilder.add(viewEventProvider);
        handlerBuilder.add(pageRouter);
        handlerBuilder.add(slotHandleProvider);
        handlerBuilder.add(urlProvider);
        handlerBuilder.add(userProvider);
        handlerBuilder.add(displayProvider);
        handlerBuilder.add(sessionSetup);
        handlerBuilder.add(module.eventListener);
        handlerBuilder.add(logProvider);
        handlerBuilder.add(module.lifecycleListener);
        handlerBuilder.add(flagProvider);
        handlerBuilder.add(pixelProvider);
        handlerBuilder.add(appBridge);
        handlerBuilder.add(settingsProvider);
        handlerBuilder.add(storageHelper);
        handlerBuilder.add(dispatchProvider);
        handlerBuilder.add(clientProvider);
        handlerBuilder.add(sdkProvider);
        handlerBuilder.add(slotEventProvider);
        handlerBuilder.add(layoutProvider);
        handlerBuilder.add(textProvider);
        handlerBuilder.add(viewRenderer);
        handlerBuilder.add(urlRouter);
        handlerBuilder.add(headerProvider);
        handlerBuilder.add(trackingProvider);
        handlerBuilder.add(timerProvider);
        // build() is called only after the 36th add, so every entry listed above is in place
        // before stateHandlers is created.
        this.stateHandlers = handlerBuilder.build();
        this.stateProvider = new StateFactory(
            module.appContext,
            this.stateHandlers,
            this.signalsProvider,
            module.clock
        );
        // adContext collects nine inputs, among them stateProvider, so it can only come after the
        // handler set; runnerProvider and adRequestHandler both take it.
        this.adContext = new AdContext(this.adManagerProvider, module.sdkInfo, this.cacheHolder, this.eventTracker, this.cacheProvider, this.inboxProvider, this.valueHolder, this.adSlotProvider, this.stateProvider);
        // Chain toward the render pipeline: triggerProvider goes into scheduler, then
        // runnerProvider, handlerProvider and resolverProvider, each taking the one before it.
        this.triggerProvider = new TriggerFactory(this.contentLoader);
        this.scheduler = new Scheduler(this.triggerProvider, module.taskScheduler);
        this.runnerProvider = new RunnerFactory(this.contentLoader, this.adContext, this.mediaProvider, this.scheduler, this.valueHolder);
        // handlerProvider is cached because resolverProvider and bannerHelper both read it.
        this.handlerProvider = DoubleCheck.provider(
            new DeviceFactory(this.runnerProvider, this.valueHolder, 2)
        );
        this.resolverProvider = DoubleCheck.provider(
            new ResolverFactory(this.handlerProvider, Platform.TASK_RUNNER, 2)
        );
        // pipelineSources ends with five entries in add order: adLoaderHelper, viewProvider,
        // combinedProvider, routerProvider, resolverProvider. pipelineCollections holds
        // signalSender then pingHelper.
        List pipelineSources = new ArrayList<>(5);
        List pipelineCollections = new ArrayList<>(2);
        pipelineSources.add(this.adLoaderHelper);
        pipelineSources.add(this.viewProvider);
        pipelineSources.add(this.combinedProvider);
        pipelineCollections.add(this.signalSender);
        pipelineCollections.add(this.pingHelper);
        pipelineSources.add(this.routerProvider);
        pipelineSources.add(this.resolverProvider);
        this.pipelineList = new SetFactory(pipelineSources, pipelineCollections);
        // renderPipeline is what renderHandler() returns; it takes cacheModule and the finished
        // pipelineList.
        this.renderPipeline = DoubleCheck.provider(
            new AuctionRequestFactory(cacheModule, this.pipelineList)
        );
        this.eventSource = new EventSource(storageModule);
        // rendererRegistry gathers eight inputs, including sessionProvider, ctxProvider,
        // cookieProvider and eventSource, so eventSource is built just before it.
        this.rendererRegistry = DoubleCheck.provider(
            new RendererRegistry(
                this.sessionProvider,
                module.sdkInfo,
                this.ctxProvider,
                module.signalCollector,
                this.cookieProvider,
                this.eventSource,
                module.backgroundExecutor,
                module.storageExecutor
            )
        );
        // fileStore, keyValueStore and hashProvider feed recursiveRendererNative here and
        // renderTaskProvider later, which receives the same three objects.
        this.fileStore = new FileStore(renderModule);
        this.keyValueStore = new KeyValueStore(storageModule);
        this.hashProvider = new HashFactory(cacheModule);
        this.recursiveRendererNative = new RecursiveRendererFactory(
            module.appGraphHandle,
            this.fileStore,
            this.keyValueStore,
            this.hashProvider
        );
        AbstractMap nativeEntries = new LinkedHashMap<>(Maps.capacity(1));
        Objects.requireNonNull(this.recursiveRendererNative, "provider");
        nativeEntries.put("RecursiveRendererNative", this.recursiveRendererNative);
        this.nativeRendererMap = new MapProviderFactory(nativeEntries);
        // create is used here, not createNullable, because component is always this graph and never null.
        // The handle must come after component is assigned at the top of the constructor.
        this.componentHandle = (InstanceFactory) InstanceFactory.create(component);
        // thirdPartyContext, rtbRequest and firstPartyRenderer receive componentHandle, which
        // hands out this graph while fields further down are still unassigned.
        this.thirdPartyContext = new ContextHolderFactory(this.cookieProvider, this.componentHandle, module.appInfo, 2);
        // Both third-party factories share adManagerProvider and module.rendererExecutor. They
        // differ in their last two inputs: module.rendererFactory and thirdPartyContext here,
        // rtbCache and rtbRequest for rtbRenderer.
        this.thirdPartyRenderer = new ThirdPartyRendererFactory(this.adManagerProvider, module.rendererExecutor, module.rendererFactory, this.thirdPartyContext);
        this.rtbCache = new RtbCache(this.viewHolder);
        this.rtbRequest = new RtbRequestFactory(this.cookieProvider, this.componentHandle, module.sdkInfo);
        this.rtbRenderer = new ThirdPartyRendererFactory(this.adManagerProvider, module.rendererExecutor, this.rtbCache, this.rtbRequest);
        // The map holds "ThirdPartyRenderer" then "RtbRendererNative", keeping that put order.
        AbstractMap thirdPartyEntries = new LinkedHashMap<>(Maps.capacity(2));
        Objects.requireNonNull(this.thirdPartyRenderer, "provider");
        thirdPartyEntries.put("ThirdPartyRenderer", this.thirdPartyRenderer);
        Objects.requireNonNull(this.rtbRenderer, "provider");
        thirdPartyEntries.put("RtbRendererNative", this.rtbRenderer);
        this.thirdPartyRenderers = new MapProviderFactory(thirdPartyEntries);
        // secondStep depends on firstStep. Both must be created before adProcessor, which takes
        // secondStep.
        this.firstStep = DoubleCheck.provider(
            new StepFactory(module.appContext, 0)
        );
        this.secondStep = DoubleCheck.provider(
            new SignalSender(this.firstStep, module.backgroundExecutor, Platform.TASK_RUNNER, 2)
        );
        // lazyLoader must precede dispatchFactory, which takes it along with bridgeMapper and
        // contextProvider.
        this.lazyLoader = DoubleCheck.provider(
            new LazyLoaderFactory(this.contentLoader, module.scheduledExecutor, module.offlineStore, this.signalsProvider, 0)
        );
        this.bridgeMapper = new BridgeMapper(module.nativeBridge, 0);
        // dispatchFactory is cached because sessionController and adProcessor both receive it, so
        // they get the same instance.
        this.dispatchFactory = DoubleCheck.provider(
            new DispatchFactory(DispatchConfigs.DEFAULT, this.cookieProvider, module.storageExecutor, this.lazyLoader, module.sdkInfo, module.httpClient, this.contextProvider, this.bridgeMapper, 0)
        );
        // handlerScope is one cached value given to sessionController, adProcessor and
        // firstPartyRenderer.
        this.handlerScope = DoubleCheck.provider(shared.HandlerScopes.DEFAULT);
        this.sessionController = DoubleCheck.provider(
            new SessionControllerFactory(this.settings, module.appInfo, this.dispatchFactory, this.cookieProvider, module.clock, module.deviceInfo, module.requestCounter, module.responseCache, this.handlerScope)
        );
        // adProcessor takes fifteen inputs, including secondStep, sessionController and
        // dispatchFactory. adResolver wraps it and adRunner takes both, so these three lines keep
        // this order.
        this.adProcessor = new AdProcessor(this.cookieProvider, this.secondStep, module.storageExecutor, module.sdkInfo, module.httpClient, this.contextProvider, this.settings, this.sessionController, this.dispatchFactory, module.scheduledExecutor, module.clock, module.deviceInfo, module.requestCounter, module.responseCache, this.handlerScope);
        this.adResolver = new AdResolver(this.adProcessor);
        this.adRunner = new AdRunner(this.adProcessor, this.adResolver);
        this.firstPartyRenderer = new FirstPartyRendererFactory(this.componentHandle, this.adRunner, module.firstPartyConfig, this.handlerScope);
        AbstractMap firstPartyEntries = new LinkedHashMap<>(Maps.capacity(1));
        Objects.requireNonNull(this.firstPartyRenderer, "provider");
        firstPartyEntries.put("FirstPartyRenderer", this.firstPartyRenderer);
        this.firstPartyRenderers = new MapProviderFactory(firstPartyEntries);
        this.renderTaskProvider = DoubleCheck.provider(
            new RenderTaskFactory(module.appGraphHandle, this.keyValueStore, this.hashProvider, this.fileStore, module.nativeBridge)
        );
        // rendererLookup joins the three renderer maps built above with renderTaskProvider and
        // bundleProvider; adRequestFactory is the only step that receives it.
        this.rendererLookup = DoubleCheck.provider(
            new RendererRegistryFactory(this.nativeRendererMap, this.thirdPartyRenderers, this.firstPartyRenderers, this.renderTaskProvider, this.bundleProvider)
        );
        // adRequestFactory takes ten inputs, among them renderPipeline, rendererRegistry and
        // rendererLookup, and is one of the inputs of adRequestHandler.
        this.adRequestFactory = new AdRequestFactory(this.contentLoader, this.adManagerProvider, this.sessionProvider, this.renderPipeline, this.rendererRegistry, module.requestCounter, this.rendererLookup, module.scheduledExecutor, this.pageProvider, this.signalsProvider);
        this.sessionCheck = new SessionCheck(vigilModule, this.connectionHolder, 1);
        // The field named renderHandler is this cached ResolverFactory over slotProvider; it feeds
        // only handlerList and is not what the renderHandler() method returns.
        this.renderHandler = DoubleCheck.provider(
            new ResolverFactory(this.slotProvider, Platform.TASK_RUNNER, 0)
        );
        // handlerList has two entries in its first list, sessionCheck then renderHandler, and an
        // empty second list; pipelineExecutor wraps it once.
        List handlerSources = new ArrayList<>(2);
        List handlerCollections = Collections.emptyList();
        handlerSources.add(this.sessionCheck);
        handlerSources.add(this.renderHandler);
        this.handlerList = new SetFactory(handlerSources, handlerCollections);
        this.pipelineExecutor = DoubleCheck.provider(
            new InspectorFactory(this.handlerList, 2)
        );
        // createNullable(null) gives a handle whose get() yields null; adRequestHandler is the
        // only factory receiving it.
        this.emptyHandle = (InstanceFactory) InstanceFactory.createNullable(null);
        this.configFactory = new ConfigFactory(module.appContext);
        // stateHolder is shared by requestHelper and timeoutHolder, so both must come after it.
        this.stateHolder = new StateHolder(
            module.appContext,
            module.appInfo,
            module.preferences,
            module.packageInfo,
            module.installInfo,
            module.buildConfig
        );
        this.requestHelper = new RequestHelper(this.configFactory, this.stateHolder);
        this.timeoutProvider = new TimeoutFactory(this.cookieProvider);
        // timeoutHolder follows timeoutProvider and stateHolder and is handed to networkRenderer
        // on the next line.
        this.timeoutHolder = new TimeoutHolder(this.timeoutProvider, this.stateHolder);
        this.networkRenderer = new NetworkRenderer(this.contentLoader, this.settings, this.timeoutHolder, module.scheduledExecutor, this.mediaProvider, this.signalsProvider);
        // The single "Network" entry goes into a MapFactory rather than a MapProviderFactory. Unlike the
        // other maps, it has no requireNonNull guard.
        AbstractMap networkEntries = new LinkedHashMap<>(Maps.capacity(1));
        networkEntries.put("Network", this.networkRenderer);
        this.networkRenderers = new MapFactory(networkEntries);
        this.loaderDelegate = new LoaderDelegate(vigilModule, this.connectionHolder, 1);
        this.errorProvider = DoubleCheck.provider(
            new VideoFactory(this.slotProvider, Platform.TASK_RUNNER, 1)
        );
        this.dispatchHelper = DoubleCheck.provider(
            new DispatchHelperFactory(this.contentLoader, this.settings, module.sdkInfo, this.valueHolder, module.webViewFactory, module.buildConfig, 0)
        );
        // fileProvider is the only step that uses the networkModule argument, and it needs
        // dispatchHelper from just above.
        this.fileProvider = DoubleCheck.provider(
            new FileFactory(networkModule, this.dispatchHelper, 1)
        );
        this.secondaryProvider = DoubleCheck.provider(
            new SecondaryFactory(this.networkProvider, this.frameProvider, 0)
        );
        this.sessionHolder = new inject.SessionHolder(extraNetworkModule, this.connectionProvider);
        this.delayProvider = new SignalsFactory(cacheModule, 3);
        this.reportHelper = new VideoFactory(this.deviceProvider, Platform.TASK_RUNNER, 2);
        this.inputHolder = new InputHolder(this.contentLoader, module.cacheStore);
        this.trackerProvider = DoubleCheck.provider(
            new CookieStoreFactory(this.inputHolder)
        );
        // executorSources ends with six entries in add order: loaderDelegate, errorProvider,
        // fileProvider, secondaryProvider, reportHelper, trackerProvider. executorCollections
        // holds sessionHolder then delayProvider.
        List executorSources = new ArrayList<>(6);
        List executorCollections = new ArrayList<>(2);
        executorSources.add(this.loaderDelegate);
        executorSources.add(this.errorProvider);
        executorSources.add(this.fileProvider);
        executorSources.add(this.secondaryProvider);
        executorCollections.add(this.sessionHolder);
        executorCollections.add(this.delayProvider);
        executorSources.add(this.reportHelper);
        executorSources.add(this.trackerProvider);
        this.executorList = new SetFactory(executorSources, executorCollections);
        // executorWrapper wraps the finished executorList, and registryFactory combines it with
        // networkRenderers for adRequestHandler.
        this.executorWrapper = new ExecutorWrapper(this.executorList);
        this.registryFactory = new RegistryFactory(this.networkRenderers, this.executorWrapper);
        // All eleven inputs of this factory are assigned above it; requestHandler() returns the
        // cached object this provider creates.
        this.adRequestHandler = DoubleCheck.provider(
            new AdRequestHandlerFactory(this.bridgeLoader, this.settings, this.adManagerProvider, this.bridgeProvider, this.adRequestFactory, this.pipelineExecutor, this.emptyHandle, this.requestHelper, this.adContext, this.registryFactory, this.pageProvider)
        );
        // Many of the remaining values pair a module argument with one connection source:
        // extraNetworkModule with connectionProvider, vigilModule with connectionHolder, or
        // cacheModule with a trailing integer.
        this.adLoaderProvider = new AdManagerFactory(extraNetworkModule, this.connectionProvider);
        this.hostProvider = new HostFactory(cacheModule, 1);
        this.cacheFileProvider = new FileFactory(vigilModule, this.connectionHolder, 0);
        this.configProvider = new ConfigProviderFactory(extraNetworkModule, this.connectionProvider);
        this.metricsProvider = new MetricsFactory(cacheModule);
        this.pageRenderer = new DebugFactory(vigilModule, this.connectionHolder);
        // nativeHandler, eventHelper and slotFactory each put their own cached wrapper around
        // slotProvider with Platform.TASK_RUNNER.
        this.nativeHandler = DoubleCheck.provider(
            new NativeHandlerFactory(this.slotProvider, Platform.TASK_RUNNER, 2)
        );
        this.tokenProvider = new TokenFactory(extraNetworkModule, this.connectionProvider);
        this.reporter = new TestModeFactory(cacheModule, 2);
        this.layoutHelper = new LayoutHelper(vigilModule, this.connectionHolder);
        this.eventHelper = DoubleCheck.provider(
            new LoaderFactory(this.slotProvider, Platform.TASK_RUNNER, 0)
        );
        this.idProvider = new IdFactory(extraNetworkModule, this.connectionProvider);
        this.timerHandler = new TimerHandler(cacheModule, 2);
        this.pingProvider = new SlotLoaderFactory(cacheModule, 3);
        this.gateProvider = new GateFactory(cacheModule, 1);
        this.dataHelper = new DataHelper(cacheModule, 0);
        this.viewFactory = DoubleCheck.provider(
            new ViewEventFactory(vigilModule, this.connectionHolder)
        );
        this.slotFactory = DoubleCheck.provider(
            new BannerFactory(this.slotProvider, Platform.TASK_RUNNER, 1)
        );
        this.urlHelper = DoubleCheck.provider(
            new PixelFactory(this.networkProvider, this.frameProvider, 0)
        );
        this.fontProvider = new FontFactory(this.connectionProvider);
        this.logHelper = new LogHelper(cacheModule, 0);
        this.frameHelper = new FrameHelper(cacheModule, 1);
        this.bannerHelper = DoubleCheck.provider(
            new BannerFactory(this.handlerProvider, Platform.TASK_RUNNER, 3)
        );
        this.pixelHelper = new PixelHelper(extraNetworkModule, this.connectionProvider);
        this.traceProvider = new TraceFactory(cacheModule, 2);
        // traceList has an empty first list and two second-list entries, pixelHelper then
        // traceProvider, which must be built before it; traceHelper wraps the finished set.
        List traceSources = Collections.emptyList();
        List traceCollections = new ArrayList<>(2);
        traceCollections.add(this.pixelHelper);
        traceCollections.add(this.traceProvider);
        this.traceList = new SetFactory(traceSources, traceCollections);
        this.traceHelper = DoubleCheck.provider(
            new SdkFactory(this.traceList, 0)
        );
        // cookieHelper reuses CookieFactory with cacheModule, unlike cookieBridge, which wraps
        // cookieProvider.
        this.cookieHelper = new CookieFactory(cacheModule, 3);
        this.emptyHelper = new EmptyHelper();
        this.netProvider = new NetFactory(cacheModule);
        this.appProvider = new AppFactory(cacheModule);
        this.webProvider = new WebFactory(cacheModule, 2);
        this.titleProvider = new BannerFactory(this.deviceProvider, Platform.TASK_RUNNER, 2);
        this.scriptProvider = new ViewHolderFactory(cacheModule, 2);
        this.configHelper = new StepFactory(cacheModule, 2);
        // configList mirrors traceList: an empty first list and configHelper as its single
        // second-list entry; lazyConfig needs it finished.
        List configSources = Collections.emptyList();
        List configCollections = new ArrayList<>(1);
        configCollections.add(this.configHelper);
        this.configList = new SetFactory(configSources, configCollections);
        this.lazyConfig = DoubleCheck.provider(
            new LazyConfigFactory(this.configList, 0)
        );
    }

    @Override
    public final RequestHandler requestHandler() {
        // DoubleCheck caches the first result, so each call returns the same handler; the cast
        // throws ClassCastException if the factory produces another type.
        return (RequestHandler)(this.adRequestHandler.get());
    }

    @Override
    public final RenderHandler renderHandler() {
        // Returns the cached object from renderPipeline, not the field named renderHandler;
        // repeated calls give the same instance.
        return (RenderHandler)(this.renderPipeline.get());
    }

    @Override
    public final RendererSubgraph createRenderer(
        adrequest.RequestContext ctx,
        AdResources resources,
        RenderRequest request
    ) {
        // Builds a new child graph on every call, passing the AppGraph and this graph along with
        // the caller's context, resources and request; nothing is cached here.
        return new RendererGraph(this.module, this.component, ctx, resources, request);
    }

    @Override
    public final RendererSubgraph createInlineRenderer(
        adrequest.RequestContext ctx,
        AdResources resources,
        InlineSlot slot
    ) {
        // Same as createRenderer but builds an InlineRendererGraph from an InlineSlot instead of a
        // RenderRequest; each call yields a new graph.
        return new InlineRendererGraph(this.module, this.component, ctx, resources, slot);
    }
}
