package com.meldelix.sdk.mobileads;

/**
 * Callbacks of the cross-promotion widget XPromoTicker.
 */
public interface XPromoTickerDelegate {
}
