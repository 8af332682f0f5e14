package com.meldelix.sdk.mobileads;

import com.meldelix.looney.AdManager;

import org.robolectric.RuntimeEnvironment;

/** The ads platform is one per process: tests that start the map stop it again. */
public final class AdsTestHelper {
    private AdsTestHelper() {
    }

    public static void stopAds() {
        AdManager.getInstance().destroyAllAds();
        MeldelixAdsManager.INSTANCE.stop(RuntimeEnvironment.getApplication());
    }
}
