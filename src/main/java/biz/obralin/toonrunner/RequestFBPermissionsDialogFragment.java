package biz.obralin.toonrunner;

import android.os.Bundle;

import biz.obralin.toonrunner.Game.LooneyLocalization;

/**
 * Asks the player to let the game see their Facebook friends.
 */
public class RequestFBPermissionsDialogFragment extends MessagePopup {
    private static final String ARG_TYPE = "type";
    private static final String ARG_SOURCE = "source";

    public enum RequestFBPermissionsType {
        MAP,
        INCENTIVIZED,
        LEADERBOARD
    }

    public static RequestFBPermissionsDialogFragment newInstance(RequestFBPermissionsType type, String source) {
        RequestFBPermissionsDialogFragment popup = new RequestFBPermissionsDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_TYPE, type);
        args.putString(ARG_SOURCE, source);
        popup.setArguments(args);
        return popup;
    }

    @Override
    protected String getTitle() {
        return LooneyLocalization.Translate("request_fb_permissions_title");
    }

    @Override
    protected String getMessage() {
        return LooneyLocalization.Translate("request_fb_permissions_message");
    }

    @Override
    protected String getCancelText() {
        return LooneyLocalization.Translate("no");
    }
}
