// Stand-ins for the ad SDK's parts that AppComponentImpl wires (plain holders of what they are given).
package app.di;

import dagger.internal.Provider;
import java.util.Collections;

final class AdConfig extends SdkPart {
    AdConfig(Object... deps) {
        super(deps);
    }
}

final class AdConfigFactory extends SdkPart {
    AdConfigFactory(Object... deps) {
        super(deps);
    }
}

final class AdOptions extends SdkPart {
}

final class AdRenderer extends SdkPart {
    AdRenderer(Object... deps) {
        super(deps);
    }
}

final class AdRendererFactory extends SdkPart {
    AdRendererFactory(Object... deps) {
        super(deps);
    }

    @Override
    public Object get() {
        return new AdRenderer(deps);
    }
}

final class AdRequestInfo extends SdkPart {
}

class AdSession extends SdkPart {
    AdSession(Object... deps) {
        super(deps);
    }
}

final class AdSessionComponent extends AdSession {
    AdSessionComponent(Object... deps) {
        super(deps);
    }
}

final class AdapterListFactory extends SdkPart {
    AdapterListFactory(Object... deps) {
        super(deps);
    }
}

final class AppInfoFactory extends SdkPart {
    AppInfoFactory(Object... deps) {
        super(deps);
    }
}

final class AppOpenRendererFactory extends SdkPart {
    AppOpenRendererFactory(Object... deps) {
        super(deps);
    }
}

final class AppStateFactory extends SdkPart {
    AppStateFactory(Object... deps) {
        super(deps);
    }

    @Override
    public Object get() {
        return new SignalsHandle(deps);
    }
}

final class BackHandlerFactory extends SdkPart {
    BackHandlerFactory(Object... deps) {
        super(deps);
    }
}

abstract class BaseComponent {
    public abstract AdRenderer getAdRenderer();

    public abstract SignalsHandle getSignalsProvider();

    public abstract AdSession createAdSession(owner.SessionOwner owner, AdRequestInfo adRequest, AdOptions adOptions);

    public abstract AdConfig getConfig();

    public abstract TaskScheduler getExecutor();

    public abstract KeyStoreHandle getKeyStore();
}

final class BridgeFactory extends SdkPart {
    BridgeFactory(Object... deps) {
        super(deps);
    }
}

final class BundleFactory extends SdkPart {
    BundleFactory(Object... deps) {
        super(deps);
    }
}

final class CacheClockFactory extends SdkPart {
    CacheClockFactory(Object... deps) {
        super(deps);
    }
}

final class CacheHandlerFactory extends SdkPart {
    CacheHandlerFactory(Object... deps) {
        super(deps);
    }
}

final class ClickFactory extends SdkPart {
    ClickFactory(Object... deps) {
        super(deps);
    }
}

enum ComponentKind {
    SIGNALS, RENDERER
}

final class ConfigSources {
    static final SdkPart INSTANCE = new SdkPart();
}

final class CookieStoreFactory extends SdkPart {
    CookieStoreFactory(Object... deps) {
        super(deps);
    }
}

final class DataHandlerFactory extends SdkPart {
    DataHandlerFactory(Object... deps) {
        super(deps);
    }
}

final class DataHolderFactory extends SdkPart {
    DataHolderFactory(Object... deps) {
        super(deps);
    }
}

final class DataUpdateFactory extends SdkPart {
    DataUpdateFactory(Object... deps) {
        super(deps);
    }
}

final class DefaultEntryFactory extends SdkPart {
    DefaultEntryFactory(Object... deps) {
        super(deps);
    }
}

final class EmptyFactory {
    static final SdkPart INSTANCE = new SdkPart();
}

final class EventBusFactory extends SdkPart {
    EventBusFactory(Object... deps) {
        super(deps);
    }
}

final class EventListenerFactory extends SdkPart {
    EventListenerFactory(Object... deps) {
        super(deps);
    }
}

final class ExecutorFactory extends SdkPart {
    ExecutorFactory(Object... deps) {
        super(deps);
    }
}

final class FetchControllerFactory extends SdkPart {
    FetchControllerFactory(Object... deps) {
        super(deps);
    }
}

final class FetchRequestFactory extends SdkPart {
    FetchRequestFactory(Object... deps) {
        super(deps);
    }
}

final class GateFactory extends SdkPartSet {
    GateFactory(Object... deps) {
        super(deps);
    }
}

final class GridFactory extends SdkPart {
    GridFactory(Object... deps) {
        super(deps);
    }
}

final class HeaderFactory extends SdkPart {
    HeaderFactory(Object... deps) {
        super(deps);
    }
}

final class HostCloseFactory extends SdkPart {
    HostCloseFactory(Object... deps) {
        super(deps);
    }
}

final class HostComponent extends SdkPart {
    public final AdConfig config = new AdConfig(this);
}

final class HostHandlerFactory extends SdkPartSet {
    HostHandlerFactory(Object... deps) {
        super(deps);
    }
}

final class HostKeyFactory extends SdkPart {
    HostKeyFactory(Object... deps) {
        super(deps);
    }
}

final class HostListenerFactory extends SdkPart {
    HostListenerFactory(Object... deps) {
        super(deps);
    }
}

final class HostMediaFactory extends SdkPart {
    HostMediaFactory(Object... deps) {
        super(deps);
    }
}

final class HostMetricsFactory extends SdkPart {
    HostMetricsFactory(Object... deps) {
        super(deps);
    }
}

final class HostOptionsFactory extends SdkPart {
    HostOptionsFactory(Object... deps) {
        super(deps);
    }
}

final class HostSettingsFactory extends SdkPart {
    HostSettingsFactory(Object... deps) {
        super(deps);
    }
}

final class HostStateFactory extends SdkPart {
    HostStateFactory(Object... deps) {
        super(deps);
    }
}

final class HostTrackerFactory extends SdkPartSet {
    HostTrackerFactory(Object... deps) {
        super(deps);
    }
}

final class HostViewFactory extends SdkPartSet {
    HostViewFactory(Object... deps) {
        super(deps);
    }
}

final class InspectorFactory extends SdkPart {
    InspectorFactory(Object... deps) {
        super(deps);
    }
}

final class InspectorPageFactory extends SdkPart {
    InspectorPageFactory(Object... deps) {
        super(deps);
    }
}

final class InterceptorChainFactory extends SdkPart {
    InterceptorChainFactory(Object... deps) {
        super(deps);
    }
}

final class InterceptorLoaderFactory extends SdkPart {
    InterceptorLoaderFactory(Object... deps) {
        super(deps);
    }
}

final class InterceptorModule extends SdkPart {
}

final class KeyStoreHandle extends SdkPart {
    KeyStoreHandle(Object... deps) {
        super(deps);
    }
}

final class LifecycleHandlerFactory extends SdkPart {
    LifecycleHandlerFactory(Object... deps) {
        super(deps);
    }
}

final class LifecycleStateFactory extends SdkPart {
    LifecycleStateFactory(Object... deps) {
        super(deps);
    }
}

final class ListenerBridgeFactory extends SdkPart {
    ListenerBridgeFactory(Object... deps) {
        super(deps);
    }
}

final class ListenerFactory extends SdkPart {
    ListenerFactory(Object... deps) {
        super(deps);
    }
}

final class LoaderCacheFactory extends SdkPart {
    LoaderCacheFactory(Object... deps) {
        super(deps);
    }
}

final class LoaderSourceFactory extends SdkPart {
    LoaderSourceFactory(Object... deps) {
        super(deps);
    }
}

final class LogFactory extends SdkPart {
    LogFactory(Object... deps) {
        super(deps);
    }
}

final class MeasurementFactory extends SdkPart {
    MeasurementFactory(Object... deps) {
        super(deps);
    }
}

final class MediaClockFactory extends SdkPart {
    MediaClockFactory(Object... deps) {
        super(deps);
    }
}

final class MediaHolderFactory extends SdkPart {
    MediaHolderFactory(Object... deps) {
        super(deps);
    }
}

final class MediaSourceFactory extends SdkPart {
    MediaSourceFactory(Object... deps) {
        super(deps);
    }
}

final class NativeClickFactory extends SdkPart {
    NativeClickFactory(Object... deps) {
        super(deps);
    }
}

final class NavigatorFactory extends SdkPart {
    NavigatorFactory(Object... deps) {
        super(deps);
    }
}

final class NetworkAdFactory extends SdkPart {
    NetworkAdFactory(Object... deps) {
        super(deps);
    }
}

final class NetworkClockFactory extends SdkPart {
    NetworkClockFactory(Object... deps) {
        super(deps);
    }
}

final class NetworkConfigFactory extends SdkPart {
    NetworkConfigFactory(Object... deps) {
        super(deps);
    }
}

final class NetworkEventFactory extends SdkPart {
    NetworkEventFactory(Object... deps) {
        super(deps);
    }
}

final class NetworkExecutorFactory extends SdkPart {
    NetworkExecutorFactory(Object... deps) {
        super(deps);
    }
}

final class NetworkHandlerFactory extends SdkPart {
    NetworkHandlerFactory(Object... deps) {
        super(deps);
    }
}

final class NetworkHelperFactory extends SdkPartSet {
    NetworkHelperFactory(Object... deps) {
        super(deps);
    }
}

final class NetworkSetupFactory extends SdkPart {
    NetworkSetupFactory(Object... deps) {
        super(deps);
    }
}

final class OptionalConfig extends SdkPart {
}

final class OptionalHandlerFactory extends SdkPart {
    OptionalHandlerFactory(Object... deps) {
        super(deps);
    }
}

final class OptionalSettings extends SdkPart {
}

final class OverlayFactory extends SdkPart {
    OverlayFactory(Object... deps) {
        super(deps);
    }
}

final class PageFactory extends SdkPart {
    PageFactory(Object... deps) {
        super(deps);
    }
}

final class PageMonitorFactory extends SdkPart {
    PageMonitorFactory(Object... deps) {
        super(deps);
    }
}

final class ParentComponent {
    public Provider adapterSource, browserSource, cacheSource, configInstance, consentInstance, contextInstance, dataSource, environment, executorSource, extensionSource, extraInterceptor, fetchSource, handlerSource, inspectorSource, lifecycleSource, loaderSource, measurementSource, networkSource, packageSource, preferencesSource, queueSource, reportingSource, requestConfig, resourceSource, scheduleSource, sessionSource, settingsSource, stateSource, storageSource, timingSource, tokenSource, userAgentSource, versionSource, viewSource, viewerSource, webViewSource;
}

final class PlaybackFactory extends SdkPart {
    PlaybackFactory(Object... deps) {
        super(deps);
    }
}

final class PolicyFactory extends SdkPartSet {
    PolicyFactory(Object... deps) {
        super(deps);
    }
}

final class PrefetchFactory extends SdkPart {
    PrefetchFactory(Object... deps) {
        super(deps);
    }
}

final class RenderFactory extends SdkPart {
    RenderFactory(Object... deps) {
        super(deps);
    }
}

final class RenderInBrowserFactory extends SdkPart {
    RenderInBrowserFactory(Object... deps) {
        super(deps);
    }
}

final class RendererConfigFactory extends SdkPart {
    RendererConfigFactory(Object... deps) {
        super(deps);
    }
}

final class RendererRegistryFactory extends SdkPart {
    RendererRegistryFactory(Object... deps) {
        super(deps);
    }
}

final class RendererSources {
    static final SdkPart FIRST_PARTY = new SdkPart();
}

final class RequestCacheFactory extends SdkPart {
    RequestCacheFactory(Object... deps) {
        super(deps);
    }
}

final class RequestEntryFactory extends SdkPart {
    RequestEntryFactory(Object... deps) {
        super(deps);
    }
}

final class RequestHandlerFactory extends SdkPart {
    RequestHandlerFactory(Object... deps) {
        super(deps);
    }
}

final class ResourceFactory extends SdkPart {
    ResourceFactory(Object... deps) {
        super(deps);
    }
}

final class ScheduleFactory extends SdkPart {
    ScheduleFactory(Object... deps) {
        super(deps);
    }

    // Class id 3 is the merged part that contributes a collection to a set.
    @Override
    public Object get() {
        return deps[deps.length - 1].equals(3) ? Collections.singleton(this) : new TaskScheduler(deps);
    }
}

final class ScopeModule extends SdkPart {
    static final ScopeModule RENDERER = new ScopeModule();
}

final class ScopedBridgeFactory extends SdkPart {
    ScopedBridgeFactory(Object... deps) {
        super(deps);
    }
}

final class ScopedEventFactory extends SdkPart {
    ScopedEventFactory(Object... deps) {
        super(deps);
    }
}

final class ScopedListenerFactory extends SdkPart {
    ScopedListenerFactory(Object... deps) {
        super(deps);
    }
}

final class ScopedPageFactory extends SdkPart {
    ScopedPageFactory(Object... deps) {
        super(deps);
    }
}

final class ScopedQueueFactory extends SdkPartSet {
    ScopedQueueFactory(Object... deps) {
        super(deps);
    }
}

final class ScopedSessionFactory extends SdkPart {
    ScopedSessionFactory(Object... deps) {
        super(deps);
    }
}

final class ScopedStateFactory extends SdkPart {
    ScopedStateFactory(Object... deps) {
        super(deps);
    }
}

final class SessionTimerFactory extends SdkPart {
    SessionTimerFactory(Object... deps) {
        super(deps);
    }
}

final class SharedFactories {
    static final SdkPart EXECUTOR = new SdkPart();
    static final SdkPart LIFECYCLE = new SdkPart();
    static final SdkPart SERIALIZER = new SdkPart();
}

final class SignalsFactories {
    static final SdkPart INSTANCE = new SdkPart();
}

final class SignalsHandle extends SdkPart {
    SignalsHandle(Object... deps) {
        super(deps);
    }
}

final class StorageHandlerFactory extends SdkPart {
    StorageHandlerFactory(Object... deps) {
        super(deps);
    }
}

final class StoreFactory extends SdkPart {
    StoreFactory(Object... deps) {
        super(deps);
    }

    static KeyStoreHandle keyStoreOf(ContextModule context) {
        return new KeyStoreHandle(context);
    }
}

final class StoreHandlerFactory extends SdkPart {
    StoreHandlerFactory(Object... deps) {
        super(deps);
    }
}

final class TaskScheduler extends SdkPart {
    TaskScheduler(Object... deps) {
        super(deps);
    }
}

final class TestModeFactory extends SdkPart {
    TestModeFactory(Object... deps) {
        super(deps);
    }
}

final class TimeFactory extends SdkPart {
    TimeFactory(Object... deps) {
        super(deps);
    }
}

final class TokenHolderFactory extends SdkPart {
    TokenHolderFactory(Object... deps) {
        super(deps);
    }
}

final class TokenStateFactory extends SdkPart {
    TokenStateFactory(Object... deps) {
        super(deps);
    }
}

final class TrackerSetFactory extends SdkPart {
    TrackerSetFactory(Object... deps) {
        super(deps);
    }
}

final class TriggerFactory extends SdkPart {
    TriggerFactory(Object... deps) {
        super(deps);
    }
}

final class UrlBuilderFactory extends SdkPart {
    UrlBuilderFactory(Object... deps) {
        super(deps);
    }
}

final class UrlHandlerFactory extends SdkPart {
    UrlHandlerFactory(Object... deps) {
        super(deps);
    }
}

final class VerticalOptOutFactory extends SdkPart {
    VerticalOptOutFactory(Object... deps) {
        super(deps);
    }
}

final class ViewCreatorFactory extends SdkPart {
    ViewCreatorFactory(Object... deps) {
        super(deps);
    }
}

final class ViewModule extends SdkPart {
}

final class ViewRegistryFactory extends SdkPart {
    ViewRegistryFactory(Object... deps) {
        super(deps);
    }
}

final class ViewerFactory extends SdkPart {
    ViewerFactory(Object... deps) {
        super(deps);
    }
}

final class WebViewFactory extends SdkPart {
    WebViewFactory(Object... deps) {
        super(deps);
    }
}

final class WebViewLoaderFactory extends SdkPart {
    WebViewLoaderFactory(Object... deps) {
        super(deps);
    }
}
