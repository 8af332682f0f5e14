// Stand-in for Amazon's in-app purchasing library (v1): the answer to an item-data (price) request.
package com.amazon.inapp.purchasing;

import java.util.Map;

/**
 * No getUnavailableSkus() here, unlike the library's class, which lists the SKUs the store lacks.
 */
public final class ItemDataResponse {
    public enum ItemDataRequestStatus { SUCCESSFUL, SUCCESSFUL_WITH_UNAVAILABLE_SKUS, FAILED }

    private final String requestId;
    private final ItemDataRequestStatus status;
    private final Map<String, Item> itemData;

    public ItemDataResponse(final String requestId, final ItemDataRequestStatus status, final Map<String, Item> itemData) {
        this.requestId = requestId;
        this.status = status;
        this.itemData = itemData;
    }

    public String getRequestId() {
        return requestId;
    }

    public ItemDataRequestStatus getItemDataRequestStatus() {
        return status;
    }

    public Map<String, Item> getItemData() {
        return itemData;
    }
}
