package biz.obralin.toonrunner.Game;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import biz.obralin.toonrunner.MFSInviteDialogFragment.MFSType;

import com.meldelix.core.util.Friend;
import com.meldelix.core.util.Log;
import com.meldelix.looneymod.R;
import com.meldelix.sdk.snwrappers.FacebookWrapper;

import java.util.ArrayList;

/**
 * Requests and gifts sent to friends through Facebook's request dialog.
 */
public class MailManager {
    private static final String TAG = "MailManager";
    private static final MailManager sInstance = new MailManager();

    public static MailManager getInstance() {
        return sInstance;
    }

    /**
     * Opens the request dialog for the given recipients (Facebook ids; none lets the player pick),
     * with the text for the kind of request. Needs an open Facebook session.
     */
    public void showRequestDialog(FragmentActivity activity, ArrayList<String> recipientIds, MFSType type, String source) {
        FacebookWrapper facebook = FacebookWrapper.getInstance(activity, activity.getString(R.string.facebook_app_id));
        if (!facebook.hasValidSession()) {
            Log.w(TAG, "No Facebook session for a request from " + source);
            return;
        }
        ArrayList<Friend> friends = new ArrayList<Friend>();
        for (String id : recipientIds) {
            friends.add(new Friend(null, id));
        }
        Bundle data = new Bundle();
        data.putString(FacebookWrapper.KEY_TRACKING_DATA, type.name() + ":" + source);
        String key = "request_" + type.name().toLowerCase();
        facebook.presentRequestDialogToFriends(activity, friends, LooneyLocalization.Translate(key),
                LooneyLocalization.Translate(key + "_notification"), data, null);
    }

    public void showInviteDialog(FragmentActivity activity, ArrayList<String> recipientIds, MFSType type, String source) {
        showRequestDialog(activity, recipientIds, type, source);
    }
}
