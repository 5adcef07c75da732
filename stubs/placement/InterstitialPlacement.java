// Stand-in for the ad SDK's interstitial placement.
package placement;

public class InterstitialPlacement {
}
