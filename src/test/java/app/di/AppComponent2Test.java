/*
 * JUnit tests of AppComponent2, built by hand with one ProviderModule passed in two argument
 * slots. They check that the source accessors are scoped, and that each factory call makes a new
 * request component whose deps[1] is the graph. They also check which objects some providers
 * return, and the exact members and key order of the multibound sets and maps.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class AppComponent2Test {
    private final ProviderModule provider = new ProviderModule();
    private final AppContextModule context = new AppContextModule();
    private final GmaAdManager gma = new GmaAdManager();
    private final AppComponent2 graph = appComponent2();

    private AppComponent2 appComponent2() {
        AppModule module = new AppModule();
        module.dataRequestProvider = new SdkPart();
        module.extraAdProvider = new SdkPart();
        // The same provider instance fills two slots, and context and gma are kept as fields so
        // later asserts can compare by identity.
        return new AppComponent2(module, new LoggerModule(), new SettingsModule(), provider, new UtilityModule(), new FrameworkModule(), provider, context, new ConfigHolder(), new FrameworkModule(), new AdUnitModule(), new AdFormatModule(), gma, null);
    }

    @Test
    public void handsOutScopedSourcesAndNewRequestComponents() {
        assertSame(graph.getBannerSource(), graph.getBannerSource());
        // The first dependency of the banner source is the graph's adMobRequestRunner.
        assertSame(graph.adMobRequestRunner, graph.getBannerSource().deps[0]);
        InterstitialSource interstitial = graph.getInterstitialSource();
        assertSame(interstitial, graph.getInterstitialSource());
        // The interstitial source receives the componentSources provider object itself, not merely
        // an equal one.
        assertSame(graph.componentSources, interstitial.deps[1]);
        BannerRequestComponent banner = graph.createBannerComponent(new mediation.MediationConfig(), new BannerPlacement());
        assertNotSame(banner, graph.createBannerComponent(new mediation.MediationConfig(), new BannerPlacement()));
        assertSame(graph, banner.deps[1]);
        InterstitialRequestComponent request = graph.createInterstitialComponent(new mediation.MediationConfig(), new placement.InterstitialPlacement());
        assertNotSame(request, graph.createInterstitialComponent(new mediation.MediationConfig(), new placement.InterstitialPlacement()));
        assertSame(graph, request.deps[1]);
        // activityProvider returns the gma manager given to the constructor, fmaAdManagerProvider
        // returns null, and privacyActivityProvider returns the graph itself.
        assertSame(gma, graph.activityProvider.get());
        assertNull(graph.fmaAdManagerProvider.get());
        assertSame(graph, graph.privacyActivityProvider.get());
    }

    @Test
    public void setsAndMapsHoldTheEntriesTheGraphPutsIn() {
        // provider and context appear as set members directly, alongside factories and values from
        // other providers.
        assertEquals(new HashSet<>(Arrays.asList(graph.loaderFactory, graph.pipelineSwitchProvider.get(), graph.interstitialProvider.get(), graph.schedulerFactory, graph.adMobProvider10.get(), provider, graph.nativeProvider, context)), graph.componentSources.get());
        Map helpers = graph.helperMap.get();
        assertEquals(Arrays.asList("setCookie", "setRenderInBrowser", "contentUrlOptedOutSetting", "contentVerticalOptedOutSetting", "setAppMeasurementConsentConfig", "setInspectorGesture", "setTestMode", "setPolicyViolations"), Arrays.asList(helpers.keySet().toArray()));
        assertSame(graph.contentProvider, helpers.get("contentUrlOptedOutSetting"));
        // SIGNALS must come before RENDERER among the renderer map's keys.
        assertEquals(Arrays.asList(ComponentKey.SIGNALS, ComponentKey.RENDERER), Arrays.asList(graph.rendererMap.get().keySet().toArray()));
        assertSame(graph.networkAdapterFactory, graph.adsMap.get().get("Network"));
        Set sources = new HashSet<>(Arrays.asList(graph.interstitialSwitchProvider.get(), graph.mediaProvider2.get(), graph.sourceFactory));
        // The raw cast lets the whole collection from the loader provider join the three single
        // entries, so allSources must equal that union.
        sources.addAll((Collection) graph.rendererLoaderProvider.get());
        assertEquals(sources, graph.allSources.get());
    }
}
