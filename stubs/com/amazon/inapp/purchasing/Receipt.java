// Stand-in for Amazon's in-app purchasing library (v1): the receipt of a purchased SKU.
package com.amazon.inapp.purchasing;

public final class Receipt {
    private final String sku;
    private final String purchaseToken;

    public Receipt(final String sku, final String purchaseToken) {
        this.sku = sku;
        this.purchaseToken = purchaseToken;
    }

    public String getSku() {
        return sku;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
