package biz.obralin.toonrunner;

import android.view.MotionEvent;
import android.view.View;

/**
 * Small view helpers.
 */
public class UIUtils {
    private static final float PRESSED_ALPHA = 0.6f;

    private static final View.OnTouchListener CLICK_EFFECT = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    view.setAlpha(PRESSED_ALPHA);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    view.setAlpha(1f);
                    break;
                default:
                    break;
            }
            // The touch goes on to the view's own click handling.
            return false;
        }
    };

    /** With enable, the view dims while it is pressed; without, it no longer does. */
    public static void setClickEffect(View view, boolean enable) {
        view.setOnTouchListener(enable ? CLICK_EFFECT : null);
    }
}
