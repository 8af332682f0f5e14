// Stand-in for Amazon's in-app purchasing library (v1): one page of the user's purchases.
package com.amazon.inapp.purchasing;

import java.util.Set;

/**
 * Unlike the library's class, this stub has no getRevokedSkus(), so it reports no revoked
 * entitlements.
 */
public final class PurchaseUpdatesResponse {
    public enum PurchaseUpdatesRequestStatus { SUCCESSFUL, FAILED }

    private final String requestId;
    private final String userId;
    private final PurchaseUpdatesRequestStatus status;
    private final Set<Receipt> receipts;
    private final Offset offset;
    private final boolean more;

    public PurchaseUpdatesResponse(final String requestId, final String userId, final PurchaseUpdatesRequestStatus status,
                                   final Set<Receipt> receipts, final Offset offset, final boolean more) {
        this.requestId = requestId;
        this.userId = userId;
        this.status = status;
        this.receipts = receipts;
        this.offset = offset;
        this.more = more;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getUserId() {
        return userId;
    }

    public PurchaseUpdatesRequestStatus getPurchaseUpdatesRequestStatus() {
        return status;
    }

    public Set<Receipt> getReceipts() {
        return receipts;
    }

    /** Where the next page starts. */
    public Offset getOffset() {
        return offset;
    }

    public boolean isMore() {
        return more;
    }
}
