// Stand-in for the ad SDK's event source part (public: androidx.lifecycle.h0_2 hands one out).
package app.di;

public final class EventSource extends SdkPart {
    public EventSource(Object... deps) {
        super(deps);
    }
}
