// Stand-in for Amazon's in-app purchasing library (v1): the Amazon Appstore billing service.
// Each request returns a new request id at once; the answer, carrying that id, reaches the
// registered observer later on the main looper. The store answers unpaid: a purchase FAILS with no
// receipt unless a test's own call (setNextPurchaseStatus) lets the next one through; only a
// SUCCESSFUL answer carries a receipt. Receipts of purchases that went through are kept and handed
// back, page by page, to purchase-update requests.
package com.amazon.inapp.purchasing;

import android.os.Handler;
import android.os.Looper;

import com.amazon.inapp.purchasing.GetUserIdResponse.GetUserIdRequestStatus;
import com.amazon.inapp.purchasing.ItemDataResponse.ItemDataRequestStatus;
import com.amazon.inapp.purchasing.PurchaseResponse.PurchaseRequestStatus;
import com.amazon.inapp.purchasing.PurchaseUpdatesResponse.PurchaseUpdatesRequestStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class PurchasingManager {
    static final int PAGE_SIZE = 2;
    private static final String USER_ID = "stand-in-user";

    private static BasePurchasingObserver observer;
    private static int lastRequestId;
    private static boolean userIdAvailable = true;
    private static final Map<String, String> prices = new HashMap<String, String>();
    private static PurchaseRequestStatus nextPurchaseStatus = PurchaseRequestStatus.FAILED;
    private static final List<Receipt> receipts = new ArrayList<Receipt>();

    private PurchasingManager() {
    }

    public static void registerObserver(final BasePurchasingObserver purchasingObserver) {
        observer = purchasingObserver;
    }

    public static String initiateGetUserIdRequest() {
        final String requestId = newRequestId();
        final GetUserIdResponse response = userIdAvailable
            ? new GetUserIdResponse(requestId, GetUserIdRequestStatus.SUCCESSFUL, USER_ID)
            : new GetUserIdResponse(requestId, GetUserIdRequestStatus.FAILED, null);
        deliver(new Runnable() {
            public void run() {
                observer.onGetUserIdResponse(response);
            }
        });
        return requestId;
    }

    public static String initiateItemDataRequest(final Set<String> skus) {
        final Map<String, Item> items = new HashMap<String, Item>();
        for (final String sku : skus) {
            if (prices.containsKey(sku)) {
                items.put(sku, new Item(sku, prices.get(sku)));
            }
        }
        final ItemDataRequestStatus status = items.isEmpty() ? ItemDataRequestStatus.FAILED
            : items.size() < skus.size() ? ItemDataRequestStatus.SUCCESSFUL_WITH_UNAVAILABLE_SKUS
            : ItemDataRequestStatus.SUCCESSFUL;
        final ItemDataResponse response = new ItemDataResponse(newRequestId(), status, items);
        deliver(new Runnable() {
            public void run() {
                observer.onItemDataResponse(response);
            }
        });
        return response.getRequestId();
    }

    public static String initiatePurchaseRequest(final String sku) {
        final PurchaseRequestStatus status = nextPurchaseStatus;
        nextPurchaseStatus = PurchaseRequestStatus.FAILED;
        Receipt receipt = null;
        if (status == PurchaseRequestStatus.SUCCESSFUL) {
            receipt = new Receipt(sku, UUID.randomUUID().toString());
            receipts.add(receipt);
        }
        final PurchaseResponse response = new PurchaseResponse(newRequestId(), USER_ID, status, receipt);
        deliver(new Runnable() {
            public void run() {
                observer.onPurchaseResponse(response);
            }
        });
        return response.getRequestId();
    }

    /** Answers the receipts from the offset on, PAGE_SIZE at a time; the offset counts receipts already handed back. */
    public static String initiatePurchaseUpdatesRequest(final Offset offset) {
        final int start = offset == Offset.BEGINNING ? 0 : Integer.parseInt(offset.toString());
        final int end = Math.min(receipts.size(), start + PAGE_SIZE);
        final Set<Receipt> page = new LinkedHashSet<Receipt>(receipts.subList(Math.min(start, end), end));
        final Offset next = end > start ? Offset.fromString(String.valueOf(end)) : offset;
        final PurchaseUpdatesResponse response = new PurchaseUpdatesResponse(newRequestId(), USER_ID,
            PurchaseUpdatesRequestStatus.SUCCESSFUL, page, next, end < receipts.size());
        deliver(new Runnable() {
            public void run() {
                observer.onPurchaseUpdatesResponse(response);
            }
        });
        return response.getRequestId();
    }

    /** Test hook: whether the store can tell who the user is (it can by default). */
    public static void setUserIdAvailable(final boolean available) {
        userIdAvailable = available;
    }

    /** Test hook: the store lists this SKU at this localized price. */
    public static void setItemPrice(final String sku, final String localizedPrice) {
        prices.put(sku, localizedPrice);
    }

    /** Test hook: how the next purchase request ends; later ones fail again. */
    public static void setNextPurchaseStatus(final PurchaseRequestStatus status) {
        nextPurchaseStatus = status;
    }

    /** Test hook: back to an empty store that answers unpaid. */
    public static void reset() {
        observer = null;
        userIdAvailable = true;
        prices.clear();
        nextPurchaseStatus = PurchaseRequestStatus.FAILED;
        receipts.clear();
    }

    private static String newRequestId() {
        return "request-" + (++lastRequestId);
    }

    private static void deliver(final Runnable answer) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (observer != null) {
                    answer.run();
                }
            }
        });
    }
}
