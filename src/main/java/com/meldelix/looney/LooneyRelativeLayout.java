package com.meldelix.looney;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The game's RelativeLayout. nullBitmapFixEnabled is set by the lt_null_bitmaps experiment.
 */
public class LooneyRelativeLayout extends RelativeLayout {
    public static boolean nullBitmapFixEnabled = false;

    public LooneyRelativeLayout(Context context) {
        super(context);
    }

    public LooneyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
