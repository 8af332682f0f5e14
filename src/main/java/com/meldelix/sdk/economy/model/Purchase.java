package com.meldelix.sdk.economy.model;

/**
 * What a transaction bought: the item, and the transaction it belongs to. A purchase paid in a
 * virtual currency is a plain Purchase; a real-money one is a RealMoneyPurchase.
 */
public class Purchase {
    private String mTransactionIdentifier;
    private final String mItemIdentifier;

    public Purchase(String itemIdentifier) {
        mItemIdentifier = itemIdentifier;
    }

    /** The guid of the transaction record that holds this purchase. */
    public String getTransactionIdentifier() {
        return mTransactionIdentifier;
    }

    public void setTransactionIdentifier(String transactionIdentifier) {
        mTransactionIdentifier = transactionIdentifier;
    }

    public String getItemIdentifier() {
        return mItemIdentifier;
    }
}
