// Stand-in for the ad SDK's third-party mediation settings.
package mediation;

public class MediationConfig {
}
