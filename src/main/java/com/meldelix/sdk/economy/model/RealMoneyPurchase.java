/*
 * Extends Purchase with the payment provider's request id, the variant code, the receipt
 * signature, data and user, extra JSON properties and a tracking id, all fixed at construction.
 * The SKU is stored as the inherited item identifier, so getSku and getItemIdentifier return the
 * same value. Only the transaction identifier can change after construction, through Purchase's
 * setter.
 */
package com.meldelix.sdk.economy.model;

import org.json.JSONObject;

/**
 * A purchase paid through the payment provider, with its receipt. The item is named by its SKU.
 */
public class RealMoneyPurchase extends Purchase {
    private final String mVariantCode;
    private final String mRequestId;
    private final String mReceiptSignature;
    private final String mReceiptData;
    private final String mReceiptUser;
    private final JSONObject mAdditionalProperties;
    private final String mEventTrackingIdentifier;

    public RealMoneyPurchase(String sku, String variantCode, String requestId, String receiptSignature, String receiptData,
                             String receiptUser, JSONObject additionalProperties, String eventTrackingIdentifier) {
        // The SKU takes the item identifier's place; ModelConversionHelper writes it to both
        // item_identifier and item_sku.
        super(sku);
        mVariantCode = variantCode;
        mRequestId = requestId;
        mReceiptSignature = receiptSignature;
        mReceiptData = receiptData;
        mReceiptUser = receiptUser;
        mAdditionalProperties = additionalProperties;
        mEventTrackingIdentifier = eventTrackingIdentifier;
    }

    public String getSku() {
        return getItemIdentifier();
    }

    public String getVariantCode() {
        return mVariantCode;
    }

    public String getRequestId() {
        return mRequestId;
    }

    public String getReceiptSignature() {
        return mReceiptSignature;
    }

    public String getReceiptData() {
        return mReceiptData;
    }

    public String getReceiptUser() {
        return mReceiptUser;
    }

    public JSONObject getAdditionalProperties() {
        return mAdditionalProperties;
    }

    public String getEventTrackingIdentifier() {
        return mEventTrackingIdentifier;
    }
}
