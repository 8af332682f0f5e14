package com.meldelix.looney.events;

/**
 * The reward of an AdColony zone's ad, once the ads platform has accepted its credit.
 */
public class AdColonyAdRewardEvent {
    public final int zone;
    public final boolean success;
    public final String rewardName;
    public final int rewardAmount;

    public AdColonyAdRewardEvent(int zone, boolean success, String rewardName, int rewardAmount) {
        this.zone = zone;
        this.success = success;
        this.rewardName = rewardName;
        this.rewardAmount = rewardAmount;
    }
}
