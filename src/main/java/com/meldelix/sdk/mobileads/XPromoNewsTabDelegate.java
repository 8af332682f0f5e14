package com.meldelix.sdk.mobileads;

/**
 * Callbacks of the cross-promotion widget XPromoNewsTab.
 */
public interface XPromoNewsTabDelegate {
}
