package com.meldelix.sdk.mobileads.adengine;

import com.meldelix.sdk.mobileads.model.IncentivizedCredit;

/**
 * Told whether the ads platform accepted a completed incentivized action (MeldelixAdsManager.completeActivity).
 */
public interface CompleteActivityListener {
    void onCompleteActivitySuccess(IncentivizedCredit credit);

    void onCompleteActivityFailure(IncentivizedCredit credit, String reason);
}
