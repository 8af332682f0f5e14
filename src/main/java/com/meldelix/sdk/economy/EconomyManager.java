/*
 * Keeps one shared instance whose mStarted flag ties local storage and the store front together.
 * startup opens storage and builds the store front only if that open succeeds; shutdown tears down
 * both and clears the flag, so the pair can restart. purchase and restore call the store front
 * directly, so they need a successful startup first. Listener callbacks run on whatever thread the
 * store front reports from.
 */
package com.meldelix.sdk.economy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.meldelix.sdk.economy.localstorage.LocalStorage;
import com.meldelix.sdk.economy.model.Item;
import com.meldelix.sdk.economy.model.RealMoneyPurchase;
import com.meldelix.sdk.economy.stores.BaseStoreFront;
import com.meldelix.sdk.economy.stores.amazon.AmazonStoreFront;
import com.meldelix.sdk.economy.util.EconomyLog;

import java.util.Map;

/**
 * The economy: its local data (LocalStorage) and the store front of the payment provider
 * (Amazon). The store front reports to this manager, which logs and hands the reports on to the
 * game's listener, if one is set.
 */
public class EconomyManager implements BaseStoreFront.StoreFrontListener {
    private static final String LOG_TAG = EconomyManager.class.getSimpleName();
    private static final EconomyManager SHARED_MANAGER = new EconomyManager();

    private boolean mStarted;
    private BaseStoreFront mStoreFront;
    private BaseStoreFront.StoreFrontListener mListener;

    public static EconomyManager getSharedManager() {
        return SHARED_MANAGER;
    }

    public synchronized boolean hasStarted() {
        return mStarted;
    }

    /** Opens the local data, loads the catalog and starts the store front; a second call does nothing. */
    public synchronized void startup(Context context) {
        if (mStarted) {
            return;
        }
        // Prefers the application context, which lives as long as the process, over a possibly
        // short-lived activity context.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // If the open fails, storage is closed again and mStarted stays false, so a later call
        // retries from scratch.
        if (!LocalStorage.getInstance().open(appContext)) {
            LocalStorage.getInstance().close();
            return;
        }
        // The store front is built and started before mStarted is set, all under the lock, so
        // hasStarted never reports true without a store front.
        mStoreFront = new AmazonStoreFront();
        mStoreFront.init(appContext, this);
        mStoreFront.startup();
        mStarted = true;
        EconomyLog.i(LOG_TAG, "economy started");
    }

    public synchronized void shutdown() {
        // Does nothing if the economy never started or is already shut down.
        if (mStarted) {
            mStoreFront.onDestroy();
            mStoreFront = null;
            LocalStorage.getInstance().close();
            mStarted = false;
        }
    }

    /**
     * A null listener stops forwarding; callbacks are still logged.
     */
    public void setListener(BaseStoreFront.StoreFrontListener listener) {
        mListener = listener;
    }

    /**
     * mStoreFront is null before startup and after shutdown, so this needs a started economy.
     */
    public void purchase(Item item, Activity activity, Map<String, String> additionalProperties, String payload) {
        mStoreFront.purchase(item, activity, additionalProperties, payload);
    }

    public void restoreNonConsumablePurchases() {
        mStoreFront.restoreNonConsumablePurchases();
    }

    /** Hands an activity result to the store front; false when it is not the store front's. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Unlike purchase, this checks for a store front and answers false before startup or after
        // shutdown.
        return mStoreFront != null && mStoreFront.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPurchaseSucceeded(RealMoneyPurchase purchase) {
        EconomyLog.i(LOG_TAG, "purchase of " + purchase.getSku() + " recorded in transaction " + purchase.getTransactionIdentifier());
        // Each callback logs first and then forwards, so reports are logged even when no listener
        // is set.
        if (mListener != null) {
            mListener.onPurchaseSucceeded(purchase);
        }
    }

    @Override
    public void onPurchaseError(String sku, EconomyErrorCode errorCode, String message) {
        EconomyLog.i(LOG_TAG, "purchase of " + sku + " failed: " + errorCode + " " + message);
        if (mListener != null) {
            mListener.onPurchaseError(sku, errorCode, message);
        }
    }

    @Override
    public void onRestoreNonConsumablePurchasesInitiated() {
        EconomyLog.i(LOG_TAG, "purchases restored");
        if (mListener != null) {
            mListener.onRestoreNonConsumablePurchasesInitiated();
        }
    }

    @Override
    public void onRestoreNonConsumablePurchasesError(EconomyErrorCode errorCode, String message) {
        EconomyLog.i(LOG_TAG, "restoring purchases failed: " + errorCode + " " + message);
        if (mListener != null) {
            mListener.onRestoreNonConsumablePurchasesError(errorCode, message);
        }
    }
}
