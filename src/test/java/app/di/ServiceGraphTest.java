/*
 * One JUnit test of ServiceGraph covering its scoped handlers and its two renderer subgraph
 * factories, which build a new subgraph per call wired to the module and the graph. It also checks
 * the members, sizes and key order of the graph's multibound sets and maps.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import adrequest.RequestContext;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import org.junit.Test;

public class ServiceGraphTest {
    @Test
    public void serviceGraphHandsOutScopedPartsNewSubgraphsAndItsSetsAndMaps() {
        AppGraph module = new AppGraph();
        module.eventListener = new SdkPart();
        module.lifecycleListener = new SdkPart();
        // VigilModule and NetworkModule each appear twice among the arguments, and the eleventh
        // argument is null.
        ServiceGraph graph = new ServiceGraph(module, new ContextModule(), new RenderModule(), new VigilModule(), new AdRequestModule(), new NetworkModule(), new VigilModule(), new CacheModule(), new StorageModule(), new NetworkModule(), null, new ClientModule());
        assertSame(graph.requestHandler(), graph.requestHandler());
        assertSame(graph.renderHandler(), graph.renderHandler());
        RendererSubgraph renderer = graph.createRenderer(new RequestContext(), new AdResources(), new RenderRequest());
        assertNotSame(renderer, graph.createRenderer(new RequestContext(), new AdResources(), new RenderRequest()));
        // A renderer subgraph's deps start with the AppGraph module, followed by this graph.
        assertSame(module, renderer.deps[0]);
        assertSame(graph, renderer.deps[1]);
        RendererSubgraph inline = graph.createInlineRenderer(new RequestContext(), new AdResources(), new InlineSlot());
        assertNotSame(inline, graph.createInlineRenderer(new RequestContext(), new AdResources(), new InlineSlot()));
        // Inline renderers are wired to this graph in the same slot.
        assertSame(graph, inline.deps[1]);
        assertEquals(new HashSet<>(Arrays.asList(graph.adLoaderHelper, graph.viewProvider.get(), graph.combinedProvider.get(), graph.routerProvider, graph.resolverProvider.get(), graph.signalSender, graph.pingHelper)), graph.pipelineList.get());
        // Only the handler count, 36, is pinned.
        assertEquals(36, graph.stateHandlers.get().size());
        Map bridges = graph.jsBridgeMethods.get();
        // Copying keySet into an ArrayList fixes the expected iteration order of the eight bridge
        // names.
        assertEquals(Arrays.asList("setCookie", "setRenderInBrowser", "contentUrlOptedOutSetting", "contentVerticalOptedOutSetting", "setAppMeasurementConsentConfig", "setInspectorGesture", "setTestMode", "setPolicyViolations"), new ArrayList<>(bridges.keySet()));
        assertSame(graph.cookieBridge, bridges.get("setCookie"));
        assertEquals(Arrays.asList(ProviderKind.SIGNALS, ProviderKind.RENDERER), new ArrayList<>(graph.providerMap.get().keySet()));
        // The Network entry is the graph's networkRenderer object itself.
        assertSame(graph.networkRenderer, graph.networkRenderers.get().get("Network"));
        assertSame(graph, graph.componentHandle.get());
        // adSlotHandle yields null, while componentHandle above yields the graph.
        assertNull(graph.adSlotHandle.get());
    }
}
