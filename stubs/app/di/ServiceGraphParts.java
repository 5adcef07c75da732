// Stand-in for the ad SDK's parts wired by ServiceGraph.
package app.di;

import dagger.internal.Provider;

abstract class AdGraph {
    public abstract RequestHandler requestHandler();

    public abstract RenderHandler renderHandler();

    public abstract RendererSubgraph createRenderer(adrequest.RequestContext ctx, AdResources resources, RenderRequest request);

    public abstract RendererSubgraph createInlineRenderer(adrequest.RequestContext ctx, AdResources resources, InlineSlot slot);
}

final class AppGraph {
    public Provider appContext, appGraphHandle, appInfo, backgroundExecutor, browserSettings, buildConfig, cacheStore, clock, consentState, debugSettings, deviceInfo, eventListener, firstPartyConfig, flagStore, httpClient, installInfo, layoutFactory, lifecycleListener, locationProvider, measurementClient, nativeBridge, networkConfig, offlineStore, packageInfo, preferences, rendererExecutor, rendererFactory, rendererSettings, requestCounter, responseCache, scheduledExecutor, sdkInfo, signalCollector, storageExecutor, taskScheduler, threadPool, trackingSettings, uiHandler, userAgent, webViewFactory;
}

final class Platform {
    static final Provider<Object> TASK_RUNNER = new SdkPart();
    static final Provider<Object> ID_SOURCE = new SdkPart();
    static final Provider<Object> PAGE = new SdkPart();
}

enum ProviderKind {
    SIGNALS, RENDERER
}

final class VigilModule extends SdkPart {
    static final Provider<Object> RENDERER = new SdkPart();
}

final class DispatchConfigs {
    static final Provider<Object> DEFAULT = new SdkPart();
}

abstract class RendererSubgraph extends SdkPart {
    RendererSubgraph(Object... deps) {
        super(deps);
    }
}

final class RendererGraph extends RendererSubgraph {
    RendererGraph(Object... deps) {
        super(deps);
    }
}

final class InlineRendererGraph extends RendererSubgraph {
    InlineRendererGraph(Object... deps) {
        super(deps);
    }
}

final class AdRequestHandlerFactory extends SdkPart {
    AdRequestHandlerFactory(Object... deps) {
        super(deps);
    }

    @Override
    public Object get() {
        return new RequestHandler(deps);
    }
}

final class AuctionRequestFactory extends SdkPart {
    AuctionRequestFactory(Object... deps) {
        super(deps);
    }

    @Override
    public Object get() {
        return new RenderHandler(deps);
    }
}

final class AdRequestModule extends SdkPart {
}

final class CacheModule extends SdkPart {
}

final class ClientModule extends SdkPart {
}

final class NetworkModule extends SdkPart {
}

final class RenderModule extends SdkPart {
}

final class SlotModule extends SdkPart {
}

final class StorageModule extends SdkPart {
}

final class AdResources extends SdkPart {
}

final class RenderRequest extends SdkPart {
}

final class InlineSlot extends SdkPart {
}

final class AdContext extends SdkPart {
    AdContext(Object... deps) {
        super(deps);
    }
}

final class AdContextFactory extends SdkPart {
    AdContextFactory(Object... deps) {
        super(deps);
    }
}

final class AdLoaderHelper extends SdkPart {
    AdLoaderHelper(Object... deps) {
        super(deps);
    }
}

final class AdManagerFactory extends SdkPart {
    AdManagerFactory(Object... deps) {
        super(deps);
    }
}

final class AdProcessor extends SdkPart {
    AdProcessor(Object... deps) {
        super(deps);
    }
}

final class AdRenderFactory extends SdkPart {
    AdRenderFactory(Object... deps) {
        super(deps);
    }
}

final class AdResolver extends SdkPart {
    AdResolver(Object... deps) {
        super(deps);
    }
}

final class AdResponseFactory extends SdkPart {
    AdResponseFactory(Object... deps) {
        super(deps);
    }
}

final class AdRunner extends SdkPart {
    AdRunner(Object... deps) {
        super(deps);
    }
}

final class AppFactory extends SdkPart {
    AppFactory(Object... deps) {
        super(deps);
    }
}

final class AuctionFactory extends SdkPart {
    AuctionFactory(Object... deps) {
        super(deps);
    }
}

final class BridgeLoader extends SdkPart {
    BridgeLoader(Object... deps) {
        super(deps);
    }
}

final class BridgeMapper extends SdkPart {
    BridgeMapper(Object... deps) {
        super(deps);
    }
}

final class BrowserBridge extends SdkPart {
    BrowserBridge(Object... deps) {
        super(deps);
    }
}

final class CacheHolder extends SdkPart {
    CacheHolder(Object... deps) {
        super(deps);
    }
}

final class CombinedFactory extends SdkPart {
    CombinedFactory(Object... deps) {
        super(deps);
    }
}

final class ConfigProviderFactory extends SdkPart {
    ConfigProviderFactory(Object... deps) {
        super(deps);
    }
}

final class ConnectionFactory extends SdkPart {
    ConnectionFactory(Object... deps) {
        super(deps);
    }
}

final class ConsentBridge extends SdkPart {
    ConsentBridge(Object... deps) {
        super(deps);
    }
}

final class ConsentConfig extends SdkPart {
    ConsentConfig(Object... deps) {
        super(deps);
    }
}

final class ContentLoader extends SdkPart {
    ContentLoader(Object... deps) {
        super(deps);
    }
}

final class ContentUrlBridge extends SdkPart {
    ContentUrlBridge(Object... deps) {
        super(deps);
    }
}

final class ContextHolderFactory extends SdkPartSet {
    ContextHolderFactory(Object... deps) {
        super(deps);
    }
}

final class DataFactory extends SdkPartSet {
    DataFactory(Object... deps) {
        super(deps);
    }
}

final class DataHelper extends SdkPart {
    DataHelper(Object... deps) {
        super(deps);
    }
}

final class DebugFactory extends SdkPart {
    DebugFactory(Object... deps) {
        super(deps);
    }
}

final class DeviceFactory extends SdkPart {
    DeviceFactory(Object... deps) {
        super(deps);
    }
}

final class DispatchFactory extends SdkPart {
    DispatchFactory(Object... deps) {
        super(deps);
    }
}

final class DispatchHelperFactory extends SdkPart {
    DispatchHelperFactory(Object... deps) {
        super(deps);
    }
}

final class EmptyHelper extends SdkPart {
    EmptyHelper(Object... deps) {
        super(deps);
    }
}

final class EventRouter extends SdkPart {
    EventRouter(Object... deps) {
        super(deps);
    }
}

final class EventTracker extends SdkPart {
    EventTracker(Object... deps) {
        super(deps);
    }
}

final class ExecutorWrapper extends SdkPart {
    ExecutorWrapper(Object... deps) {
        super(deps);
    }
}

final class FetchFactory extends SdkPart {
    FetchFactory(Object... deps) {
        super(deps);
    }
}

final class FileFactory extends SdkPart {
    FileFactory(Object... deps) {
        super(deps);
    }
}

final class FileStore extends SdkPart {
    FileStore(Object... deps) {
        super(deps);
    }
}

final class FlagFactory extends SdkPart {
    FlagFactory(Object... deps) {
        super(deps);
    }
}

final class FontFactory extends SdkPart {
    FontFactory(Object... deps) {
        super(deps);
    }
}

final class FrameFactory extends SdkPart {
    FrameFactory(Object... deps) {
        super(deps);
    }
}

final class FrameHelper extends SdkPart {
    FrameHelper(Object... deps) {
        super(deps);
    }
}

final class HashFactory extends SdkPart {
    HashFactory(Object... deps) {
        super(deps);
    }
}

final class HostFactory extends SdkPart {
    HostFactory(Object... deps) {
        super(deps);
    }
}

final class InputHolder extends SdkPart {
    InputHolder(Object... deps) {
        super(deps);
    }
}

final class KeyValueStore extends SdkPart {
    KeyValueStore(Object... deps) {
        super(deps);
    }
}

final class LayoutFactory extends SdkPart {
    LayoutFactory(Object... deps) {
        super(deps);
    }
}

final class LayoutHelper extends SdkPart {
    LayoutHelper(Object... deps) {
        super(deps);
    }
}

final class LazyConfigFactory extends SdkPart {
    LazyConfigFactory(Object... deps) {
        super(deps);
    }
}

final class LazyLoaderFactory extends SdkPart {
    LazyLoaderFactory(Object... deps) {
        super(deps);
    }
}

final class LinkFactory extends SdkPart {
    LinkFactory(Object... deps) {
        super(deps);
    }
}

final class LoaderDelegate extends SdkPart {
    LoaderDelegate(Object... deps) {
        super(deps);
    }
}

final class LogHelper extends SdkPart {
    LogHelper(Object... deps) {
        super(deps);
    }
}

final class MediaSource extends SdkPart {
    MediaSource(Object... deps) {
        super(deps);
    }
}

final class MetricsFactory extends SdkPart {
    MetricsFactory(Object... deps) {
        super(deps);
    }
}

final class NativeHandlerFactory extends SdkPart {
    NativeHandlerFactory(Object... deps) {
        super(deps);
    }
}

final class NetFactory extends SdkPart {
    NetFactory(Object... deps) {
        super(deps);
    }
}

final class NetworkRenderer extends SdkPart {
    NetworkRenderer(Object... deps) {
        super(deps);
    }
}

final class PingHelper extends SdkPartSet {
    PingHelper(Object... deps) {
        super(deps);
    }
}

final class PixelFactory extends SdkPart {
    PixelFactory(Object... deps) {
        super(deps);
    }
}

final class PixelHelper extends SdkPartSet {
    PixelHelper(Object... deps) {
        super(deps);
    }
}

final class PriceFactory extends SdkPart {
    PriceFactory(Object... deps) {
        super(deps);
    }
}

final class ProviderSelector extends SdkPart {
    ProviderSelector(Object... deps) {
        super(deps);
    }
}

final class RecursiveRendererFactory extends SdkPart {
    RecursiveRendererFactory(Object... deps) {
        super(deps);
    }
}

final class RegistryFactory extends SdkPart {
    RegistryFactory(Object... deps) {
        super(deps);
    }
}

final class RenderHandler extends SdkPart {
    RenderHandler(Object... deps) {
        super(deps);
    }
}

final class RenderManager extends SdkPart {
    RenderManager(Object... deps) {
        super(deps);
    }
}

final class RenderSpec extends SdkPart {
    RenderSpec(Object... deps) {
        super(deps);
    }
}

final class RenderTaskFactory extends SdkPart {
    RenderTaskFactory(Object... deps) {
        super(deps);
    }
}

final class RendererRegistry extends SdkPart {
    RendererRegistry(Object... deps) {
        super(deps);
    }
}

final class RenderersFactory extends SdkPart {
    RenderersFactory(Object... deps) {
        super(deps);
    }
}

final class ReportFactory extends SdkPart {
    ReportFactory(Object... deps) {
        super(deps);
    }
}

final class RequestHandler extends SdkPart {
    RequestHandler(Object... deps) {
        super(deps);
    }
}

final class RequestHelper extends SdkPart {
    RequestHelper(Object... deps) {
        super(deps);
    }
}

final class ResolverFactory extends SdkPart {
    ResolverFactory(Object... deps) {
        super(deps);
    }
}

final class Router extends SdkPart {
    Router(Object... deps) {
        super(deps);
    }
}

final class RtbCache extends SdkPart {
    RtbCache(Object... deps) {
        super(deps);
    }
}

final class RtbRequestFactory extends SdkPart {
    RtbRequestFactory(Object... deps) {
        super(deps);
    }
}

final class SdkFactory extends SdkPart {
    SdkFactory(Object... deps) {
        super(deps);
    }
}

final class SecondaryFactory extends SdkPart {
    SecondaryFactory(Object... deps) {
        super(deps);
    }
}

final class SessionCheck extends SdkPart {
    SessionCheck(Object... deps) {
        super(deps);
    }
}

final class SessionControllerFactory extends SdkPart {
    SessionControllerFactory(Object... deps) {
        super(deps);
    }
}

final class SessionSetup extends SdkPart {
    SessionSetup(Object... deps) {
        super(deps);
    }
}

final class Settings extends SdkPart {
    Settings(Object... deps) {
        super(deps);
    }
}

final class SignalSender extends SdkPartSet {
    SignalSender(Object... deps) {
        super(deps);
    }
}

final class SlotFactory extends SdkPart {
    SlotFactory(Object... deps) {
        super(deps);
    }
}

final class SlotLoaderFactory extends SdkPart {
    SlotLoaderFactory(Object... deps) {
        super(deps);
    }
}

final class StateFactory extends SdkPart {
    StateFactory(Object... deps) {
        super(deps);
    }
}

final class StepFactory extends SdkPartSet {
    StepFactory(Object... deps) {
        super(deps);
    }
}

final class StorageFactory extends SdkPart {
    StorageFactory(Object... deps) {
        super(deps);
    }
}

final class StorageHelper extends SdkPart {
    StorageHelper(Object... deps) {
        super(deps);
    }
}

final class TextFactory extends SdkPart {
    TextFactory(Object... deps) {
        super(deps);
    }
}

final class TimeoutHolder extends SdkPart {
    TimeoutHolder(Object... deps) {
        super(deps);
    }
}

final class TraceFactory extends SdkPartSet {
    TraceFactory(Object... deps) {
        super(deps);
    }
}

final class UrlRouter extends SdkPart {
    UrlRouter(Object... deps) {
        super(deps);
    }
}

final class UserFactory extends SdkPart {
    UserFactory(Object... deps) {
        super(deps);
    }
}

final class ValueHolder extends SdkPart {
    ValueHolder(Object... deps) {
        super(deps);
    }
}

final class VerticalBridge extends SdkPart {
    VerticalBridge(Object... deps) {
        super(deps);
    }
}

final class VideoFactory extends SdkPart {
    VideoFactory(Object... deps) {
        super(deps);
    }
}

final class ViewEventFactory extends SdkPart {
    ViewEventFactory(Object... deps) {
        super(deps);
    }
}

final class ViewHolderFactory extends SdkPart {
    ViewHolderFactory(Object... deps) {
        super(deps);
    }
}

final class ViewRenderer extends SdkPart {
    ViewRenderer(Object... deps) {
        super(deps);
    }
}

final class WebFactory extends SdkPart {
    WebFactory(Object... deps) {
        super(deps);
    }
}

final class DefaultsFactory extends SdkPart {
    static final DefaultsFactory INSTANCE = new DefaultsFactory();
}

final class SignalSources extends SdkPart {
    static final SignalSources INSTANCE = new SignalSources();
}
