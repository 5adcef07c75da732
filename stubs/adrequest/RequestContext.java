// Stand-in for the ad SDK's request context.
package adrequest;

public final class RequestContext extends app.di.SdkPart {
}
