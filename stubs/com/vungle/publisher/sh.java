package com.vungle.publisher;

import android.content.Context;

/** Stand-in for the ad SDK's application module (ApplicationComponentBuilder.applicationModule). */
public class sh {
    final Context context;

    public sh(Context context) {
        this.context = context;
    }
}
