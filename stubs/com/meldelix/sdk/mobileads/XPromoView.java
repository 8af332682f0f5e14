// Stand-in for a cross-promotion widget whose content comes from the ad engine's server; it holds
// its slot and its delegate.
package com.meldelix.sdk.mobileads;

public class XPromoView<D> {
    private final String mSlotName;
    private D mDelegate;

    XPromoView(String slotName) {
        mSlotName = slotName;
    }

    public String getSlotName() {
        return mSlotName;
    }

    public D getDelegate() {
        return mDelegate;
    }

    public void setDelegate(D delegate) {
        mDelegate = delegate;
    }
}
