package biz.obralin.toonrunner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.meldelix.looney.map.LooneyEpisodeActivity;

/**
 * The layout of one zone's map image and its markers. It tells the map screen once it has been
 * measured, so that what depends on marker positions can start.
 */
public class ZoneLayout extends RelativeLayout {

    public ZoneLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (getContext() instanceof LooneyEpisodeActivity) {
            ((LooneyEpisodeActivity) getContext()).onZoneLayoutDoneMeasuring(this);
        }
    }
}
