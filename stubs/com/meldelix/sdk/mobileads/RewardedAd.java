// Stand-in for the ad engine's full-screen ad unit RewardedAd (see StandInAd).
package com.meldelix.sdk.mobileads;

public class RewardedAd extends StandInAd {
    RewardedAd(DefaultAdFactory factory, String slotName) {
        super(factory, slotName);
    }
}
