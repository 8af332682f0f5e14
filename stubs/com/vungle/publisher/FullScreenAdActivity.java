package com.vungle.publisher;

import android.app.Activity;

/** Stand-in for the ad SDK's full-screen ad screen; ApplicationComponent injects it. */
public class FullScreenAdActivity extends Activity {
    /** The providers its members injector hands it. */
    Object[] members;
}
