package com.meldelix.sdk.misocial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import biz.obralin.toonrunner.ToonApplication;

import com.facebook.Session;
import com.meldelix.looneymod.R;
import com.meldelix.sdk.snwrappers.FacebookWrapper;

/**
 * The game's social layer over FacebookWrapper, whose app id is the string resource facebook_app_id.
 */
public class MiSocial {
    /**
     * Request code of the feed re-authorization; the Facebook login's is Session.DEFAULT_AUTHORIZE_ACTIVITY_CODE.
     */
    private static final int FB_FEED_REAUTH_ACTIVITY_CODE = 699;

    private static MiSocial sInstance;

    /**
     * Who sees what is published for the user.
     */
    public enum DefaultAudience {
        NONE, ONLY_ME, FRIENDS, EVERYONE
    }

    public static synchronized MiSocial getInstance() {
        if (sInstance == null) {
            sInstance = new MiSocial();
        }
        return sInstance;
    }

    private static FacebookWrapper facebook(Context context) {
        return FacebookWrapper.getInstance(context, context.getString(R.string.facebook_app_id));
    }

    /**
     * Hands the results of Facebook's request codes to FacebookWrapper; any other result is not Facebook's and is
     * ignored.
     */
    public static void authorizeCallback(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode == Session.DEFAULT_AUTHORIZE_ACTIVITY_CODE || requestCode == FB_FEED_REAUTH_ACTIVITY_CODE) {
            facebook(activity).authorizeCallback(activity, requestCode, resultCode, data);
        }
    }

    /**
     * Whether the user declined the permission; false while there is no open Facebook session.
     */
    public boolean checkDeclinedPermissions(String permission) {
        FacebookWrapper facebook = facebook(ToonApplication.getAppContext());
        return facebook.hasValidSession() && facebook.checkDeclinedPermissions(permission);
    }
}
