// Stand-in for the ad engine's report service: reports are not sent (no server here); a full-screen
// impression is still saved on the device, where getLastFullscreenImpressionDetails reads it.
package com.meldelix.sdk.mobileads;

import android.content.Context;
import android.os.HandlerThread;

import com.meldelix.sdk.mobileads.model.IncentivizedCredit;
import com.meldelix.sdk.mobileads.util.AdLog;

class DefaultAdReportService {
    private static final String LOG_TAG = DefaultAdReportService.class.getSimpleName();

    private final DefaultAdLocalStorage mLocalStorage;

    DefaultAdReportService(AdRemoteService remoteService, DefaultAdLocalStorage localStorage,
                           AdConfiguration configuration, HandlerThread handlerThread) {
        mLocalStorage = localStorage;
    }

    void reportImpression(Context context, AdImpressionDetails details, boolean fullscreen) {
        AdLog.d(LOG_TAG, "impression: " + details.getAdType() + " in " + details.getSlotName());
        if (fullscreen) {
            mLocalStorage.saveLastFullscreenAdImpressionDetails(context, details);
        }
    }

    void reportCreditProcessed(IncentivizedCredit credit) {
        AdLog.d(LOG_TAG, "credit processed: " + credit);
    }
}
