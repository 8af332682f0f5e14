/*
 * A fixed value for one step of a purchase (initiated, completed or failed), holding the item,
 * quantity, provider response and extra properties; its only behaviour is a toString for log
 * lines.
 */
package com.meldelix.sdk.economy.model;

import org.json.JSONObject;

/**
 * A step of a purchase, for the economy's tracking server.
 */
public class PurchaseTrackingEvent {
    public enum PurchaseEventName {
        PAYMENT_INITIATED,
        PAYMENT_COMPLETED,
        PAYMENT_FAILED
    }

    private final String mTrackingIdentifier;
    private final PurchaseEventName mName;
    private final JSONObject mStorefrontResponse;
    private final String mMessage;
    private final Item mItem;
    private final int mQuantity;
    private final JSONObject mAdditionalProperties;

    public PurchaseTrackingEvent(String trackingIdentifier, PurchaseEventName name, JSONObject storefrontResponse, String message,
                                 Item item, int quantity, JSONObject additionalProperties) {
        mTrackingIdentifier = trackingIdentifier;
        mName = name;
        mStorefrontResponse = storefrontResponse;
        mMessage = message;
        mItem = item;
        mQuantity = quantity;
        mAdditionalProperties = additionalProperties;
    }

    @Override
    public String toString() {
        // Prints the item's identifier rather than the whole Item, and null when there is no item;
        // the JSON fields print through their own toString, e.g. "PAYMENT_FAILED t1 item=gem_pack
        // quantity=1 response=null properties=null msg".
        return mName + " " + mTrackingIdentifier + " item=" + (mItem != null ? mItem.getIdentifier() : null) + " quantity=" + mQuantity
            + " response=" + mStorefrontResponse + " properties=" + mAdditionalProperties + " " + mMessage;
    }
}
