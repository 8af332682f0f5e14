package com.meldelix.looney;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The game's ImageView. nullBitmapFixEnabled is set by the lt_null_bitmaps experiment.
 */
public class LooneyImageView extends ImageView {
    public static boolean nullBitmapFixEnabled = false;

    public LooneyImageView(Context context) {
        super(context);
    }

    public LooneyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
