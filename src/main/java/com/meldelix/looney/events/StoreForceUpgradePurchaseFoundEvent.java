package com.meldelix.looney.events;

/**
 * The store has taken in an upgrade purchase; the product id, or null when it is not known.
 */
public class StoreForceUpgradePurchaseFoundEvent {
    public final String productId;

    public StoreForceUpgradePurchaseFoundEvent(String productId) {
        this.productId = productId;
    }
}
