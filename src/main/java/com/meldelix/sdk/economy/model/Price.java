package com.meldelix.sdk.economy.model;

/**
 * An amount in one currency: a virtual currency such as "looney_coin", or real money, whose
 * payment provider may give only the localized text (e.g. "$0.99").
 */
public class Price {
    private final double mPrice;
    private final String mCurrencyIdentifier;
    private final boolean mIsRealMoney;
    private final String mLocalizedPrice;

    public Price(double price, String currencyIdentifier, boolean isRealMoney, String localizedPrice) {
        mPrice = price;
        mCurrencyIdentifier = currencyIdentifier;
        mIsRealMoney = isRealMoney;
        mLocalizedPrice = localizedPrice;
    }

    public double getPriceAsDouble() {
        return mPrice;
    }

    public String getCurrencyIdentifier() {
        return mCurrencyIdentifier;
    }

    public boolean isRealMoney() {
        return mIsRealMoney;
    }

    public String getLocalizedPrice() {
        return mLocalizedPrice;
    }
}
