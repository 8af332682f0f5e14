// Stand-in for the ad engine's full-screen ad unit PrestitialAd (see StandInAd).
package com.meldelix.sdk.mobileads;

public class PrestitialAd extends StandInAd {
    PrestitialAd(DefaultAdFactory factory, String slotName) {
        super(factory, slotName);
    }
}
