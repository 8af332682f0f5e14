/*
 * An immutable value whose identity is its transaction id alone. The credit queue's contains and
 * remove depend on that, so two credits with one id but different slots or sessions count as the
 * same credit.
 */
package com.meldelix.sdk.mobileads.model;

/**
 * One reward credit earned from an incentivized or rewarded ad. Two credits are the same credit
 * when their transaction ids are equal.
 */
public class IncentivizedCredit {
    private final String mTransactionId;
    private final String mUserId;
    private final String mAppId;
    private final String mSlotName;
    private final String mSessionId;

    public IncentivizedCredit(String transactionId, String userId, String appId, String slotName, String sessionId) {
        mTransactionId = transactionId;
        mUserId = userId;
        mAppId = appId;
        mSlotName = slotName;
        mSessionId = sessionId;
    }

    public String getTransactionId() {
        return mTransactionId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IncentivizedCredit)) {
            return false;
        }
        String otherId = ((IncentivizedCredit) other).mTransactionId;
        // Two credits with null ids are equal to each other, and a null id never equals a non-null
        // one.
        return mTransactionId == null ? otherId == null : mTransactionId.equals(otherId);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: the hash comes from the id alone, and a null id hashes to 0.
        return mTransactionId == null ? 0 : mTransactionId.hashCode();
    }

    @Override
    public String toString() {
        return "IncentivizedCredit{transactionId=" + mTransactionId + ", userId=" + mUserId + ", appId=" + mAppId
                + ", slotName=" + mSlotName + ", sessionId=" + mSessionId + "}";
    }
}
