package com.meldelix.sdk.mobileads;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The registered incentivized slots. A preloaded slot holds one ad from the ad engine until an
 * incentivized ad for that slot takes it; refresh loads every registered slot again.
 */
class DefaultIncentivizedAdCache {
    private final AdRemoteService mRemoteService;
    private final DefaultIncentivizedCreditQueue mCreditQueue;
    private final AdConfiguration mConfiguration;
    private final Map<String, Boolean> mSlotLoaded = new LinkedHashMap<String, Boolean>();

    DefaultIncentivizedAdCache(AdRemoteService remoteService, DefaultIncentivizedCreditQueue creditQueue,
                               AdConfiguration configuration) {
        mRemoteService = remoteService;
        mCreditQueue = creditQueue;
        mConfiguration = configuration;
    }

    synchronized void registerAdSlots(List<String> slotNames, boolean enablePreloading) {
        for (String slotName : slotNames) {
            if (!mSlotLoaded.containsKey(slotName)) {
                mSlotLoaded.put(slotName, false);
            }
            if (enablePreloading) {
                load(slotName);
            }
        }
    }

    synchronized void refreshIncentivizedAdSlots() {
        for (String slotName : mSlotLoaded.keySet()) {
            load(slotName);
        }
    }

    /**
     * @return true when the slot held a preloaded ad, which is now taken.
     */
    synchronized boolean takePreloadedAd(String slotName) {
        if (!Boolean.TRUE.equals(mSlotLoaded.get(slotName))) {
            return false;
        }
        mSlotLoaded.put(slotName, false);
        return true;
    }

    private void load(String slotName) {
        mSlotLoaded.put(slotName, mRemoteService.requestAd(slotName));
    }
}
