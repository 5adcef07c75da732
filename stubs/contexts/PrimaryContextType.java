// Stand-in for the ad SDK's PrimaryContextType (a provider holder).
package contexts;

public final class PrimaryContextType {
    public static final app.di.Provider<Object> INSTANCE = new app.di.SdkPart();
}
