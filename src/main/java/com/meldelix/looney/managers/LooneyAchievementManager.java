package com.meldelix.looney.managers;

import com.meldelix.core.util.Log;

/**
 * Achievements. The achievements service (Play Games) is not in this build, so there is nothing
 * to verify against; the check is logged.
 */
public class LooneyAchievementManager {
    private static final LooneyAchievementManager sInstance = new LooneyAchievementManager();

    public static LooneyAchievementManager sharedInstance() {
        return sInstance;
    }

    public void verifyAchievements() {
        Log.v("LooneyAchievementManager", "verifyAchievements");
    }
}
