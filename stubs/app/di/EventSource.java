// Stand-in for the ad SDK's event source part (public: shared.SharedSources hands one out).
package app.di;

public final class EventSource extends SdkPart {
    public EventSource(Object... deps) {
        super(deps);
    }
}
