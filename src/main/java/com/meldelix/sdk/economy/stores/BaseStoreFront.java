/*
 * Base class for a payment provider's store front: subclasses carry out the purchase flow, and
 * this class records completed real-money purchases. init must run before createPurchase, which
 * reports to the listener that init stored. createPurchase builds a transaction with a random
 * guid, grants the catalog item's goods as adjustments, writes the transaction through the
 * LocalStorage singleton, drops the queued request details, calls the subclass's closePurchase,
 * and only then tells the listener. createFailedPurchase only writes a log line.
 */
package com.meldelix.sdk.economy.stores;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.meldelix.sdk.economy.EconomyErrorCode;
import com.meldelix.sdk.economy.localstorage.LocalStorage;
import com.meldelix.sdk.economy.model.AccountAdjustmentRecord;
import com.meldelix.sdk.economy.model.Item;
import com.meldelix.sdk.economy.model.RealMoneyPurchase;
import com.meldelix.sdk.economy.model.TransactionRecord;
import com.meldelix.sdk.economy.util.EconomyLog;

import java.util.Map;
import java.util.UUID;

/**
 * A payment provider's store front. Its owner hands it a Context and a listener (init) before
 * startup(); the store front reports to that listener.
 */
public abstract class BaseStoreFront {
    private static final String LOG_TAG = BaseStoreFront.class.getSimpleName();

    /**
     * Callbacks a store front sends to its owner: a purchase's success, or its failure by SKU, and
     * the start of a restore or its error.
     */
    public interface StoreFrontListener {
        void onPurchaseSucceeded(RealMoneyPurchase purchase);

        void onPurchaseError(String sku, EconomyErrorCode errorCode, String message);

        void onRestoreNonConsumablePurchasesInitiated();

        void onRestoreNonConsumablePurchasesError(EconomyErrorCode errorCode, String message);
    }

    /** Billing is assumed to work until the provider says otherwise. */
    protected boolean mIsBillingSupported = true;
    private Context mContext;
    private StoreFrontListener mListener;

    public void init(Context context, StoreFrontListener listener) {
        mContext = context;
        mListener = listener;
    }

    public Context getContext() {
        return mContext;
    }

    public StoreFrontListener getListener() {
        return mListener;
    }

    public boolean isBillingSupported() {
        return mIsBillingSupported;
    }

    /**
     * Records a paid purchase as a new INCURRED transaction that grants the item's goods, drops the
     * queued details of its request, and reports it.
     */
    protected void createPurchase(RealMoneyPurchase purchase, String requestId) {
        long now = System.currentTimeMillis();
        // The checkpoint is the time in whole seconds; for example, now = 1234567 ms gives 1234.
        // Track 0 and a null digest fill the other fields.
        TransactionRecord record = new TransactionRecord(UUID.randomUUID().toString(), now, TransactionRecord.Status.INCURRED,
            (int) (now / 1000), 0, null);
        // The purchase carries its record's guid, so its stored row links back through
        // transaction_guid.
        purchase.setTransactionIdentifier(record.getTransactionIdentifier());
        record.setPurchase(purchase);
        // With a variant code, the SKU and the code must both match; without one, the first
        // catalog item with that SKU is used.
        Item item = purchase.getVariantCode() != null
            ? LocalStorage.getInstance().getCatalog().getItemBySkuAndVariantCode(purchase.getSku(), purchase.getVariantCode())
            : LocalStorage.getInstance().getCatalog().getItemBySku(purchase.getSku());
        // An item missing from the catalog still gets a transaction, but with no adjustments, so
        // the payment is recorded and no goods are granted.
        if (item != null) {
            for (Map.Entry<String, Integer> good : item.getGoods().entrySet()) {
                record.addAdjustment(new AccountAdjustmentRecord(AccountAdjustmentRecord.TYPE_GOOD, good.getKey(), good.getValue()));
            }
        }
        // The record is written before the queued request details are dropped, so those details
        // remain until the transaction holds the purchase.
        LocalStorage.getInstance().addTransactionRecord(record);
        LocalStorage.getInstance().deleteItemPurchaseInfo(requestId);
        // closePurchase runs before onPurchaseSucceeded, so the listener is given a purchase that
        // the subclass has already closed.
        closePurchase(purchase);
        // Throws NullPointerException if init was never called.
        mListener.onPurchaseSucceeded(purchase);
    }

    /** Notes a purchase that failed; the caller reports it to the listener. */
    protected void createFailedPurchase(String orderId, String sku, Item item, String reason, String trackingId) {
        // Only logs the failure; a null item marks a SKU that is not in the catalog.
        EconomyLog.i(LOG_TAG, "purchase failed: sku " + sku + (item == null ? " (not in the catalog)" : "") + ", order " + orderId
            + ", tracking id " + trackingId + ": " + reason);
    }

    public void onDestroy() {
        EconomyLog.d(LOG_TAG, "store front destroyed");
    }

    public abstract void startup();

    public abstract int getActivityRequestCode();

    public abstract boolean handleActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void restoreNonConsumablePurchases();

    public abstract void closePurchase(RealMoneyPurchase purchase);

    public abstract void purchase(Item item, Activity activity, Map<String, String> additionalProperties, String payload);

    public abstract void updateItemPrices();
}
