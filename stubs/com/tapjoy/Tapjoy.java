// Stand-in for the Tapjoy offer wall (its SDK and servers can't be had here): the offer wall opens
// at once, with no network, and the listener is told so on the main looper.
package com.tapjoy;

import android.os.Handler;
import android.os.Looper;

public final class Tapjoy {
    /** The currency id of the offer wall last shown, null before any. */
    public static String sLastCurrencyId;

    private Tapjoy() {
    }

    public static void showOffersWithCurrencyID(String currencyId, boolean enableCurrencySelector, final TJOffersListener listener) {
        sLastCurrencyId = currencyId;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onOffersResponse();
                }
            }
        });
    }
}
