// Stand-in for the ad SDK's AdRequestConfig.
package request;

public final class AdRequestConfig {
}
