// Stand-in for the ad SDK's parts wired by AppComponent2.
package app.di;

import dagger.internal.Provider;
import java.util.Arrays;

abstract class AppComponentBase {
    public abstract BannerRequestComponent createBannerComponent(mediation.MediationConfig thirdPartyMediation, BannerPlacement bannerPlacement);

    public abstract InterstitialRequestComponent createInterstitialComponent(mediation.MediationConfig thirdPartyMediation, placement.InterstitialPlacement interstitialPlacement);

    public abstract BannerSource getBannerSource();

    public abstract InterstitialSource getInterstitialSource();
}

/** A part that hands what it was given, as elements, into a set. */
class SdkElements extends SdkPart {
    SdkElements(Object... deps) {
        super(deps);
    }

    @Override
    public Object get() {
        return Arrays.asList(deps);
    }
}

final class BannerSourceProviderFactory extends SdkPart {
    BannerSourceProviderFactory(Object... deps) {
        super(deps);
    }

    @Override
    public Object get() {
        return new BannerSource(deps);
    }
}

final class ProviderModule extends SdkPart {
    static final Provider<Object> defaultRenderer = new SdkPart();
}

final class ConstantProvider extends SdkPart {
}

final class ProviderConstants {
    static final ConstantProvider pipelineDefault = new ConstantProvider();
    static final ConstantProvider consentDefault = new ConstantProvider();
}

final class PrivacyDefaults {
    static final Provider<Object> defaultSource = new SdkPart();
}

final class RequestDefaults {
    static final Provider<Object> defaultRequest = new SdkPart();
}

final class SignalsDefaults {
    static final Provider<Object> defaultSignals = new SdkPart();
}

final class ComponentKey extends SdkPart {
    static final ComponentKey SIGNALS = new ComponentKey();
    static final ComponentKey RENDERER = new ComponentKey();
}

final class AppContextModule extends SdkPart {
}

final class AdFormatModule extends SdkPart {
}

final class AdUnitModule extends SdkPart {
}

final class FrameworkModule extends SdkPart {
}

final class LoggerModule extends SdkPart {
}

final class SettingsModule extends SdkPart {
}

final class UtilityModule extends SdkPart {
}

final class GmaAdManager extends SdkPart {
}

final class FmaAdManager extends SdkPart {
}

final class BannerPlacement extends SdkPart {
}

final class AdFormatFactory extends SdkPart {
    AdFormatFactory(Object... deps) {
        super(deps);
    }
}

final class AdMobAdapterHelper extends SdkElements {
    AdMobAdapterHelper(Object... deps) {
        super(deps);
    }
}

final class AdMobConfigProvider extends SdkPart {
    AdMobConfigProvider(Object... deps) {
        super(deps);
    }
}

final class AdMobFactory extends SdkPart {
    AdMobFactory(Object... deps) {
        super(deps);
    }
}

final class AdMobHelper extends SdkPart {
    AdMobHelper(Object... deps) {
        super(deps);
    }
}

final class AdMobHelperFactory extends SdkPart {
    AdMobHelperFactory(Object... deps) {
        super(deps);
    }
}

final class AdMobOptionsProvider extends SdkPart {
    AdMobOptionsProvider(Object... deps) {
        super(deps);
    }
}

final class AdMobProvider extends SdkPart {
    AdMobProvider(Object... deps) {
        super(deps);
    }
}

final class AdMobRequest extends SdkPart {
    AdMobRequest(Object... deps) {
        super(deps);
    }
}

final class AdMobRequestAssembler extends SdkPart {
    AdMobRequestAssembler(Object... deps) {
        super(deps);
    }
}

final class AdMobRequestFactory extends SdkPart {
    AdMobRequestFactory(Object... deps) {
        super(deps);
    }
}

final class AdMobRequestHandler extends SdkPart {
    AdMobRequestHandler(Object... deps) {
        super(deps);
    }
}

final class AdMobRequestRunner extends SdkPart {
    AdMobRequestRunner(Object... deps) {
        super(deps);
    }
}

final class AdMobRequestSource extends SdkPart {
    AdMobRequestSource(Object... deps) {
        super(deps);
    }
}

final class AdMobRequestSpec extends SdkPart {
    AdMobRequestSpec(Object... deps) {
        super(deps);
    }
}

final class AdMobScheduler extends SdkPart {
    AdMobScheduler(Object... deps) {
        super(deps);
    }
}

final class AdMobSettingsFactory extends SdkPart {
    AdMobSettingsFactory(Object... deps) {
        super(deps);
    }
}

final class AdMobStateFactory extends SdkPart {
    AdMobStateFactory(Object... deps) {
        super(deps);
    }
}

final class AdMobStoreFactory extends SdkPart {
    AdMobStoreFactory(Object... deps) {
        super(deps);
    }
}

final class AdMobSwitchFactory extends SdkPart {
    AdMobSwitchFactory(Object... deps) {
        super(deps);
    }
}

final class AdUnitFactory extends SdkPart {
    AdUnitFactory(Object... deps) {
        super(deps);
    }
}

final class AdUnitProvider extends SdkPart {
    AdUnitProvider(Object... deps) {
        super(deps);
    }
}

final class AdUnitRendererFactory extends SdkPart {
    AdUnitRendererFactory(Object... deps) {
        super(deps);
    }
}

final class AdUnitRequest extends SdkPart {
    AdUnitRequest(Object... deps) {
        super(deps);
    }
}

final class AdUnitStoreFactory extends SdkPart {
    AdUnitStoreFactory(Object... deps) {
        super(deps);
    }
}

final class AdapterRegistry extends SdkPart {
    AdapterRegistry(Object... deps) {
        super(deps);
    }
}

final class AdsAppEventHelper extends SdkElements {
    AdsAppEventHelper(Object... deps) {
        super(deps);
    }
}

final class AdsClickFactory extends SdkPart {
    AdsClickFactory(Object... deps) {
        super(deps);
    }
}

final class AdsContentHelper extends SdkPart {
    AdsContentHelper(Object... deps) {
        super(deps);
    }
}

final class AdsContextHelper extends SdkPart {
    AdsContextHelper(Object... deps) {
        super(deps);
    }
}

final class AdsDefaultsHelper extends SdkPart {
    AdsDefaultsHelper(Object... deps) {
        super(deps);
    }
}

final class AdsEventFactory extends SdkPart {
    AdsEventFactory(Object... deps) {
        super(deps);
    }
}

final class AdsImpressionFactory extends SdkElements {
    AdsImpressionFactory(Object... deps) {
        super(deps);
    }
}

final class AdsImpressionHelper extends SdkElements {
    AdsImpressionHelper(Object... deps) {
        super(deps);
    }
}

final class AdsLayoutHelper extends SdkPart {
    AdsLayoutHelper(Object... deps) {
        super(deps);
    }
}

final class AdsListenerFactory extends SdkPart {
    AdsListenerFactory(Object... deps) {
        super(deps);
    }
}

final class AdsLoaderHelper extends SdkPart {
    AdsLoaderHelper(Object... deps) {
        super(deps);
    }
}

final class AdsMapFactory extends SdkPart {
    AdsMapFactory(Object... deps) {
        super(deps);
    }
}

final class AdsOptionsHelper extends SdkPart {
    AdsOptionsHelper(Object... deps) {
        super(deps);
    }
}

final class AdsPipelineFactory extends SdkPart {
    AdsPipelineFactory(Object... deps) {
        super(deps);
    }
}

final class AdsPlacementHelper extends SdkPart {
    AdsPlacementHelper(Object... deps) {
        super(deps);
    }
}

final class AdsRefreshHelper extends SdkPart {
    AdsRefreshHelper(Object... deps) {
        super(deps);
    }
}

final class AdsRendererFactory extends SdkPart {
    AdsRendererFactory(Object... deps) {
        super(deps);
    }
}

final class AdsRequestFactory extends SdkPart {
    AdsRequestFactory(Object... deps) {
        super(deps);
    }
}

final class AdsSetFactory extends SdkPart {
    AdsSetFactory(Object... deps) {
        super(deps);
    }
}

final class AdsSignalsFactory extends SdkPart {
    AdsSignalsFactory(Object... deps) {
        super(deps);
    }
}

final class AdsSizeHelper extends SdkPart {
    AdsSizeHelper(Object... deps) {
        super(deps);
    }
}

final class AdsStateHelper extends SdkPart {
    AdsStateHelper(Object... deps) {
        super(deps);
    }
}

final class AdsStoreFactory extends SdkPart {
    AdsStoreFactory(Object... deps) {
        super(deps);
    }
}

final class AdsTagHelper extends SdkPart {
    AdsTagHelper(Object... deps) {
        super(deps);
    }
}

final class AdsTrackingHelper extends SdkPart {
    AdsTrackingHelper(Object... deps) {
        super(deps);
    }
}

final class AdsViewFactory extends SdkPart {
    AdsViewFactory(Object... deps) {
        super(deps);
    }
}

final class AdsVisibilityFactory extends SdkPart {
    AdsVisibilityFactory(Object... deps) {
        super(deps);
    }
}

abstract class BannerRequestComponent extends SdkPart {
    BannerRequestComponent(Object... deps) {
        super(deps);
    }
}

final class BannerRequestComponentImpl extends BannerRequestComponent {
    BannerRequestComponentImpl(Object... deps) {
        super(deps);
    }
}

final class BannerSource extends SdkPart {
    BannerSource(Object... deps) {
        super(deps);
    }
}

final class BannerSourceFactory extends SdkPart {
    BannerSourceFactory(Object... deps) {
        super(deps);
    }
}

final class CacheProvider extends SdkPart {
    CacheProvider(Object... deps) {
        super(deps);
    }
}

final class CacheStoreFactory extends SdkPart {
    CacheStoreFactory(Object... deps) {
        super(deps);
    }
}

final class ConfigFlagsHelper extends SdkPart {
    ConfigFlagsHelper(Object... deps) {
        super(deps);
    }
}

final class ConfigHolder extends SdkPart {
    ConfigHolder(Object... deps) {
        super(deps);
    }
}

final class ConsentHolder extends SdkPart {
    ConsentHolder(Object... deps) {
        super(deps);
    }
}

final class ConsentProviderFactory extends SdkPart {
    ConsentProviderFactory(Object... deps) {
        super(deps);
    }
}

final class ConsentRequest extends SdkPart {
    ConsentRequest(Object... deps) {
        super(deps);
    }
}

final class ContentHelper extends SdkPart {
    ContentHelper(Object... deps) {
        super(deps);
    }
}

final class ContentSettingFactory extends SdkPart {
    ContentSettingFactory(Object... deps) {
        super(deps);
    }
}

final class ContextFactory extends SdkPart {
    ContextFactory(Object... deps) {
        super(deps);
    }
}

final class ContextProviderFactory extends SdkElements {
    ContextProviderFactory(Object... deps) {
        super(deps);
    }
}

final class ContextRendererHelper extends SdkPart {
    ContextRendererHelper(Object... deps) {
        super(deps);
    }
}

final class CookieHelper extends SdkPart {
    CookieHelper(Object... deps) {
        super(deps);
    }
}

final class CustomRenderer extends SdkPart {
    CustomRenderer(Object... deps) {
        super(deps);
    }
}

final class CustomRendererFactory extends SdkPart {
    CustomRendererFactory(Object... deps) {
        super(deps);
    }
}

final class DataAdapter extends SdkPart {
    DataAdapter(Object... deps) {
        super(deps);
    }
}

final class DataFetcher extends SdkPart {
    DataFetcher(Object... deps) {
        super(deps);
    }
}

final class DataRequest extends SdkPart {
    DataRequest(Object... deps) {
        super(deps);
    }
}

final class DataStoreFactory extends SdkPart {
    DataStoreFactory(Object... deps) {
        super(deps);
    }
}

final class EventSwitch extends SdkPart {
    EventSwitch(Object... deps) {
        super(deps);
    }
}

final class FirstPartyBannerRenderer extends SdkPart {
    FirstPartyBannerRenderer(Object... deps) {
        super(deps);
    }
}

final class FirstPartyDelayBannerRenderer extends SdkPart {
    FirstPartyDelayBannerRenderer(Object... deps) {
        super(deps);
    }
}

final class HelperFactory extends SdkPart {
    HelperFactory(Object... deps) {
        super(deps);
    }
}

final class InspectorHelper extends SdkPart {
    InspectorHelper(Object... deps) {
        super(deps);
    }
}

final class InterstitialRequestComponent extends SdkPart {
    InterstitialRequestComponent(Object... deps) {
        super(deps);
    }
}

final class InterstitialSource extends SdkPart {
    InterstitialSource(Object... deps) {
        super(deps);
    }
}

final class InterstitialSourceFactory extends SdkPart {
    InterstitialSourceFactory(Object... deps) {
        super(deps);
    }
}

final class InterstitialSwitchFactory extends SdkPart {
    InterstitialSwitchFactory(Object... deps) {
        super(deps);
    }
}

final class ListenerHelper extends SdkPart {
    ListenerHelper(Object... deps) {
        super(deps);
    }
}

final class ListenerSetFactory extends SdkPart {
    ListenerSetFactory(Object... deps) {
        super(deps);
    }
}

final class LoaderProviderFactory extends SdkElements {
    LoaderProviderFactory(Object... deps) {
        super(deps);
    }
}

final class LoggerFactory extends SdkPartSet {
    LoggerFactory(Object... deps) {
        super(deps);
    }
}

final class MeasurementHelper extends SdkPart {
    MeasurementHelper(Object... deps) {
        super(deps);
    }
}

final class MediaFactory extends SdkPart {
    MediaFactory(Object... deps) {
        super(deps);
    }
}

final class MediaLoaderFactory extends SdkPart {
    MediaLoaderFactory(Object... deps) {
        super(deps);
    }
}

final class MediaRequestFactory extends SdkPart {
    MediaRequestFactory(Object... deps) {
        super(deps);
    }
}

final class MediaStoreFactory extends SdkPart {
    MediaStoreFactory(Object... deps) {
        super(deps);
    }
}

final class NetworkAdapterFactory extends SdkPart {
    NetworkAdapterFactory(Object... deps) {
        super(deps);
    }
}

final class NetworkFactory extends SdkPart {
    NetworkFactory(Object... deps) {
        super(deps);
    }
}

final class NetworkRequest extends SdkPart {
    NetworkRequest(Object... deps) {
        super(deps);
    }
}

final class NetworkRequestFactory extends SdkPart {
    NetworkRequestFactory(Object... deps) {
        super(deps);
    }
}

final class NetworkRequestHelper extends SdkPart {
    NetworkRequestHelper(Object... deps) {
        super(deps);
    }
}

final class NetworkStateFactory extends SdkPart {
    NetworkStateFactory(Object... deps) {
        super(deps);
    }
}

final class PipelineActivityFactory extends SdkPart {
    PipelineActivityFactory(Object... deps) {
        super(deps);
    }
}

final class PipelineScheduler extends SdkPart {
    PipelineScheduler(Object... deps) {
        super(deps);
    }
}

final class PipelineSchedulerFactory extends SdkPart {
    PipelineSchedulerFactory(Object... deps) {
        super(deps);
    }
}

final class PipelineSwitchFactory extends SdkPart {
    PipelineSwitchFactory(Object... deps) {
        super(deps);
    }
}

final class PolicyHelper extends SdkPart {
    PolicyHelper(Object... deps) {
        super(deps);
    }
}

final class PrivacyCheckHelper extends SdkPart {
    PrivacyCheckHelper(Object... deps) {
        super(deps);
    }
}

final class PrivacyFactory extends SdkPart {
    PrivacyFactory(Object... deps) {
        super(deps);
    }
}

final class PrivacyHelper extends SdkPart {
    PrivacyHelper(Object... deps) {
        super(deps);
    }
}

final class PrivacyListenerHelper extends SdkPart {
    PrivacyListenerHelper(Object... deps) {
        super(deps);
    }
}

final class PrivacyLoaderFactory extends SdkPart {
    PrivacyLoaderFactory(Object... deps) {
        super(deps);
    }
}

final class PrivacyOptionsFactory extends SdkPart {
    PrivacyOptionsFactory(Object... deps) {
        super(deps);
    }
}

final class PrivacyProviderFactory extends SdkPart {
    PrivacyProviderFactory(Object... deps) {
        super(deps);
    }
}

final class PrivacyRequestFactory extends SdkPart {
    PrivacyRequestFactory(Object... deps) {
        super(deps);
    }
}

final class PrivacyStateFactory extends SdkPart {
    PrivacyStateFactory(Object... deps) {
        super(deps);
    }
}

final class PrivacyStateHelper extends SdkPart {
    PrivacyStateHelper(Object... deps) {
        super(deps);
    }
}

final class PrivacyStoreFactory extends SdkPart {
    PrivacyStoreFactory(Object... deps) {
        super(deps);
    }
}

final class RecursiveBannerRenderer extends SdkPart {
    RecursiveBannerRenderer(Object... deps) {
        super(deps);
    }
}

final class RenderHelper extends SdkPart {
    RenderHelper(Object... deps) {
        super(deps);
    }
}

final class RendererRequest extends SdkPart {
    RendererRequest(Object... deps) {
        super(deps);
    }
}

final class RendererSwitch extends SdkPart {
    RendererSwitch(Object... deps) {
        super(deps);
    }
}

final class RtbBannerRenderer extends SdkPart {
    RtbBannerRenderer(Object... deps) {
        super(deps);
    }
}

final class SchedulerFactory extends SdkPart {
    SchedulerFactory(Object... deps) {
        super(deps);
    }
}

final class ScopeFactory extends SdkPart {
    ScopeFactory(Object... deps) {
        super(deps);
    }
}

final class SettingsFactory extends SdkPart {
    SettingsFactory(Object... deps) {
        super(deps);
    }
}

final class SettingsHelper extends SdkPart {
    SettingsHelper(Object... deps) {
        super(deps);
    }
}

final class SettingsReader extends SdkPart {
    SettingsReader(Object... deps) {
        super(deps);
    }
}

final class SharedHelper extends SdkPart {
    SharedHelper(Object... deps) {
        super(deps);
    }
}

final class SourceSwitch extends SdkPart {
    SourceSwitch(Object... deps) {
        super(deps);
    }
}

final class StoreAdapter extends SdkPart {
    StoreAdapter(Object... deps) {
        super(deps);
    }
}

final class TestModeHelper extends SdkPart {
    TestModeHelper(Object... deps) {
        super(deps);
    }
}

final class ThirdPartyBannerRenderer extends SdkPart {
    ThirdPartyBannerRenderer(Object... deps) {
        super(deps);
    }
}

final class UrlFactory extends SdkPart {
    UrlFactory(Object... deps) {
        super(deps);
    }
}

final class ViewFactory extends SdkElements {
    ViewFactory(Object... deps) {
        super(deps);
    }
}
