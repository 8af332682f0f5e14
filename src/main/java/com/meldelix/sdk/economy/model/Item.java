package com.meldelix.sdk.economy.model;

import java.util.Map;

/**
 * A catalog item: what it costs (virtual prices by currency, or a real-money SKU) and the goods
 * it grants (good identifier to quantity).
 */
public class Item {
    private final String mIdentifier;
    private final String mName;
    private final String mDescription;
    private final String mSku;
    private final String mVariantCode;
    private final String mXData;
    private final Map<String, Price> mVirtualPrices;
    private final Map<String, Integer> mGoods;
    private Price mRealPrice;

    public Item(String identifier, String name, String description, String sku, String variantCode, String xData,
                Map<String, Price> virtualPrices, Price realPrice, Map<String, Integer> goods) {
        mIdentifier = identifier;
        mName = name;
        mDescription = description;
        mSku = sku;
        mVariantCode = variantCode;
        mXData = xData;
        mVirtualPrices = virtualPrices;
        mRealPrice = realPrice;
        mGoods = goods;
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    public String getName() {
        return mName;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getSku() {
        return mSku;
    }

    public String getVariantCode() {
        return mVariantCode;
    }

    /** The item's extra data, a JSON text (e.g. its icon), or null. */
    public String getXData() {
        return mXData;
    }

    public boolean isRealPurchaseAvailable() {
        return mSku != null;
    }

    /** Null when the item can't be bought in that currency. */
    public Price getVirtualPrice(String currencyIdentifier) {
        return mVirtualPrices.get(currencyIdentifier);
    }

    public Price getRealPrice() {
        return mRealPrice;
    }

    public void setRealPrice(Price realPrice) {
        mRealPrice = realPrice;
    }

    public Map<String, Integer> getGoods() {
        return mGoods;
    }
}
