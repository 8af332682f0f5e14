package com.meldelix.looney;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The game's LinearLayout. nullBitmapFixEnabled (set by the lt_null_bitmaps experiment) turns on the
 * handling of views whose background bitmap was recycled: such a view draws nothing instead of
 * failing.
 */
public class LooneyLinearLayout extends LinearLayout {
    public static boolean nullBitmapFixEnabled = false;

    public LooneyLinearLayout(Context context) {
        super(context);
    }

    public LooneyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void draw(android.graphics.Canvas canvas) {
        if (nullBitmapFixEnabled) {
            try {
                super.draw(canvas);
            } catch (RuntimeException recycledBitmap) {
                // "Canvas: trying to use a recycled bitmap": skip this frame
            }
        } else {
            super.draw(canvas);
        }
    }
}
