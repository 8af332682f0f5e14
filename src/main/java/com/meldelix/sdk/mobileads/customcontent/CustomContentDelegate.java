package com.meldelix.sdk.mobileads.customcontent;

/**
 * Receives the custom content the ad engine chose for a slot (MeldelixAdsManager.loadCustomContent).
 */
public interface CustomContentDelegate {
    void onCustomContentLoaded(String slotName, String content);

    void onCustomContentFailed(String slotName, String reason);
}
