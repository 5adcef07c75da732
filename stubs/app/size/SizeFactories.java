// Stand-in for the ad SDK's size factories.
package app.size;

public final class SizeFactories {
    public static final app.di.SizeFactory DEFAULT = new app.di.SizeFactory();
}
