// Stand-in for the ad SDK's size factory.
package app.di;

public final class SizeFactory extends SdkPart {
}
