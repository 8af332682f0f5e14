/*
 * Holds the economy's one shared local state: a catalog parsed from an app asset and a
 * TransactionHistoryDataHome that most methods hand their work to. open(Context) must run before
 * any history call, since mTransactionHistory is null until then and close() sets it back to null.
 * getBalance works out a balance by summing every adjustment in the history; no balance is stored.
 * updatePricesFromPaymentProvider changes the catalog's Item objects in place, so later getCatalog
 * callers see the new prices.
 */
package com.meldelix.sdk.economy.localstorage;

import android.content.Context;

import com.meldelix.sdk.economy.model.AccountAdjustmentRecord;
import com.meldelix.sdk.economy.model.Catalog;
import com.meldelix.sdk.economy.model.Item;
import com.meldelix.sdk.economy.model.Price;
import com.meldelix.sdk.economy.model.TransactionRecord;
import com.meldelix.sdk.economy.util.EconomyLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The economy's local data: the item catalog shipped with the app and the transaction history
 * database (history.db).
 */
public class LocalStorage implements LocalStorageConstants {
    private static final String LOG_TAG = LocalStorage.class.getSimpleName();
    /**
     * Built once when the class loads; open() and close() change its fields, so every caller
     * shares one catalog and one history.
     */
    private static final LocalStorage INSTANCE = new LocalStorage();

    /**
     * Starts as an empty catalog, so getCatalog never returns null, even before open() or after a
     * failed catalog read.
     */
    private Catalog mCatalog = new Catalog();
    private TransactionHistoryDataHome mTransactionHistory;

    public static LocalStorage getInstance() {
        return INSTANCE;
    }

    /** Opens the transaction history and loads the catalog; false if the catalog can't be read. */
    public boolean open(Context context) {
        // A new history data home is made on each open, and it is opened before the catalog is
        // read, so the history stays usable even when open returns false.
        mTransactionHistory = new TransactionHistoryDataHome(context);
        mTransactionHistory.open();
        try {
            InputStream in = context.getAssets().open(CATALOG_ASSET);
            try {
                ByteArrayOutputStream text = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // Copies the asset in 4096-byte chunks until read returns -1 at end of stream; the
                // whole file is held in memory and decoded as UTF-8 in one step.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    text.write(buffer, 0, n);
                }
                // mCatalog is replaced only after a full parse; a JSONException leaves the
                // previous catalog in place.
                mCatalog = new Catalog(text.toString("UTF-8"));
            } finally {
                // Closed in finally, so the asset stream is released whether or not reading or
                // parsing throws.
                in.close();
            }
            return true;
        } catch (IOException | JSONException e) {
            EconomyLog.e(LOG_TAG, "Could not load the item catalog", e);
            return false;
        }
    }

    public void close() {
        // The null check lets close run without a prior open, or twice.
        if (mTransactionHistory != null) {
            mTransactionHistory.close();
            mTransactionHistory = null;
        }
    }

    public Catalog getCatalog() {
        return mCatalog;
    }

    /** Sets the real-money price of each catalog item whose SKU is a key. */
    public void updatePricesFromPaymentProvider(Map<String, Price> prices) {
        // Items with no SKU are skipped, and SKUs missing from the map keep their current real
        // price, such as the localized text read from real_price.
        for (Item item : mCatalog.getItems()) {
            if (item.getSku() != null && prices.containsKey(item.getSku())) {
                item.setRealPrice(prices.get(item.getSku()));
            }
        }
    }

    public boolean addTransactionRecord(TransactionRecord record) {
        return mTransactionHistory.addTransactionRecord(record);
    }

    /** The sum of the adjustments to a good or currency over the whole transaction history. */
    public int getBalance(String identifier) {
        int balance = 0;
        // Example: adjustments (coins, +100), (coins, -30) and (gem, 5) across the history give
        // getBalance("coins") = 70; an identifier that never appears gives 0.
        for (TransactionRecord record : mTransactionHistory.getAllTransactionRecords()) {
            for (AccountAdjustmentRecord adjustment : record.getAdjustmentRecords()) {
                if (identifier.equals(adjustment.getIdentifier())) {
                    balance += adjustment.getAmount();
                }
            }
        }
        return balance;
    }

    /**
     * Stores a request's details keyed by requestId in the history's queue table; the getters
     * below read them back by the same id, and BaseStoreFront.createPurchase deletes the entry
     * once the purchase is recorded.
     */
    public boolean addItemPurchaseInfo(String sku, String variantCode, String requestId, JSONObject additionalProperties, String trackingId) {
        return mTransactionHistory.addItemPurchaseToQueueTable(sku, variantCode, requestId, additionalProperties, trackingId);
    }

    public boolean deleteItemPurchaseInfo(String requestId) {
        return mTransactionHistory.deleteItemPurchaseFromQueueTable(requestId);
    }

    public String getItemPurchaseVariantCode(String requestId) {
        return mTransactionHistory.getItemVariantCodeFromQueueTable(requestId);
    }

    public JSONObject getItemPurchaseAdditionalProperties(String requestId) {
        return mTransactionHistory.getAdditionalPropertiesFromQueueTable(requestId);
    }

    public String getEventTrackingIdentifierFromQueueTable(String requestId) {
        return mTransactionHistory.getEventTrackingIdentifierFromQueueTable(requestId);
    }
}
