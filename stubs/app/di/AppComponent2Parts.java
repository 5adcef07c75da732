// Stand-in for the ad SDK's parts wired by AppComponent2.
package app.di;

abstract class AppComponentBase {
    public abstract BannerRequestComponent createBannerComponent(mediation.MediationConfig thirdPartyMediation, BannerPlacement bannerPlacement);

    public abstract InterstitialRequestComponent createInterstitialComponent(mediation.MediationConfig thirdPartyMediation, placement.InterstitialPlacement interstitialPlacement);

    public abstract BannerSource getBannerSource();

    public abstract InterstitialSource getInterstitialSource();
}

/** A request's child component: keeps the graph it was made from and the request's settings. */
abstract class RequestComponent {
    final AppModule appModule;
    final AppComponent2 parent;
    final mediation.MediationConfig mediation;
    final Object placement;

    RequestComponent(AppModule appModule, AppComponent2 parent, mediation.MediationConfig mediation, Object placement) {
        this.appModule = appModule;
        this.parent = parent;
        this.mediation = mediation;
        this.placement = placement;
    }
}

abstract class BannerRequestComponent extends RequestComponent {
    BannerRequestComponent(AppModule appModule, AppComponent2 parent, mediation.MediationConfig mediation, BannerPlacement placement) {
        super(appModule, parent, mediation, placement);
    }
}

final class BannerRequestComponentImpl extends BannerRequestComponent {
    BannerRequestComponentImpl(AppModule appModule, AppComponent2 parent, mediation.MediationConfig mediation, BannerPlacement placement) {
        super(appModule, parent, mediation, placement);
    }
}

final class InterstitialRequestComponent extends RequestComponent {
    InterstitialRequestComponent(AppModule appModule, AppComponent2 parent, mediation.MediationConfig mediation, placement.InterstitialPlacement placement) {
        super(appModule, parent, mediation, placement);
    }
}

class AppContextModule {
}

class AdFormatModule {
}

class AdUnitModule {
}

class FrameworkModule {
}

class LoggerModule {
}

class SettingsModule {
}

class UtilityModule {
}

class ProviderModule {
    static final SdkPart defaultRenderer = new SdkPart();
}

class GmaAdManager {
}

class FmaAdManager {
}

class BannerPlacement {
}

enum ComponentKey { SIGNALS, RENDERER }

class ConstantProvider extends SdkPart {
}

final class ProviderConstants {
    static final ConstantProvider pipelineDefault = new ConstantProvider();
    static final ConstantProvider consentDefault = new ConstantProvider();
}

final class PrivacyDefaults {
    static final SdkPart defaultSource = new SdkPart();
}

final class RequestDefaults {
    static final SdkPart defaultRequest = new SdkPart();
}

final class SignalsDefaults {
    static final SdkPart defaultSignals = new SdkPart();
}

final class BannerSource extends SdkPart {
    BannerSource(Object... parts) {
        super(parts);
    }
}

final class InterstitialSource extends SdkPart {
    InterstitialSource(Object... parts) {
        super(parts);
    }
}

/** Makes the banner source from the parts it was given. */
final class BannerSourceProviderFactory extends SdkPart {
    BannerSourceProviderFactory(Object... parts) {
        super(parts);
    }

    @Override
    public Object get() {
        return new BannerSource(parts);
    }
}

class AdFormatFactory extends SdkPart {
    AdFormatFactory(Object... parts) {
        super(parts);
    }
}

class AdMobAdapterHelper extends SdkPart {
    AdMobAdapterHelper(Object... parts) {
        super(parts);
    }
}

class AdMobConfigProvider extends SdkPart {
    AdMobConfigProvider(Object... parts) {
        super(parts);
    }
}

class AdMobFactory extends SdkPart {
    AdMobFactory(Object... parts) {
        super(parts);
    }
}

class AdMobHelper extends SdkPart {
    AdMobHelper(Object... parts) {
        super(parts);
    }
}

class AdMobHelperFactory extends SdkPart {
    AdMobHelperFactory(Object... parts) {
        super(parts);
    }
}

class AdMobOptionsProvider extends SdkPart {
    AdMobOptionsProvider(Object... parts) {
        super(parts);
    }
}

class AdMobProvider extends SdkPart {
    AdMobProvider(Object... parts) {
        super(parts);
    }
}

class AdMobRequest extends SdkPart {
    AdMobRequest(Object... parts) {
        super(parts);
    }
}

class AdMobRequestAssembler extends SdkPart {
    AdMobRequestAssembler(Object... parts) {
        super(parts);
    }
}

class AdMobRequestFactory extends SdkPart {
    AdMobRequestFactory(Object... parts) {
        super(parts);
    }
}

class AdMobRequestHandler extends SdkPart {
    AdMobRequestHandler(Object... parts) {
        super(parts);
    }
}

class AdMobRequestRunner extends SdkPart {
    AdMobRequestRunner(Object... parts) {
        super(parts);
    }
}

class AdMobRequestSource extends SdkPart {
    AdMobRequestSource(Object... parts) {
        super(parts);
    }
}

class AdMobRequestSpec extends SdkPart {
    AdMobRequestSpec(Object... parts) {
        super(parts);
    }
}

class AdMobScheduler extends SdkPart {
    AdMobScheduler(Object... parts) {
        super(parts);
    }
}

class AdMobSettingsFactory extends SdkPart {
    AdMobSettingsFactory(Object... parts) {
        super(parts);
    }
}

class AdMobStateFactory extends SdkPart {
    AdMobStateFactory(Object... parts) {
        super(parts);
    }
}

class AdMobStoreFactory extends SdkPart {
    AdMobStoreFactory(Object... parts) {
        super(parts);
    }
}

class AdMobSwitchFactory extends SdkPart {
    AdMobSwitchFactory(Object... parts) {
        super(parts);
    }
}

class AdUnitFactory extends SdkPart {
    AdUnitFactory(Object... parts) {
        super(parts);
    }
}

class AdUnitProvider extends SdkPart {
    AdUnitProvider(Object... parts) {
        super(parts);
    }
}

class AdUnitRendererFactory extends SdkPart {
    AdUnitRendererFactory(Object... parts) {
        super(parts);
    }
}

class AdUnitRequest extends SdkPart {
    AdUnitRequest(Object... parts) {
        super(parts);
    }
}

class AdUnitStoreFactory extends SdkPart {
    AdUnitStoreFactory(Object... parts) {
        super(parts);
    }
}

class AdapterRegistry extends SdkPart {
    AdapterRegistry(Object... parts) {
        super(parts);
    }
}

class AdsAppEventHelper extends SdkPart {
    AdsAppEventHelper(Object... parts) {
        super(parts);
    }
}

class AdsClickFactory extends SdkPart {
    AdsClickFactory(Object... parts) {
        super(parts);
    }
}

class AdsContentHelper extends SdkPart {
    AdsContentHelper(Object... parts) {
        super(parts);
    }
}

class AdsContextHelper extends SdkPart {
    AdsContextHelper(Object... parts) {
        super(parts);
    }
}

class AdsDefaultsHelper extends SdkPart {
    AdsDefaultsHelper(Object... parts) {
        super(parts);
    }
}

class AdsEventFactory extends SdkPart {
    AdsEventFactory(Object... parts) {
        super(parts);
    }
}

class AdsImpressionFactory extends SdkPart {
    AdsImpressionFactory(Object... parts) {
        super(parts);
    }
}

class AdsImpressionHelper extends SdkPart {
    AdsImpressionHelper(Object... parts) {
        super(parts);
    }
}

class AdsLayoutHelper extends SdkPart {
    AdsLayoutHelper(Object... parts) {
        super(parts);
    }
}

class AdsListenerFactory extends SdkPart {
    AdsListenerFactory(Object... parts) {
        super(parts);
    }
}

class AdsLoaderHelper extends SdkPart {
    AdsLoaderHelper(Object... parts) {
        super(parts);
    }
}

class AdsMapFactory extends SdkPart {
    AdsMapFactory(Object... parts) {
        super(parts);
    }
}

class AdsOptionsHelper extends SdkPart {
    AdsOptionsHelper(Object... parts) {
        super(parts);
    }
}

class AdsPipelineFactory extends SdkPart {
    AdsPipelineFactory(Object... parts) {
        super(parts);
    }
}

class AdsPlacementHelper extends SdkPart {
    AdsPlacementHelper(Object... parts) {
        super(parts);
    }
}

class AdsRefreshHelper extends SdkPart {
    AdsRefreshHelper(Object... parts) {
        super(parts);
    }
}

class AdsRendererFactory extends SdkPart {
    AdsRendererFactory(Object... parts) {
        super(parts);
    }
}

class AdsRequestFactory extends SdkPart {
    AdsRequestFactory(Object... parts) {
        super(parts);
    }
}

class AdsSetFactory extends SdkPart {
    AdsSetFactory(Object... parts) {
        super(parts);
    }
}

class AdsSignalsFactory extends SdkPart {
    AdsSignalsFactory(Object... parts) {
        super(parts);
    }
}

class AdsSizeHelper extends SdkPart {
    AdsSizeHelper(Object... parts) {
        super(parts);
    }
}

class AdsStateHelper extends SdkPart {
    AdsStateHelper(Object... parts) {
        super(parts);
    }
}

class AdsStoreFactory extends SdkPart {
    AdsStoreFactory(Object... parts) {
        super(parts);
    }
}

class AdsTagHelper extends SdkPart {
    AdsTagHelper(Object... parts) {
        super(parts);
    }
}

class AdsTrackingHelper extends SdkPart {
    AdsTrackingHelper(Object... parts) {
        super(parts);
    }
}

class AdsViewFactory extends SdkPart {
    AdsViewFactory(Object... parts) {
        super(parts);
    }
}

class AdsVisibilityFactory extends SdkPart {
    AdsVisibilityFactory(Object... parts) {
        super(parts);
    }
}

class BannerSourceFactory extends SdkPart {
    BannerSourceFactory(Object... parts) {
        super(parts);
    }
}

class CacheProvider extends SdkPart {
    CacheProvider(Object... parts) {
        super(parts);
    }
}

class CacheStoreFactory extends SdkPart {
    CacheStoreFactory(Object... parts) {
        super(parts);
    }
}

class ConfigFlagsHelper extends SdkPart {
    ConfigFlagsHelper(Object... parts) {
        super(parts);
    }
}

class ConfigHolder extends SdkPart {
    ConfigHolder(Object... parts) {
        super(parts);
    }
}

class ConsentHolder extends SdkPart {
    ConsentHolder(Object... parts) {
        super(parts);
    }
}

class ConsentProviderFactory extends SdkPart {
    ConsentProviderFactory(Object... parts) {
        super(parts);
    }
}

class ConsentRequest extends SdkPart {
    ConsentRequest(Object... parts) {
        super(parts);
    }
}

class ContentHelper extends SdkPart {
    ContentHelper(Object... parts) {
        super(parts);
    }
}

class ContentSettingFactory extends SdkPart {
    ContentSettingFactory(Object... parts) {
        super(parts);
    }
}

class ContextFactory extends SdkPart {
    ContextFactory(Object... parts) {
        super(parts);
    }
}

class ContextProviderFactory extends SdkPart {
    ContextProviderFactory(Object... parts) {
        super(parts);
    }
}

class ContextRendererHelper extends SdkPart {
    ContextRendererHelper(Object... parts) {
        super(parts);
    }
}

class CookieHelper extends SdkPart {
    CookieHelper(Object... parts) {
        super(parts);
    }
}

class CustomRenderer extends SdkPart {
    CustomRenderer(Object... parts) {
        super(parts);
    }
}

class CustomRendererFactory extends SdkPart {
    CustomRendererFactory(Object... parts) {
        super(parts);
    }
}

class DataAdapter extends SdkPart {
    DataAdapter(Object... parts) {
        super(parts);
    }
}

class DataFetcher extends SdkPart {
    DataFetcher(Object... parts) {
        super(parts);
    }
}

class DataRequest extends SdkPart {
    DataRequest(Object... parts) {
        super(parts);
    }
}

class DataStoreFactory extends SdkPart {
    DataStoreFactory(Object... parts) {
        super(parts);
    }
}

class EventSwitch extends SdkPart {
    EventSwitch(Object... parts) {
        super(parts);
    }
}

class FirstPartyBannerRenderer extends SdkPart {
    FirstPartyBannerRenderer(Object... parts) {
        super(parts);
    }
}

class FirstPartyDelayBannerRenderer extends SdkPart {
    FirstPartyDelayBannerRenderer(Object... parts) {
        super(parts);
    }
}

class HelperFactory extends SdkPart {
    HelperFactory(Object... parts) {
        super(parts);
    }
}

class InspectorHelper extends SdkPart {
    InspectorHelper(Object... parts) {
        super(parts);
    }
}

class InterstitialSourceFactory extends SdkPart {
    InterstitialSourceFactory(Object... parts) {
        super(parts);
    }
}

class InterstitialSwitchFactory extends SdkPart {
    InterstitialSwitchFactory(Object... parts) {
        super(parts);
    }
}

class ListenerHelper extends SdkPart {
    ListenerHelper(Object... parts) {
        super(parts);
    }
}

class ListenerSetFactory extends SdkPart {
    ListenerSetFactory(Object... parts) {
        super(parts);
    }
}

class LoaderProviderFactory extends SdkPart {
    LoaderProviderFactory(Object... parts) {
        super(parts);
    }
}

class LoggerFactory extends SdkPart {
    LoggerFactory(Object... parts) {
        super(parts);
    }
}

class MeasurementHelper extends SdkPart {
    MeasurementHelper(Object... parts) {
        super(parts);
    }
}

class MediaFactory extends SdkPart {
    MediaFactory(Object... parts) {
        super(parts);
    }
}

class MediaLoaderFactory extends SdkPart {
    MediaLoaderFactory(Object... parts) {
        super(parts);
    }
}

class MediaRequestFactory extends SdkPart {
    MediaRequestFactory(Object... parts) {
        super(parts);
    }
}

class MediaStoreFactory extends SdkPart {
    MediaStoreFactory(Object... parts) {
        super(parts);
    }
}

class NetworkAdapterFactory extends SdkPart {
    NetworkAdapterFactory(Object... parts) {
        super(parts);
    }
}

class NetworkFactory extends SdkPart {
    NetworkFactory(Object... parts) {
        super(parts);
    }
}

class NetworkRequest extends SdkPart {
    NetworkRequest(Object... parts) {
        super(parts);
    }
}

class NetworkRequestFactory extends SdkPart {
    NetworkRequestFactory(Object... parts) {
        super(parts);
    }
}

class NetworkRequestHelper extends SdkPart {
    NetworkRequestHelper(Object... parts) {
        super(parts);
    }
}

class NetworkStateFactory extends SdkPart {
    NetworkStateFactory(Object... parts) {
        super(parts);
    }
}

class PipelineActivityFactory extends SdkPart {
    PipelineActivityFactory(Object... parts) {
        super(parts);
    }
}

class PipelineScheduler extends SdkPart {
    PipelineScheduler(Object... parts) {
        super(parts);
    }
}

class PipelineSchedulerFactory extends SdkPart {
    PipelineSchedulerFactory(Object... parts) {
        super(parts);
    }
}

class PipelineSwitchFactory extends SdkPart {
    PipelineSwitchFactory(Object... parts) {
        super(parts);
    }
}

class PolicyHelper extends SdkPart {
    PolicyHelper(Object... parts) {
        super(parts);
    }
}

class PrivacyCheckHelper extends SdkPart {
    PrivacyCheckHelper(Object... parts) {
        super(parts);
    }
}

class PrivacyFactory extends SdkPart {
    PrivacyFactory(Object... parts) {
        super(parts);
    }
}

class PrivacyHelper extends SdkPart {
    PrivacyHelper(Object... parts) {
        super(parts);
    }
}

class PrivacyListenerHelper extends SdkPart {
    PrivacyListenerHelper(Object... parts) {
        super(parts);
    }
}

class PrivacyLoaderFactory extends SdkPart {
    PrivacyLoaderFactory(Object... parts) {
        super(parts);
    }
}

class PrivacyOptionsFactory extends SdkPart {
    PrivacyOptionsFactory(Object... parts) {
        super(parts);
    }
}

class PrivacyProviderFactory extends SdkPart {
    PrivacyProviderFactory(Object... parts) {
        super(parts);
    }
}

class PrivacyRequestFactory extends SdkPart {
    PrivacyRequestFactory(Object... parts) {
        super(parts);
    }
}

class PrivacyStateFactory extends SdkPart {
    PrivacyStateFactory(Object... parts) {
        super(parts);
    }
}

class PrivacyStateHelper extends SdkPart {
    PrivacyStateHelper(Object... parts) {
        super(parts);
    }
}

class PrivacyStoreFactory extends SdkPart {
    PrivacyStoreFactory(Object... parts) {
        super(parts);
    }
}

class RecursiveBannerRenderer extends SdkPart {
    RecursiveBannerRenderer(Object... parts) {
        super(parts);
    }
}

class RenderHelper extends SdkPart {
    RenderHelper(Object... parts) {
        super(parts);
    }
}

class RendererRequest extends SdkPart {
    RendererRequest(Object... parts) {
        super(parts);
    }
}

class RendererSwitch extends SdkPart {
    RendererSwitch(Object... parts) {
        super(parts);
    }
}

class RtbBannerRenderer extends SdkPart {
    RtbBannerRenderer(Object... parts) {
        super(parts);
    }
}

class SchedulerFactory extends SdkPart {
    SchedulerFactory(Object... parts) {
        super(parts);
    }
}

class ScopeFactory extends SdkPart {
    ScopeFactory(Object... parts) {
        super(parts);
    }
}

class SettingsFactory extends SdkPart {
    SettingsFactory(Object... parts) {
        super(parts);
    }
}

class SettingsHelper extends SdkPart {
    SettingsHelper(Object... parts) {
        super(parts);
    }
}

class SettingsReader extends SdkPart {
    SettingsReader(Object... parts) {
        super(parts);
    }
}

class SharedHelper extends SdkPart {
    SharedHelper(Object... parts) {
        super(parts);
    }
}

class SourceSwitch extends SdkPart {
    SourceSwitch(Object... parts) {
        super(parts);
    }
}

class StoreAdapter extends SdkPart {
    StoreAdapter(Object... parts) {
        super(parts);
    }
}

class TestModeHelper extends SdkPart {
    TestModeHelper(Object... parts) {
        super(parts);
    }
}

class ThirdPartyBannerRenderer extends SdkPart {
    ThirdPartyBannerRenderer(Object... parts) {
        super(parts);
    }
}

class UrlFactory extends SdkPart {
    UrlFactory(Object... parts) {
        super(parts);
    }
}

class ViewFactory extends SdkPart {
    ViewFactory(Object... parts) {
        super(parts);
    }
}
