// Stand-in for Amazon's in-app purchasing library (v1): a product as the store describes it.
package com.amazon.inapp.purchasing;

public final class Item {
    private final String sku;
    private final String price;

    public Item(final String sku, final String price) {
        this.sku = sku;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    /** The localized price text, e.g. "$0.99". */
    public String getPrice() {
        return price;
    }
}
