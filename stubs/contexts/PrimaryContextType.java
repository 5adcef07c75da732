// Stand-in for the ad SDK's PrimaryContextType (a provider holder).
package contexts;

public final class PrimaryContextType {
    public static final dagger.internal.Provider<Object> INSTANCE = new app.di.SdkPart();
}
