// Stand-in for the ad SDK's SessionOwner (the owner an ad session is made for).
package owner;

public class SessionOwner {
}
