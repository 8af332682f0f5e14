/*
 * Robolectric tests of real-money purchases through the economy against the PurchasingManager
 * stub: item prices, user id failures, purchase answers and restoring past receipts. start boots
 * the shared EconomyManager and installs a listener that stores successful purchases and writes
 * each error or restore report as one string, so tests compare whole report lists. Each buy asks
 * the stub for the small bucks item with the tracking id as payload, then idles the main looper so
 * the answer is handled before the asserts. setUp shuts the economy down and resets the stub so
 * each test starts fresh.
 */
package com.meldelix.sdk.economy.stores.amazon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.amazon.inapp.purchasing.PurchaseResponse.PurchaseRequestStatus;
import com.amazon.inapp.purchasing.PurchasingManager;
import com.meldelix.sdk.economy.EconomyErrorCode;
import com.meldelix.sdk.economy.EconomyManager;
import com.meldelix.sdk.economy.localstorage.LocalStorage;
import com.meldelix.sdk.economy.model.Item;
import com.meldelix.sdk.economy.model.RealMoneyPurchase;
import com.meldelix.sdk.economy.stores.BaseStoreFront;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AmazonStoreFrontTest {
    private static final String SMALL = "com.meldelix.looneymod.bucks_small";

    private final List<String> reports = new ArrayList<>();
    private final List<RealMoneyPurchase> purchases = new ArrayList<>();

    @Before
    public void setUp() {
        EconomyManager.getSharedManager().shutdown();
        PurchasingManager.reset();
    }

    private EconomyManager start() {
        EconomyManager economy = EconomyManager.getSharedManager();
        economy.startup(RuntimeEnvironment.getApplication());
        economy.setListener(new BaseStoreFront.StoreFrontListener() {
            public void onPurchaseSucceeded(RealMoneyPurchase purchase) {
                purchases.add(purchase);
            }

            // Each error is written as the error code then the sku, so a missing sku reads as
            // null.
            public void onPurchaseError(String sku, EconomyErrorCode errorCode, String message) {
                reports.add(errorCode + " " + sku);
            }

            public void onRestoreNonConsumablePurchasesInitiated() {
                reports.add("restored");
            }

            public void onRestoreNonConsumablePurchasesError(EconomyErrorCode errorCode, String message) {
                reports.add(errorCode.toString());
            }
        });
        idle();
        return economy;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Item item(String sku) {
        return LocalStorage.getInstance().getCatalog().getItemBySku(sku);
    }

    private void buy(EconomyManager economy, String payload) {
        // The source map and the payload come back on a successful purchase as additional
        // properties and event tracking id.
        economy.purchase(item(SMALL), null, Collections.singletonMap("source", "store"), payload);
        idle();
    }

    @Test
    public void itemDataAnswerUpdatesTheRealMoneyPrices() {
        // Only the small item's price is set in the stub, so the large item keeps its catalog
        // price of $9.99.
        PurchasingManager.setItemPrice(SMALL, "1,09 €");
        start();
        assertEquals("1,09 €", item(SMALL).getRealPrice().getLocalizedPrice());
        assertEquals("$9.99", item("com.meldelix.looneymod.bucks_large").getRealPrice().getLocalizedPrice());
    }

    @Test
    public void failedUserIdAnswerTurnsBillingOff() {
        // The stub fails the user id request. Even with a successful purchase answer queued, the
        // purchase is reported as BillingNotSupported and nothing is credited.
        PurchasingManager.setUserIdAvailable(false);
        PurchasingManager.setNextPurchaseStatus(PurchaseRequestStatus.SUCCESSFUL);
        buy(start(), "track-1");
        assertEquals(Collections.singletonList("BillingNotSupported " + SMALL), reports);
        assertEquals(0, LocalStorage.getInstance().getBalance("looney_buck"));
    }

    @Test
    public void purchaseFailsUnpaidUnlessTheStoreLetsItThrough() {
        EconomyManager economy = start();
        // Without a status set first, the purchase fails with UnknownError and sku UNKNOWN.
        // INVALID_SKU and ALREADY_ENTITLED map to the codes in the list below, and none of the
        // three credits bucks.
        buy(economy, "track-1");
        PurchasingManager.setNextPurchaseStatus(PurchaseRequestStatus.INVALID_SKU);
        buy(economy, "track-0");
        PurchasingManager.setNextPurchaseStatus(PurchaseRequestStatus.ALREADY_ENTITLED);
        buy(economy, "track-0");
        assertEquals(Arrays.asList(EconomyErrorCode.UnknownError + " UNKNOWN", EconomyErrorCode.InvalidItemSKU + " UNKNOWN",
                EconomyErrorCode.UnknownError + " null"), reports);
        assertEquals(0, LocalStorage.getInstance().getBalance("looney_buck"));
        reports.clear();

        PurchasingManager.setNextPurchaseStatus(PurchaseRequestStatus.SUCCESSFUL);
        // A successful answer delivers the purchase with its sku, tracking id and source, credits
        // 10 bucks and clears its row from the queue table.
        buy(economy, "track-2");
        RealMoneyPurchase purchase = purchases.get(0);
        assertEquals(SMALL, purchase.getSku());
        assertEquals("track-2", purchase.getEventTrackingIdentifier());
        assertEquals("store", purchase.getAdditionalProperties().optString("source"));
        assertEquals(10, LocalStorage.getInstance().getBalance("looney_buck"));
        assertNull(LocalStorage.getInstance().getEventTrackingIdentifierFromQueueTable(purchase.getRequestId()));
        assertTrue(reports.isEmpty());

        // The answer to the first of two requests is not the one awaited: an error, and only that.
        PurchasingManager.setNextPurchaseStatus(PurchaseRequestStatus.SUCCESSFUL);
        economy.purchase(item(SMALL), null, Collections.singletonMap("source", "store"), "track-3");
        buy(economy, "track-4");
        // Both requests end in UnknownError, first naming the sku and then UNKNOWN. The balance
        // stays at the 10 from the earlier purchase.
        assertEquals(Arrays.asList(EconomyErrorCode.UnknownError + " " + SMALL, EconomyErrorCode.UnknownError + " UNKNOWN"), reports);
        assertEquals(1, purchases.size());
        assertEquals(10, LocalStorage.getInstance().getBalance("looney_buck"));
    }

    @Test
    public void restorePagesThroughReceiptsAndResumesFromTheSavedOffset() throws Exception {
        EconomyManager economy = start();
        // Three successful purchases credit 3 x 10 = 30 bucks.
        for (int i = 0; i < 3; i++) {
            PurchasingManager.setNextPurchaseStatus(PurchaseRequestStatus.SUCCESSFUL);
            buy(economy, "track-" + i);
        }
        // Restoring replays the three receipts for another 30, making 60, and saves offset 3 in
        // amazon_config.json in the cache directory.
        economy.restoreNonConsumablePurchases();
        idle();
        assertEquals(Collections.singletonList("restored"), reports);
        assertEquals(60, LocalStorage.getInstance().getBalance("looney_buck"));
        File config = new File(RuntimeEnvironment.getApplication().getCacheDir(), "amazon_config.json");
        assertEquals("{\"offset\":\"3\"}", new String(Files.readAllBytes(config.toPath()), "UTF-8"));

        // After a restart, the restore resumes from offset 3 and only reports restored again, so
        // there are two reports and the balance stays 60.
        economy.shutdown();
        economy = start();
        economy.restoreNonConsumablePurchases();
        idle();
        assertEquals(2, reports.size());
        assertEquals(60, LocalStorage.getInstance().getBalance("looney_buck"));
    }
}
