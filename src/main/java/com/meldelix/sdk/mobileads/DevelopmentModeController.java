package com.meldelix.sdk.mobileads;

import com.meldelix.sdk.mobileads.util.AdLog;

/**
 * Development mode: the SDK's debug log is turned on.
 */
class DevelopmentModeController {
    static void start() {
        AdLog.setEnabled(true);
    }
}
