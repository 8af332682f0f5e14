package biz.obralin.toonrunner;

import android.os.Bundle;

/**
 * A notice with the given title, message, picture and button text. With finishAllPopups, its
 * dismissal ends the map's popups for now instead of letting the next one show.
 */
public class GenericDialogFragment extends MessagePopup {

    public static GenericDialogFragment newInstance(String title, String message, int drawableRes, String button, boolean finishAllPopups) {
        GenericDialogFragment popup = new GenericDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putInt("drawable", drawableRes);
        args.putString("button", button);
        args.putBoolean("finish_all_popups", finishAllPopups);
        popup.setArguments(args);
        return popup;
    }

    @Override
    protected String getTitle() {
        return getArguments().getString("title");
    }

    @Override
    protected String getMessage() {
        return getArguments().getString("message");
    }

    @Override
    protected int getImageResource() {
        return getArguments().getInt("drawable");
    }

    @Override
    protected String getOkText() {
        return getArguments().getString("button");
    }

    @Override
    protected boolean shouldFinishAllPopups() {
        return getArguments().getBoolean("finish_all_popups");
    }
}
