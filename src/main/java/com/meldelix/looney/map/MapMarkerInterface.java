package com.meldelix.looney.map;

import android.app.Activity;
import android.view.View;

import java.util.List;

/**
 * A map marker that sparkles: its sparkle views are ImageViews with RelativeLayout.LayoutParams
 * in the same RelativeLayout as R.id.theMapProper.
 */
public interface MapMarkerInterface {
    Activity getActivity();

    List<View> getSparkleViews();
}
