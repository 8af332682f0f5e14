package com.meldelix.sdk.economy;

/**
 * Why a store front request failed, as reported to its listener.
 */
public enum EconomyErrorCode {
    UnknownError,
    BillingNotSupported,
    InvalidItemSKU,
    FailedToRestore
}
