// Stand-in for an ad unit served by the ad engine and its networks: it loads at once with no
// network (when the engine fills the slot), and show() reports the impression and closes at once.
package com.meldelix.sdk.mobileads;

public abstract class StandInAd {
    public interface Listener {
        void onAdLoaded(StandInAd ad, boolean success);

        void onAdClosed(StandInAd ad);
    }

    private final DefaultAdFactory mFactory;
    private final String mSlotName;
    private Listener mListener;
    private boolean mLoaded = false;
    private boolean mDestroyed = false;

    StandInAd(DefaultAdFactory factory, String slotName) {
        mFactory = factory;
        mSlotName = slotName;
    }

    public String getSlotName() {
        return mSlotName;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    public void load() {
        if (!mDestroyed) {
            onLoaded(mFactory.requestAd(mSlotName));
        }
    }

    void onLoaded(boolean success) {
        mLoaded = success;
        if (mListener != null) {
            mListener.onAdLoaded(this, success);
        }
    }

    /** @return false when nothing is loaded. */
    public boolean show() {
        if (!mLoaded || mDestroyed) {
            return false;
        }
        mLoaded = false;
        mFactory.onAdShown(new AdImpressionDetails(mSlotName, getClass().getSimpleName(), System.currentTimeMillis()),
                isFullscreen());
        if (mListener != null) {
            mListener.onAdClosed(this);
        }
        return true;
    }

    boolean isFullscreen() {
        return true;
    }

    public void destroy() {
        mDestroyed = true;
        mLoaded = false;
        mListener = null;
    }
}
