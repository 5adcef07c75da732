/*
 * Plain JUnit tests of two hand-built graphs, AppComponent and AdComponent. They check that scoped
 * accessors return one shared object, that request-component factories build a new one per call
 * wired to their parents through deps, and what the multibound sets and maps contain. Map key
 * order is compared as a list, so the insertion order the graphs use is part of what is tested.
 */
package app.di;

import dagger.internal.InstanceFactory;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import org.junit.Test;

public class AdGraphTest {
    private final HostModule host = new HostModule();
    private final ContextModule context = new ContextModule();
    private final IconLoader logger = new IconLoader();
    /**
     * Built once per test instance from the fields above, so host, context and logger can be
     * checked by identity as the graph's own parts.
     */
    private final AppComponent app = appComponent();

    private AppComponent appComponent() {
        AppModule module = new AppModule();
        // All four SdkPart providers are set on the module before the component is built.
        module.displayMetricsProvider = new SdkPart();
        module.extraSignalProvider = new SdkPart();
        module.deviceSignals = new SdkPart();
        module.appSignals = new SdkPart();
        return new AppComponent(module, new ComponentScope(), new ViewHost(), new IconLoader(), new ComponentScope(), host, context, logger, new ActivityRef(), null);
    }

    @Test
    public void appComponentHandsOutScopedPartsAndNewRequestComponents() {
        assertSame(app.mediator(), app.mediator());
        // The seventh mediator dependency is an InstanceFactory that wraps the logger passed to
        // the constructor.
        assertSame(logger, ((InstanceFactory) app.mediator().deps[6]).get());
        assertSame(app.adService(), app.adService());
        assertSame(app.dataSource(), app.dataSource());
        assertSame(host.sessionInfo, app.sessionInfo());
        assertSame(context, app.contextInfo().deps[0]);
        // Each call builds a fresh request component; index 1 of its deps is the app graph.
        RequestComponent request = app.newRequestComponent(new app.ads.AdRequestParams(), new RequestAttributes());
        assertNotSame(request, app.newRequestComponent(new app.ads.AdRequestParams(), new RequestAttributes()));
        assertSame(app, request.deps[1]);
        // Compared as HashSets, so only membership counts here, not order.
        assertEquals(new HashSet<>(Arrays.asList(app.notifications, app.notificationProvider.get())), app.notifyList.get());
        Map settings = app.bridgeRegistry.get();
        // All eight keys must come back in exactly this order.
        assertEquals(Arrays.asList("setCookie", "setRenderInBrowser", "contentUrlOptedOutSetting", "contentVerticalOptedOutSetting", "setAppMeasurementConsentConfig", "setInspectorGesture", "setTestMode", "setPolicyViolations"), Arrays.asList(settings.keySet().toArray()));
        assertSame(app.setCookieHandler, settings.get("setCookie"));
        assertSame(app, app.selfInstance.get());
        assertEquals(new HashSet<>(Arrays.asList(app.adPoolRoot, app.adPoolInit)), app.adPoolList.get());
        // This provider hands out null.
        assertNull(app.lazyRenderer.get());
    }

    @Test
    public void adComponentHandsOutScopedPartsAndNewRequestComponents() {
        AdModule appInfo = new AdModule();
        RequestModule appContext = new RequestModule();
        // appInfo and appContext are kept so they can be matched by identity against the
        // component's accessors.
        AdComponent ad = new AdComponent(app, new ListenerModule(), new ImpressionModule(), new ClickModule(), new ListenerModule(), appInfo, appContext, new ClickModule(), null, null);
        assertSame(ad.adLoader(), ad.adLoader());
        assertSame(ad.eventEmitter(), ad.eventEmitter());
        assertSame(ad.sessionTracker(), ad.sessionTracker());
        assertSame(appInfo.configuration, ad.configuration());
        assertSame(appContext, ad.requestInfo().deps[0]);
        // Request components made here hold both graphs: deps[0] is the app graph and deps[1] is
        // this ad graph.
        RequestComponent request = ad.requestComponent(new request.AdRequestConfig(), new RequestComponentModule());
        assertNotSame(request, ad.requestComponent(new request.AdRequestConfig(), new RequestComponentModule()));
        assertSame(app, request.deps[0]);
        assertSame(ad, request.deps[1]);
        Map renderers = ad.renderers.get();
        assertEquals(Arrays.asList("ThirdPartyRenderer", "RtbRendererRewarded", "FirstPartyRenderer", "RecursiveRenderer"), Arrays.asList(renderers.keySet().toArray()));
        assertSame(ad.mediaList, renderers.get("FirstPartyRenderer"));
        assertEquals(new HashSet<>(Arrays.asList(ad.uiProvider, ad.composedRequestRenderListener.get())), ad.appEventListeners.get());
        // Only the entry count is pinned; which members the set holds is not checked.
        assertEquals(34, ad.signalSources.get().size());
        assertEquals(new HashSet<>(Arrays.asList(ad.adMetadataListener, ad.moduleMetadataListener)), ad.metadataListeners.get());
        assertNull(ad.requestParamsProvider.get());
    }
}
