package com.meldelix.sdk.mobileads;

/**
 * What was shown at one ad impression: the slot, the kind of ad and when.
 */
public class AdImpressionDetails {
    private final String mSlotName;
    private final String mAdType;
    private final long mTimestamp;

    public AdImpressionDetails(String slotName, String adType, long timestamp) {
        mSlotName = slotName;
        mAdType = adType;
        mTimestamp = timestamp;
    }

    public String getSlotName() {
        return mSlotName;
    }

    public String getAdType() {
        return mAdType;
    }

    public long getTimestamp() {
        return mTimestamp;
    }
}
