package com.meldelix.sdk.economy.util;

/**
 * Analytics hooks of the economy; here they write a log line.
 */
public final class EconomyTrackHelper {
    private static final String LOG_TAG = EconomyTrackHelper.class.getSimpleName();

    private EconomyTrackHelper() {
    }

    public static void logRealMoneyPurchaseSuccess() {
        EconomyLog.i(LOG_TAG, "real money purchase succeeded");
    }
}
