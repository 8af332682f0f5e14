/*
 * A mutable options holder. DefaultAdFactory.start reads shouldInitFuseRewardedAds once, and a
 * null options object there behaves like these defaults.
 */
package com.meldelix.sdk.mobileads.config;

/**
 * Options given to MeldelixAdsManager.start. Everything is off by default.
 */
public class ClientConfigOptions {
    private boolean mDevelopmentModeEnabled = false;
    private boolean mShouldInitFuseRewardedAds = false;

    public ClientConfigOptions() {
    }

    public boolean isDevelopmentModeEnabled() {
        return mDevelopmentModeEnabled;
    }

    public void setDevelopmentModeEnabled(boolean developmentModeEnabled) {
        mDevelopmentModeEnabled = developmentModeEnabled;
    }

    public boolean shouldInitFuseRewardedAds() {
        return mShouldInitFuseRewardedAds;
    }

    public void setShouldInitFuseRewardedAds(boolean shouldInitFuseRewardedAds) {
        mShouldInitFuseRewardedAds = shouldInitFuseRewardedAds;
    }

    @Override
    public String toString() {
        // Writes both flags for logs, for example "ClientConfigOptions{developmentMode=false,
        // initFuseRewardedAds=true}".
        return "ClientConfigOptions{developmentMode=" + mDevelopmentModeEnabled
                + ", initFuseRewardedAds=" + mShouldInitFuseRewardedAds + "}";
    }
}
