package com.meldelix.looney;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The game's Button. nullBitmapFixEnabled is set by the lt_null_bitmaps experiment.
 */
public class LooneyButton extends Button {
    public static boolean nullBitmapFixEnabled = false;

    public LooneyButton(Context context) {
        super(context);
    }

    public LooneyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
