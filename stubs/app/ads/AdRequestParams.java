// Stand-in for the ad SDK's AdRequestParams.
package app.ads;

public final class AdRequestParams {
}
