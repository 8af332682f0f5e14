/*
 * Reads and writes two game settings in a private preferences file, which is looked up through the
 * application context on every call.
 */
package com.meldelix.looney.managers;

import android.content.Context;
import android.content.SharedPreferences;

import biz.obralin.toonrunner.ToonApplication;

/**
 * The game's own saved settings.
 */
public class LooneySharedPreferences {
    /**
     * Renaming this file would leave values saved under the old name unread.
     */
    public static final String PREFS_NAME = "looney_prefs";
    public static final String SEEN_EPISODE_LIST_FTUE = "seen_episode_list_ftue";
    /** Coins waiting for a returning (lapsed) player; 0 when there are none. */
    public static final String LAPSER_REWARD = "lapser_reward";

    private static SharedPreferences prefs() {
        return ToonApplication.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * False until setSeenEpisodeListFTUE(true) has been saved.
     */
    public static boolean hasSeenEpisodeListFTUE() {
        return prefs().getBoolean(SEEN_EPISODE_LIST_FTUE, false);
    }

    public static void setSeenEpisodeListFTUE(boolean seen) {
        // apply() updates the in-memory value at once, so the next read sees it; the disk write
        // happens in the background.
        prefs().edit().putBoolean(SEEN_EPISODE_LIST_FTUE, seen).apply();
    }

    public static int getLapserReward() {
        return prefs().getInt(LAPSER_REWARD, 0);
    }

    public static void setLapserReward(int coins) {
        prefs().edit().putInt(LAPSER_REWARD, coins).apply();
    }
}
