// Stand-in for the Facebook Android SDK 3.x (com.facebook.Session): a login session. Nothing is shown and no server
// is asked: opening grants the asked permissions at once, less those the user declines (LocalGraph), and gives the
// session a token of its own, unless LocalGraph says the user cancels the login; the token is kept in the session's TokenCachingStrategy and restored from it.
package com.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class Session {

    public static final int DEFAULT_AUTHORIZE_ACTIVITY_CODE = 0xface;

    private static final long TOKEN_LIFETIME_MILLIS = 60L * 24 * 60 * 60 * 1000;

    private static Session sActiveSession;

    private final TokenCachingStrategy mTokenCache;
    private final List<StatusCallback> mCallbacks = new ArrayList<StatusCallback>();
    private final ArrayList<String> mPermissions = new ArrayList<String>();
    private final ArrayList<String> mDeclinedPermissions = new ArrayList<String>();
    private SessionState mState = SessionState.CREATED;
    private String mAccessToken;
    private Date mExpirationDate;

    Session(TokenCachingStrategy tokenCache) {
        mTokenCache = tokenCache;
    }

    public static Session getActiveSession() {
        return sActiveSession;
    }

    public static void setActiveSession(Session session) {
        sActiveSession = session;
    }

    /**
     * Returns a session holding the token in bundle, or null when it holds none or an expired one.
     */
    public static Session restoreSession(Context context, TokenCachingStrategy tokenCache, StatusCallback callback,
            Bundle bundle) {
        if (bundle == null || bundle.getString(TokenCachingStrategy.TOKEN_KEY) == null
                || bundle.getLong(TokenCachingStrategy.EXPIRATION_DATE_KEY) <= System.currentTimeMillis()) {
            return null;
        }
        Session session = new Session(tokenCache);
        session.mAccessToken = bundle.getString(TokenCachingStrategy.TOKEN_KEY);
        session.mExpirationDate = new Date(bundle.getLong(TokenCachingStrategy.EXPIRATION_DATE_KEY));
        addAll(session.mPermissions, bundle.getStringArrayList(TokenCachingStrategy.PERMISSIONS_KEY));
        addAll(session.mDeclinedPermissions, bundle.getStringArrayList(TokenCachingStrategy.DECLINED_PERMISSIONS_KEY));
        session.mState = SessionState.CREATED_TOKEN_LOADED;
        session.addCallback(callback);
        return session;
    }

    public static void saveSession(Session session, Bundle bundle) {
        bundle.putString(TokenCachingStrategy.TOKEN_KEY, session.mAccessToken);
        bundle.putLong(TokenCachingStrategy.EXPIRATION_DATE_KEY,
                session.mExpirationDate == null ? 0 : session.mExpirationDate.getTime());
        bundle.putStringArrayList(TokenCachingStrategy.PERMISSIONS_KEY, new ArrayList<String>(session.mPermissions));
        bundle.putStringArrayList(TokenCachingStrategy.DECLINED_PERMISSIONS_KEY,
                new ArrayList<String>(session.mDeclinedPermissions));
    }

    public boolean isOpened() {
        return mState.isOpened();
    }

    public boolean isClosed() {
        return mState.isClosed();
    }

    public List<String> getPermissions() {
        return new ArrayList<String>(mPermissions);
    }

    public List<String> getDeclinedPermissions() {
        return new ArrayList<String>(mDeclinedPermissions);
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public Date getExpirationDate() {
        return mExpirationDate;
    }

    /**
     * The login: a session restored with a token opens with it; any other gets a new token and the asked
     * permissions (each entry may hold several names joined by commas), less those LocalGraph says are declined.
     */
    public void openForRead(OpenRequest openRequest) {
        addCallback(openRequest.mCallback);
        if (LocalGraph.sLoginCancelled) {
            setState(SessionState.CLOSED, new FacebookException("Log in attempt aborted."));
            return;
        }
        if (mState != SessionState.CREATED_TOKEN_LOADED) {
            mPermissions.clear();
            mDeclinedPermissions.clear();
            for (String names : openRequest.mPermissions) {
                for (String name : names.split(",")) {
                    String permission = name.trim();
                    addAll(LocalGraph.sDeclinedPermissions.contains(permission) ? mDeclinedPermissions : mPermissions,
                            Arrays.asList(permission));
                }
            }
            mAccessToken = UUID.randomUUID().toString();
            mExpirationDate = new Date(System.currentTimeMillis() + TOKEN_LIFETIME_MILLIS);
        }
        saveTokenInformation();
        setState(SessionState.OPENED, null);
    }

    public void requestNewReadPermissions(NewPermissionsRequest newPermissionsRequest) {
        grant(newPermissionsRequest.mPermissions);
    }

    public void requestNewPublishPermissions(NewPermissionsRequest newPermissionsRequest) {
        grant(newPermissionsRequest.mPermissions);
    }

    /**
     * Asked again, the user grants the permissions, declined ones included.
     */
    private void grant(List<String> permissions) {
        mDeclinedPermissions.removeAll(permissions);
        addAll(mPermissions, permissions);
        saveTokenInformation();
        setState(SessionState.OPENED_TOKEN_UPDATED, null);
    }

    /**
     * Every login and permission request completes when it is made, so no activity result is waited for.
     */
    public boolean onActivityResult(Activity currentActivity, int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void closeAndClearTokenInformation() {
        if (mTokenCache != null) {
            mTokenCache.clear();
        }
        mAccessToken = null;
        mExpirationDate = null;
        setState(SessionState.CLOSED, null);
    }

    /**
     * A callback is held once, however often it is added.
     */
    public void addCallback(StatusCallback callback) {
        if (callback != null && !mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
    }

    private void saveTokenInformation() {
        if (mTokenCache != null) {
            Bundle bundle = new Bundle();
            saveSession(this, bundle);
            mTokenCache.save(bundle);
        }
    }

    private void setState(SessionState state, Exception exception) {
        mState = state;
        for (StatusCallback callback : new ArrayList<StatusCallback>(mCallbacks)) {
            callback.call(this, state, exception);
        }
    }

    private static void addAll(List<String> to, List<String> from) {
        if (from != null) {
            for (String item : from) {
                if (!to.contains(item)) {
                    to.add(item);
                }
            }
        }
    }

    @Override
    public String toString() {
        return "{Session state:" + mState + ", permissions:" + mPermissions + ", declined:" + mDeclinedPermissions + "}";
    }

    public interface StatusCallback {
        void call(Session session, SessionState state, Exception exception);
    }

    public static final class Builder {
        private TokenCachingStrategy mTokenCache;

        public Builder(Context context) {
        }

        /**
         * The stand-in's graph serves one app, so the id is not kept.
         */
        public Builder setApplicationId(String applicationId) {
            return this;
        }

        public Builder setTokenCachingStrategy(TokenCachingStrategy tokenCachingStrategy) {
            mTokenCache = tokenCachingStrategy;
            return this;
        }

        public Session build() {
            return new Session(mTokenCache);
        }
    }

    public static final class OpenRequest {
        private String[] mPermissions = new String[0];
        private StatusCallback mCallback;

        public OpenRequest(Activity activity) {
        }

        public OpenRequest setPermissions(String... permissions) {
            mPermissions = permissions;
            return this;
        }

        public OpenRequest setLoginBehavior(SessionLoginBehavior loginBehavior) {
            return this;
        }

        public OpenRequest setCallback(StatusCallback callback) {
            mCallback = callback;
            return this;
        }
    }

    public static final class NewPermissionsRequest {
        private final List<String> mPermissions;

        public NewPermissionsRequest(Activity activity, List<String> permissions) {
            mPermissions = permissions;
        }

        public NewPermissionsRequest setDefaultAudience(SessionDefaultAudience defaultAudience) {
            return this;
        }
    }
}
