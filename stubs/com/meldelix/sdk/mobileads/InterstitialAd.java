// Stand-in for the ad engine's full-screen ad unit InterstitialAd (see StandInAd).
package com.meldelix.sdk.mobileads;

public class InterstitialAd extends StandInAd {
    InterstitialAd(DefaultAdFactory factory, String slotName) {
        super(factory, slotName);
    }
}
