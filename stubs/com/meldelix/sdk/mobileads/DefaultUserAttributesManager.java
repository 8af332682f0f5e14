// Stand-in for the sync of user attributes with the ad engine's server (not reachable here).
package com.meldelix.sdk.mobileads;

import android.os.HandlerThread;

class DefaultUserAttributesManager {
    DefaultUserAttributesManager(AdRemoteService remoteService, HandlerThread handlerThread, AdConfiguration configuration) {
    }
}
