// Stand-in for the Facebook Android SDK 3.x (com.facebook.SessionLoginBehavior). The stand-in's login needs no
// Facebook app, so every behaviour opens the session the same way.
package com.facebook;

public enum SessionLoginBehavior {
    SSO_WITH_FALLBACK, SSO_ONLY
}
