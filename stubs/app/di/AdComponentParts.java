// Stand-ins for the ad SDK's parts that AdComponent wires (plain holders of what they are given).
package app.di;

import java.util.Collections;

final class AdConfigParserFactory extends SdkPart {
    AdConfigParserFactory(Object... deps) {
        super(deps);
    }
}

final class AdConfiguration extends SdkPart {
    AdConfiguration(Object... deps) {
        super(deps);
    }
}

final class AdEventEmitter extends SdkPart {
    AdEventEmitter(Object... deps) {
        super(deps);
    }
}

final class AdLeftListenerFactory extends SdkPart {
    AdLeftListenerFactory(Object... deps) {
        super(deps);
    }
}

final class AdListenerFactory extends SdkPart {
    AdListenerFactory(Object... deps) {
        super(deps);
    }

    // Built without a class id, it is the merged part that contributes a collection to a set.
    @Override
    public Object get() {
        return deps[deps.length - 1] instanceof Integer ? this : Collections.singleton(this);
    }
}

final class AdLoader extends SdkPart {
    AdLoader(Object... deps) {
        super(deps);
    }
}

final class AdLoaderFactory extends SdkPart {
    AdLoaderFactory(Object... deps) {
        super(deps);
    }

    @Override
    public Object get() {
        return new AdLoader(deps);
    }
}

final class AdOpenedListenerFactory extends SdkPart {
    AdOpenedListenerFactory(Object... deps) {
        super(deps);
    }
}

final class AdSizeRegistry extends SdkPart {
    static final AdSizeRegistry PROVIDER = new AdSizeRegistry();

    AdSizeRegistry(Object... deps) {
        super(deps);
    }
}

final class AdapterCoordinatorFactory extends SdkPart {
    AdapterCoordinatorFactory(Object... deps) {
        super(deps);
    }
}

final class AdapterLoaderFactory extends SdkPart {
    AdapterLoaderFactory(Object... deps) {
        super(deps);
    }
}

final class AdapterRunnerFactory extends SdkPart {
    AdapterRunnerFactory(Object... deps) {
        super(deps);
    }
}

final class AdapterSettingsFactory extends SdkPart {
    AdapterSettingsFactory(Object... deps) {
        super(deps);
    }
}

final class AppContextHolder extends SdkPart {
}

final class AppEventBindingFactory extends SdkPart {
    AppEventBindingFactory(Object... deps) {
        super(deps);
    }
}

final class AppEventHandlerDispatcherFactory extends SdkPart {
    AppEventHandlerDispatcherFactory(Object... deps) {
        super(deps);
    }
}

final class AppEventImpressionFactory extends SdkPart {
    AppEventImpressionFactory(Object... deps) {
        super(deps);
    }
}

final class AppEventListenerFactory extends SdkPart {
    AppEventListenerFactory(Object... deps) {
        super(deps);
    }
}

final class AudioFocusTrackerFactory extends SdkPart {
    AudioFocusTrackerFactory(Object... deps) {
        super(deps);
    }
}

final class AudioSignalSourceFactory extends SdkPart {
    AudioSignalSourceFactory(Object... deps) {
        super(deps);
    }
}

final class BindingFactory extends SdkPart {
    BindingFactory(Object... deps) {
        super(deps);
    }
}

final class BrowserSignalSourceFactory extends SdkPart {
    BrowserSignalSourceFactory(Object... deps) {
        super(deps);
    }
}

final class ChainFactory extends SdkPart {
    ChainFactory(Object... deps) {
        super(deps);
    }
}

final class ClickDispatcherFactory extends SdkPart {
    ClickDispatcherFactory(Object... deps) {
        super(deps);
    }
}

final class ClickListenerFactory extends SdkPart {
    ClickListenerFactory(Object... deps) {
        super(deps);
    }
}

final class ClickModule extends SdkPart {
}

final class ClickTrackerFactory extends SdkPart {
    ClickTrackerFactory(Object... deps) {
        super(deps);
    }
}

final class ClockFactory extends SdkPart {
    ClockFactory(Object... deps) {
        super(deps);
    }
}

final class CollectedSignalsFactory extends SdkPart {
    CollectedSignalsFactory(Object... deps) {
        super(deps);
    }
}

final class CompletionListenerFactory extends SdkPart {
    CompletionListenerFactory(Object... deps) {
        super(deps);
    }
}

final class ComposedRequestFactory extends SdkPart {
    ComposedRequestFactory(Object... deps) {
        super(deps);
    }
}

final class CompositeFactory extends SdkPart {
    CompositeFactory(Object... deps) {
        super(deps);
    }
}

final class ConfigListenerFactory extends SdkPart {
    ConfigListenerFactory(Object... deps) {
        super(deps);
    }
}

final class ConfigReporterFactory extends SdkPart {
    ConfigReporterFactory(Object... deps) {
        super(deps);
    }
}

final class ConsentConfigSetterFactory extends SdkPart {
    ConsentConfigSetterFactory(Object... deps) {
        super(deps);
    }
}

final class ConsentFactory extends SdkPart {
    ConsentFactory(Object... deps) {
        super(deps);
    }
}

final class ConsentScheduleSignalFactory extends SdkPart {
    ConsentScheduleSignalFactory(Object... deps) {
        super(deps);
    }
}

final class ConsentSignalSourceFactory extends SdkPart {
    ConsentSignalSourceFactory(Object... deps) {
        super(deps);
    }
}

final class ContentVerticalOptOutFactory extends SdkPart {
    ContentVerticalOptOutFactory(Object... deps) {
        super(deps);
    }
}

final class ContextSignalSourceFactory extends SdkPart {
    ContextSignalSourceFactory(Object... deps) {
        super(deps);
    }
}

final class CookieSetterFactory extends SdkPart {
    CookieSetterFactory(Object... deps) {
        super(deps);
    }
}

final class CrashReporter extends SdkPart {
}

final class DefaultsHolder extends SdkPart {
}

final class DeviceSignalSourceFactory extends SdkPart {
    DeviceSignalSourceFactory(Object... deps) {
        super(deps);
    }
}

final class DisplaySignalSourceFactory extends SdkPart {
    DisplaySignalSourceFactory(Object... deps) {
        super(deps);
    }
}

final class EventReporterFactory extends SdkPart {
    EventReporterFactory(Object... deps) {
        super(deps);
    }
}

final class EventSinkFactory extends SdkPart {
    EventSinkFactory(Object... deps) {
        super(deps);
    }
}

final class ExecutorBoundFactory extends SdkPart {
    ExecutorBoundFactory(Object... deps) {
        super(deps);
    }
}

final class ExecutorModule extends SdkPart {
    static final TaskExecutor MAIN_EXECUTOR = new TaskExecutor();
    static final ExecutorModule TIMER = new ExecutorModule();

    ExecutorModule(Object... deps) {
        super(deps);
    }
}

final class ExecutorSignalFactory extends SdkPart {
    ExecutorSignalFactory(Object... deps) {
        super(deps);
    }
}

final class FirstPartyDefaults extends SdkPart {
    static final DefaultsHolder INSTANCE = new DefaultsHolder();

    FirstPartyDefaults(Object... deps) {
        super(deps);
    }
}

final class FirstPartyRendererFactory extends SdkPart {
    FirstPartyRendererFactory(Object... deps) {
        super(deps);
    }
}

final class GmsgDispatcherFactory extends SdkPart {
    GmsgDispatcherFactory(Object... deps) {
        super(deps);
    }
}

final class GmsgHandlers extends SdkPart {
}

final class HttpClientHolder extends SdkPart {
}

final class IdentityFactory extends SdkPart {
    IdentityFactory(Object... deps) {
        super(deps);
    }
}

final class ImpressionCounter extends SdkPart {
    static final ImpressionCounter PROVIDER = new ImpressionCounter();

    ImpressionCounter(Object... deps) {
        super(deps);
    }
}

final class ImpressionListenerFactory extends SdkPart {
    ImpressionListenerFactory(Object... deps) {
        super(deps);
    }
}

final class ImpressionModule extends SdkPart {
}

final class InspectorGestureSetterFactory extends SdkPart {
    InspectorGestureSetterFactory(Object... deps) {
        super(deps);
    }
}

final class LeftApplicationFactory extends SdkPart {
    LeftApplicationFactory(Object... deps) {
        super(deps);
    }
}

final class LifecycleObserverFactory extends SdkPart {
    LifecycleObserverFactory(Object... deps) {
        super(deps);
    }
}

final class ListenerAdapterFactory extends SdkPart {
    ListenerAdapterFactory(Object... deps) {
        super(deps);
    }
}

final class ListenerBindingFactory extends SdkPartSet {
    ListenerBindingFactory(Object... deps) {
        super(deps);
    }
}

final class ListenerDispatcherFactory extends SdkPart {
    ListenerDispatcherFactory(Object... deps) {
        super(deps);
    }
}

final class ListenerModule extends SdkPart {
    static final ListenerModule RENDERER_STAGE = new ListenerModule();

    ListenerModule(Object... deps) {
        super(deps);
    }
}

final class LocationSignalSourceFactory extends SdkPart {
    LocationSignalSourceFactory(Object... deps) {
        super(deps);
    }
}

final class LogSinkFactory extends SdkPart {
    LogSinkFactory(Object... deps) {
        super(deps);
    }
}

final class MeasurementConfig extends SdkPart {
}

final class MemoryInfo extends SdkPart {
}

final class MemoryMonitorFactory extends SdkPart {
    MemoryMonitorFactory(Object... deps) {
        super(deps);
    }
}

final class MergerFactory extends SdkPart {
    MergerFactory(Object... deps) {
        super(deps);
    }
}

final class MetadataListenerFactory extends SdkPartSet {
    MetadataListenerFactory(Object... deps) {
        super(deps);
    }
}

final class ModuleAppEventFactory extends SdkPartSet {
    ModuleAppEventFactory(Object... deps) {
        super(deps);
    }
}

final class ModuleConsentFactory extends SdkPart {
    ModuleConsentFactory(Object... deps) {
        super(deps);
    }
}

final class ModuleListenerAdapterFactory extends SdkPart {
    ModuleListenerAdapterFactory(Object... deps) {
        super(deps);
    }
}

final class ModuleListenerFactory extends SdkPartSet {
    ModuleListenerFactory(Object... deps) {
        super(deps);
    }
}

final class ModuleMetadataFactory extends SdkPartSet {
    ModuleMetadataFactory(Object... deps) {
        super(deps);
    }
}

final class ModuleOpenListenerFactory extends SdkPart {
    ModuleOpenListenerFactory(Object... deps) {
        super(deps);
    }
}

final class ModulePaidListenerFactory extends SdkPart {
    ModulePaidListenerFactory(Object... deps) {
        super(deps);
    }
}

final class NetworkClickRouterFactory extends SdkPart {
    NetworkClickRouterFactory(Object... deps) {
        super(deps);
    }
}

final class NetworkClientFactory extends SdkPart {
    NetworkClientFactory(Object... deps) {
        super(deps);
    }
}

final class NetworkContextFactory extends SdkPart {
    NetworkContextFactory(Object... deps) {
        super(deps);
    }
}

final class NetworkRendererFactory extends SdkPart {
    NetworkRendererFactory(Object... deps) {
        super(deps);
    }
}

final class NetworkRequesterFactory extends SdkPart {
    NetworkRequesterFactory(Object... deps) {
        super(deps);
    }
}

final class NetworkSessionClientFactory extends SdkPart {
    NetworkSessionClientFactory(Object... deps) {
        super(deps);
    }
}

final class NetworkSessionFactory extends SdkPart {
    NetworkSessionFactory(Object... deps) {
        super(deps);
    }
}

final class NpaSetterFactory extends SdkPart {
    NpaSetterFactory(Object... deps) {
        super(deps);
    }
}

final class OptOutSettingFactory extends SdkPart {
    OptOutSettingFactory(Object... deps) {
        super(deps);
    }
}

final class OptOutSettingsFactory extends SdkPart {
    OptOutSettingsFactory(Object... deps) {
        super(deps);
    }
}

final class PaidEventListenerFactory extends SdkPart {
}

final class PipelineFactory extends SdkPart {
    PipelineFactory(Object... deps) {
        super(deps);
    }
}

final class PipelineStage extends SdkPart {
    static final PipelineStage RENDERER = new PipelineStage();
    static final PipelineStage SIGNALS = new PipelineStage();

    PipelineStage(Object... deps) {
        super(deps);
    }
}

final class PolicyViolationsSetterFactory extends SdkPart {
    PolicyViolationsSetterFactory(Object... deps) {
        super(deps);
    }
}

final class PostprocessorFactory extends SdkPart {
    PostprocessorFactory(Object... deps) {
        super(deps);
    }
}

final class PreferencesSignalSourceFactory extends SdkPart {
    PreferencesSignalSourceFactory(Object... deps) {
        super(deps);
    }
}

final class PreferencesStoreFactory extends SdkPart {
    PreferencesStoreFactory(Object... deps) {
        super(deps);
    }
}

final class PreprocessorFactory extends SdkPart {
    PreprocessorFactory(Object... deps) {
        super(deps);
    }
}

final class RecursiveModuleFactory extends SdkPart {
    RecursiveModuleFactory(Object... deps) {
        super(deps);
    }
}

final class RecursiveRequestFactory extends SdkPart {
    RecursiveRequestFactory(Object... deps) {
        super(deps);
    }
}

final class RemoteConfigSignalFactory extends SdkPart {
    RemoteConfigSignalFactory(Object... deps) {
        super(deps);
    }
}

final class RenderInBrowserSetterFactory extends SdkPart {
    RenderInBrowserSetterFactory(Object... deps) {
        super(deps);
    }
}

final class RenderListenerFactory extends SdkPart {
    RenderListenerFactory(Object... deps) {
        super(deps);
    }
}

final class RenderPipelineFactory extends SdkPart {
    RenderPipelineFactory(Object... deps) {
        super(deps);
    }
}

final class RendererBindingFactory extends SdkPart {
    RendererBindingFactory(Object... deps) {
        super(deps);
    }
}

final class RendererPartFactory extends SdkPart {
    RendererPartFactory(Object... deps) {
        super(deps);
    }
}

final class RendererSelectorFactory extends SdkPart {
    RendererSelectorFactory(Object... deps) {
        super(deps);
    }
}

final class RequestComponentModule extends SdkPart {
}

final class RequestComposerFactory extends SdkPart {
    RequestComposerFactory(Object... deps) {
        super(deps);
    }
}

final class RequestInfo extends SdkPart {
    RequestInfo(Object... deps) {
        super(deps);
    }
}

final class RequestInfoSignalFactory extends SdkPart {
    RequestInfoSignalFactory(Object... deps) {
        super(deps);
    }
}

final class RequestListenerFactory extends SdkPart {
    RequestListenerFactory(Object... deps) {
        super(deps);
    }
}

final class RequestModule extends SdkPart {
}

final class RequestModuleSignalFactory extends SdkPart {
    RequestModuleSignalFactory(Object... deps) {
        super(deps);
    }
}

final class RequestParams extends SdkPart {
}

final class RequestProcessorFactory extends SdkPart {
    RequestProcessorFactory(Object... deps) {
        super(deps);
    }
}

final class RequestSignalSourceFactory extends SdkPart {
    RequestSignalSourceFactory(Object... deps) {
        super(deps);
    }
}

final class RequestSizeFactory extends SdkPart {
    RequestSizeFactory(Object... deps) {
        super(deps);
    }
}

final class RequestTimeoutFactory extends SdkPart {
    RequestTimeoutFactory(Object... deps) {
        super(deps);
    }
}

final class ResumeListenerFactory extends SdkPart {
    ResumeListenerFactory(Object... deps) {
        super(deps);
    }
}

final class RewardListenerFactory extends SdkPart {
    RewardListenerFactory(Object... deps) {
        super(deps);
    }
}

final class RewardedBindingFactory extends SdkPart {
    RewardedBindingFactory(Object... deps) {
        super(deps);
    }
}

final class RewardedExecutorFactory extends SdkPart {
    RewardedExecutorFactory(Object... deps) {
        super(deps);
    }
}

final class RtbBindingFactory extends SdkPart {
    RtbBindingFactory(Object... deps) {
        super(deps);
    }
}

final class RtbRewardedRendererFactory extends SdkPart {
    RtbRewardedRendererFactory(Object... deps) {
        super(deps);
    }
}

final class RunnerFactory extends SdkPartSet {
    RunnerFactory(Object... deps) {
        super(deps);
    }
}

final class ScheduledSignalFactory extends SdkPart {
    ScheduledSignalFactory(Object... deps) {
        super(deps);
    }
}

final class SessionFactory extends SdkPart {
    SessionFactory(Object... deps) {
        super(deps);
    }
}

final class SessionMonitorFactory extends SdkPart {
    SessionMonitorFactory(Object... deps) {
        super(deps);
    }
}

final class SessionSignalSourceFactory extends SdkPart {
    SessionSignalSourceFactory(Object... deps) {
        super(deps);
    }

    @Override
    public Object get() {
        return new AdEventEmitter(deps);
    }
}

final class SessionStateFactory extends SdkPart {
    SessionStateFactory(Object... deps) {
        super(deps);
    }
}

final class SessionTracker extends SdkPart {
    SessionTracker(Object... deps) {
        super(deps);
    }
}

final class SettingHandlersFactory extends SdkPart {
    SettingHandlersFactory(Object... deps) {
        super(deps);
    }
}

final class SignalAdapterFactory extends SdkPart {
    SignalAdapterFactory(Object... deps) {
        super(deps);
    }
}

final class SignalAggregatorFactory extends SdkPart {
    SignalAggregatorFactory(Object... deps) {
        super(deps);
    }
}

final class SignalBundleFactory extends SdkPart {
    SignalBundleFactory(Object... deps) {
        super(deps);
    }
}

final class SignalSetFactory extends SdkPart {
    SignalSetFactory(Object... deps) {
        super(deps);
    }
}

final class SignalSourceAdapterFactory extends SdkPart {
    SignalSourceAdapterFactory(Object... deps) {
        super(deps);
    }
}

final class SignalSourceFactory extends SdkPart {
    SignalSourceFactory(Object... deps) {
        super(deps);
    }
}

final class SignalsStage extends SdkPart {
    static final SignalsStage PROVIDER = new SignalsStage();

    SignalsStage(Object... deps) {
        super(deps);
    }
}

final class TargetingParams extends SdkPart {
}

final class TaskExecutor extends SdkPart {
}

final class TestModeSetterFactory extends SdkPart {
    TestModeSetterFactory(Object... deps) {
        super(deps);
    }
}

final class ThirdPartyRendererFactory extends SdkPart {
    ThirdPartyRendererFactory(Object... deps) {
        super(deps);
    }
}

final class TrackerFactory extends SdkPart {
    TrackerFactory(Object... deps) {
        super(deps);
    }

    // Class id 3 is the merged part that contributes a collection to a set.
    @Override
    public Object get() {
        return deps[deps.length - 1].equals(3) ? Collections.singleton(this) : new SessionTracker(deps);
    }
}

final class UserAgentHolder extends SdkPart {
}

final class VersionContextSignalFactory extends SdkPart {
    VersionContextSignalFactory(Object... deps) {
        super(deps);
    }
}

final class VersionInfo extends SdkPart {
}

final class VersionSignalSourceFactory extends SdkPart {
    VersionSignalSourceFactory(Object... deps) {
        super(deps);
    }
}

final class VideoListenerFactory extends SdkPart {
    VideoListenerFactory(Object... deps) {
        super(deps);
    }
}

final class VideoLogSinkFactory extends SdkPart {
    VideoLogSinkFactory(Object... deps) {
        super(deps);
    }
}

final class ViewabilityCheckerFactory extends SdkPart {
    ViewabilityCheckerFactory(Object... deps) {
        super(deps);
    }
}

final class ViewabilityMonitorFactory extends SdkPart {
    ViewabilityMonitorFactory(Object... deps) {
        super(deps);
    }
}

final class WrapperFactory extends SdkPart {
    WrapperFactory(Object... deps) {
        super(deps);
    }
}
