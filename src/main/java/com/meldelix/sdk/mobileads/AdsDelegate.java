package com.meldelix.sdk.mobileads;

/**
 * The app's callbacks from the ads platform.
 */
public interface AdsDelegate {
    void sessionStartSuccessful(String sdkName, String message);
}
