// Stand-ins for the ad SDK's parts that AppComponent wires (plain holders of what they are given).
package app.di;

import java.util.Collections;

final class ActivityRef extends SdkPart {
}

final class AdBridge extends SdkPart {
    AdBridge(Object... deps) {
        super(deps);
    }
}

final class AdConfigHandler extends SdkPart {
    AdConfigHandler(Object... deps) {
        super(deps);
    }
}

final class AdController extends SdkPart {
    AdController(Object... deps) {
        super(deps);
    }
}

final class AdErrorHandler extends SdkPart {
    AdErrorHandler(Object... deps) {
        super(deps);
    }
}

final class AdFactory extends SdkPart {
    AdFactory(Object... deps) {
        super(deps);
    }
}

final class AdImpressionHandler extends SdkPart {
    AdImpressionHandler(Object... deps) {
        super(deps);
    }
}

final class AdLoadHandler extends SdkPart {
    AdLoadHandler(Object... deps) {
        super(deps);
    }
}

final class AdPoolBinder extends SdkPart {
    AdPoolBinder(Object... deps) {
        super(deps);
    }
}

final class AdPoolCache extends SdkPart {
    AdPoolCache(Object... deps) {
        super(deps);
    }
}

final class AdPoolFactory extends SdkPart {
}

final class AdPoolInit extends SdkPartSet {
    AdPoolInit(Object... deps) {
        super(deps);
    }
}

final class AdPoolRenderer extends SdkPartSet {
    AdPoolRenderer(Object... deps) {
        super(deps);
    }
}

final class AdPoolRoot extends SdkPartSet {
    AdPoolRoot(Object... deps) {
        super(deps);
    }
}

final class AdPoolSupplier extends SdkPart {
    AdPoolSupplier(Object... deps) {
        super(deps);
    }
}

final class AdRequestBuilder extends SdkPart {
    AdRequestBuilder(Object... deps) {
        super(deps);
    }
}

final class AdRequestFactory extends SdkPart {
    AdRequestFactory(Object... deps) {
        super(deps);
    }
}

final class AdRewardHandler extends SdkPart {
    AdRewardHandler(Object... deps) {
        super(deps);
    }
}

final class AdRuleHandler extends SdkPart {
    AdRuleHandler(Object... deps) {
        super(deps);
    }
}

final class AdService extends SdkPart {
    AdService(Object... deps) {
        super(deps);
    }
}

final class AdSizeHandler extends SdkPart {
    AdSizeHandler(Object... deps) {
        super(deps);
    }
}

final class AdStateConfig extends SdkPart {
    AdStateConfig(Object... deps) {
        super(deps);
    }
}

final class AdStateHandler extends SdkPart {
    AdStateHandler(Object... deps) {
        super(deps);
    }
}

final class AdSuccessHandler extends SdkPart {
    AdSuccessHandler(Object... deps) {
        super(deps);
    }
}

final class AdTrackHandler extends SdkPart {
    AdTrackHandler(Object... deps) {
        super(deps);
    }
}

final class AdUnitHandler extends SdkPart {
    AdUnitHandler(Object... deps) {
        super(deps);
    }
}

final class AdViewFactory extends SdkPart {
    AdViewFactory(Object... deps) {
        super(deps);
    }
}

final class AdapterFactory extends SdkPart {
    AdapterFactory(Object... deps) {
        super(deps);
    }
}

final class AdsFactory extends SdkPart {
    AdsFactory(Object... deps) {
        super(deps);
    }
}

final class AppOpenHandler extends SdkPart {
    AppOpenHandler(Object... deps) {
        super(deps);
    }
}

final class AppOpenRenderer extends SdkPart {
    AppOpenRenderer(Object... deps) {
        super(deps);
    }
}

final class BannerFactory extends SdkPart {
    BannerFactory(Object... deps) {
        super(deps);
    }
}

final class BannerHandler extends SdkPart {
    BannerHandler(Object... deps) {
        super(deps);
    }
}

final class BidFactory extends SdkPart {
    BidFactory(Object... deps) {
        super(deps);
    }
}

final class BridgeHandler extends SdkPart {
    BridgeHandler(Object... deps) {
        super(deps);
    }
}

final class BridgeHelper extends SdkPart {
    BridgeHelper(Object... deps) {
        super(deps);
    }
}

final class BrowserSettingHandler extends SdkPart {
    BrowserSettingHandler(Object... deps) {
        super(deps);
    }
}

final class CacheFactory extends SdkPart {
    CacheFactory(Object... deps) {
        super(deps);
    }

    // Class id 0 is the merged part that contributes a collection to a set.
    @Override
    public Object get() {
        return deps[deps.length - 1].equals(0) ? Collections.singleton(this) : this;
    }
}

final class CacheHandler extends SdkPart {
    CacheHandler(Object... deps) {
        super(deps);
    }
}

final class Clock extends SdkPart {
    Clock(Object... deps) {
        super(deps);
    }
}

final class CloseHandler extends SdkPart {
    CloseHandler(Object... deps) {
        super(deps);
    }
}

final class ComponentScope extends SdkPart {
    static final ComponentScope RENDERER = new ComponentScope();

    ComponentScope(Object... deps) {
        super(deps);
    }
}

final class ConfigFactory extends SdkPart {
    ConfigFactory(Object... deps) {
        super(deps);
    }
}

final class ConsentConfigHandler extends SdkPart {
    ConsentConfigHandler(Object... deps) {
        super(deps);
    }
}

final class ContentUrlHelper extends SdkPart {
    ContentUrlHelper(Object... deps) {
        super(deps);
    }
}

final class ContextInfo extends SdkPart {
    ContextInfo(Object... deps) {
        super(deps);
    }
}

final class ContextModule extends SdkPart {
}

final class ContextRunner extends SdkPart {
    ContextRunner(Object... deps) {
        super(deps);
    }
}

final class CookieFactory extends SdkPart {
    CookieFactory(Object... deps) {
        super(deps);
    }
}

final class CookieHandler extends SdkPart {
    CookieHandler(Object... deps) {
        super(deps);
    }
}

final class DataSource extends SdkPart {
    DataSource(Object... deps) {
        super(deps);
    }
}

final class DialogHandler extends SdkPart {
    DialogHandler(Object... deps) {
        super(deps);
    }
}

final class DispatcherFactory extends SdkPart {
    DispatcherFactory(Object... deps) {
        super(deps);
    }
}

final class DisplayProvider extends SdkPart {
    DisplayProvider(Object... deps) {
        super(deps);
    }
}

final class EventBridge extends SdkPart {
    EventBridge(Object... deps) {
        super(deps);
    }
}

final class EventFactory extends SdkPart {
    EventFactory(Object... deps) {
        super(deps);
    }
}

final class EventHandler extends SdkPart {
    EventHandler(Object... deps) {
        super(deps);
    }
}

final class FetchHelper extends SdkPart {
    FetchHelper(Object... deps) {
        super(deps);
    }
}

final class Fetcher extends SdkPart {
    Fetcher(Object... deps) {
        super(deps);
    }
}

final class FragmentRef extends SdkPart {
}

final class GameController extends SdkPart {
    GameController(Object... deps) {
        super(deps);
    }
}

final class HandlerChain extends SdkPart {
    HandlerChain(Object... deps) {
        super(deps);
    }
}

final class IconLoader extends SdkPart {
}

final class IdFactory extends SdkPart {
    static final IdFactory INSTANCE = new IdFactory();

    IdFactory(Object... deps) {
        super(deps);
    }
}

final class InspectorGestureHandler extends SdkPart {
    InspectorGestureHandler(Object... deps) {
        super(deps);
    }
}

final class InterstitialFactory extends SdkPart {
    InterstitialFactory(Object... deps) {
        super(deps);
    }
}

final class LazyLoader extends SdkPart {
    LazyLoader(Object... deps) {
        super(deps);
    }
}

final class LifecycleFactory extends SdkPart {
    LifecycleFactory(Object... deps) {
        super(deps);
    }
}

final class LifecycleHandler extends SdkPart {
    LifecycleHandler(Object... deps) {
        super(deps);
    }
}

final class LifecycleObserver extends SdkPart {
    LifecycleObserver(Object... deps) {
        super(deps);
    }
}

final class LoaderChain extends SdkPart {
    LoaderChain(Object... deps) {
        super(deps);
    }
}

final class LoaderFactory extends SdkPart {
    LoaderFactory(Object... deps) {
        super(deps);
    }
}

final class LoggerHandler extends SdkPart {
    LoggerHandler(Object... deps) {
        super(deps);
    }
}

final class LoggingHandler extends SdkPart {
    LoggingHandler(Object... deps) {
        super(deps);
    }
}

final class MediaHandler extends SdkPart {
    MediaHandler(Object... deps) {
        super(deps);
    }
}

final class MediationFactory extends SdkPart {
    MediationFactory(Object... deps) {
        super(deps);
    }
}

final class MediationSizeFactory extends SdkPart {
    MediationSizeFactory(Object... deps) {
        super(deps);
    }
}

final class Mediator extends SdkPart {
    Mediator(Object... deps) {
        super(deps);
    }
}

final class MediatorFactory extends SdkPart {
    MediatorFactory(Object... deps) {
        super(deps);
    }

    @Override
    public Object get() {
        return new Mediator(deps);
    }
}

final class NativeFactory extends SdkPart {
    NativeFactory(Object... deps) {
        super(deps);
    }
}

final class NativeLoader extends SdkPartSet {
    NativeLoader(Object... deps) {
        super(deps);
    }
}

final class NetworkHandler extends SdkPart {
    NetworkHandler(Object... deps) {
        super(deps);
    }
}

final class NotificationHandler extends SdkPart {
    NotificationHandler(Object... deps) {
        super(deps);
    }
}

final class ObserverMap extends SdkPart {
    ObserverMap(Object... deps) {
        super(deps);
    }
}

final class ObserverWrapper extends SdkPart {
    ObserverWrapper(Object... deps) {
        super(deps);
    }
}

final class OptOutFactory extends SdkPart {
    OptOutFactory(Object... deps) {
        super(deps);
    }
}

final class OverlayHandler extends SdkPart {
    OverlayHandler(Object... deps) {
        super(deps);
    }
}

final class PermissionFactory extends SdkPart {
    PermissionFactory(Object... deps) {
        super(deps);
    }
}

final class PermissionHandler extends SdkPart {
    PermissionHandler(Object... deps) {
        super(deps);
    }
}

final class PolicyViolationsHandler extends SdkPart {
    PolicyViolationsHandler(Object... deps) {
        super(deps);
    }
}

final class PreferencesFactory extends SdkPart {
    PreferencesFactory(Object... deps) {
        super(deps);
    }
}

final class RatingChecker extends SdkPart {
    RatingChecker(Object... deps) {
        super(deps);
    }
}

final class RatingHandler extends SdkPart {
    RatingHandler(Object... deps) {
        super(deps);
    }
}

final class RatingStore extends SdkPart {
    RatingStore(Object... deps) {
        super(deps);
    }
}

final class ReadyFactory extends SdkPart {
    ReadyFactory(Object... deps) {
        super(deps);
    }
}

final class RendererFactory extends SdkPart {
    RendererFactory(Object... deps) {
        super(deps);
    }
}

final class RendererLoader extends SdkPart {
    RendererLoader(Object... deps) {
        super(deps);
    }
}

final class RendererMapFactory extends SdkPart {
    RendererMapFactory(Object... deps) {
        super(deps);
    }
}

final class RendererSourceFactory extends SdkPart {
    RendererSourceFactory(Object... deps) {
        super(deps);
    }
}

final class RendererType extends SdkPart {
    static final RendererType RENDERER = new RendererType();
    static final RendererType SIGNALS = new RendererType();

    RendererType(Object... deps) {
        super(deps);
    }
}

final class ReporterFactory extends SdkPart {
    ReporterFactory(Object... deps) {
        super(deps);
    }
}

final class RequestAttributes extends SdkPart {
}

final class RequestBuilderFactory extends SdkPart {
    RequestBuilderFactory(Object... deps) {
        super(deps);
    }
}

final class RewardHandler extends SdkPart {
    RewardHandler(Object... deps) {
        super(deps);
    }
}

final class RunnableHandler extends SdkPart {
    RunnableHandler(Object... deps) {
        super(deps);
    }
}

final class Scheduler extends SdkPart {
    Scheduler(Object... deps) {
        super(deps);
    }
}

final class ScoreDefaults extends SdkPart {
    static final ScoreDefaults DEFAULT = new ScoreDefaults();

    ScoreDefaults(Object... deps) {
        super(deps);
    }
}

final class SdkHandler extends SdkPart {
    SdkHandler(Object... deps) {
        super(deps);
    }
}

final class SessionHandler extends SdkPart {
    SessionHandler(Object... deps) {
        super(deps);
    }

    // Built without a class id, it is the merged part that contributes a collection to a set.
    @Override
    public Object get() {
        return deps[deps.length - 1] instanceof Integer ? this : Collections.singleton(this);
    }
}

final class SessionInfo extends SdkPart {
    SessionInfo(Object... deps) {
        super(deps);
    }
}

final class SessionObserver extends SdkPart {
    SessionObserver(Object... deps) {
        super(deps);
    }
}

final class SettingHandler extends SdkPart {
    SettingHandler(Object... deps) {
        super(deps);
    }
}

final class SignalDefaults extends SdkPart {
    static final SignalDefaults DEFAULT = new SignalDefaults();

    SignalDefaults(Object... deps) {
        super(deps);
    }
}

final class SignalHelper extends SdkPart {
    SignalHelper(Object... deps) {
        super(deps);
    }
}

final class SignalsEntries extends SdkPart {
    static final SignalsEntries INSTANCE = new SignalsEntries();

    SignalsEntries(Object... deps) {
        super(deps);
    }
}

final class SignalsFactory extends SdkPartSet {
    SignalsFactory(Object... deps) {
        super(deps);
    }
}

final class SizeHandler extends SdkPart {
    SizeHandler(Object... deps) {
        super(deps);
    }
}

final class SourceFactory extends SdkPart {
    SourceFactory(Object... deps) {
        super(deps);
    }

    // Class id 3, or none, marks the merged part that contributes a collection to a set.
    @Override
    public Object get() {
        return deps[deps.length - 1] instanceof Integer && !deps[deps.length - 1].equals(3) ? new DataSource(deps) : Collections.singleton(this);
    }
}

final class StorageHandler extends SdkPart {
    StorageHandler(Object... deps) {
        super(deps);
    }
}

final class TestModeHandler extends SdkPart {
    TestModeHandler(Object... deps) {
        super(deps);
    }
}

final class TimeoutFactories extends SdkPart {
    static final TimeoutFactories RETRY = new TimeoutFactories();
    static final TimeoutSource TIMEOUT = new TimeoutSource();

    TimeoutFactories(Object... deps) {
        super(deps);
    }
}

final class TimeoutFactory extends SdkPart {
    TimeoutFactory(Object... deps) {
        super(deps);
    }
}

final class TimeoutSource extends SdkPart {
}

final class TimerHandler extends SdkPart {
    TimerHandler(Object... deps) {
        super(deps);
    }
}

final class TokenFactory extends SdkPart {
    TokenFactory(Object... deps) {
        super(deps);
    }
}

final class TouchHandler extends SdkPart {
    TouchHandler(Object... deps) {
        super(deps);
    }
}

final class TrackingFactory extends SdkPart {
    TrackingFactory(Object... deps) {
        super(deps);
    }
}

final class TrackingHandler extends SdkPart {
    TrackingHandler(Object... deps) {
        super(deps);
    }

    @Override
    public Object get() {
        return new AdService(deps);
    }
}

final class UrlHelper extends SdkPart {
    UrlHelper(Object... deps) {
        super(deps);
    }
}

final class UrlProvider extends SdkPart {
    UrlProvider(Object... deps) {
        super(deps);
    }
}

final class VerticalOptOutHandler extends SdkPart {
    VerticalOptOutHandler(Object... deps) {
        super(deps);
    }
}

final class ViewHandler extends SdkPart {
    ViewHandler(Object... deps) {
        super(deps);
    }
}

final class ViewHost extends SdkPart {
}

final class ViewReporter extends SdkPartSet {
    ViewReporter(Object... deps) {
        super(deps);
    }
}

final class ViewabilityHandler extends SdkPart {
    ViewabilityHandler(Object... deps) {
        super(deps);
    }
}

final class VisibilityFactory extends SdkPart {
    VisibilityFactory(Object... deps) {
        super(deps);
    }
}

final class WebViewHandler extends SdkPart {
    WebViewHandler(Object... deps) {
        super(deps);
    }
}
