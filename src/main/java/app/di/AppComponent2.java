/*
 * Builds, in one constructor, a fixed graph of factories and providers for ad loading, rendering,
 * privacy and consent. Each object receives objects created earlier in the same constructor. Many
 * providers are wrapped by DoubleCheck.provider, so the wrapped factory is asked for its value on
 * the first get, and that same value is returned afterwards. Providers are also gathered into
 * SetFactory groups and string-keyed maps, which later factories take as single inputs. After
 * construction, getBannerSource and getInterstitialSource resolve the two top providers, and the
 * two create methods start child request components that share appModule and this component.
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
 * Every provider is a public final field, so each is assigned exactly once in the constructor. A
 * later step can only read fields that earlier steps assigned, because Java rejects reading a
 * blank final field through this before it is definitely assigned. Reordering the constructor is
 * therefore limited by these dependencies.
 */
public final class AppComponent2 extends AppComponentBase {
    /**
     * Read directly throughout the constructor for its many source providers. It is kept so that
     * both create methods can pass the same module to each child request component.
     */
    public final AppModule appModule;
    /**
     * Assigned by a field initializer, which runs before the constructor body, so it is already
     * set when it is wrapped by InstanceFactory.create below and handed to the privacy renderers.
     */
    public final AppComponent2 self = this;
    public final AppContextModule appContext;
    public final ConfigHolder configHolder;
    public final SettingsModule settings;
    public final DataStoreFactory dataStore;
    public final CacheStoreFactory cacheStore;
    public final Provider loaderProvider;
    public final LoaderFactory loaderFactory;
    public final SessionFactory sessionFactory;
    public final Provider sessionProvider;
    public final Provider pipelineProvider;
    /**
     * Filled by casting the Factory returned from createNullable, so it may wrap a null manager;
     * adUnitFactory is the only field built from it.
     */
    public final InstanceFactory activityProvider;
    public final Provider pipelineActivityProvider;
    public final Provider pipelineSwitchProvider;
    public final SharedHelper sharedHelper;
    public final Provider adRequestProvider;
    public final Provider rendererProvider;
    public final Provider signalsProvider;
    public final Provider urlProvider;
    public final Provider bannerProvider;
    public final Provider interstitialProvider;
    public final Provider nativeProvider;
    public final ViewFactory viewFactory;
    public final ContextProviderFactory contextProvider;
    public final Provider scopeProvider;
    public final SchedulerFactory schedulerFactory;
    public final Provider defaultSignalsProvider;
    public final Provider defaultRendererProvider;
    public final MapProviderFactory rendererMap;
    public final RendererSwitch rendererSwitch;
    public final Provider rendererLoaderProvider;
    public final SetFactory rendererSources;
    public final Provider bannerProvider2;
    public final SetFactory interstitialSources;
    public final Provider interstitialProvider2;
    public final Provider interstitialSwitchProvider;
    public final SourceFactory sourceFactory;
    public final Provider mediaProvider;
    public final MediaFactory mediaFactory;
    public final Provider mediaProvider2;
    public final SetFactory allSources;
    public final SourceSwitch sourceSwitch;
    public final Provider adsViewProvider;
    public final Provider bannerProvider4;
    public final PipelineScheduler scheduler;
    public final Provider pipelineSchedulerProvider;
    public final Provider pipelineProvider5;
    public final StoreAdapter storeAdapter;
    public final LoggerFactory loggerFactory;
    public final EventFactory eventFactory;
    public final SetFactory eventSources;
    public final EventSwitch eventSwitch;
    public final Provider dataProvider;
    public final Provider dataProvider2;
    public final DataAdapter dataAdapter;
    public final DataFetcher dataFetcher;
    public final DataRequest dataRequest;
    public final DataSource dataSource;
    public final CacheFactory cacheFactory;
    public final CacheProvider cacheProvider;
    public final ContextHelper contextHelper;
    public final ContextFactory contextFactory;
    public final ConsentHolder consentHolder;
    public final ConsentFactory consentFactory;
    public final AdFormatFactory adFormatFactory;
    public final SchedulerFactory adFormatScheduler;
    public final AdUnitFactory adUnitFactory;
    public final AdUnitRequest adUnitRequest;
    public final AdUnitProvider adUnitProvider;
    public final Provider adUnitProvider2;
    public final ConsentFactory adUnitFactory2;
    public final AdMobFactory adMobFactory;
    public final AdMobProvider adMobProvider;
    public final AdMobHelper adMobHelper;
    public final AdMobRequest adMobRequest;
    public final AdMobScheduler adMobScheduler;
    public final AdMobSettingsFactory adMobSettingsFactory;
    public final AdMobStoreFactory adMobStoreFactory;
    public final Provider adsStateProvider;
    public final AdMobRequestSource adMobRequestSource;
    public final AdUnitProvider adMobProvider4;
    /**
     * Holds the same possibly null FMA manager source that AdMobHelperFactory receives.
     */
    public final InstanceFactory fmaAdManagerProvider;
    public final AdMobHelperFactory adMobHelperFactory;
    public final AdFormatFactory adMobFactory3;
    public final AdMobRequestHandler adMobRequestHandler;
    public final AdMobOptionsProvider adMobOptionsProvider;
    public final AdMobRequestSpec adMobRequestSpec;
    public final AdMobConfigProvider adMobConfigProvider;
    public final AdMobStateFactory adMobStateFactory;
    public final ViewFactory adMobViewFactory;
    public final AdMobAdapterHelper adMobHelper3;
    public final SetFactory adMobSources;
    public final Provider adMobAdapterProvider;
    public final AdMobRequestAssembler adMobRequestAssembler;
    public final AdMobRequestFactory adMobRequestFactory;
    public final MediaStoreFactory mediaStoreFactory;
    public final MediaRequestFactory mediaRequestFactory;
    public final MediaLoaderFactory mediaLoaderFactory;
    public final Provider adMobProvider9;
    public final Provider adMobProvider10;
    public final SetFactory componentSources;
    public final Provider interstitialSourceProvider;
    public final AdMobRequestRunner adMobRequestRunner;
    public final AdMobScheduler adMobScheduler2;
    public final MapProviderFactory adMobMap;
    public final CookieHelper cookieHelper;
    public final RenderHelper renderHelper;
    public final Provider contentProvider;
    public final ContentHelper contentHelper;
    public final MeasurementHelper measurementHelper;
    public final InspectorHelper inspectorHelper;
    public final TestModeHelper testHelper;
    public final PolicyHelper policyHelper;
    public final MapProviderFactory helperMap;
    public final HelperFactory helperFactory;
    public final ConsentRequest consentRequest;
    public final Provider consentProvider;
    public final Provider consentProvider2;
    public final PrivacyHelper privacyHelper;
    public final Provider privacyProvider;
    /**
     * Wraps this component itself. privacyRequestFactory and customRenderer receive it through
     * this field, while three other renderers receive the same factory through the local
     * componentInstance.
     */
    public final InstanceFactory privacyActivityProvider;
    public final PrivacyFactory privacyFactory;
    public final PrivacyStateHelper privacyStateHelper;
    public final RtbBannerRenderer rtbBannerRenderer;
    public final Provider privacyStoreProvider;
    public final PrivacyOptionsFactory privacyOptionsFactory;
    public final Provider privacyProvider3;
    public final Provider privacyStateProvider;
    public final PrivacyLoaderFactory privacyLoaderFactory;
    public final FirstPartyDelayBannerRenderer firstPartyDelayBannerRenderer;
    public final FirstPartyBannerRenderer firstPartyBannerRenderer;
    public final PrivacyCheckHelper privacyCheckHelper;
    public final ConfigFlagsHelper configFlagsHelper;
    public final AdUnitRendererFactory adUnitRendererFactory;
    public final ContextRendererHelper contextRendererHelper;
    public final SettingsHelper settingsHelper;
    public final Provider adsTagProvider;
    public final RecursiveBannerRenderer recursiveBannerRenderer;
    public final PrivacyRequestFactory privacyRequestFactory;
    public final ThirdPartyBannerRenderer thirdPartyBannerRenderer;
    public final ViewFactory privacyViewFactory;
    public final CustomRendererFactory customRendererFactory;
    public final CustomRenderer customRenderer;
    public final MapProviderFactory privacyMap;
    public final Provider adsMapProvider;
    public final RendererRequest rendererRequest;
    public final PrivacyListenerHelper privacyListenerHelper;
    public final Provider privacyProvider7;
    public final SetFactory privacySources;
    public final Provider inspectorProvider;
    /**
     * Created from a literal null through createNullable, so its get yields null;
     * bannerSourceProvider is the one object built from it here.
     */
    public final InstanceFactory privacyActivityProvider2;
    public final NetworkFactory networkFactory;
    public final NetworkRequestFactory networkRequestFactory;
    public final NetworkRequest networkRequest;
    public final NetworkStateFactory networkStateFactory;
    public final NetworkRequestHelper networkRequestHelper;
    public final NetworkAdapterFactory networkAdapterFactory;
    public final MapFactory adsMap;
    public final ListenerHelper listenerHelper;
    public final Provider adsProvider;
    public final Provider adsStoreProvider;
    public final Provider adsRendererProvider;
    public final Provider adsSignalsProvider;
    public final support.HostViewFactory hostViewFactory;
    public final AdMobAdapterHelper adsHelper2;
    public final AdMobProvider adsFactory5;
    public final AdsRequestFactory adsRequestFactory;
    public final Provider adsProvider5;
    public final Provider cookieProvider;
    public final SetFactory adsSources;
    public final ListenerSetFactory listenerSetFactory;
    public final AdapterRegistry adapterRegistry;
    /**
     * Backs getBannerSource and sits at the end of the graph, combining eleven inputs built
     * earlier.
     */
    public final Provider bannerSourceProvider;
    public final AdsViewFactory adsViewFactory;
    public final AdsContextHelper adsContextHelper;
    public final AdsRendererFactory adsRendererFactory;
    public final FirstPartyBannerRenderer adsFactory8;
    public final AdsLoaderHelper adsLoaderHelper;
    public final ConsentFactory adsFactory9;
    public final Provider adsPipelineProvider;
    public final AdsEventFactory adsEventFactory;
    public final TestModeHelper adsHelper6;
    public final AdsListenerFactory adsListenerFactory;
    public final Provider adsProvider9;
    public final AdsClickFactory adsClickFactory;
    public final AdsMapFactory adsMapFactory;
    public final AdUnitFactory adsFactory13;
    public final AdsOptionsHelper adsOptionsHelper;
    public final AdsContentHelper adsContentHelper;
    public final Provider adFormatProvider;
    public final Provider adsProvider11;
    public final Provider adMobRequestProvider;
    public final Provider adsProvider13;
    public final AdMobHelper adsHelper10;
    public final AdsImpressionFactory adsImpressionFactory;
    public final AdsImpressionHelper adsImpressionHelper;
    public final SetFactory impressionSources;
    public final Provider adMobHelperProvider;
    public final CookieHelper adsHelper12;
    public final AdsDefaultsHelper adsDefaultsHelper;
    public final AdsTrackingHelper adsTrackingHelper;
    public final SettingsFactory settingsFactory;
    public final AdsVisibilityFactory adsVisibilityFactory;
    public final AdsSizeHelper adsSizeHelper;
    public final AdsLayoutHelper adsLayoutHelper;
    public final AdsPlacementHelper adsPlacementHelper;
    public final AdsRefreshHelper adsRefreshHelper;
    public final DataSource adsFactory17;
    public final SettingsReader settingsReader;
    public final AdsAppEventHelper adsAppEventHelper;
    public final SetFactory appEventSources;
    public final Provider adsSetProvider;
    public final AdsStateHelper adsStateHelper;
    public final AdsTagHelper adsTagHelper;

    /**
     * appModule is dereferenced as soon as dataStore is built, so a null module fails with
     * NullPointerException right after appModule, appContext, configHolder and settings are
     * stored. gmaAdManager and fmaAdManager are wrapped with createNullable, so null is accepted
     * for those two here.
     */
    public AppComponent2(AppModule appModule, LoggerModule loggerModule, SettingsModule settings, ProviderModule provider, UtilityModule utility, FrameworkModule frameworkRenderer, ProviderModule viewModule, AppContextModule appContext, ConfigHolder configHolder, FrameworkModule frameworkRenderer2, AdUnitModule adUnitFactory, AdFormatModule adFormat, GmaAdManager gmaAdManager, FmaAdManager fmaAdManager) {
        this.appModule = appModule;
        this.appContext = appContext;
        this.configHolder = configHolder;
        this.settings = settings;
        // dataStore and cacheStore are plain factories, not DoubleCheck-wrapped. dataStore alone
        // is passed to more than twenty of the factories built below, and cacheStore to several of
        // them.
        this.dataStore = new DataStoreFactory(appModule.contextSource);
        this.cacheStore = new CacheStoreFactory(appModule.storeProvider);
        // DoubleCheck makes LoaderProviderFactory's get run at most once, so loaderFactory and
        // dataFetcher, which both receive loaderProvider, see one shared loader value.
        this.loaderProvider = DoubleCheck.provider(new LoaderProviderFactory(this.dataStore, this.cacheStore, 1));
        this.loaderFactory = new LoaderFactory(utility, this.loaderProvider, 2);
        this.sessionFactory = new SessionFactory(this.dataStore);
        // Caches the shared static default session source per component. sessionFactory and
        // sessionProvider are both passed into pipelineProvider and adMobRequestFactory, while
        // urlProvider and adMobFactory3 take only sessionProvider.
        this.sessionProvider = DoubleCheck.provider(session.SessionDefaults.defaultSession);
        // pipelineProvider is read again by pipelineActivityProvider, rendererSwitch and
        // privacyProvider3, and the DoubleCheck wrapper makes those three share one pipeline
        // value.
        this.pipelineProvider = DoubleCheck.provider(new PipelineFactory(appModule.contextSource, this.sessionFactory, appModule.clockSource, pipeline.PipelineDefaults.pipelineSource, this.sessionProvider));
        // createNullable accepts a null manager, so a component can be built without a GMA manager;
        // the same source is kept in activityProvider and passed to the pipeline and ad unit
        // factories.
        Factory gmaInstance = InstanceFactory.createNullable(gmaAdManager);
        this.activityProvider = (InstanceFactory) gmaInstance;
        this.pipelineActivityProvider = DoubleCheck.provider(new PipelineActivityFactory(this.pipelineProvider, gmaInstance, 1));
        // A plain constant provider, not cached. The same object is passed to more than thirty
        // factories below, from pipelineSwitchProvider down to adsFactory17, so replacing it here
        // changes the default input of all of them.
        ConstantProvider defaultProvider = ProviderConstants.pipelineDefault;
        this.pipelineSwitchProvider = DoubleCheck.provider(new PipelineSwitchFactory(this.pipelineActivityProvider, defaultProvider, 3));
        // One object built from configHolder and passed by reference to every factory below that
        // takes a shared helper, so they all work on the same instance.
        this.sharedHelper = new SharedHelper(configHolder);
        this.adRequestProvider = DoubleCheck.provider(RequestDefaults.defaultRequest);
        // rendererProvider is cached and read by signalsProvider, bannerProvider2 and
        // adMobRequestRunner, so all three share its single value.
        this.rendererProvider = DoubleCheck.provider(new RendererFactory(appModule.rendererConfigProvider, this.cacheStore, this.sharedHelper, this.adRequestProvider, 0));
        this.signalsProvider = DoubleCheck.provider(new SignalsFactory(this.rendererProvider, appModule.rendererConfigProvider, 1));
        // These three cached providers form a chain. urlProvider sits over sessionProvider.
        // bannerProvider sits over urlProvider with URL config and cacheStore.
        // interstitialProvider sits over signalsProvider and bannerProvider. Only
        // interstitialProvider enters componentSources.
        this.urlProvider = DoubleCheck.provider(new AdUnitFactory(this.sessionProvider, 1));
        this.bannerProvider = DoubleCheck.provider(new UrlFactory(this.urlProvider, appModule.urlConfigProvider, this.cacheStore));
        this.interstitialProvider = DoubleCheck.provider(new BannerFactory(this.signalsProvider, this.bannerProvider));
        this.nativeProvider = DoubleCheck.provider(new NativeFactory(appModule.nativeConfigProvider, appModule.appInstanceProvider, 2));
        // viewFactory and contextProvider are later added as the two collection entries of
        // componentSources rather than as single entries.
        this.viewFactory = new ViewFactory(viewModule, this.nativeProvider);
        this.contextProvider = new ContextProviderFactory(appContext);
        // scopeProvider is cached and shared by schedulerFactory, adsFactory5 and adsFactory17.
        this.scopeProvider = DoubleCheck.provider(new ScopeFactory(appModule.scopeConfigProvider, this.sharedHelper, 1));
        this.schedulerFactory = new SchedulerFactory(this.scopeProvider, defaultProvider, 1);
        this.defaultSignalsProvider = DoubleCheck.provider(SignalsDefaults.defaultSignals);
        this.defaultRendererProvider = DoubleCheck.provider(ProviderModule.defaultRenderer);
        // The map is a LinkedHashMap, so iteration keeps SIGNALS before RENDERER. If either
        // provider were null, requireNonNull would stop construction with a NullPointerException
        // carrying the message "provider" before the map is built.
        AbstractMap rendererEntries = new LinkedHashMap<>(Maps.capacity(2));
        Objects.requireNonNull(this.defaultSignalsProvider, "provider");
        rendererEntries.put(ComponentKey.SIGNALS, this.defaultSignalsProvider);
        Objects.requireNonNull(this.defaultRendererProvider, "provider");
        rendererEntries.put(ComponentKey.RENDERER, this.defaultRendererProvider);
        this.rendererMap = new MapProviderFactory(rendererEntries);
        // rendererSwitch combines pipelineProvider with the two-entry rendererMap.
        // rendererLoaderProvider then wraps it with the default provider, and that loader becomes
        // the first collection entry of allSources.
        this.rendererSwitch = new RendererSwitch(this.pipelineProvider, this.rendererMap);
        this.rendererLoaderProvider = DoubleCheck.provider(new LoaderProviderFactory(defaultProvider, this.rendererSwitch, 0));
        // SetFactory takes two lists: the first holds single providers and the second holds the
        // entries added to the second list elsewhere, such as sourceFactory or viewFactory; an
        // empty second list is passed as Collections.emptyList.
        List rendererList = new ArrayList<>(2);
        List rendererCollections = Collections.emptyList();
        rendererList.add(pipeline.PipelineDefaults.extraSource);
        rendererList.add(shared.SharedSources.REQUEST_OPTION);
        // Both rendererSources entries are static constants, none of them built in this
        // constructor. bannerProvider2 takes this set together with rendererProvider and shared
        // state.
        this.rendererSources = new SetFactory(rendererList, rendererCollections);
        this.bannerProvider2 = DoubleCheck.provider(new InterstitialFactory(this.rendererProvider, this.rendererSources, appModule.sharedStateProvider, 0));
        List interstitialList = new ArrayList<>(1);
        List interstitialCollections = Collections.emptyList();
        interstitialList.add(shared.Interceptors.DEFAULT);
        this.interstitialSources = new SetFactory(interstitialList, interstitialCollections);
        // The single default interceptor in interstitialSources reaches interstitialSwitchProvider
        // through interstitialProvider2, alongside bannerProvider2 and the default provider.
        this.interstitialProvider2 = DoubleCheck.provider(new InterstitialSourceFactory(this.interstitialSources, this.urlProvider, 1));
        this.interstitialSwitchProvider = DoubleCheck.provider(new InterstitialSwitchFactory(this.bannerProvider2, defaultProvider, this.interstitialProvider2, 0));
        this.sourceFactory = new SourceFactory(viewModule, this.nativeProvider);
        // mediaProvider caches the shared time source, and the same cached provider later goes to
        // mediaLoaderFactory and networkAdapterFactory.
        this.mediaProvider = DoubleCheck.provider(shared.SharedSources.TIME_SOURCE);
        this.mediaFactory = new MediaFactory(this.mediaProvider);
        this.mediaProvider2 = DoubleCheck.provider(new AdMobProvider(this.mediaFactory, defaultProvider, 3));
        // Both lists are filled in an interleaved order, and each list keeps its own insertion
        // order: allList gets interstitialSwitchProvider and then mediaProvider2, and allCollections
        // gets rendererLoaderProvider and then sourceFactory.
        List allList = new ArrayList<>(2);
        List allCollections = new ArrayList<>(2);
        allCollections.add(this.rendererLoaderProvider);
        allList.add(this.interstitialSwitchProvider);
        allCollections.add(this.sourceFactory);
        allList.add(this.mediaProvider2);
        this.allSources = new SetFactory(allList, allCollections);
        // sourceSwitch reads only allSources, and adsViewProvider is built from it with the
        // executor. adsViewProvider is then passed to pipelineProvider5, adMobRequestFactory, the
        // RTB, third-party and custom renderers, rendererRequest and bannerSourceProvider.
        this.sourceSwitch = new SourceSwitch(this.allSources);
        this.adsViewProvider = DoubleCheck.provider(new AdsViewFactory(defaultProvider, appModule.executorProvider, this.sourceSwitch, 2));
        // Built from configHolder and dataStore, bannerProvider4 is the most widely shared cached
        // provider here. Scheduling, events, context, request sources, cookies, privacy, custom
        // rendering and network state all receive it.
        this.bannerProvider4 = DoubleCheck.provider(new BannerSourceFactory(configHolder, this.dataStore, 0));
        this.scheduler = new PipelineScheduler(this.bannerProvider4);
        // pipelineSchedulerProvider depends on both bannerProvider4 and the plain scheduler, so
        // scheduler must be assigned first. adFormatScheduler and adMobRequestFactory later
        // receive the two together.
        this.pipelineSchedulerProvider = DoubleCheck.provider(new PipelineSchedulerFactory(this.bannerProvider4, this.scheduler, 1));
        this.pipelineProvider5 = DoubleCheck.provider(new SignalsFactory(this.adsViewProvider, this.bannerProvider4, 2));
        this.storeAdapter = new StoreAdapter(appModule.storeProvider);
        // loggerFactory is shared by eventFactory, eventSwitch and recursiveBannerRenderer.
        this.loggerFactory = new LoggerFactory(loggerModule);
        this.eventFactory = new EventFactory(appModule.eventProvider, defaultProvider, this.dataStore, this.sharedHelper, this.loggerFactory, 1);
        List eventList = new ArrayList<>(1);
        List eventCollections = Collections.emptyList();
        // Kept in a local because the same event source is added to eventSources here and passed
        // again to adMobRequestSource, adMobRequestHandler, adMobRequestSpec and
        // adMobRequestRunner.
        EventSource lifecycleSource = shared.SharedSources.EVENT_SOURCE;
        eventList.add(lifecycleSource);
        this.eventSources = new SetFactory(eventList, eventCollections);
        this.eventSwitch = new EventSwitch(this.loggerFactory, this.bannerProvider4, this.eventSources);
        // dataProvider and dataProvider2 form a chain in which dataProvider2 wraps dataProvider
        // with shared state. dataProvider2 then feeds dataAdapter, dataFetcher and several
        // listener and renderer factories built from the provider module.
        this.dataProvider = DoubleCheck.provider(new SourceFactory(appModule.sharedStateProvider, this.cacheStore, this.sharedHelper, 1));
        this.dataProvider2 = DoubleCheck.provider(new NativeFactory(appModule.sharedStateProvider, this.dataProvider, 0));
        this.dataAdapter = new DataAdapter(this.dataProvider2);
        this.dataFetcher = new DataFetcher(this.dataAdapter, appModule.dataConfigProvider, this.dataProvider2, this.loaderProvider, this.sharedHelper, 0);
        this.dataRequest = new DataRequest(appModule.dataRequestProvider, this.sharedHelper, this.dataStore, appModule.storeProvider);
        this.dataSource = new DataSource(appModule.sharedStateProvider, this.sharedHelper, 4);
        // cacheFactory and contextFactory also take eventSources, so the lifecycle event source
        // reaches them through the set as well as through direct arguments elsewhere.
        this.cacheFactory = new CacheFactory(defaultProvider, this.dataStore, this.eventSources, 1);
        this.cacheProvider = new CacheProvider(defaultProvider, appModule.cacheConfigProvider, appModule.cacheStateProvider, appModule.cacheExtraProvider, 1);
        this.contextHelper = new ContextHelper(this.bannerProvider4);
        this.contextFactory = new ContextFactory(this.eventSources, 1);
        this.consentHolder = new ConsentHolder(configHolder);
        this.consentFactory = new ConsentFactory(defaultProvider, this.consentHolder, 1);
        this.adFormatFactory = new AdFormatFactory(this.dataStore, defaultProvider, 2);
        this.adFormatScheduler = new SchedulerFactory(this.scheduler, this.pipelineSchedulerProvider, 3);
        this.adUnitFactory = new AdUnitFactory(this.activityProvider, 2);
        this.adUnitRequest = new AdUnitRequest(this.sharedHelper, appModule.clockSource, this.cacheStore);
        this.adUnitProvider = new AdUnitProvider(defaultProvider, this.dataStore, 4);
        // adUnitProvider2 is cached and reaches the source set only through adUnitFactory2, which
        // wraps it with the default provider.
        this.adUnitProvider2 = DoubleCheck.provider(new AdUnitStoreFactory(appModule.adUnitStoreProvider, this.dataStore));
        this.adUnitFactory2 = new ConsentFactory(this.adUnitProvider2, defaultProvider, 0);
        this.adMobFactory = new AdMobFactory(defaultProvider, this.dataStore, appModule.clockSource, 2);
        this.adMobProvider = new AdMobProvider(defaultProvider, this.dataStore, 4);
        this.adMobHelper = new AdMobHelper(defaultProvider, 1);
        this.adMobRequest = new AdMobRequest(appModule.requestConfigProvider, this.dataStore, 1);
        this.adMobScheduler = new AdMobScheduler(defaultProvider, 1);
        this.adMobSettingsFactory = new AdMobSettingsFactory(defaultProvider, appModule.settingsProvider, 2);
        this.adMobStoreFactory = new AdMobStoreFactory(appModule.storeProvider);
        // Cached so that adMobRequestSource and privacyStateHelper share one state value.
        this.adsStateProvider = DoubleCheck.provider(new AdsStateHelper(appModule.cacheConfigProvider, 1));
        this.adMobRequestSource = new AdMobRequestSource(defaultProvider, appModule.executorProvider, lifecycleSource, appModule.requestExtraProvider, this.bannerProvider4, this.sharedHelper, this.adsStateProvider, appModule.cacheConfigProvider, 1);
        // Another AdUnitProvider over the same defaultProvider and dataStore as adUnitProvider,
        // differing only in the trailing number. Both are added to the builder as separate
        // entries.
        this.adMobProvider4 = new AdUnitProvider(defaultProvider, this.dataStore, 5);
        // Like the GMA manager, the FMA manager may be null; the same source is kept in
        // fmaAdManagerProvider and passed to AdMobHelperFactory.
        Factory fmaInstance = InstanceFactory.createNullable(fmaAdManager);
        this.fmaAdManagerProvider = (InstanceFactory) fmaInstance;
        this.adMobHelperFactory = new AdMobHelperFactory(fmaInstance, 2);
        this.adMobFactory3 = new AdFormatFactory(this.sessionProvider, this.adRequestProvider, 3);
        this.adMobRequestHandler = new AdMobRequestHandler(defaultProvider, appModule.handlerProvider, this.sharedHelper, lifecycleSource, 2);
        this.adMobOptionsProvider = new AdMobOptionsProvider(defaultProvider, appModule.scopeConfigProvider, 2);
        this.adMobRequestSpec = new AdMobRequestSpec(appModule.executorProvider, lifecycleSource, this.bannerProvider4, this.sharedHelper, appModule.appInstanceProvider);
        this.adMobConfigProvider = new AdMobConfigProvider(defaultProvider, this.sharedHelper, 2);
        this.adMobStateFactory = new AdMobStateFactory(this.dataStore, appModule.storeProvider, appModule.executorProvider, defaultProvider, 1);
        this.adMobViewFactory = new ViewFactory(defaultProvider, this.sharedHelper, appModule.viewConfigProvider, 3);
        this.adMobHelper3 = new AdMobAdapterHelper(this.dataStore, 1);
        // The 36 passed to the builder equals the 36 add calls that follow, from eventFactory to
        // adMobHelper3. Two of those entries, dataRequestProvider and extraAdProvider, come
        // straight from appModule instead of from fields of this component.
        SetFactoryBuilder sourcesBuilder = new SetFactoryBuilder(36, 0);
        sourcesBuilder.add(this.eventFactory);
        sourcesBuilder.add(this.eventSwitch);
        sourcesBuilder.add(this.dataFetcher);
        sourcesBuilder.add(this.dataRequest);
        sourcesBuilder.add(this.dataSource);
        sourcesBuilder.add(this.cacheFactory);
        sourcesBuilder.add(this.cacheProvider);
        sourcesBuilder.add(this.contextHelper);
        sourcesBuilder.add(this.contextFactory);
        sourcesBuilder.add(this.consentFactory);
        sourcesBuilder.add(this.adFormatFactory);
        sourcesBuilder.add(this.adFormatScheduler);
        sourcesBuilder.add(this.adUnitFactory);
        sourcesBuilder.add(this.adUnitRequest);
        sourcesBuilder.add(this.adUnitProvider);
        sourcesBuilder.add(this.adUnitFactory2);
        sourcesBuilder.add(this.adMobFactory);
        sourcesBuilder.add(this.appModule.dataRequestProvider);
        sourcesBuilder.add(this.adMobProvider);
        sourcesBuilder.add(this.appModule.extraAdProvider);
        sourcesBuilder.add(this.adMobHelper);
        sourcesBuilder.add(this.adMobRequest);
        sourcesBuilder.add(this.adMobScheduler);
        sourcesBuilder.add(this.adMobSettingsFactory);
        sourcesBuilder.add(this.adMobStoreFactory);
        sourcesBuilder.add(this.adMobRequestSource);
        sourcesBuilder.add(this.adMobProvider4);
        sourcesBuilder.add(this.adMobHelperFactory);
        sourcesBuilder.add(this.adMobFactory3);
        sourcesBuilder.add(this.adMobRequestHandler);
        sourcesBuilder.add(this.adMobOptionsProvider);
        sourcesBuilder.add(this.adMobRequestSpec);
        sourcesBuilder.add(this.adMobConfigProvider);
        sourcesBuilder.add(this.adMobStateFactory);
        sourcesBuilder.add(this.adMobViewFactory);
        sourcesBuilder.add(this.adMobHelper3);
        // adMobSources is read only by adMobRequestAssembler, which also takes the cached adapter
        // provider and the request queue.
        this.adMobSources = sourcesBuilder.build();
        // Caches the adapter source once. The assembler, adMobRequestRunner, privacyStoreProvider,
        // rendererRequest and networkAdapterFactory all receive this same cached provider.
        this.adMobAdapterProvider = DoubleCheck.provider(new AdMobAdapterHelper(appModule.adapterProvider, 2));
        this.adMobRequestAssembler = new AdMobRequestAssembler(appModule.contextSource, this.adMobSources, this.adMobAdapterProvider, appModule.requestQueueProvider);
        // Gathers nine inputs built above: views, clock, both schedulers, both session objects,
        // pipelineProvider5, storeAdapter and the assembler. It is read by mediaLoaderFactory and
        // bannerSourceProvider.
        this.adMobRequestFactory = new AdMobRequestFactory(this.adsViewProvider, appModule.clockSource, this.scheduler, this.sessionFactory, this.pipelineSchedulerProvider, this.pipelineProvider5, this.storeAdapter, this.sessionProvider, this.adMobRequestAssembler);
        this.mediaStoreFactory = new MediaStoreFactory(this.dataStore);
        this.mediaRequestFactory = new MediaRequestFactory(this.mediaStoreFactory, appModule.mediaConfigProvider);
        this.mediaLoaderFactory = new MediaLoaderFactory(this.dataStore, this.adMobRequestFactory, this.mediaProvider, this.mediaRequestFactory, this.storeAdapter);
        // Two cached layers follow. adMobProvider9 wraps mediaLoaderFactory with storeAdapter, and
        // adMobProvider10 wraps adMobProvider9 with the default. adMobProvider9 is also read later
        // by adsProvider13.
        this.adMobProvider9 = DoubleCheck.provider(new ScopeFactory(this.mediaLoaderFactory, this.storeAdapter, 2));
        this.adMobProvider10 = DoubleCheck.provider(new AdMobSwitchFactory(this.adMobProvider9, defaultProvider, 2));
        // The capacities 5 and 2 match the five single entries and two collection entries added
        // below. ArrayList capacity only sizes the backing array, so more entries would still fit.
        // Entries are interleaved, with each list keeping its own insertion order.
        List componentList = new ArrayList<>(5);
        List componentCollections = new ArrayList<>(2);
        componentList.add(this.loaderFactory);
        componentList.add(this.pipelineSwitchProvider);
        componentList.add(this.interstitialProvider);
        componentCollections.add(this.viewFactory);
        componentCollections.add(this.contextProvider);
        componentList.add(this.schedulerFactory);
        componentList.add(this.adMobProvider10);
        this.componentSources = new SetFactory(componentList, componentCollections);
        // Built with a different ContextHelper constructor from the contextHelper field, over
        // appContext and componentSources, so the two are separate objects.
        this.interstitialSourceProvider = DoubleCheck.provider(new ContextHelper(appContext, this.componentSources));
        this.adMobRequestRunner = new AdMobRequestRunner(appModule.appInstanceProvider, this.dataStore, appModule.clockSource, this.sharedHelper, lifecycleSource, this.adMobAdapterProvider, this.rendererProvider);
        this.adMobScheduler2 = new AdMobScheduler(appModule.measurementSource, 0);
        // The NPA map holds one key, "setAppMeasurementNPA", and is kept apart from helperMap.
        // helperFactory receives both maps as separate arguments.
        AbstractMap npaEntries = new LinkedHashMap<>(Maps.capacity(1));
        Objects.requireNonNull(this.adMobScheduler2, "provider");
        npaEntries.put("setAppMeasurementNPA", this.adMobScheduler2);
        this.adMobMap = new MapProviderFactory(npaEntries);
        this.cookieHelper = new CookieHelper(this.bannerProvider4, 1);
        this.renderHelper = new RenderHelper(appModule.settingsProvider, 0);
        // Of the eight helpers put into helperMap below, only contentProvider is cached by
        // DoubleCheck; the rest are plain objects.
        this.contentProvider = DoubleCheck.provider(new ContentSettingFactory(this.storeAdapter, 0));
        this.contentHelper = new ContentHelper(this.storeAdapter, 0);
        this.measurementHelper = new MeasurementHelper(this.dataStore, 0);
        this.inspectorHelper = new InspectorHelper(appModule.scopeConfigProvider, 0);
        this.testHelper = new TestModeHelper(appModule.scopeConfigProvider, 0);
        this.policyHelper = new PolicyHelper(appModule.scopeConfigProvider, 0);
        // The 8 passed to the builder equals the eight put calls below. Each is keyed by a setting
        // name string and valued by a helper built just above.
        MapProviderBuilder helperBuilder = new MapProviderBuilder(8);
        helperBuilder.put("setCookie", this.cookieHelper);
        helperBuilder.put("setRenderInBrowser", this.renderHelper);
        helperBuilder.put("contentUrlOptedOutSetting", this.contentProvider);
        helperBuilder.put("contentVerticalOptedOutSetting", this.contentHelper);
        helperBuilder.put("setAppMeasurementConsentConfig", this.measurementHelper);
        helperBuilder.put("setInspectorGesture", this.inspectorHelper);
        helperBuilder.put("setTestMode", this.testHelper);
        helperBuilder.put("setPolicyViolations", this.policyHelper);
        this.helperMap = helperBuilder.build();
        this.helperFactory = new HelperFactory(this.adMobMap, this.helperMap);
        // consentRequest takes only appModule sources. consentProvider2 combines it with the
        // cached default consent, appContext, shared state and renderer state. Both consent
        // providers later reach rendererRequest, and consentProvider also reaches
        // bannerSourceProvider.
        this.consentRequest = new ConsentRequest(appModule.consentStateProvider, appModule.consentConfigProvider, appModule.requestQueueProvider, appModule.urlConfigProvider);
        this.consentProvider = DoubleCheck.provider(ProviderConstants.consentDefault);
        this.consentProvider2 = DoubleCheck.provider(new ConsentProviderFactory(appContext, appModule.sharedStateProvider, this.consentRequest, this.consentProvider, appModule.rendererStateProvider));
        this.privacyHelper = new PrivacyHelper(configHolder);
        // privacyProvider reads consentProvider2, so consent must be wired first; rendererRequest
        // is the one object built from it.
        this.privacyProvider = DoubleCheck.provider(new PrivacyProviderFactory(this.consentProvider2, appModule.clockSource, this.dataAdapter, appModule.dataConfigProvider, this.bannerProvider4, this.privacyHelper, appModule.sharedStateProvider, appModule.adUnitStoreProvider));
        // One factory for this component is shared. It is stored in privacyActivityProvider and
        // passed as componentInstance to privacyFactory, privacyLoaderFactory and
        // firstPartyDelayBannerRenderer. Unlike createNullable, create does not accept a null
        // instance.
        Factory componentInstance = InstanceFactory.create(this.self);
        this.privacyActivityProvider = (InstanceFactory) componentInstance;
        this.privacyFactory = new PrivacyFactory(this.bannerProvider4, componentInstance);
        this.privacyStateHelper = new PrivacyStateHelper(this.adsStateProvider);
        // rtbBannerRenderer is the first of the renderers collected under string keys in
        // privacyMap below.
        this.rtbBannerRenderer = new RtbBannerRenderer(this.adsViewProvider, appModule.eventProvider, this.privacyFactory, this.privacyStateHelper);
        this.privacyStoreProvider = DoubleCheck.provider(new PrivacyStoreFactory(this.dataStore, appModule.executorProvider, appModule.optionsSource, this.adMobAdapterProvider, 0));
        this.privacyOptionsFactory = new PrivacyOptionsFactory(adFormat);
        // Reuses the AdMobRequestSource class with a different argument list and trailing 0, so it
        // is a separate object from adMobRequestSource with separate inputs. It takes the privacy
        // default source, pipelineProvider, thread source and privacyOptionsFactory among others,
        // and feeds privacyLoaderFactory.
        this.privacyProvider3 = DoubleCheck.provider(new AdMobRequestSource(PrivacyDefaults.defaultSource, this.bannerProvider4, appModule.adUnitStoreProvider, this.privacyStoreProvider, appModule.clockSource, appModule.threadSource, this.pipelineProvider, this.privacyOptionsFactory, 0));
        this.privacyStateProvider = DoubleCheck.provider(new PrivacyStateFactory(this.bannerProvider4, appModule.clockSource, this.sharedHelper));
        // privacyLoaderFactory is shared by both first-party renderers. firstPartyBannerRenderer
        // also receives the delay renderer itself, so the delay renderer must be built first.
        this.privacyLoaderFactory = new PrivacyLoaderFactory(componentInstance, this.bannerProvider4, appModule.privacyConfigProvider, this.privacyProvider3, this.sharedHelper, this.privacyStateProvider);
        this.firstPartyDelayBannerRenderer = new FirstPartyDelayBannerRenderer(componentInstance, this.privacyLoaderFactory, this.interstitialSourceProvider, appModule.executorProvider);
        this.firstPartyBannerRenderer = new FirstPartyBannerRenderer(this.sharedHelper, this.firstPartyDelayBannerRenderer, this.privacyLoaderFactory, 1);
        this.privacyCheckHelper = new PrivacyCheckHelper(this.sharedHelper);
        this.configFlagsHelper = new ConfigFlagsHelper(configHolder);
        this.adUnitRendererFactory = new AdUnitRendererFactory(adUnitFactory);
        this.contextRendererHelper = new ContextRendererHelper(appContext);
        this.settingsHelper = new SettingsHelper(settings);
        this.adsTagProvider = DoubleCheck.provider(new AdsTagHelper(adFormat, 0));
        // Most of its inputs are helpers built directly from constructor parameters: configHolder,
        // adUnitFactory, appContext, settings, loggerModule and adFormat.
        this.recursiveBannerRenderer = new RecursiveBannerRenderer(appModule.appInstanceProvider, this.configFlagsHelper, this.adUnitRendererFactory, this.contextRendererHelper, this.settingsHelper, this.privacyOptionsFactory, this.loggerFactory, this.adsTagProvider);
        this.privacyRequestFactory = new PrivacyRequestFactory(this.bannerProvider4, this.privacyActivityProvider, appModule.privacyConfigProvider, 1);
        this.thirdPartyBannerRenderer = new ThirdPartyBannerRenderer(this.adsViewProvider, appModule.eventProvider, appModule.thirdPartyProvider, this.privacyRequestFactory);
        // privacyViewFactory combines privacyCheckHelper with recursiveBannerRenderer and
        // thirdPartyBannerRenderer. Those two renderers therefore appear in privacyMap both under
        // their own keys and inside the "RecursiveRendererSwitcher" entry.
        this.privacyViewFactory = new ViewFactory(this.privacyCheckHelper, this.recursiveBannerRenderer, this.thirdPartyBannerRenderer, 1);
        this.customRendererFactory = new CustomRendererFactory(adUnitFactory);
        this.customRenderer = new CustomRenderer(this.bannerProvider4, this.privacyActivityProvider, this.adsViewProvider, appModule.eventProvider, this.customRendererFactory);
        // The 7 equals the seven renderer entries put below. firstPartyDelayBannerRenderer is
        // reachable both under its own key and through firstPartyBannerRenderer.
        MapProviderBuilder rendererBuilder = new MapProviderBuilder(7);
        rendererBuilder.put("RtbRendererBanner", this.rtbBannerRenderer);
        rendererBuilder.put("FirstPartyRendererBanner", this.firstPartyBannerRenderer);
        rendererBuilder.put("RecursiveRendererSwitcher", this.privacyViewFactory);
        rendererBuilder.put("ThirdPartyRendererBanner", this.thirdPartyBannerRenderer);
        rendererBuilder.put("FirstPartyDelayBannerRenderer", this.firstPartyDelayBannerRenderer);
        rendererBuilder.put("CustomRenderer", this.customRenderer);
        rendererBuilder.put("RecursiveRendererBanner", this.recursiveBannerRenderer);
        // The resulting map is wrapped by AdsMapFactory into adsMapProvider, which is passed to
        // RendererRequest.
        this.privacyMap = rendererBuilder.build();
        this.adsMapProvider = DoubleCheck.provider(new AdsMapFactory(this.privacyMap, 0));
        // rendererRequest draws on ten inputs, including both consent providers, privacyProvider,
        // interstitialSourceProvider and adsMapProvider. bannerSourceProvider is the one object
        // built from it.
        this.rendererRequest = new RendererRequest(this.dataStore, this.adsViewProvider, this.consentProvider2, this.interstitialSourceProvider, this.privacyProvider, appModule.rendererStateProvider, this.adsMapProvider, appModule.executorProvider, this.consentProvider, this.adMobAdapterProvider);
        this.privacyListenerHelper = new PrivacyListenerHelper(provider, this.dataProvider2, 1);
        this.privacyProvider7 = DoubleCheck.provider(new AdMobSwitchFactory(this.pipelineActivityProvider, defaultProvider, 0));
        List privacyList = new ArrayList<>(2);
        List privacyCollections = Collections.emptyList();
        privacyList.add(this.privacyListenerHelper);
        privacyList.add(this.privacyProvider7);
        // privacySources has two single entries and no collection entries, and inspectorProvider
        // is the cached provider built over it.
        this.privacySources = new SetFactory(privacyList, privacyCollections);
        this.inspectorProvider = DoubleCheck.provider(new InspectorHelper(this.privacySources, 2));
        this.privacyActivityProvider2 = (InstanceFactory) InstanceFactory.createNullable(null);
        this.networkFactory = new NetworkFactory(appModule.contextSource);
        this.networkRequestFactory = new NetworkRequestFactory(appModule.contextSource, appModule.privacyConfigProvider, appModule.networkSource, appModule.networkConfigSource, appModule.networkStateProvider, appModule.adapterProvider);
        // networkRequest and networkRequestHelper are built on the same networkRequestFactory, so
        // one factory serves both the request path and the adapter path through
        // networkAdapterFactory.
        this.networkRequest = new NetworkRequest(this.networkFactory, this.networkRequestFactory);
        this.networkStateFactory = new NetworkStateFactory(this.bannerProvider4);
        this.networkRequestHelper = new NetworkRequestHelper(this.networkStateFactory, this.networkRequestFactory);
        this.networkAdapterFactory = new NetworkAdapterFactory(this.dataStore, this.sharedHelper, this.networkRequestHelper, appModule.executorProvider, this.mediaProvider, this.adMobAdapterProvider);
        // This map goes into MapFactory rather than MapProviderFactory. Its one key, "Network",
        // maps to networkAdapterFactory.
        AbstractMap networkEntries = new LinkedHashMap<>(Maps.capacity(1));
        networkEntries.put("Network", this.networkAdapterFactory);
        this.adsMap = new MapFactory(networkEntries);
        this.listenerHelper = new ListenerHelper(provider, this.dataProvider2, 1);
        this.adsProvider = DoubleCheck.provider(new AdMobProvider(this.pipelineActivityProvider, defaultProvider, 1));
        this.adsStoreProvider = DoubleCheck.provider(new AdsStoreFactory(this.dataStore, this.sharedHelper, appModule.clockSource, this.storeAdapter, appModule.cacheStateProvider, appModule.adapterProvider, 0));
        this.adsRendererProvider = DoubleCheck.provider(new AdsRendererFactory(frameworkRenderer, this.adsStoreProvider, 1));
        this.adsSignalsProvider = DoubleCheck.provider(new AdsSignalsFactory(this.signalsProvider, this.bannerProvider, 0));
        // hostViewFactory and adsHelper2 become the two collection entries of adsSources.
        this.hostViewFactory = new support.HostViewFactory(viewModule, this.nativeProvider);
        this.adsHelper2 = new AdMobAdapterHelper(appContext, 3);
        this.adsFactory5 = new AdMobProvider(this.scopeProvider, defaultProvider, 2);
        this.adsRequestFactory = new AdsRequestFactory(this.dataStore, appModule.requestConfigProvider);
        this.adsProvider5 = DoubleCheck.provider(new BannerSourceFactory(this.adsRequestFactory));
        this.cookieProvider = DoubleCheck.provider(new CookieHelper(adFormat, 2));
        // Holds seven single entries and two collection entries, interleaved as in the other sets;
        // the capacities 7 and 2 match those counts.
        List adsList = new ArrayList<>(7);
        List adsCollections = new ArrayList<>(2);
        adsList.add(this.listenerHelper);
        adsList.add(this.adsProvider);
        adsList.add(this.adsRendererProvider);
        adsList.add(this.adsSignalsProvider);
        adsCollections.add(this.hostViewFactory);
        adsCollections.add(this.adsHelper2);
        adsList.add(this.adsFactory5);
        adsList.add(this.adsProvider5);
        adsList.add(this.cookieProvider);
        this.adsSources = new SetFactory(adsList, adsCollections);
        this.listenerSetFactory = new ListenerSetFactory(this.adsSources);
        // adapterRegistry joins the single-key adsMap with listenerSetFactory, which wraps
        // adsSources, and is the tenth input to bannerSourceProvider.
        this.adapterRegistry = new AdapterRegistry(this.adsMap, this.listenerSetFactory);
        // The DoubleCheck wrapper means BannerSourceProviderFactory is asked once, on the first
        // getBannerSource call, and every later call returns that cached value.
        this.bannerSourceProvider = DoubleCheck.provider(new BannerSourceProviderFactory(this.adMobRequestRunner, this.sharedHelper, this.adsViewProvider, this.helperFactory, this.rendererRequest, this.inspectorProvider, this.privacyActivityProvider2, this.networkRequest, this.adMobRequestFactory, this.adapterRegistry, this.consentProvider));
        this.adsViewFactory = new AdsViewFactory(viewModule, this.nativeProvider);
        this.adsContextHelper = new AdsContextHelper(appContext, 1);
        this.adsRendererFactory = new AdsRendererFactory(provider, this.dataProvider2, 0);
        this.adsFactory8 = new FirstPartyBannerRenderer(viewModule, this.nativeProvider);
        this.adsLoaderHelper = new AdsLoaderHelper(appContext);
        this.adsFactory9 = new ConsentFactory(provider, this.dataProvider2);
        // adsPipelineProvider, adsProvider9 and adsProvider11 are each cached over
        // pipelineActivityProvider with the default provider. They all draw on the single cached
        // pipeline activity value beneath them, as privacyProvider7 and adsProvider do.
        this.adsPipelineProvider = DoubleCheck.provider(new AdsPipelineFactory(this.pipelineActivityProvider, defaultProvider, 2));
        this.adsEventFactory = new AdsEventFactory(viewModule, this.nativeProvider);
        this.adsHelper6 = new TestModeHelper(appContext, 2);
        this.adsListenerFactory = new AdsListenerFactory(provider, this.dataProvider2);
        this.adsProvider9 = DoubleCheck.provider(new InterstitialSourceFactory(this.pipelineActivityProvider, defaultProvider, 0));
        this.adsClickFactory = new AdsClickFactory(viewModule, this.nativeProvider);
        this.adsMapFactory = new AdsMapFactory(appContext, 2);
        this.adsFactory13 = new AdUnitFactory(appContext, 3);
        this.adsOptionsHelper = new AdsOptionsHelper(appContext, 1);
        this.adsContentHelper = new AdsContentHelper(appContext, 0);
        this.adFormatProvider = DoubleCheck.provider(new AdFormatFactory(provider, this.dataProvider2));
        this.adsProvider11 = DoubleCheck.provider(new DataSource(this.pipelineActivityProvider, defaultProvider, 1));
        // Reads the same signalsProvider and bannerProvider as adsSignalsProvider, but through a
        // separate cached wrapper over a different factory, so each keeps its own value.
        this.adMobRequestProvider = DoubleCheck.provider(new AdMobRequest(this.signalsProvider, this.bannerProvider, 0));
        this.adsProvider13 = DoubleCheck.provider(new DataSource(this.adMobProvider9, defaultProvider, 3));
        this.adsHelper10 = new AdMobHelper(appContext, 0);
        this.adsImpressionFactory = new AdsImpressionFactory(viewModule, this.nativeProvider);
        this.adsImpressionHelper = new AdsImpressionHelper(appContext, 2);
        // impressionSources has no single entries, only two collection entries.
        // Collections.emptyList is immutable, so nothing can be added to that list afterwards.
        List impressionList = Collections.emptyList();
        List impressionCollections = new ArrayList<>(2);
        impressionCollections.add(this.adsImpressionFactory);
        impressionCollections.add(this.adsImpressionHelper);
        this.impressionSources = new SetFactory(impressionList, impressionCollections);
        // adMobHelperProvider is the cached provider built over impressionSources.
        this.adMobHelperProvider = DoubleCheck.provider(new AdMobHelperFactory(this.impressionSources, 0));
        this.adsHelper12 = new CookieHelper(appContext, 3);
        this.adsDefaultsHelper = new AdsDefaultsHelper();
        this.adsTrackingHelper = new AdsTrackingHelper(appContext);
        this.settingsFactory = new SettingsFactory(settings);
        this.adsVisibilityFactory = new AdsVisibilityFactory(this.nativeProvider);
        this.adsSizeHelper = new AdsSizeHelper(appContext, 0);
        this.adsLayoutHelper = new AdsLayoutHelper(appContext, 1);
        this.adsPlacementHelper = new AdsPlacementHelper(appContext);
        this.adsRefreshHelper = new AdsRefreshHelper(appContext, 2);
        this.adsFactory17 = new DataSource(this.scopeProvider, defaultProvider, 2);
        this.settingsReader = new SettingsReader(settings);
        this.adsAppEventHelper = new AdsAppEventHelper(appContext, 2);
        // Same shape as impressionSources but with one collection entry; adsSetProvider caches the
        // provider built over this set.
        List appEventList = Collections.emptyList();
        List appEventCollections = new ArrayList<>(1);
        appEventCollections.add(this.adsAppEventHelper);
        this.appEventSources = new SetFactory(appEventList, appEventCollections);
        this.adsSetProvider = DoubleCheck.provider(new AdsSetFactory(this.appEventSources, 0));
        this.adsStateHelper = new AdsStateHelper(appContext, 2);
        this.adsTagHelper = new AdsTagHelper(appContext, 1);
    }

    /**
     * Each call constructs a new BannerRequestComponentImpl from appModule, this component and the
     * two arguments. Nothing here caches the result, so two calls give two separate children.
     */
    @Override
    public final BannerRequestComponent createBannerComponent(mediation.MediationConfig thirdPartyMediation, BannerPlacement bannerPlacement) {
        return new BannerRequestComponentImpl(appModule, this.self, thirdPartyMediation, bannerPlacement);
    }

    /**
     * Constructs InterstitialRequestComponent directly, not an Impl class. Like the banner method,
     * it gives a new child on each call, sharing appModule and this component.
     */
    @Override
    public final InterstitialRequestComponent createInterstitialComponent(mediation.MediationConfig thirdPartyMediation, placement.InterstitialPlacement interstitialPlacement) {
        return new InterstitialRequestComponent(appModule, this.self, thirdPartyMediation, interstitialPlacement);
    }

    @Override
    public final BannerSource getBannerSource() {
        // The first call runs BannerSourceProviderFactory's get through the DoubleCheck wrapper,
        // and later calls return the cached value. The cast throws ClassCastException if that
        // value is not a BannerSource.
        return (BannerSource) this.bannerSourceProvider.get();
    }

    @Override
    public final InterstitialSource getInterstitialSource() {
        // Returns the value cached by interstitialSourceProvider. This is the same provider that
        // firstPartyDelayBannerRenderer and rendererRequest received, so they and this method see
        // one instance.
        return (InterstitialSource) this.interstitialSourceProvider.get();
    }
}
