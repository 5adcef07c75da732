/*
 * One JUnit test of AppComponentImpl, built with two SdkPart fields set on its parent, and with
 * ScopeModule and InterceptorModule each passed twice. It checks the scoped accessors and the
 * contents of the graph's sets and maps. It also checks that createAdSession builds a new session
 * per call, with the parent and the graph as its first two deps.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import org.junit.Test;

public class AppGraphImplTest {
    @Test
    public void graphHandsOutScopedPartsNewSessionsAndItsSetsAndMaps() {
        ParentComponent parent = new ParentComponent();
        parent.viewerSource = new SdkPart();
        parent.extraInterceptor = new SdkPart();
        HostComponent host = new HostComponent();
        ContextModule context = new ContextModule();
        OptionalConfig config = new OptionalConfig();
        // config is kept so optionalConfig can be checked to hand back this exact object.
        AppComponentImpl graph = new AppComponentImpl(parent, new ScopeModule(), new ViewModule(), new InterceptorModule(), new ScopeModule(), host, context, new InterceptorModule(), config, null);

        assertSame(graph.getAdRenderer(), graph.getAdRenderer());
        assertSame(graph.getSignalsProvider(), graph.getSignalsProvider());
        assertSame(graph.getExecutor(), graph.getExecutor());
        // getConfig returns the host component's config field unchanged.
        assertSame(host.config, graph.getConfig());
        assertSame(context, graph.getKeyStore().deps[0]);
        // The session owner, request info and options are fresh objects; only the deps wiring is
        // checked.
        AdSession session = graph.createAdSession(new owner.SessionOwner(), new AdRequestInfo(), new AdOptions());
        assertNotSame(session, graph.createAdSession(new owner.SessionOwner(), new AdRequestInfo(), new AdOptions()));
        assertSame(parent, session.deps[0]);
        assertSame(graph, session.deps[1]);

        assertSame(graph, graph.selfInstance.get());
        assertSame(config, graph.optionalConfig.get());
        // optionalSettings holds nothing here and yields null.
        assertNull(graph.optionalSettings.get());
        assertEquals(new HashSet<>(Arrays.asList(graph.listenerHolder, graph.adListenerProvider.get(), graph.overlayProvider.get(), graph.gate, graph.hostHandler, graph.eventBus, graph.mediaListenerProvider.get())), graph.signalSources.get());
        // Only the interceptor count is checked, not which interceptors are present.
        assertEquals(34, graph.interceptors.get().size());
        assertEquals(new HashSet<>(Arrays.asList(graph.scopedBridge, graph.nativeViewProvider.get(), graph.interceptorLoaderProvider.get(), graph.playbackProvider.get(), graph.scopedToken, graph.hostSchedule, graph.interstitialView, graph.cacheClockProvider.get())), graph.eventListeners.get());
        Map signals = graph.signalsAndRenderers.get();
        // Key order matters: SIGNALS first, then RENDERER.
        assertEquals(Arrays.asList(ComponentKind.SIGNALS, ComponentKind.RENDERER), Arrays.asList(signals.keySet().toArray()));
        assertSame(graph.rendererProvider, signals.get(ComponentKind.RENDERER));
        // Equal to a singleton map, so Network must be the only key.
        assertEquals(Collections.singletonMap("Network", graph.networkAdFactory), graph.networkAdMap.get());
    }
}
