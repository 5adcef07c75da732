// Stand-ins for the ad SDK's graph bases and modules: hold what they are given.
package app.di;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

abstract class BaseAppComponent {
    // App-wide parts the child AdComponent reads from its parent.
    public final AppContextHolder applicationContext;
    public final VersionInfo versionInfo;
    public final InstanceFactory clockInstance;
    public final MeasurementConfig measurementConfig;
    public final GmsgHandlers gmsgHandlers;
    public final MemoryInfo memoryInfo;
    public final CrashReporter crashReporter;
    public final HttpClientHolder httpClient;
    public final UserAgentHolder userAgent;
    public final Provider adIdInfo, adSettings, adSizeCache, appSignals, audioManager, backgroundExecutor, browserSettings, cacheManager, consentSettings, cookieStore, deviceSignals, displayMetrics, eventLogger, eventPinger, locationSource, networkMonitor, networkSettings, networkState, packageInfo, remoteConfig, rendererPool, rtbAdapters, scheduledExecutor, sharedPreferences, storageManager, thirdPartyAdapters, timeoutScheduler, uiExecutor, webViewFactory, webViewPool;

    BaseAppComponent(AppModule module) {
        applicationContext = module.applicationContext;
        versionInfo = module.versionInfo;
        clockInstance = module.clockInstance;
        measurementConfig = module.measurementConfig;
        gmsgHandlers = module.gmsgHandlers;
        memoryInfo = module.memoryInfo;
        crashReporter = module.crashReporter;
        httpClient = module.httpClient;
        userAgent = module.userAgentProvider;
        adIdInfo = module.adIdProvider;
        adSettings = module.adSettings;
        adSizeCache = module.adSizeCache;
        appSignals = module.appSignals;
        audioManager = module.audioManager;
        backgroundExecutor = module.backgroundExecutor;
        browserSettings = module.browserSettingsProvider;
        cacheManager = module.cacheManager;
        consentSettings = module.consentSettings;
        cookieStore = module.cookieStore;
        deviceSignals = module.deviceSignals;
        displayMetrics = module.displayMetricsProvider;
        eventLogger = module.eventLoggerProvider;
        eventPinger = module.eventPinger;
        locationSource = module.locationProvider;
        networkMonitor = module.networkMonitor;
        networkSettings = module.networkSettings;
        networkState = module.networkState;
        packageInfo = module.packageInfoProvider;
        remoteConfig = module.remoteConfig;
        rendererPool = module.rendererPool;
        rtbAdapters = module.rtbAdapters;
        scheduledExecutor = module.scheduledExecutor;
        sharedPreferences = module.sharedPreferences;
        storageManager = module.storageManager;
        thirdPartyAdapters = module.thirdPartyAdapters;
        timeoutScheduler = module.timeoutScheduler;
        uiExecutor = module.uiExecutor;
        webViewFactory = module.webViewFactory;
        webViewPool = module.webViewPool;
    }

    public abstract SessionInfo sessionInfo();

    public abstract Mediator mediator();

    public abstract ContextInfo contextInfo();

    public abstract AdService adService();

    public abstract RequestComponent newRequestComponent(app.ads.AdRequestParams parent, RequestAttributes attrs);

    public abstract DataSource dataSource();
}

abstract class AdComponentBase {
    public abstract AdLoader adLoader();

    public abstract AdEventEmitter eventEmitter();

    public abstract AdConfiguration configuration();

    public abstract SessionTracker sessionTracker();

    public abstract RequestComponent requestComponent(request.AdRequestConfig requestConfig, RequestComponentModule componentModule);

    public abstract RequestInfo requestInfo();
}

class RequestComponent extends SdkPart {
    RequestComponent(Object... deps) {
        super(deps);
    }
}

final class RequestComponentImpl extends RequestComponent {
    RequestComponentImpl(Object... deps) {
        super(deps);
    }
}

final class AppModule {
    public AppContextHolder applicationContext;
    public VersionInfo versionInfo;
    public InstanceFactory clockInstance;
    public MeasurementConfig measurementConfig;
    public GmsgHandlers gmsgHandlers;
    public MemoryInfo memoryInfo;
    public CrashReporter crashReporter;
    public HttpClientHolder httpClient;
    public UserAgentHolder userAgentProvider;
    public Provider adIdProvider, adSettings, adSizeCache, appSettings, appSignals, audioManager, backgroundExecutor, browserSettingsProvider, cacheManager, cacheProvider, consentSettings, cookieManagerProvider, cookieStore, debugSettingsProvider, deviceInfoProvider, deviceSignals, displayMetricsProvider, eventLoggerProvider, eventPinger, extraSignalProvider, fetchConfigProvider, fetchSettings, flagsProvider, locationProvider, measurementSettings, networkConfigProvider, networkMonitor, networkSettings, networkState, packageInfoProvider, permissionsProvider, ratingDefaults, ratingPolicy, ratingStoreProvider, remoteConfig, rendererConfigProvider, rendererPool, requestConfigProvider, rtbAdapters, scheduledExecutor, sdkVersionProvider, sharedPreferences, storageManager, storageProvider, taskRunner, thirdPartyAdapters, threadPoolProvider, timeProvider, timeoutScheduler, uiExecutor, viewabilityConfigProvider, webViewFactory, webViewPool;
    public Provider adUnitStoreProvider, adapterProvider, appInstanceProvider, cacheConfigProvider, cacheExtraProvider, cacheStateProvider, clockSource, consentConfigProvider, consentStateProvider, contextSource, dataConfigProvider, dataRequestProvider, eventProvider, executorProvider, extraAdProvider, handlerProvider, measurementSource, mediaConfigProvider, nativeConfigProvider, networkConfigSource, networkSource, networkStateProvider, optionsSource, privacyConfigProvider, rendererStateProvider, requestExtraProvider, requestQueueProvider, scopeConfigProvider, settingsProvider, sharedStateProvider, storeProvider, thirdPartyProvider, threadSource, urlConfigProvider, viewConfigProvider;
}

final class HostModule extends SdkPart {
    public final SessionInfo sessionInfo = new SessionInfo(this);
}

final class AdModule extends SdkPart {
    public final AdConfiguration configuration = new AdConfiguration(this);
}

final class ContextHelper extends SdkPart {
    ContextHelper(Object... deps) {
        super(deps);
    }

    @Override
    public Object get() {
        return new InterstitialSource(deps);
    }

    static ContextInfo resolve(ContextModule context) {
        return new ContextInfo(context);
    }
}

final class RequestInfoFactory extends SdkPart {
    RequestInfoFactory(Object... deps) {
        super(deps);
    }

    static RequestInfo provide(RequestModule appContext) {
        return new RequestInfo(appContext);
    }
}
