// Stand-in for the loader of the ad engine's fallback ("stand-in") ads; the server offers none here.
package com.meldelix.sdk.mobileads;

import android.content.Context;

import com.meldelix.sdk.mobileads.util.AdLog;

class DefaultAdStandInLoadService {
    DefaultAdStandInLoadService(AdConfiguration configuration) {
    }

    void startLoad(Context context, AdsDelegate delegate) {
        AdLog.d(DefaultAdStandInLoadService.class.getSimpleName(), "no stand-in ads offered");
    }
}
