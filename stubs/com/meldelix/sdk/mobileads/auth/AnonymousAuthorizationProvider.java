// Stand-in for the credentials of an anonymous player on the ad engine's server (not reachable
// here); it carries nothing.
package com.meldelix.sdk.mobileads.auth;

public class AnonymousAuthorizationProvider {
    public AnonymousAuthorizationProvider() {
    }
}
