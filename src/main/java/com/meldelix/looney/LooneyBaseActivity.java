package com.meldelix.looney;

import android.support.v4.app.FragmentActivity;

/**
 * Base of the game's screens.
 */
public class LooneyBaseActivity extends FragmentActivity {

    /**
     * Whether the screen keeps the background music going; screens without music answer false.
     */
    public boolean shouldPlayBackgroundMusic() {
        return false;
    }

    protected String getTag() {
        return getClass().getSimpleName();
    }
}
