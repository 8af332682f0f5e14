// Stand-in for the ad engine's full-screen ad unit IncentivizedAd (see StandInAd).
package com.meldelix.sdk.mobileads;

public class IncentivizedAd extends StandInAd {
    IncentivizedAd(DefaultAdFactory factory, String slotName) {
        super(factory, slotName);
    }
}
