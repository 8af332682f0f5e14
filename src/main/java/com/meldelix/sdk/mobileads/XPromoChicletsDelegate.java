package com.meldelix.sdk.mobileads;

/**
 * Callbacks of the cross-promotion widget XPromoChiclets.
 */
public interface XPromoChicletsDelegate {
}
