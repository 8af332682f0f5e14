/*
 * Asks the player for the Facebook friends permission in a two-button popup. OK asks Facebook for
 * user_friends again only when MiSocial reports it as declined, then dismisses. No keeps the base
 * behaviour and only dismisses.
 */
package biz.obralin.toonrunner;

import android.os.Bundle;

import biz.obralin.toonrunner.Game.LooneyLocalization;

import com.meldelix.core.util.Log;
import com.meldelix.core.util.SocialUtil;
import com.meldelix.sdk.misocial.MiSocial;
import com.meldelix.sdk.snwrappers.FacebookWrapper;

import org.json.JSONArray;

import java.util.Collections;

/**
 * Asks the player to let the game see their Facebook friends; yes asks Facebook for the
 * user_friends permission again, when it was declined.
 */
public class RequestFBPermissionsDialogFragment extends MessagePopup {
    private static final String ARG_TYPE = "type";
    private static final String ARG_SOURCE = "source";

    public enum RequestFBPermissionsType {
        MAP,
        INCENTIVIZED,
        LEADERBOARD
    }

    /**
     * Puts the type and source into the argument Bundle, so they come back with the fragment when
     * the system recreates it; the enum is stored as a Serializable.
     */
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

    /**
     * A non-null text makes the base class show the second button, whose click plays the sound and
     * dismisses.
     */
    @Override
    protected String getCancelText() {
        return LooneyLocalization.Translate("no");
    }

    @Override
    protected void onOk() {
        // When the permission was not declined, no request is made. The popup closes either way,
        // without waiting for the request, and the listener only logs its outcome.
        if (MiSocial.getInstance().checkDeclinedPermissions("user_friends")) {
            FacebookWrapper.requestNewReadPermissions(getActivity(), Collections.singletonList("user_friends"),
                    new SocialUtil.SocialResponseListener<JSONArray>() {
                        public void onRequestComplete(JSONArray permissions) {
                            Log.i("RequestFBPermissions", "Permissions now " + permissions);
                        }

                        public void onError(int errorCode, String errorMessage) {
                            Log.e("RequestFBPermissions", errorCode + " " + errorMessage);
                        }
                    });
        }
        dismiss();
    }
}
