package com.meldelix.looney;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The game's LinearLayout. nullBitmapFixEnabled is set by the lt_null_bitmaps experiment.
 */
public class LooneyLinearLayout extends LinearLayout {
    public static boolean nullBitmapFixEnabled = false;

    public LooneyLinearLayout(Context context) {
        super(context);
    }

    public LooneyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
