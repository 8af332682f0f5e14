package com.meldelix.sdk.economy.model;

/**
 * One change to the player's account in a transaction: an amount of a good or currency
 * (identifier) granted, or spent when negative.
 */
public class AccountAdjustmentRecord {
    public static final String TYPE_GOOD = "good";
    public static final String TYPE_CURRENCY = "currency";

    private final String mType;
    private final String mIdentifier;
    private final int mAmount;

    public AccountAdjustmentRecord(String type, String identifier, int amount) {
        mType = type;
        mIdentifier = identifier;
        mAmount = amount;
    }

    public String getType() {
        return mType;
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    public int getAmount() {
        return mAmount;
    }
}
