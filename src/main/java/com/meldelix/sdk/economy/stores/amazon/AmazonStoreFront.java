/*
 * Connects the SDK's economy store layer to the Amazon in-app purchasing API. startup registers
 * one observer under a lock, loads a saved purchase-updates offset from a JSON file in the cache
 * directory, asks for the user id to check contact with Amazon, and requests prices for real-money
 * catalog items. purchase and restoreNonConsumablePurchases start asynchronous requests and keep
 * the returned request id in mRequestId. The observer callbacks later look up what was stored for
 * that id in LocalStorage, queue tracking events, and turn receipts into purchases or errors for
 * the listener. The offset moves forward as update pages arrive and is written back after the last
 * page.
 */
package com.meldelix.sdk.economy.stores.amazon;

import android.app.Activity;
import android.content.Intent;

import com.amazon.inapp.purchasing.BasePurchasingObserver;
import com.amazon.inapp.purchasing.GetUserIdResponse;
import com.amazon.inapp.purchasing.GetUserIdResponse.GetUserIdRequestStatus;
import com.amazon.inapp.purchasing.ItemDataResponse;
import com.amazon.inapp.purchasing.ItemDataResponse.ItemDataRequestStatus;
import com.amazon.inapp.purchasing.Offset;
import com.amazon.inapp.purchasing.PurchaseResponse;
import com.amazon.inapp.purchasing.PurchaseResponse.PurchaseRequestStatus;
import com.amazon.inapp.purchasing.PurchaseUpdatesResponse;
import com.amazon.inapp.purchasing.PurchaseUpdatesResponse.PurchaseUpdatesRequestStatus;
import com.amazon.inapp.purchasing.PurchasingManager;
import com.amazon.inapp.purchasing.Receipt;
import com.meldelix.sdk.economy.EconomyErrorCode;
import com.meldelix.sdk.economy.EconomyEventManager;
import com.meldelix.sdk.economy.localstorage.LocalStorage;
import com.meldelix.sdk.economy.model.Item;
import com.meldelix.sdk.economy.model.Price;
import com.meldelix.sdk.economy.model.PurchaseTrackingEvent;
import com.meldelix.sdk.economy.model.PurchaseTrackingEvent.PurchaseEventName;
import com.meldelix.sdk.economy.model.RealMoneyPurchase;
import com.meldelix.sdk.economy.stores.BaseStoreFront;
import com.meldelix.sdk.economy.util.EconomyLock;
import com.meldelix.sdk.economy.util.EconomyLog;
import com.meldelix.sdk.economy.util.EconomyTrackHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Per-instance state (observer, request id, offset) is reached both from caller threads and from
 * Amazon's callbacks; only startup's setup runs under the lock.
 */
public class AmazonStoreFront extends BaseStoreFront {
    static final String LOG_TAG = AmazonStoreFront.class.getSimpleName();

    /**
     * Static, so every instance of this class goes through the same lock when running startup.
     */
    private static final Lock amazonLock = EconomyLock.getLock();

    /**
     * Name of the file in the app cache directory that holds the offset as JSON under the key
     * below.
     */
    private static final String AMAZON_CONFIG_JSON = "amazon_config.json";
    private static final String JSON_FIELD_OFFSET = "offset";

    /**
     * Observer receiving the Amazon IAP responses, for example the purchase updates used to restore transactions.
     */
    private BasePurchasingObserver mPurchasingObserver;

    /**
     * Id of the latest purchase or purchase-updates request; each new request overwrites it, and
     * both the purchase id check and processReceipt's LocalStorage lookups key on it.
     */
    String mRequestId;
    /**
     * Cursor into the purchase-updates history: loaded at startup, replaced by each update page's
     * offset, and sent with the next restore request.
     */
    Offset mOffset;

    @Override
    public void startup() {
        amazonLock.lock();
        try {
            // A non-null observer means setup already ran, so a second observer is never
            // registered; onDestroy clears it so a later startup registers again.
            if (null != mPurchasingObserver) {
                return;
            }
            // Must run before any restore so mOffset is set; it also creates the config file when
            // it is missing.
            loadConfig();
            mPurchasingObserver = new BasePurchasingObserver(getContext()) {
                @Override
                public void onItemDataResponse(final ItemDataResponse response) {
                    // Partial success, where some SKUs are unknown to Amazon, is used like full
                    // success; only the items Amazon returned get a price.
                    if (null != response && (ItemDataRequestStatus.SUCCESSFUL == response.getItemDataRequestStatus() || ItemDataRequestStatus.SUCCESSFUL_WITH_UNAVAILABLE_SKUS == response.getItemDataRequestStatus())) {
                        final Map<String, Price> priceMap = new HashMap<String, Price>();

                        for (final com.amazon.inapp.purchasing.Item item : response.getItemData().values()) {
                            // Amazon's price string is wrapped in a Price keyed by SKU, and the
                            // whole map goes to LocalStorage in one call.
                            priceMap.put(item.getSku(), new Price(0, null, true, item.getPrice()));
                        }
                        LocalStorage.getInstance().updatePricesFromPaymentProvider(priceMap);
                    } else {
                        EconomyLog.i(LOG_TAG, "Amazon returned with no SKUS");

                    }
                }

                @Override
                public void onPurchaseUpdatesResponse(final PurchaseUpdatesResponse response) {
                    // Any status other than FAILED is treated as usable; each restored receipt is
                    // granted through processReceipt just like a new purchase.
                    if (null != response && PurchaseUpdatesRequestStatus.FAILED != response.getPurchaseUpdatesRequestStatus()) {
                        /**
                         * Process each restored receipt
                         */
                        for (final Receipt receipt : response.getReceipts()) {
                            processReceipt(receipt.getPurchaseToken(), receipt.getSku(), response.getUserId());
                        }

                        mOffset = response.getOffset();

                        // With more pages pending, a new request is sent with the updated offset
                        // and its response comes back into this method, so pages are handled one
                        // after another.
                        if (response.isMore()) {
                            restoreNonConsumablePurchases();
                        } else {
                            // after successfully restored the transactions, we write the offset so calls
                            // in the future are faster.
                            writeConfig();
                            // The listener hears once, after the final page, no matter how many
                            // pages the restore took.
                            getListener().onRestoreNonConsumablePurchasesInitiated();
                        }
                    } else {
                        // A failure on any page ends the restore without saving the offset, so the
                        // next restore starts again from the last saved position.
                        getListener().onRestoreNonConsumablePurchasesError(EconomyErrorCode.FailedToRestore, "An unknown server error occurred");
                    }
                }

                @Override
                public void onPurchaseResponse(final PurchaseResponse response) {
                    if (null == response) {
                        onError(null);
                    } else {

                        // A response whose id differs from the last issued request, for example a
                        // purchase started before a newer purchase or restore, is reported as an
                        // error instead of being granted.
                        if (null == mRequestId || !mRequestId.equals(response.getRequestId())) {
                            onError(response.getReceipt());
                            return;
                        }

                        final Receipt receipt = response.getReceipt();
                        final String eventTrackingIdentifier = LocalStorage.getInstance().getEventTrackingIdentifierFromQueueTable(response.getRequestId());

                        switch (response.getPurchaseRequestStatus()) {
                            // An item the user already owns is granted the same way as a new
                            // purchase when a receipt comes with it; without one it is an error.
                            case ALREADY_ENTITLED:
                            case SUCCESSFUL:
                                if (null == receipt) {
                                    onError(null);
                                    break;
                                }
                                processReceipt(receipt.getPurchaseToken(), receipt.getSku(), response.getUserId());
                                break;
                            case INVALID_SKU:
                            case FAILED:
                                // Without a receipt the SKU becomes "UNKNOWN", and the catalog
                                // lookups below use that value too.
                                final String itemSku = null != receipt ? receipt.getSku() : "UNKNOWN";
                                EconomyLog.d(LOG_TAG, "Amazon Purchase Response failed due to INVALID_SKU");
                                final String variantCode = LocalStorage.getInstance().getItemPurchaseVariantCode(response.getRequestId());
                                // The variant code stored by purchase() for this request selects
                                // the variant-aware lookup; without one the item is found by SKU
                                // alone.
                                final Item item =
                                    (null != variantCode) ? LocalStorage.getInstance().getCatalog().getItemBySkuAndVariantCode(itemSku, variantCode) : LocalStorage.getInstance()
                                        .getCatalog().getItemBySku(itemSku);

                                EconomyEventManager.getInstance().addToEventQueue(
                                    new PurchaseTrackingEvent(eventTrackingIdentifier, PurchaseEventName.PAYMENT_FAILED, null,
                                        "Amazon Purchase Response failed due to INVALID_SKU", null,
                                        -1, null));

                                // The Amazon status name is recorded as the failure reason.
                                createFailedPurchase(null, itemSku, item, response.getPurchaseRequestStatus().toString(),
                                    eventTrackingIdentifier);

                                // INVALID_SKU maps to InvalidItemSKU and FAILED to UnknownError.
                                getListener().onPurchaseError(itemSku,
                                    PurchaseRequestStatus.INVALID_SKU == response.getPurchaseRequestStatus() ? EconomyErrorCode.InvalidItemSKU : EconomyErrorCode.UnknownError,
                                    "Amazon Purchase Response failed due to " + response.getPurchaseRequestStatus());

                                break;
                            // Any other status is reported as a generic error with no SKU.
                            default:
                                onError(null);
                        }
                    }
                }

                @Override
                public void onGetUserIdResponse(final GetUserIdResponse response) {
                    // A missing or unsuccessful user-id response clears mIsBillingSupported;
                    // nothing in this class sets it back to true.
                    if (null == response || GetUserIdRequestStatus.SUCCESSFUL != response.getUserIdRequestStatus()) {
                        /**
                         * We have communication problems with Amazon and should disable Amazon purchases
                         */
                        mIsBillingSupported = false;
                    }

                }

                // Reports a generic purchase error, with the receipt's SKU when a receipt is given
                // and null otherwise.
                private void onError(final Receipt receipt) {
                    getListener().onPurchaseError((null == receipt ? null : receipt.getSku()),
                        EconomyErrorCode.UnknownError, "Error completing purchase");
                }

                // Used by both purchase responses and restored receipts; the variant, additional
                // properties and tracking id come from what purchase() stored under mRequestId.
                private void processReceipt(final String token, final String sku, final String userId) {
                    // Goes into the fourth RealMoneyPurchase argument, while the stored variant
                    // goes into the second.
                    final String variantCode = null;

                    EconomyLog.d(LOG_TAG, "Amazon Purchase Response successful! sku: " + sku);
                    EconomyTrackHelper.logRealMoneyPurchaseSuccess();

                    final String variant = LocalStorage.getInstance().getItemPurchaseVariantCode(mRequestId);
                    final JSONObject additionalProperties =
                        LocalStorage.getInstance().getItemPurchaseAdditionalProperties(mRequestId);
                    final String eventTrackingIdentifier =
                        LocalStorage.getInstance().getEventTrackingIdentifierFromQueueTable(mRequestId);

                    // The token is wrapped under "storefront_response"; if put throws, the same
                    // event is queued without that payload so the completion is still tracked.
                    try {
                        EconomyEventManager.getInstance().addToEventQueue(
                            new PurchaseTrackingEvent(eventTrackingIdentifier, PurchaseEventName.PAYMENT_COMPLETED,
                                new JSONObject().put("storefront_response", token),
                                "Amazon Purchase Response failed due to INVALID_SKU",
                                null, -1, null));
                    } catch (JSONException e) {
                        EconomyEventManager.getInstance().addToEventQueue(
                            new PurchaseTrackingEvent(eventTrackingIdentifier, PurchaseEventName.PAYMENT_COMPLETED,
                                null,
                                "Amazon Purchase Response failed due to INVALID_SKU",
                                null, -1, null));
                    }

                    final RealMoneyPurchase p =
                        new RealMoneyPurchase(sku, variant, mRequestId, variantCode, token, userId,
                            additionalProperties, eventTrackingIdentifier);
                    // The purchase is recorded against the current request id.
                    createPurchase(p, mRequestId);
                }

            };

            // The observer is registered before any request is sent, so that the responses to the
            // two requests below reach it.
            PurchasingManager.registerObserver(mPurchasingObserver);

            // request the user id to verify communication with Amazon;
            // this has nothing
            // to do with purchasing an item.
            PurchasingManager.initiateGetUserIdRequest();

            // get the prices for all items in the catalog,
            updateItemPrices();
        } finally {
            amazonLock.unlock();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPurchasingObserver = null;
    }

    @Override
    public int getActivityRequestCode() {
        // Amazon reports through the observer rather than through an activity result, so this
        // store claims no request code and handles no result.
        return -1;
    }

    @Override
    public boolean handleActivityResult(final int requestCode, final int resultCode, final Intent data) {
        return false;
    }

    @Override
    public void restoreNonConsumablePurchases() {
        // The new id replaces mRequestId, so a purchase response from an earlier purchase request
        // that arrives afterwards fails the id check.
        mRequestId = PurchasingManager.initiatePurchaseUpdatesRequest(mOffset);
    }

    @Override
    public void closePurchase(final RealMoneyPurchase purchase) {

    }

    @Override
    public void purchase(final Item item, final Activity activity, final Map<String, String> additionalProperties, final String payload) {
        if (isBillingSupported()) {
            // The request id is captured first because addItemPurchaseInfo stores this purchase's
            // data under it for the callbacks to find.
            mRequestId = PurchasingManager.initiatePurchaseRequest(item.getSku());

            // A null map gives a null JSON value rather than an empty object.
            final JSONObject jsonAdditionalProperties = additionalProperties != null ? new JSONObject(additionalProperties) : null;
            // The payload fills the tracking-identifier slot here, the same slot the callbacks
            // fill with the identifier they look up by request id.
            EconomyEventManager.getInstance().addToEventQueue(
                new PurchaseTrackingEvent(payload, PurchaseEventName.PAYMENT_INITIATED, null, null, item, 1, null));

            LocalStorage.getInstance().addItemPurchaseInfo(item.getSku(), item.getVariantCode(), mRequestId,
                jsonAdditionalProperties, payload);
        } else {
            getListener().onPurchaseError((item != null ? item.getSku() : null),
                EconomyErrorCode.BillingNotSupported, "Billing is not supported");
        }
    }

    @Override
    public void updateItemPrices() {
        EconomyLog.i(LOG_TAG, "fetchItemInfo method called");
        final Set<String> skus = new HashSet<String>();
        // Only non-null items available for real purchase are sent; the set drops duplicates, so
        // two catalog items with one SKU make one entry.
        for (final Item item : LocalStorage.getInstance().getCatalog().getItems()) {
            if ((null != item) && item.isRealPurchaseAvailable()) {
                skus.add(item.getSku());
            }
        }
        // An empty set skips the request, so no item-data response comes back and existing prices
        // stay as they are.
        if (skus.isEmpty()) {
            EconomyLog.i(LOG_TAG, "No items to update prices.");
        } else {
            PurchasingManager.initiateItemDataRequest(skus);
        }
    }

    private void loadConfig() {
        // Files in the cache directory can be removed by the system; in that case this falls back
        // to the default below.
        File configFile = new File(getContext().getCacheDir(), AMAZON_CONFIG_JSON);

        if (configFile.exists()) {
            try {
                JSONObject json = new JSONObject(readFile(configFile));
                // Parse errors and a bad offset string land in the catch and fall through to
                // starting from BEGINNING.
                String offset = json.optString(JSON_FIELD_OFFSET);
                if (null != offset) {
                    mOffset = Offset.fromString(offset);

                    // no need to continue, mOffset was properly loaded
                    return;
                }
            } catch (Exception e) {
                // just in case, eat any potential exception even though it shouldn't happen
            }
        }

        // in case the file couldn't be read or parsed for whatever reason, we are going to start with BEGINNING
        // so we get the maximum list of transactions.
        mOffset = Offset.BEGINNING;
        // Writing the default right away means the file exists at the next startup.
        writeConfig();
    }

    /**
     * Reads the whole file and adds the platform line separator after every line, the last
     * included; the reader is closed in finally even if reading fails, and the IOException reaches
     * loadConfig's catch.
     */
    private String readFile(File file) throws IOException {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(file));

            StringBuilder config = new StringBuilder();
            String l;
            String separator = System.getProperty("line.separator");

            while (null != (l = reader.readLine())) {
                config.append(l).append(separator);
            }
            return config.toString();
        } finally {
            if (null != reader) {
                reader.close();
            }
        }
    }

    /**
     * Writes the offset cursor to Amazon configuration file to avoid having to re-iterate over all transactions we have as
     * a player every time the app begins.
     */
    final void writeConfig() {
        // Every failure is swallowed, so a failed write leaves an old or empty file; an empty file
        // fails to parse and loadConfig falls back to BEGINNING.
        try {
            final File configFile = new File(getContext().getCacheDir(), AMAZON_CONFIG_JSON);

            // FileWriter creates a missing file itself, so the delete-and-recreate step only runs
            // when a file already exists.
            if (configFile.exists()) {
                configFile.delete();
                configFile.createNewFile();
            }

            final FileWriter configWriter = new FileWriter(configFile);
            try {
                final JSONObject json = new JSONObject();
                // toString() gives the form that loadConfig reads back with Offset.fromString.
                json.put(JSON_FIELD_OFFSET, mOffset.toString());
                configWriter.write(json.toString());
                configWriter.flush();
            } finally {
                // Closed in finally so the file handle is released even if building or writing the
                // JSON throws.
                configWriter.close();
            }
        } catch (Exception e) {
        }
    }
}
