// Stand-in for the ad SDK's SlotFactories (slot factory holder).
package slots;

public final class SlotFactories {
    public static final dagger.internal.Provider<Object> AD_SLOT = new app.di.SdkPart();
}
