// Stand-in for the AdColony video ad network (its SDK and servers can't be had here): a zone's ad
// loads at once with no network, and a shown ad plays to its end at once and earns the zone's reward.
package com.adcolony.sdk;

import java.util.HashMap;
import java.util.Map;

public final class AdColony {
    public interface Listener {
        void onAdLoaded(int zone, boolean success);

        /** shown is true when the ad starts and false when it closes. */
        void onAdDisplayed(int zone, boolean shown);

        void onAdReward(int zone, boolean success, String rewardName, int rewardAmount);
    }

    private static final class Zone {
        final String rewardName;
        final int rewardAmount;
        final Listener listener;
        boolean loaded = false;

        Zone(String rewardName, int rewardAmount, Listener listener) {
            this.rewardName = rewardName;
            this.rewardAmount = rewardAmount;
            this.listener = listener;
        }
    }

    private static final Map<Integer, Zone> sZones = new HashMap<Integer, Zone>();

    private AdColony() {
    }

    public static synchronized void configureZone(int zone, String rewardName, int rewardAmount, Listener listener) {
        sZones.put(zone, new Zone(rewardName, rewardAmount, listener));
    }

    public static void requestAd(int zone) {
        Zone z;
        synchronized (AdColony.class) {
            z = sZones.get(zone);
            if (z == null) {
                return;
            }
            z.loaded = true;
        }
        z.listener.onAdLoaded(zone, true);
    }

    public static synchronized boolean isAvailable(int zone) {
        Zone z = sZones.get(zone);
        return z != null && z.loaded;
    }

    /** @return false when the zone has no ad loaded. */
    public static boolean show(int zone) {
        Zone z;
        synchronized (AdColony.class) {
            z = sZones.get(zone);
            if (z == null || !z.loaded) {
                return false;
            }
            z.loaded = false;
        }
        z.listener.onAdDisplayed(zone, true);
        z.listener.onAdReward(zone, true, z.rewardName, z.rewardAmount);
        z.listener.onAdDisplayed(zone, false);
        return true;
    }
}
