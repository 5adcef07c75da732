/*
 * Wires the object graph for loading one ad. The constructor combines the parent AppComponent's
 * app-wide providers with the per-ad modules and arguments into factories stored in public final
 * fields, and the overridden accessors hand out objects from that graph. Request info, consent and
 * settings flow through the request composer and a 34-entry signal-source set into the request
 * processor. From there, together with the renderer map, adapter runner, network path and click
 * dispatcher, they reach the AdLoaderFactory behind adLoader(). Each factory takes fields that are
 * already assigned, so the constructor's step order follows the dependencies.
 */
package app.di;

import app.collect.Maps;
import app.util.SetFactoryBuilder;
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
 * Holds one ad's dependency graph in public final fields. The accessors at the end read a few of
 * those fields, and requestComponent passes this component on, together with the parent, to a new
 * request component.
 */
public final class AdComponent extends AdComponentBase {
    /**
     * The field initializer runs before the constructor body, so self is already non-null when
     * InstanceFactory.create(self) reads it and when requestComponent passes it on.
     */
    public final AdComponent self = this;
    /**
     * Source of the app-wide providers such as executors, settings, preferences, web view pools
     * and version info. Locals such as parentForSignals or parentForNetwork are all this same
     * object.
     */
    public final AppComponent parentComponent;
    public final RequestModule appContext;
    public final AdModule appInfo;
    public final ClockFactory clockHelper;
    public final RequestInfoFactory requestInfo;
    public final OptOutSettingFactory requestSignal;
    /**
     * One cached tracker is passed to requestBuilder, signalAggregator, adapterRunner,
     * gmsgDispatcher and networkRenderer, and sessionTracker() returns it. All of them therefore
     * see the same instance.
     */
    public final Provider bridgeProvider;
    public final ConsentFactory consent;
    public final Provider adSizeRegistry;
    public final Provider adConfigParser;
    public final RequestBuilderFactory requestBuilder;
    public final RequestSizeFactory requestSize;
    public final IdentityFactory requestIdentity;
    public final Provider eventBus;
    /**
     * The cached composer is shared by pipeline, composedRequest and firstPartyAdLoader, so the
     * request pipeline and the first-party loader use one composer.
     */
    public final Provider requestComposer;
    public final Provider signalsStage;
    public final Provider rendererStage;
    public final MapFactory stageProviders;
    public final PipelineFactory pipeline;
    public final Provider pipelineRunner;
    public final SetFactory adMapping;
    public final Provider preprocessor;
    public final SetFactory postprocessors;
    public final Provider eventSink;
    public final Provider postprocessor;
    public final Provider processingChain;
    /**
     * Shared by the listener factories built on adListenerModule (eventDispatcher, adListener,
     * wrappedAdListener, the closed, opened, left and metadata listeners) and by videoLogSink.
     */
    public final Provider eventLogSink;
    public final ListenerBindingFactory eventDispatcher;
    public final Provider lifecycleTracker;
    public final LifecycleObserverFactory scheduleWrapper;
    public final Provider lifecycleBinding;
    public final SetFactory listMapping;
    public final ListenerDispatcherFactory mappingHelper;
    /**
     * Cached dispatcher over the listMapping listener set. The same instance goes to
     * sessionEvents, adRequestProcessor, the three renderer part factories, adapterRunner and
     * eventSource.
     */
    public final Provider scrollProvider;
    public final NpaSetterFactory measurementRenderer;
    public final MapFactory npaHandlers;
    /**
     * Cached session built from appContext and clockHelper. It is shared by the cookie setter,
     * session state and monitor, several signal sources, adapterCoordinator, the renderer
     * bindings, firstPartyAdLoader, mediaList and networkSession.
     */
    public final Provider adRecordProvider;
    public final CookieSetterFactory cookieSetter;
    public final RenderInBrowserSetterFactory renderInBrowserSetter;
    public final OptOutSettingsFactory policyHelper;
    public final Provider contentUrlSetter;
    public final ContentVerticalOptOutFactory contentVerticalSetter;
    public final ConsentConfigSetterFactory rendererFactory;
    public final InspectorGestureSetterFactory inspectorSetter;
    public final TestModeSetterFactory testModeSetter;
    public final PolicyViolationsSetterFactory policySetter;
    public final MapFactory settingHandlers;
    public final SettingHandlersFactory allSettingHandlers;
    public final AdapterSettingsFactory settingsHolder;
    public final Provider timer;
    public final Provider adapterLoader;
    public final Provider consentState;
    public final ImpressionListenerFactory fetcher;
    public final InstanceFactory requestParamsProvider;
    /**
     * One cached composed request. The listener, render-listener, binding, impression,
     * left-application and video providers all wrap it with the main executor, so they act on the
     * same request object.
     */
    public final Provider composedRequest;
    public final Provider composedRequestListener;
    public final Provider adConfigMerger;
    public final Provider eventReporter;
    public final Provider configListener;
    public final AdListenerFactory adListener;
    public final ModuleListenerFactory relaySource;
    public final Provider preferencesStore;
    public final ListenerAdapterFactory preferencesListener;
    public final SessionStateFactory sessionState;
    public final Provider sessionMonitor;
    public final Provider sessionEvents;
    public final Provider consentChecker;
    /**
     * Cached collector wrapped around consentChecker. collectedSignals and signalBundle read it,
     * and so do the appEventModule-based listener factories.
     */
    public final Provider signalCollector;
    public final CollectedSignalsFactory collectedSignals;
    public final SignalBundleFactory signalBundle;
    public final DeviceSignalSourceFactory deviceSignalSource;
    public final SignalSourceFactory executorSignalSource;
    public final SetFactory requestSignals;
    public final RequestSignalSourceFactory requestSignalSource;
    public final LocationSignalSourceFactory locationSignalSource;
    public final SessionSignalSourceFactory tokenProvider;
    public final SignalSetFactory requestSignalSet;
    public final RequestModuleSignalFactory nextHelper;
    public final SignalSourceAdapterFactory requestModuleSignalSource;
    public final ContextSignalSourceFactory contextSignalSource;
    public final ListenerAdapterFactory sessionSignalAdapter;
    public final EventSinkFactory requestParamsSignalSource;
    public final VersionSignalSourceFactory versionSignalSource;
    public final SignalAdapterFactory contextSignalAdapter;
    public final Provider remoteConfigSignal;
    public final SignalSourceAdapterFactory remoteConfigSignalSource;
    public final VersionContextSignalFactory viewRegistry;
    public final BindingFactory contextBindingSignal;
    public final ExecutorSignalFactory executorSignal;
    public final AudioSignalSourceFactory pingSender;
    public final NpaSetterFactory dispatchTarget;
    public final BrowserSignalSourceFactory browserSignalSource;
    public final ConsentSignalSourceFactory consentSignalSource;
    public final Provider uiExecutorSignal;
    public final CompositeFactory adSizeSignalSource;
    public final SignalAdapterFactory secondaryContextSignal;
    public final InstanceFactory targetingProvider;
    public final WrapperFactory targetingSignalSource;
    public final ContextSignalSourceFactory adSizeEventSignal;
    public final DisplaySignalSourceFactory displaySignalSource;
    public final PreferencesSignalSourceFactory analyticsHelper;
    public final ScheduledSignalFactory scheduledSignalSource;
    public final RequestInfoSignalFactory requestInfoSignalSource;
    public final ConsentScheduleSignalFactory consentScheduleSignalFactory;
    public final AdListenerFactory packageSignalSource;
    public final TrackerFactory contextTrackerSignal;
    public final SetFactory signalSources;
    public final SignalAggregatorFactory signalAggregator;
    public final RequestProcessorFactory adRequestProcessor;
    public final ViewabilityCheckerFactory viewabilityChecker;
    public final ViewabilityMonitorFactory viewabilityMonitor;
    public final RenderPipelineFactory auctionHelper;
    public final Provider renderPipeline;
    public final Provider renderListener;
    public final SetFactory adEventListeners;
    public final Provider managerProvider;
    public final RequestTimeoutFactory requestTimeout;
    public final Provider adapterCoordinator;
    /**
     * Its get() returns this component. mediaList takes this field, and the renderer bindings take
     * the same object through the local selfInstance.
     */
    public final InstanceFactory selfComponent;
    public final RendererBindingFactory clockRouter;
    public final RendererPartFactory thirdPartyBannerRenderer;
    public final RtbBindingFactory trackingProvider;
    public final RendererPartFactory rtbBannerRenderer;
    public final ThirdPartyRendererFactory thirdPartyRenderer;
    public final RewardedBindingFactory trackingListProvider;
    public final RewardedExecutorFactory rewardedExecutor;
    public final RtbRewardedRendererFactory rtbRendererRewarded;
    public final Provider gmsgDispatcher;
    public final MemoryMonitorFactory memoryMonitor;
    public final Provider firstPartyAdLoader;
    public final FirstPartyRendererFactory mediaList;
    public final RecursiveRequestFactory recursiveRequestFactory;
    public final RecursiveModuleFactory recursiveModule;
    public final ChainFactory recursiveRenderer;
    public final MapFactory renderers;
    public final Provider rendererSelector;
    public final AdapterRunnerFactory adapterRunner;
    public final AppEventListenerFactory uiProvider;
    public final Provider composedRequestRenderListener;
    public final SetFactory appEventListeners;
    public final Provider appEventDispatcher;
    /**
     * Created with createNullable(null), so its get() yields null. It is only passed to
     * AdLoaderFactory.
     */
    public final InstanceFactory emptyInstance;
    public final NetworkContextFactory networkContext;
    public final NetworkClientFactory networkClient;
    public final NetworkRequesterFactory networkRequesterFactory;
    public final NetworkSessionFactory networkSession;
    public final NetworkSessionClientFactory networkSessionClient;
    public final NetworkRendererFactory networkRenderer;
    public final MapProviderFactory networkRenderers;
    public final AppEventBindingFactory appEventBinding;
    public final Provider composedRequestBinding;
    public final Provider clickTracker;
    public final Provider clickListener;
    public final Provider configReporter;
    public final common.AdListenerWrapper wrappedAdListener;
    public final TrackerFactory moduleTracker;
    public final BindingFactory preferencesBinding;
    public final AudioFocusTrackerFactory audioFocusTracker;
    public final Provider audioFocusSession;
    public final SetFactory clickListeners;
    public final ClickDispatcherFactory clickDispatcher;
    public final NetworkClickRouterFactory networkClickRouter;
    /**
     * Top of the loading graph: adLoader() casts and returns what this cached provider yields.
     */
    public final Provider eventSource;
    public final DispatcherFactory adClosedListener;
    public final ModuleListenerAdapterFactory cookieBridge;
    public final ClickListenerFactory clickListenerFactory;
    public final AdOpenedListenerFactory adOpenedListener;
    public final ModuleOpenListenerFactory cookieListProvider;
    public final Provider impressionCounter;
    public final WrapperFactory impressionCounterListener;
    public final AppEventImpressionFactory mediaRelay;
    public final Provider composedRequestImpression;
    public final RendererBindingFactory networkRouter;
    public final RendererSelectorFactory moduleImpressionListener;
    public final EventSinkFactory moduleEventSink;
    public final SignalSourceAdapterFactory appEventLeftListener;
    public final Provider composedRequestLeft;
    public final AdLeftListenerFactory adLeftListener;
    public final TestModeSetterFactory moduleLeftListener;
    public final RewardListenerFactory moduleRewardListener;
    public final VideoListenerFactory moduleVideoListener;
    public final Provider appEventVideoListener;
    public final Provider composedRequestVideo;
    public final Provider configVideoReporter;
    public final VideoLogSinkFactory videoLogSink;
    public final CompletionListenerFactory moduleCompletionListener;
    public final ResumeListenerFactory sessionRecorder;
    public final Provider renderPipelineVideo;
    public final MetadataListenerFactory adMetadataListener;
    public final ModuleMetadataFactory moduleMetadataListener;
    public final SetFactory metadataListeners;
    public final Provider metadataDispatcher;
    public final CookieSetterFactory moduleCookieListener;
    public final PaidEventListenerFactory defaultPaidListener;
    public final ModulePaidListenerFactory modulePaidListener;
    public final ModuleAppEventFactory mediaHelper;
    public final SetFactory appEventHandlers;
    public final Provider appEventHandlerDispatcher;
    public final ExecutorBoundFactory moduleExecutorBinding;
    public final ModuleConsentFactory moduleConsentListener;

    /**
     * Every factory is created eagerly here, but the objects behind DoubleCheck wrappers are
     * created on the first get() and then reused for the life of this component. Plain factories
     * may build a new object on each get().
     */
    public AdComponent(AppComponent parentComponent, ListenerModule appEventModule, ImpressionModule impressionModule, ClickModule clickModule, ListenerModule adListenerModule, AdModule appInfo, RequestModule appContext, ClickModule secondaryClickModule, RequestParams requestParams, TargetingParams targeting) {
        // Stored before any factory is built, because the later steps read the parent's providers
        // through this field or through local aliases of it.
        this.parentComponent = parentComponent;
        this.appContext = appContext;
        this.appInfo = appInfo;
        AppContextHolder applicationContext = parentComponent.applicationContext;
        // Plain factory over the application context. It is passed on to requestBuilder,
        // requestSize, adRecordProvider, consentState and many of the signal and renderer
        // factories below.
        this.clockHelper = new ClockFactory(applicationContext);
        this.requestInfo = new RequestInfoFactory(appContext);
        // Built on requestInfo, so requestInfo must be assigned first. This plain factory later
        // goes into the requestSignals set. Under the alias signal it is also passed directly to
        // requestBuilder and to the ad size, display and scheduled signal sources.
        this.requestSignal = new OptOutSettingFactory(this.requestInfo, 3);
        Provider eventPinger = parentComponent.eventPinger;
        bridgeProvider = DoubleCheck.provider(new TrackerFactory(eventPinger, 2));
        Provider consentSettings = parentComponent.consentSettings;
        // Plain factory over the parent's consentSettings. adConfigParser, consentState,
        // eventReporter, consentChecker and versionSignalSource all take it.
        this.consent = new ConsentFactory(consentSettings);
        // Wrapping the static AdSizeRegistry.PROVIDER caches the first registry it yields for this
        // component. adConfigParser and adSizeEventSignal then share that one object.
        this.adSizeRegistry = DoubleCheck.provider(AdSizeRegistry.PROVIDER);
        Provider adSettings = parentComponent.adSettings;
        // Reads adSettings, consent, requestInfo and adSizeRegistry, so all four must exist first.
        // The cached parser is shared by requestBuilder, preprocessor and adConfigMerger.
        adConfigParser = DoubleCheck.provider(new AdConfigParserFactory(adSettings, this.consent, this.requestInfo, this.adSizeRegistry, 0));
        InstanceFactory clockInstance = parentComponent.clockInstance;
        VersionInfo versionInfo = parentComponent.versionInfo;
        // The static MAIN_EXECUTOR is copied into the local executor inside the pipelineRunner
        // call. The later factories that need the main executor take that local.
        TaskExecutor defaultExecutor = ExecutorModule.MAIN_EXECUTOR;
        // Within this constructor requestBuilder is consumed only by eventSource, whose loading
        // path therefore starts from this builder.
        requestBuilder = new RequestBuilderFactory(clockInstance, this.clockHelper, versionInfo, this.requestInfo, this.requestSignal, bridgeProvider, adConfigParser);
        requestSize = new RequestSizeFactory(this.clockHelper);
        requestIdentity = new IdentityFactory(this.requestInfo, 2);
        this.eventBus = DoubleCheck.provider(events.EventDispatcherModule.PROVIDER);
        AppContextHolder composerContext = parentComponent.applicationContext;
        VersionInfo composerVersion = parentComponent.versionInfo;
        // eventBus is cached one line earlier so that the composer, and later eventSink,
        // adSizeEventSignal and adRequestProcessor, all receive the same bus.
        this.requestComposer = DoubleCheck.provider(new RequestComposerFactory(composerContext, requestSize, composerVersion, requestIdentity, this.eventBus));
        this.signalsStage = DoubleCheck.provider(SignalsStage.PROVIDER);
        this.rendererStage = DoubleCheck.provider(ListenerModule.RENDERER_STAGE);
        // LinkedHashMap keeps insertion order, so iterating this map yields SIGNALS before
        // RENDERER. The initial capacity comes from Maps.capacity(2) for the two entries.
        AbstractMap stages = new LinkedHashMap<>(Maps.capacity(2));
        PipelineStage signalsKey = PipelineStage.SIGNALS;
        // requireNonNull throws a NullPointerException with message "provider" if a stage provider
        // is null, which stops construction before a null value enters the map. The renderer map
        // below uses the same guard.
        Objects.requireNonNull(this.signalsStage, "provider");
        stages.put(signalsKey, this.signalsStage);
        PipelineStage rendererKey = PipelineStage.RENDERER;
        Objects.requireNonNull(this.rendererStage, "provider");
        stages.put(rendererKey, this.rendererStage);
        this.stageProviders = new MapFactory(stages);
        // Plain pipeline factory that combines the cached composer with the stage map.
        // pipelineRunner then runs it on the main executor.
        pipeline = new PipelineFactory(this.requestComposer, this.stageProviders);
        TaskExecutor executor;
        // The assignment inside the argument list sets executor to MAIN_EXECUTOR here. Any use of
        // executor must come after this line, since the local is only definitely assigned from
        // this point.
        this.pipelineRunner = DoubleCheck.provider(new RunnerFactory(executor = defaultExecutor, pipeline, 0));
        // The first list holds two static providers and the second is empty. SetFactory receives
        // the lists as separate arguments, and other sets below fill both lists.
        List preprocessorList = new ArrayList<>(2);
        List preprocessorCollections = Collections.emptyList();
        preprocessorList.add(signals.DefaultSignals.PROVIDER);
        preprocessorList.add(shared.SharedSources.REQUEST_OPTION);
        this.adMapping = new SetFactory(preprocessorList, preprocessorCollections);
        Provider backgroundExecutor = this.parentComponent.backgroundExecutor;
        // The cached preprocessor combines the config parser, the two-entry adMapping set and the
        // parent's background executor.
        this.preprocessor = DoubleCheck.provider(new PreprocessorFactory(adConfigParser, this.adMapping, backgroundExecutor, 0));
        List postprocessorList = new ArrayList<>(1);
        List postprocessorCollections = Collections.emptyList();
        postprocessorList.add(shared.Interceptors.DEFAULT);
        // Holds the single DEFAULT interceptor. postprocessor combines this set with eventSink.
        this.postprocessors = new SetFactory(postprocessorList, postprocessorCollections);
        // Cached sink over eventBus. It is shared by postprocessor and eventReporter.
        eventSink = DoubleCheck.provider(new EventSinkFactory(this.eventBus, 1));
        postprocessor = DoubleCheck.provider(new PostprocessorFactory(this.postprocessors, eventSink, 1));
        // Needs preprocessor, the main executor and postprocessor already built. The cached chain
        // then goes into the listMapping set.
        processingChain = DoubleCheck.provider(new ChainFactory(this.preprocessor, executor, postprocessor, 0));
        AppComponent parentForLogging = this.parentComponent;
        Provider eventLogger = parentForLogging.eventLogger;
        InstanceFactory loggingClock = parentForLogging.clockInstance;
        // Combines the parent's eventLogger with its clockInstance. This is the single log sink
        // behind the adListenerModule-based listeners.
        eventLogSink = DoubleCheck.provider(new LogSinkFactory(eventLogger, loggingClock, 2));
        eventDispatcher = new ListenerBindingFactory(adListenerModule, eventLogSink);
        lifecycleTracker = DoubleCheck.provider(shared.SharedSources.TIME_SOURCE);
        scheduleWrapper = new LifecycleObserverFactory(lifecycleTracker);
        lifecycleBinding = DoubleCheck.provider(new BindingFactory(scheduleWrapper, executor, 3));
        // The adds interleave between the two lists. The first list ends as [processingChain,
        // lifecycleBinding] and the second as [pipelineRunner, eventDispatcher], matching their
        // initial sizes of 2.
        List listeners = new ArrayList<>(2);
        List listenerCollections = new ArrayList<>(2);
        listenerCollections.add(this.pipelineRunner);
        listeners.add(processingChain);
        listenerCollections.add(eventDispatcher);
        listeners.add(lifecycleBinding);
        listMapping = new SetFactory(listeners, listenerCollections);
        mappingHelper = new ListenerDispatcherFactory(listMapping);
        Provider scheduledExecutor = this.parentComponent.scheduledExecutor;
        // Built from the main executor, the parent's scheduledExecutor and mappingHelper. It must
        // exist before sessionEvents, adRequestProcessor and the renderer parts, which all take
        // it.
        scrollProvider = DoubleCheck.provider(new DispatcherFactory(executor, scheduledExecutor, mappingHelper, 2));
        MeasurementConfig measurementConfig = this.parentComponent.measurementConfig;
        measurementRenderer = new NpaSetterFactory(measurementConfig, 0);
        // Single-entry map keyed by the setting name "setAppMeasurementNPA". The handler is a
        // plain factory over the parent's measurementConfig.
        AbstractMap npaMap = new LinkedHashMap<>(Maps.capacity(1));
        Objects.requireNonNull(measurementRenderer, "provider");
        npaMap.put("setAppMeasurementNPA", measurementRenderer);
        npaHandlers = new MapFactory(npaMap);
        adRecordProvider = DoubleCheck.provider(new SessionFactory(appContext, this.clockHelper, 0));
        cookieSetter = new CookieSetterFactory(adRecordProvider, 1);
        AppComponent parentForSettings = this.parentComponent;
        Provider browserSettings = parentForSettings.browserSettings;
        renderInBrowserSetter = new RenderInBrowserSetterFactory(browserSettings, 0);
        Provider optOutConsent = parentForSettings.consentSettings;
        // Plain factory over the parent's consentSettings. It backs the two content opt-out
        // setters and is also passed to adRequestProcessor, auctionHelper, renderPipeline and
        // clickTracker.
        policyHelper = new OptOutSettingsFactory(optOutConsent);
        // Of the eight setting handlers, only this one is cached through DoubleCheck. The other
        // seven and the NPA handler are plain factories.
        contentUrlSetter = DoubleCheck.provider(new OptOutSettingFactory(policyHelper, 0));
        contentVerticalSetter = new ContentVerticalOptOutFactory(policyHelper, 0);
        rendererFactory = new ConsentConfigSetterFactory(this.clockHelper, 0);
        AppComponent parentForPreferences = this.parentComponent;
        Provider inspectorPreferences = parentForPreferences.sharedPreferences;
        inspectorSetter = new InspectorGestureSetterFactory(inspectorPreferences, 0);
        Provider testModePreferences = parentForPreferences.sharedPreferences;
        testModeSetter = new TestModeSetterFactory(testModePreferences, 0);
        Provider policyPreferences = parentForPreferences.sharedPreferences;
        policySetter = new PolicyViolationsSetterFactory(policyPreferences, 0);
        // Sized for 8, which matches the eight put calls below. The keys are setting names and the
        // values are the factories registered for them.
        MapFactoryBuilder settingsBuilder = new MapFactoryBuilder(8);
        settingsBuilder.put("setCookie", cookieSetter);
        settingsBuilder.put("setRenderInBrowser", renderInBrowserSetter);
        settingsBuilder.put("contentUrlOptedOutSetting", contentUrlSetter);
        settingsBuilder.put("contentVerticalOptedOutSetting", contentVerticalSetter);
        settingsBuilder.put("setAppMeasurementConsentConfig", rendererFactory);
        settingsBuilder.put("setInspectorGesture", inspectorSetter);
        settingsBuilder.put("setTestMode", testModeSetter);
        settingsBuilder.put("setPolicyViolations", policySetter);
        settingHandlers = settingsBuilder.build();
        // Combines the one-entry NPA map with the eight-entry settings map. The result goes only
        // to eventSource.
        allSettingHandlers = new SettingHandlersFactory(npaHandlers, settingHandlers);
        AppComponent parentForAdapters = this.parentComponent;
        Provider networkSettings = parentForAdapters.networkSettings;
        Provider cookieStore = parentForAdapters.cookieStore;
        Provider adIdInfo = parentForAdapters.adIdInfo;
        Provider webViewFactory = parentForAdapters.webViewFactory;
        // Gathers four parent providers (network settings, cookie store, ad id info, web view
        // factory). adapterLoader takes this holder.
        settingsHolder = new AdapterSettingsFactory(networkSettings, cookieStore, adIdInfo, webViewFactory);
        timer = DoubleCheck.provider(ExecutorModule.TIMER);
        AppComponent parentForLoader = this.parentComponent;
        Provider loaderExecutor = parentForLoader.backgroundExecutor;
        Provider cacheManager = parentForLoader.cacheManager;
        // The cached loader also takes appInfo, the background executor, timer and cacheManager.
        // adapterCoordinator and adapterRunner share this one loader.
        adapterLoader = DoubleCheck.provider(new AdapterLoaderFactory(appInfo, loaderExecutor, settingsHolder, timer, cacheManager));
        // RunnerFactory is reused here with a clock and consent instead of the pipeline arguments.
        // The cached result is shared by fetcher and signalBundle.
        consentState = DoubleCheck.provider(new RunnerFactory(this.clockHelper, this.consent, 1));
        fetcher = new ImpressionListenerFactory(impressionModule, consentState, 2);
        Factory requestParamsFactory;
        // createNullable accepts a null request parameter object. The same instance provider is used
        // for the composed request and for requestParamsSignalSource, so both see the same value,
        // including null.
        Factory requestParamsSource = requestParamsFactory = InstanceFactory.createNullable(requestParams);
        // The cast keeps the same object as requestParamsSource, so this field and that local are
        // one provider.
        this.requestParamsProvider = (InstanceFactory) requestParamsFactory;
        this.composedRequest = DoubleCheck.provider(new ComposedRequestFactory(this.requestComposer, requestParamsSource, 1));
        this.composedRequestListener = DoubleCheck.provider(new RequestListenerFactory(this.composedRequest, executor, 3));
        Provider mergeSettings = this.parentComponent.adSettings;
        // The cached merger combines adConfigParser with the parent's adSettings. configListener,
        // configReporter and configVideoReporter all read it.
        this.adConfigMerger = DoubleCheck.provider(new MergerFactory(adConfigParser, mergeSettings, 1));
        Provider reporterWebViews = this.parentComponent.webViewFactory;
        // Cached reporter over eventSink, the parent's web view factory and consent. It is paired
        // with adConfigMerger in the config listener and both config reporters.
        eventReporter = DoubleCheck.provider(new EventReporterFactory(eventSink, reporterWebViews, this.consent));
        this.configListener = DoubleCheck.provider(new ConfigListenerFactory(this.adConfigMerger, eventReporter));
        this.adListener = new AdListenerFactory(adListenerModule, eventLogSink);
        relaySource = new ModuleListenerFactory(appInfo);
        Provider storePreferences = this.parentComponent.sharedPreferences;
        // Cached store over the parent's sharedPreferences and requestInfo. preferencesListener
        // and preferencesBinding share it.
        preferencesStore = DoubleCheck.provider(new PreferencesStoreFactory(storePreferences, this.requestInfo, 1));
        this.preferencesListener = new ListenerAdapterFactory(preferencesStore, executor, 1);
        // session is an alias for adRecordProvider. sessionState is plain and sessionMonitor is
        // cached, and both feed sessionSignalAdapter and adRequestProcessor.
        Provider session = adRecordProvider;
        this.sessionState = new SessionStateFactory(session);
        this.sessionMonitor = DoubleCheck.provider(new SessionMonitorFactory(session, this.sessionState, 1));
        // MergerFactory is reused with scrollProvider and adRecordProvider, so both must exist
        // before this line.
        this.sessionEvents = DoubleCheck.provider(new MergerFactory(scrollProvider, adRecordProvider, 2));
        Provider consentExecutor = this.parentComponent.backgroundExecutor;
        // Three-step chain: consentChecker is cached, signalCollector wraps it with the background
        // executor, and collectedSignals wraps signalCollector.
        this.consentChecker = DoubleCheck.provider(new ListenerBindingFactory(consentExecutor, this.consent, this.requestInfo, 1));
        Provider collectorExecutor = this.parentComponent.backgroundExecutor;
        this.signalCollector = DoubleCheck.provider(new LogSinkFactory(collectorExecutor, this.consentChecker, 0));
        this.collectedSignals = new CollectedSignalsFactory(this.signalCollector);
        AppComponent parentForSignals = this.parentComponent;
        Provider timeoutScheduler = parentForSignals.timeoutScheduler;
        RequestInfoFactory info = this.requestInfo;
        // Uses collectedSignals, the parent's timeoutScheduler, signalCollector, consentState and
        // requestInfo. It becomes the first entry of the signal-source set.
        this.signalBundle = new SignalBundleFactory(this.collectedSignals, timeoutScheduler, this.signalCollector, consentState, info, 0);
        Provider deviceSignals = parentForSignals.deviceSignals;
        Provider deviceConsent = parentForSignals.consentSettings;
        // Wraps the parent's deviceSignals provider. That same parent provider is also added to
        // the signal set on its own.
        deviceSignalSource = new DeviceSignalSourceFactory(deviceSignals, info, this.clockHelper, deviceConsent);
        Provider signalExecutor = parentForSignals.backgroundExecutor;
        executorSignalSource = new SignalSourceFactory(signalExecutor, info, 4);
        List requestSignalList = new ArrayList<>(1);
        List requestSignalCollections = Collections.emptyList();
        requestSignalList.add(this.requestSignal);
        // Holds only requestSignal and has an empty collection list. requestSignalSource and
        // requestSignalSet both read it.
        requestSignals = new SetFactory(requestSignalList, requestSignalCollections);
        ClockFactory clock = this.clockHelper;
        this.requestSignalSource = new RequestSignalSourceFactory(executor, clock, requestSignals, 1);
        AppComponent parentForLocation = this.parentComponent;
        Provider uiExecutor = parentForLocation.uiExecutor;
        Provider locationSource = parentForLocation.locationSource;
        Provider networkState = parentForLocation.networkState;
        locationSignalSource = new LocationSignalSourceFactory(executor, uiExecutor, locationSource, networkState, 1);
        tokenProvider = new SessionSignalSourceFactory(adRecordProvider);
        requestSignalSet = new SignalSetFactory(requestSignals, 1);
        nextHelper = new RequestModuleSignalFactory(appContext);
        requestModuleSignalSource = new SignalSourceAdapterFactory(executor, nextHelper, 1);
        contextSignalSource = new ContextSignalSourceFactory(clock, executor, 2);
        sessionSignalAdapter = new ListenerAdapterFactory(this.sessionState, this.sessionMonitor, 3);
        requestParamsSignalSource = new EventSinkFactory(this.requestParamsProvider, 2);
        VersionInfo signalVersion = parentForLocation.versionInfo;
        versionSignalSource = new VersionSignalSourceFactory(this.requestInfo, signalVersion, this.consent);
        contextSignalAdapter = new SignalAdapterFactory(executor, clock, 4);
        Provider remoteConfig = parentForLocation.remoteConfig;
        // The cached remote-config signal is then wrapped with the main executor by
        // remoteConfigSignalSource, and that wrapper is what enters the signal set.
        remoteConfigSignal = DoubleCheck.provider(new RemoteConfigSignalFactory(remoteConfig, clock));
        remoteConfigSignalSource = new SignalSourceAdapterFactory(remoteConfigSignal, executor, 0);
        ClockFactory versionClock = this.clockHelper;
        AppComponent parentForVersion = this.parentComponent;
        VersionInfo contextVersion = parentForVersion.versionInfo;
        // versionClock and parentForVersion are aliases for clockHelper and the parent component.
        // Several signal factories from here on pair the main executor with this clock.
        viewRegistry = new VersionContextSignalFactory(executor, versionClock, contextVersion, 2);
        contextBindingSignal = new BindingFactory(executor, versionClock, 4);
        executorSignal = new ExecutorSignalFactory(executor, 1);
        Provider audioManager = parentForVersion.audioManager;
        pingSender = new AudioSignalSourceFactory(audioManager, versionClock, 1);
        dispatchTarget = new NpaSetterFactory(executor, 1);
        Provider signalBrowserSettings = parentForVersion.browserSettings;
        browserSignalSource = new BrowserSignalSourceFactory(executor, signalBrowserSettings, 2);
        Provider signalConsent = parentForVersion.consentSettings;
        consentSignalSource = new ConsentSignalSourceFactory(signalConsent);
        Provider boundUiExecutor = parentForVersion.uiExecutor;
        // Cached binding over the parent's uiExecutor. adSizeSignalSource and rewardedExecutor
        // share it.
        uiExecutorSignal = DoubleCheck.provider(new ExecutorBoundFactory(boundUiExecutor, 1));
        AppComponent parentForSizes = this.parentComponent;
        Provider sizeExecutor = parentForSizes.scheduledExecutor;
        // signal, sizeSession and sizeInfo are aliases for requestSignal, adRecordProvider and
        // requestInfo. The ad size, display, scheduled and request-info signal sources below reuse
        // them.
        OptOutSettingFactory signal = this.requestSignal;
        Provider adSizeCache = parentForSizes.adSizeCache;
        Provider sizeSession = adRecordProvider;
        RequestInfoFactory sizeInfo = this.requestInfo;
        Provider sizeUiExecutor = parentForSizes.uiExecutor;
        // Takes eight providers plus the trailing int, including both the cached uiExecutorSignal
        // and the parent's raw uiExecutor.
        adSizeSignalSource = new CompositeFactory(executor, sizeExecutor, signal, adSizeCache, sizeSession, sizeInfo, uiExecutorSignal, sizeUiExecutor, 1);
        ClockFactory secondaryClock = this.clockHelper;
        secondaryContextSignal = new SignalAdapterFactory(executor, secondaryClock, 5);
        Factory targetingFactory;
        // A null targeting argument is allowed, since createNullable is used in the same way as for
        // the request params.
        Factory targetingSource = targetingFactory = InstanceFactory.createNullable(targeting);
        // Same object as targetingSource. targetingSignalSource wraps it, so a null targeting
        // argument reaches that signal source as null.
        targetingProvider = (InstanceFactory) targetingFactory;
        targetingSignalSource = new WrapperFactory(targetingSource, 2);
        adSizeEventSignal = new ContextSignalSourceFactory(this.eventBus, this.adSizeRegistry, 3);
        Provider displayMetrics = parentForSizes.displayMetrics;
        displaySignalSource = new DisplaySignalSourceFactory(executor, displayMetrics, sizeInfo, signal, 2);
        Provider signalPreferences = parentForSizes.sharedPreferences;
        analyticsHelper = new PreferencesSignalSourceFactory(executor, signalPreferences, 2);
        Provider scheduledSignalExecutor = parentForSizes.scheduledExecutor;
        InstanceFactory scheduledClock = parentForSizes.clockInstance;
        // Alias for adSizeEventSignal, which is added to the signal set under this name.
        ContextSignalSourceFactory sizeEventSignal = adSizeEventSignal;
        scheduledSignalSource = new ScheduledSignalFactory(scheduledSignalExecutor, signal, sizeSession, sizeInfo, scheduledClock);
        requestInfoSignalSource = new RequestInfoSignalFactory(executor, sizeInfo, 2);
        Provider scheduleConsent = parentForSizes.consentSettings;
        Provider consentScheduler = parentForSizes.scheduledExecutor;
        consentScheduleSignalFactory = new ConsentScheduleSignalFactory(secondaryClock, scheduleConsent, consentScheduler, executor, 1);
        Provider packageInfo = parentForSizes.packageInfo;
        this.packageSignalSource = new AdListenerFactory(executor, sizeInfo, packageInfo, 3);
        this.contextTrackerSignal = new TrackerFactory(secondaryClock, 1);
        // All signal sources gathered into one set
        SetFactoryBuilder signalSetBuilder = new SetFactoryBuilder(34, 0);
        signalSetBuilder.add(this.signalBundle);
        signalSetBuilder.add(deviceSignalSource);
        signalSetBuilder.add(executorSignalSource);
        signalSetBuilder.add(this.requestSignalSource);
        signalSetBuilder.add(locationSignalSource);
        signalSetBuilder.add(tokenProvider);
        signalSetBuilder.add(requestSignalSet);
        signalSetBuilder.add(requestModuleSignalSource);
        signalSetBuilder.add(contextSignalSource);
        signalSetBuilder.add(sessionSignalAdapter);
        signalSetBuilder.add(requestParamsSignalSource);
        signalSetBuilder.add(versionSignalSource);
        signalSetBuilder.add(contextSignalAdapter);
        signalSetBuilder.add(remoteConfigSignalSource);
        signalSetBuilder.add(viewRegistry);
        signalSetBuilder.add(this.parentComponent.deviceSignals);
        signalSetBuilder.add(contextBindingSignal);
        signalSetBuilder.add(this.parentComponent.appSignals);
        signalSetBuilder.add(executorSignal);
        signalSetBuilder.add(pingSender);
        signalSetBuilder.add(dispatchTarget);
        signalSetBuilder.add(browserSignalSource);
        signalSetBuilder.add(consentSignalSource);
        signalSetBuilder.add(adSizeSignalSource);
        signalSetBuilder.add(secondaryContextSignal);
        signalSetBuilder.add(targetingSignalSource);
        signalSetBuilder.add(sizeEventSignal);
        signalSetBuilder.add(displaySignalSource);
        signalSetBuilder.add(analyticsHelper);
        signalSetBuilder.add(scheduledSignalSource);
        signalSetBuilder.add(requestInfoSignalSource);
        signalSetBuilder.add(consentScheduleSignalFactory);
        signalSetBuilder.add(this.packageSignalSource);
        signalSetBuilder.add(this.contextTrackerSignal);
        signalSources = signalSetBuilder.build();
        AppComponent parentForAggregator = this.parentComponent;
        AppContextHolder aggregatorContext = parentForAggregator.applicationContext;
        Provider aggregatorAdIdInfo = parentForAggregator.adIdInfo;
        // Combines the application context, the 34-entry signal set, bridgeProvider and the
        // parent's adIdInfo. Its only consumer here is adRequestProcessor.
        this.signalAggregator = new SignalAggregatorFactory(aggregatorContext, signalSources, bridgeProvider, aggregatorAdIdInfo);
        VersionInfo processorVersion = parentForAggregator.versionInfo;
        OptOutSettingsFactory optOutSettings = policyHelper;
        // Takes nine inputs, among them scrollProvider, the session providers, opt-out settings,
        // eventBus and the signal aggregator. auctionHelper and eventSource both take this
        // processor.
        this.adRequestProcessor = new RequestProcessorFactory(scrollProvider, processorVersion, this.sessionState, requestSize, this.sessionMonitor, this.sessionEvents, optOutSettings, this.eventBus, this.signalAggregator);
        ClockFactory renderClock = this.clockHelper;
        viewabilityChecker = new ViewabilityCheckerFactory(renderClock);
        Provider storageManager = parentForAggregator.storageManager;
        // viewabilityChecker takes only the clock. The monitor adds the parent's storageManager,
        // and auctionHelper then takes the monitor.
        viewabilityMonitor = new ViewabilityMonitorFactory(viewabilityChecker, storageManager);
        this.auctionHelper = new RenderPipelineFactory(renderClock, this.adRequestProcessor, lifecycleTracker, viewabilityMonitor, optOutSettings);
        // PreferencesStoreFactory is reused here with auctionHelper and opt-out settings. The
        // cached render pipeline feeds renderListener and renderPipelineVideo.
        this.renderPipeline = DoubleCheck.provider(new PreferencesStoreFactory(this.auctionHelper, optOutSettings, 2));
        renderListener = DoubleCheck.provider(new RenderListenerFactory(this.renderPipeline, executor, 2));
        // The single list ends as [fetcher, composedRequestListener, configListener,
        // preferencesListener, renderListener] and the collection list as [adListener,
        // relaySource], matching the initial sizes 5 and 2.
        List eventListenerList = new ArrayList<>(5);
        List eventListenerCollections = new ArrayList<>(2);
        eventListenerList.add(fetcher);
        eventListenerList.add(this.composedRequestListener);
        eventListenerList.add(this.configListener);
        eventListenerCollections.add(this.adListener);
        eventListenerCollections.add(relaySource);
        eventListenerList.add(this.preferencesListener);
        eventListenerList.add(renderListener);
        adEventListeners = new SetFactory(eventListenerList, eventListenerCollections);
        // The cached provider over appInfo and the adEventListeners set is what eventEmitter()
        // returns. It is also passed to adapterRunner.
        managerProvider = DoubleCheck.provider(new SessionSignalSourceFactory(appInfo, adEventListeners));
        requestTimeout = new RequestTimeoutFactory(appContext);
        AppComponent parentForCoordinator = this.parentComponent;
        VersionInfo coordinatorVersion = parentForCoordinator.versionInfo;
        Provider coordinatorScheduler = parentForCoordinator.timeoutScheduler;
        Provider coordinatorExecutor = parentForCoordinator.backgroundExecutor;
        Provider coordinatorConfig = parentForCoordinator.remoteConfig;
        // Needs eight inputs, including adapterLoader, collectedSignals, adRecordProvider and
        // requestTimeout. The cached coordinator goes only to adapterRunner.
        this.adapterCoordinator = DoubleCheck.provider(new AdapterCoordinatorFactory(adapterLoader, coordinatorVersion, this.collectedSignals, coordinatorScheduler, adRecordProvider, requestTimeout, coordinatorExecutor, coordinatorConfig));
        // InstanceFactory.create is given self, which the field initializer has already set, so it
        // never receives null here.
        Factory selfInstance = InstanceFactory.create(self);
        this.selfComponent = (InstanceFactory) selfInstance;
        Provider rendererSession = adRecordProvider;
        AppComponent parentForRenderers = this.parentComponent;
        Provider webViewPool = parentForRenderers.webViewPool;
        // The third-party and RTB banner parts differ in their adapter provider and binding
        // factory. Both use scrollProvider and the parent's rendererPool, and thirdPartyRenderer
        // then combines them with requestInfo.
        this.clockRouter = new RendererBindingFactory(rendererSession, webViewPool, selfInstance);
        Provider rendererDispatcher = scrollProvider;
        Provider rendererPool = parentForRenderers.rendererPool;
        Provider thirdPartyAdapters = parentForRenderers.thirdPartyAdapters;
        thirdPartyBannerRenderer = new RendererPartFactory(rendererDispatcher, rendererPool, thirdPartyAdapters, this.clockRouter);
        Provider rtbWebViewPool = parentForRenderers.webViewPool;
        this.trackingProvider = new RtbBindingFactory(rendererSession, rtbWebViewPool, selfInstance, 1);
        Provider rtbRendererPool = parentForRenderers.rendererPool;
        Provider rtbAdapters = parentForRenderers.rtbAdapters;
        rtbBannerRenderer = new RendererPartFactory(rendererDispatcher, rtbRendererPool, rtbAdapters, this.trackingProvider);
        this.thirdPartyRenderer = new ThirdPartyRendererFactory(thirdPartyBannerRenderer, rtbBannerRenderer, this.requestInfo, 2);
        // The rewarded renderer uses its own binding over the session and this component, plus
        // rewardedExecutor built on the cached uiExecutorSignal.
        this.trackingListProvider = new RewardedBindingFactory(rendererSession, selfInstance);
        this.rewardedExecutor = new RewardedExecutorFactory(uiExecutorSignal);
        Provider rewardedRendererPool = parentForRenderers.rendererPool;
        this.rtbRendererRewarded = new RtbRewardedRendererFactory(rendererDispatcher, rewardedRendererPool, this.trackingListProvider, this.rewardedExecutor);
        Provider gmsgExecutor = parentForRenderers.scheduledExecutor;
        GmsgHandlers gmsgHandlers = parentForRenderers.gmsgHandlers;
        // Cached over clock, scheduled executor, the parent's gmsgHandlers and bridgeProvider. It
        // must exist before firstPartyAdLoader, which takes it.
        gmsgDispatcher = DoubleCheck.provider(new GmsgDispatcherFactory(this.clockHelper, gmsgExecutor, gmsgHandlers, bridgeProvider, 0));
        AppComponent parentForMemory = this.parentComponent;
        MemoryInfo memoryInfo = parentForMemory.memoryInfo;
        this.memoryMonitor = new MemoryMonitorFactory(memoryInfo, 0);
        DefaultsHolder firstPartyDefaults = FirstPartyDefaults.INSTANCE;
        Provider firstPartyConfig = parentForMemory.remoteConfig;
        VersionInfo firstPartyVersion = parentForMemory.versionInfo;
        CrashReporter crashReporter = parentForMemory.crashReporter;
        // CompositeFactory is reused with eight first-party inputs. The cached loader feeds only
        // mediaList, the first-party renderer.
        firstPartyAdLoader = DoubleCheck.provider(new CompositeFactory(firstPartyDefaults, adRecordProvider, firstPartyConfig, gmsgDispatcher, firstPartyVersion, crashReporter, this.requestComposer, this.memoryMonitor, 0));
        AppComponent parentForFirstParty = this.parentComponent;
        VersionInfo rendererVersion = parentForFirstParty.versionInfo;
        Provider firstPartyWebViews = parentForFirstParty.webViewPool;
        mediaList = new FirstPartyRendererFactory(adRecordProvider, rendererVersion, this.requestInfo, firstPartyWebViews, this.selfComponent, firstPartyAdLoader);
        recursiveRequestFactory = new RecursiveRequestFactory(appContext);
        recursiveModule = new RecursiveModuleFactory(appInfo);
        InstanceFactory recursiveClock = parentForFirstParty.clockInstance;
        // ChainFactory is reused for the recursive renderer, combining the parent's clockInstance
        // with the request and module factories just built.
        recursiveRenderer = new ChainFactory(recursiveClock, recursiveRequestFactory, recursiveModule, 1);
        // Four string-keyed renderer entries, each null-checked before it is put. LinkedHashMap
        // keeps them in the order ThirdPartyRenderer, RtbRendererRewarded, FirstPartyRenderer,
        // RecursiveRenderer.
        AbstractMap rendererMap = new LinkedHashMap<>(Maps.capacity(4));
        ThirdPartyRendererFactory thirdPartyRendererRef = this.thirdPartyRenderer;
        Objects.requireNonNull(thirdPartyRendererRef, "provider");
        rendererMap.put("ThirdPartyRenderer", thirdPartyRendererRef);
        RtbRewardedRendererFactory rtbRewardedRef = this.rtbRendererRewarded;
        Objects.requireNonNull(rtbRewardedRef, "provider");
        rendererMap.put("RtbRendererRewarded", rtbRewardedRef);
        Objects.requireNonNull(mediaList, "provider");
        rendererMap.put("FirstPartyRenderer", mediaList);
        Objects.requireNonNull(recursiveRenderer, "provider");
        rendererMap.put("RecursiveRenderer", recursiveRenderer);
        renderers = new MapFactory(rendererMap);
        // Cached selector over the renderer map. adapterRunner takes it, so renderer choice
        // happens inside the adapter run.
        rendererSelector = DoubleCheck.provider(new RendererSelectorFactory(renderers, 0));
        AppComponent parentForRunner = this.parentComponent;
        Provider runnerCacheManager = parentForRunner.cacheManager;
        Provider runnerExecutor = parentForRunner.scheduledExecutor;
        // Takes ten inputs, including the loader, coordinator, renderer selector, timer and
        // bridgeProvider. It goes only to eventSource.
        adapterRunner = new AdapterRunnerFactory(this.clockHelper, scrollProvider, adapterLoader, managerProvider, this.adapterCoordinator, runnerCacheManager, rendererSelector, runnerExecutor, timer, bridgeProvider);
        uiProvider = new AppEventListenerFactory(appEventModule, this.signalCollector, 1);
        composedRequestRenderListener = DoubleCheck.provider(new RenderListenerFactory(this.composedRequest, executor, 0));
        List appEventList = new ArrayList<>(2);
        List appEventCollections = Collections.emptyList();
        appEventList.add(uiProvider);
        appEventList.add(composedRequestRenderListener);
        // Two single providers and an empty collection list. InspectorGestureSetterFactory is
        // reused here to build the cached appEventDispatcher over this set.
        appEventListeners = new SetFactory(appEventList, appEventCollections);
        appEventDispatcher = DoubleCheck.provider(new InspectorGestureSetterFactory(appEventListeners, 2));
        emptyInstance = (InstanceFactory) InstanceFactory.createNullable(null);
        AppComponent parentForNetwork = this.parentComponent;
        AppContextHolder networkContextHolder = parentForNetwork.applicationContext;
        networkContext = new NetworkContextFactory(networkContextHolder);
        AppContextHolder clientContext = parentForNetwork.applicationContext;
        Provider clientWebViewPool = parentForNetwork.webViewPool;
        HttpClientHolder httpClient = parentForNetwork.httpClient;
        UserAgentHolder userAgent = parentForNetwork.userAgent;
        Provider networkMonitor = parentForNetwork.networkMonitor;
        Provider clientPinger = parentForNetwork.eventPinger;
        // Shared by networkRequesterFactory and networkSessionClient, so both network paths use
        // one client configuration.
        networkClient = new NetworkClientFactory(clientContext, clientWebViewPool, httpClient, userAgent, networkMonitor, clientPinger);
        networkRequesterFactory = new NetworkRequesterFactory(networkContext, networkClient);
        networkSession = new NetworkSessionFactory(adRecordProvider);
        networkSessionClient = new NetworkSessionClientFactory(networkSession, networkClient);
        Provider networkExecutor = parentForNetwork.scheduledExecutor;
        networkRenderer = new NetworkRendererFactory(this.clockHelper, this.requestInfo, networkSessionClient, networkExecutor, lifecycleTracker, bridgeProvider);
        // One entry keyed "Network", wrapped in a MapProviderFactory rather than the MapFactory
        // used for the other maps.
        AbstractMap networkMap = new LinkedHashMap<>(Maps.capacity(1));
        networkMap.put("Network", networkRenderer);
        networkRenderers = new MapProviderFactory(networkMap);
        appEventBinding = new AppEventBindingFactory(appEventModule, this.signalCollector, 1);
        composedRequestBinding = DoubleCheck.provider(new BindingFactory(this.composedRequest, executor, 1));
        AppComponent parentForClicks = this.parentComponent;
        VersionInfo clickVersion = parentForClicks.versionInfo;
        Provider clickLocationSource = parentForClicks.locationSource;
        Provider clickPinger = parentForClicks.eventPinger;
        clickTracker = DoubleCheck.provider(new ClickTrackerFactory(this.clockHelper, this.requestInfo, clickVersion, policyHelper, clickLocationSource, clickPinger, 0));
        clickListener = DoubleCheck.provider(new ClickListenerFactory(clickModule, clickTracker, 1));
        configReporter = DoubleCheck.provider(new ConfigReporterFactory(this.adConfigMerger, eventReporter, 0));
        wrappedAdListener = new common.AdListenerWrapper(adListenerModule, eventLogSink);
        moduleTracker = new TrackerFactory(appInfo, 3);
        preferencesBinding = new BindingFactory(preferencesStore, executor, 2);
        Provider focusAudioManager = this.parentComponent.audioManager;
        this.audioFocusTracker = new AudioFocusTrackerFactory(this.clockHelper, focusAudioManager);
        audioFocusSession = DoubleCheck.provider(new SessionFactory(this.audioFocusTracker));
        // The single list ends with six providers (app event binding, composed request binding,
        // clickListener, configReporter, preferencesBinding, audioFocusSession) and the collection
        // list with wrappedAdListener and moduleTracker.
        List clickListenerList = new ArrayList<>(6);
        List clickListenerCollections = new ArrayList<>(2);
        clickListenerList.add(appEventBinding);
        clickListenerList.add(composedRequestBinding);
        clickListenerList.add(clickListener);
        clickListenerList.add(configReporter);
        clickListenerCollections.add(wrappedAdListener);
        clickListenerCollections.add(moduleTracker);
        clickListenerList.add(preferencesBinding);
        clickListenerList.add(audioFocusSession);
        this.clickListeners = new SetFactory(clickListenerList, clickListenerCollections);
        clickDispatcher = new ClickDispatcherFactory(this.clickListeners);
        // Joins the network renderer map with the click dispatcher. The router is then one of
        // eventSource's inputs.
        networkClickRouter = new NetworkClickRouterFactory(networkRenderers, clickDispatcher);
        // Comes after all eleven of its inputs: requestBuilder, requestInfo, scrollProvider,
        // allSettingHandlers, adapterRunner, appEventDispatcher, emptyInstance,
        // networkRequesterFactory, adRequestProcessor, networkClickRouter and timer.
        eventSource = DoubleCheck.provider(new AdLoaderFactory(requestBuilder, this.requestInfo, scrollProvider, allSettingHandlers, adapterRunner, appEventDispatcher, emptyInstance, networkRequesterFactory, this.adRequestProcessor, networkClickRouter, timer));
        // logSink is an alias for eventLogSink. Below, adListenerModule factories pair the module
        // with this sink, appEventModule factories pair it with signalCollector, and appInfo
        // factories take appInfo, some with a trailing int.
        Provider logSink = eventLogSink;
        this.adClosedListener = new DispatcherFactory(adListenerModule, logSink);
        this.cookieBridge = new ModuleListenerAdapterFactory(appInfo, 1);
        clickListenerFactory = new ClickListenerFactory(appEventModule, this.signalCollector, 0);
        adOpenedListener = new AdOpenedListenerFactory(adListenerModule, logSink);
        cookieListProvider = new ModuleOpenListenerFactory(appInfo);
        // The static ImpressionCounter.PROVIDER is cached and then wrapped by
        // impressionCounterListener.
        impressionCounter = DoubleCheck.provider(ImpressionCounter.PROVIDER);
        this.impressionCounterListener = new WrapperFactory(impressionCounter, 1);
        mediaRelay = new AppEventImpressionFactory(appEventModule, this.signalCollector);
        // This provider and the left-application and video providers below each wrap the single
        // cached composedRequest with the main executor.
        this.composedRequestImpression = DoubleCheck.provider(new PostprocessorFactory(this.composedRequest, executor, 0));
        networkRouter = new RendererBindingFactory(adListenerModule, eventLogSink);
        this.moduleImpressionListener = new RendererSelectorFactory(appInfo, 2);
        moduleEventSink = new EventSinkFactory(appInfo, 3);
        appEventLeftListener = new SignalSourceAdapterFactory(appEventModule, this.signalCollector);
        this.composedRequestLeft = DoubleCheck.provider(new LeftApplicationFactory(this.composedRequest, executor, 2));
        adLeftListener = new AdLeftListenerFactory(adListenerModule, eventLogSink);
        moduleLeftListener = new TestModeSetterFactory(appInfo, 2);
        moduleRewardListener = new RewardListenerFactory(appInfo, 1);
        this.moduleVideoListener = new VideoListenerFactory(appInfo, 0);
        appEventVideoListener = DoubleCheck.provider(new ContextSignalSourceFactory(appEventModule, this.signalCollector));
        composedRequestVideo = DoubleCheck.provider(new SignalSourceFactory(this.composedRequest, executor, 1));
        configVideoReporter = DoubleCheck.provider(new AudioSignalSourceFactory(this.adConfigMerger, eventReporter, 0));
        videoLogSink = new VideoLogSinkFactory(eventLogSink);
        moduleCompletionListener = new CompletionListenerFactory(appInfo, 0);
        sessionRecorder = new ResumeListenerFactory(appInfo, 1);
        // Wraps the cached renderPipeline with the main executor, so video events reach the same
        // pipeline instance as renderListener.
        renderPipelineVideo = DoubleCheck.provider(new SignalSourceFactory(this.renderPipeline, executor, 3));
        adMetadataListener = new MetadataListenerFactory(adListenerModule, eventLogSink);
        moduleMetadataListener = new ModuleMetadataFactory(appInfo, 2);
        // The single list is empty, and both metadata listeners go into the collection list. The
        // cached WrapperFactory over this set forms metadataDispatcher.
        List metadataList = Collections.emptyList();
        List metadataCollections = new ArrayList<>(2);
        metadataCollections.add(adMetadataListener);
        metadataCollections.add(moduleMetadataListener);
        metadataListeners = new SetFactory(metadataList, metadataCollections);
        metadataDispatcher = DoubleCheck.provider(new WrapperFactory(metadataListeners, 0));
        moduleCookieListener = new CookieSetterFactory(appInfo, 3);
        // Takes no inputs, unlike the module-based paid listener next to it.
        defaultPaidListener = new PaidEventListenerFactory();
        modulePaidListener = new ModulePaidListenerFactory(appInfo);
        mediaHelper = new ModuleAppEventFactory(appInfo, 2);
        // Empty single list, with mediaHelper as the only collection entry. The cached
        // AppEventHandlerDispatcherFactory over this set forms appEventHandlerDispatcher.
        List appEventHandlerList = Collections.emptyList();
        List appEventHandlerCollections = new ArrayList<>(1);
        appEventHandlerCollections.add(mediaHelper);
        appEventHandlers = new SetFactory(appEventHandlerList, appEventHandlerCollections);
        appEventHandlerDispatcher = DoubleCheck.provider(new AppEventHandlerDispatcherFactory(appEventHandlers, 0));
        moduleExecutorBinding = new ExecutorBoundFactory(appInfo, 2);
        moduleConsentListener = new ModuleConsentFactory(appInfo, 1);
    }

    /**
     * Because eventSource is cached, the first call creates the loader and later calls return the
     * same object. The cast fails with ClassCastException if the provider yields another type.
     */
    @Override
    public final AdLoader adLoader() {
        return (AdLoader) eventSource.get();
    }

    /**
     * Returns the cached object built from appInfo and the adEventListeners set, the same instance
     * that adapterRunner received.
     */
    @Override
    public final AdEventEmitter eventEmitter() {
        return (AdEventEmitter) managerProvider.get();
    }

    /**
     * Reads the configuration field of the appInfo module directly, with no provider involved.
     */
    @Override
    public final AdConfiguration configuration() {
        return appInfo.configuration;
    }

    /**
     * Returns the same cached tracker that the request builder, signal aggregator, adapter runner,
     * gmsg dispatcher and network renderer received.
     */
    @Override
    public final SessionTracker sessionTracker() {
        return (SessionTracker) bridgeProvider.get();
    }

    /**
     * Each call creates a new RequestComponentImpl and gives it the parent component and this
     * component along with the request-specific arguments.
     */
    @Override
    public final RequestComponent requestComponent(request.AdRequestConfig requestConfig, RequestComponentModule componentModule) {
        return new RequestComponentImpl(parentComponent, self, requestConfig, componentModule);
    }

    /**
     * Calls the static RequestInfoFactory.provide with appContext on every call rather than going
     * through the requestInfo field's factory instance.
     */
    @Override
    public final RequestInfo requestInfo() {
        return RequestInfoFactory.provide(appContext);
    }
}
