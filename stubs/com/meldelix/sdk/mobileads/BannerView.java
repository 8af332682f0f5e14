// Stand-in for the ad engine's banner ad unit (see StandInAd); a banner is not full-screen.
package com.meldelix.sdk.mobileads;

public class BannerView extends StandInAd {
    BannerView(DefaultAdFactory factory, String slotName) {
        super(factory, slotName);
    }

    @Override
    boolean isFullscreen() {
        return false;
    }
}
