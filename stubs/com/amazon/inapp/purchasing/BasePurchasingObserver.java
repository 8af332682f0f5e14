// Stand-in for Amazon's in-app purchasing library (v1): the observer that receives the store's answers.
package com.amazon.inapp.purchasing;

import android.content.Context;

public abstract class BasePurchasingObserver {
    public BasePurchasingObserver(final Context context) {
    }

    public void onGetUserIdResponse(final GetUserIdResponse response) {
    }

    public void onItemDataResponse(final ItemDataResponse response) {
    }

    public void onPurchaseResponse(final PurchaseResponse response) {
    }

    public void onPurchaseUpdatesResponse(final PurchaseUpdatesResponse response) {
    }
}
