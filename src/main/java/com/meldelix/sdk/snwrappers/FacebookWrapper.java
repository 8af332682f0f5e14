package com.meldelix.sdk.snwrappers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.FacebookRequestError.Category;
import com.facebook.HttpMethod;
import com.facebook.Request;
import com.facebook.Request.GraphUserCallback;
import com.facebook.RequestAsyncTask;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.Session.Builder;
import com.facebook.Session.NewPermissionsRequest;
import com.facebook.Session.StatusCallback;
import com.facebook.SessionDefaultAudience;
import com.facebook.SessionLoginBehavior;
import com.facebook.SessionState;
import com.facebook.model.GraphObject;
import com.facebook.model.GraphObject.Factory;
import com.facebook.model.GraphObjectList;
import com.facebook.model.GraphUser;
import com.facebook.widget.FacebookDialog;
import com.facebook.widget.FacebookDialog.AppInvitesDialogFeature;
import com.facebook.widget.WebDialog;
import com.facebook.widget.WebDialog.OnCompleteListener;
import com.meldelix.core.localstorage.preferences.SharedPreferencesCompat;
import com.meldelix.core.util.Friend;
import com.meldelix.core.util.Log;
import com.meldelix.core.util.SocialUtil.SocialResponseListener;
import com.meldelix.sdk.misocial.MiSocial.DefaultAudience;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wrapper on the Facebook SDK
 */
public class FacebookWrapper {
    /**
     * Second request code accepted by authorizeCallback.
     */
    private static final int FB_FEED_REAUTH_ACTIVITY_CODE = 699;

    public static final String KEY_ACTIONS = "actions";
    public static final String KEY_APP_ID = "app_id";
    public static final String KEY_CAPTION = "caption";
    /**
     * KEY_TRACKING_DATA uses this same "data" key, so both constants address one bundle entry.
     */
    public static final String KEY_DATA = "data";
    public static final String KEY_DESCRIPTION = "description";
    public static final String KEY_EXCLUDE_IDS = "exclude_ids";
    public static final String KEY_FILTERS = "filters";
    public static final String KEY_FROM = "from";
    public static final String KEY_LINK = "link";
    public static final String KEY_MAX_RECIEPIENTS = "max_recipients";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_NAME = "name";
    public static final String KEY_NOTIFICATION = "notification_text";
    public static final String KEY_PICTURE = "picture";
    public static final String KEY_PROPERTIES = "properties";
    public static final String KEY_REF = "ref";
    public static final String KEY_SOURCE = "source";
    public static final String KEY_SUGGESTIONS = "suggestions";
    public static final String KEY_TITLE = "title";

    public static final String KEY_TO = "to";
    /**
     * Sets the parameter to designate the key/value pair used to track the request
     */
    public static final String KEY_TRACKING_DATA = "data";

    /**
     * The array has a single entry with three names joined by commas, and it is passed to the
     * login request as that one element.
     */
    private static final String[] DEFAULT_PERMISSIONS = new String[] { "public_profile,user_friends,email" };

    // facebook graph API constants
    private static final String DATA = "data";
    /**
     * Used both as the Graph property name and as the preferences key for the stored user id.
     */
    private static final String ID = "id";

    // FQLs to get information about friends that are not using the app, friends that are using the app, and finally all friends.
    private static final String FQL_QUERY_NON_APP_USING_FRIENDS ="SELECT uid, name, first_name, last_name, pic, pic_square, sex, is_app_user FROM user WHERE uid IN (SELECT uid2 FROM friend WHERE uid1=me()) AND is_app_user=0 LIMIT %d OFFSET %d";
    /**
     * All three queries take LIMIT then OFFSET. maxCount 50 and offset 100 give "LIMIT 50 OFFSET
     * 100".
     */
    private static final String FQL_QUERY_APP_USING_FRIENDS ="SELECT uid, name, first_name, last_name, pic, pic_square, sex, is_app_user FROM user WHERE uid IN (SELECT uid2 FROM friend WHERE uid1=me()) AND is_app_user=1 LIMIT %d OFFSET %d";
    private static final String FQL_QUERY_FRIENDS = "SELECT uid, name, first_name, last_name, pic, pic_square, sex, is_app_user FROM user WHERE uid IN (SELECT uid2 FROM friend WHERE uid1=me()) LIMIT %d OFFSET %d";

    /**
     * Name of the query parameter sent to the "fql" path.
     */
    private static final String QUERY = "q";
    private static SocialResponseListener<JSONArray> sReadPermissionsListener;

    private static SocialResponseListener<JSONArray> sPublishPermissionsListener;

    /**
     * Also the prefix of the token cache name, for example "fbwrapper_prefs_tokencache_123" for
     * app id 123, so each app id keeps its own cache.
     */
    private static final String SHARED_PREFERENCES = "fbwrapper_prefs";

    private static final String TAG = "FacebookWrapper";

    // user name key
    private static final String USER_NAME = "username";

    private static FacebookWrapper sWrapper;

    /**
     * Helper method to build a simple JSON object for a ActionLink type to be displayed in the
     * feed
     *
     * @param linkName LinkName variable to be displayed. Eg. "Get in Touch"
     * @param linkUrl Url that should be followed by the user for the same
     * @return JSON object of the link request;
     */
    public static JSONObject createFeedActionObject(String linkName, String linkUrl) {
        // A null linkName or linkUrl leaves that key out, because JSONObject.put with a null value
        // removes the key.
        JSONObject linkObect = new JSONObject();
        try {
            linkObect.put(KEY_NAME, linkName);
            linkObect.put(KEY_LINK, linkUrl);
        } catch (JSONException e) {
            Log.e(TAG, e.getMessage(), e);
        }
        return linkObect;
    }

    /**
     * Returns an instance of the Facebook Wrapper
     *
     * @param context App context
     * @param fbAppId Facebook appId
     */
    public static synchronized FacebookWrapper getInstance(Context context, String fbAppId) {
        // Checked on every call, but only the first call's context and app id build the instance.
        // Later app ids are ignored.
        if (TextUtils.isEmpty(fbAppId)) {
            throw new InvalidParameterException("AppId is required for FacebookWrapper");
        }
        if (sWrapper == null) {
            sWrapper = new FacebookWrapper(context, fbAppId);
        }
        return sWrapper;
    }

    /**
     * This version of getInstance sets up the Access Token, Expiry time, and userId with which
     * users with active sessions can start using it immediately.
     *
     * @param context App context
     * @param fbAppId Facebook appId
     * @param userId User id to be used
     * @param accessToken FB access token
     * @param expTime FB access token's expiry time
     * @return
     */
    public static synchronized FacebookWrapper getInstance(Context context, String fbAppId, String userId,
            String accessToken, Long expTime) {
        FacebookWrapper fbWrapper = getInstance(context, fbAppId);
        // expTime is unboxed here, so it must not be null.
        fbWrapper.setAccessTokenAndExp(accessToken, expTime);
        fbWrapper.setUserId(userId);
        return fbWrapper;
    }

    /**
     * Get a JSONArray representation of readPermissions <b>Sync</b>
     *
     * @param session Facebook session
     *
     * @return JSONArray of readPermissions
     */
    private static JSONArray getPermissions(Session session) {
        // Copies the session permissions in their list order.
        List<String> ps = session.getPermissions();
        JSONArray array = new JSONArray();
        for (String p : ps) {
            array.put(p);
        }
        return array;
    }

    /**
     * Checks for and return the request IDs present in the bundle sent out by FB after an invite
     * request was sent
     *
     * @param paramsMap Parameters sent by FB
     * @return String array of the request IDs. Null if none present.
     */
    public static String[] getRequestIds(HashMap<String, String> paramsMap) {
        // Returns null for a null or empty map or one without "request_ids". A value of "11,22"
        // yields ["11","22"].
        if (paramsMap == null || paramsMap.size() < 1 || !paramsMap.containsKey("request_ids")) {
            return null;
        }
        return paramsMap.get("request_ids").split(",");
    }

    /**
     * Parse the FB response to get the snuids of the users selected
     *
     * @param bundle Bundle containing the FB Request response parameters
     * @return List of the snuids of the users the request was sent to
     */
    final ArrayList<Friend> getSnuidsFromDialogResponse(Bundle bundle) {
        ArrayList<Friend> friends = new ArrayList<Friend>();
        for (String key : bundle.keySet()) {

            Log.d(TAG, "Key: " + key);
            // Every key beginning with "to" is taken as one recipient. Other keys, such as
            // "request", are skipped.
            if (key.startsWith("to")) {
                Log.e(TAG, bundle.getString(key));
                friends.add(new Friend(null, bundle.getString(key)));
            }
        }
        return friends;
    }

    /**
     * Get the tracking params sent in by FB in their DeepLink URL
     *
     * @param uri The full URI sent in by FB containing the params in its ref query parameter. Note
     *            It should contain the entire URI passed in instead of just the ref / tracking
     *            params.
     * @return
     */
    public static HashMap<String, String> getTrackingParams(Uri uri) {
        // Returns null for a null uri or an empty query.
        HashMap<String, String> params = null;
        if (uri != null) {
            String trackParams = uri.getQuery();
            if (TextUtils.isEmpty(trackParams)) {
                return null;
            }
            Log.d(TAG, "decoded track query params: " + trackParams);
            // Each pair is split at its first '='. For example "ref=abc&x=1=2&flag" gives {ref: "abc",
            // x: "1=2", flag: ""}.
            String[] tp_params = trackParams.split("&");
            int size = tp_params.length;
            params = new HashMap<String, String>(size);
            for (int i = 0; i < size; i++) {
                if (tp_params[i].indexOf("=") < 0) {
                    tp_params[i] += "=";
                }
                // First part is the key
                String key = tp_params[i].substring(0, tp_params[i].indexOf("="));
                // Second part is the value;
                String value = tp_params[i].substring(tp_params[i].indexOf("=") + 1);
                params.put(key, value);
            }
        }
        return params;
    }

    /**
     * Get key info (id + username) of the currently logged in user from Facebook and store this
     * locally
     */
    private void getUserInfo(final SocialResponseListener<Integer> listener) {
        // Without an open session nothing is sent and the listener is never called.
        if (mFBSession != null) {
            if (mFBSession.isOpened()) {
                Request meRequest = Request.newMeRequest(mFBSession, new GraphUserCallback() {
                    @Override
                    public void onCompleted(GraphUser user, Response response) {
                        // only accept the response if it belongs to the current session
                        if (response.getRequest().getSession() == mFBSession) {
                            GraphObject obj = response.getGraphObject();
                            if (obj != null) {
                                // Store the user id and name and persist the session
                                setUserId((String) obj.getProperty(ID));
                                setUserName((String) obj.getProperty(USER_NAME));
                                // Merges the session into the already cached bundle and writes it
                                // back, so entries the cache held before are kept.
                                Bundle bundle = mFBTokenCache.load();
                                Session.saveSession(mFBSession, bundle);
                                mFBTokenCache.save(bundle);
                            } else if (response.getError() != null) {
                                final FacebookRequestError error = response.getError();
                                final Category category = error.getCategory();
                                switch (category) {
                                    case AUTHENTICATION_REOPEN_SESSION:
                                    case AUTHENTICATION_RETRY:
                                        // FB SDK & server error conditions
                                        Log.e(TAG, "Fb Auth error occurred during getUserInfo:" + category.toString()
                                                + ", requesting reauthorization");
                                        // 406 is returned for auth errors that need
                                        // reauthorization; 407 is returned for any other failure.
                                        listener.onError(406, error.getErrorMessage());
                                        return;
                                    default:
                                        listener.onError(407,
                                                "Unable to fetch logged in users profile info from FB");
                                        return;
                                }
                            }
                            // SN Login sequence is complete
                            mLoginListener = null;
                            listener.onRequestComplete(0);
                        } else {
                            mLoginListener = null;
                            Log.e(TAG, "Unable to fetch logged in users profile info from FB");
                            listener.onError(407, "Unable to get user profile info from FB");
                        }
                    }
                });
                Request.executeBatchAsync(meRequest);
            }
        }
    }

    /**
     * This method tracks a facebook like on behalf of the user logged into Facebook
     *
     * @param activityContext Activity on whose UI thread the request is started
     * @param targetSNUID The object id
     * @param params Parameters of the request
     * @param listener Listener that would be notified
     */
    public static void like(final Activity activityContext, String targetSNUID, Bundle params,
            final SocialResponseListener<Boolean> listener) {
        // Builds the path "<targetSNUID>/likes" on the active session.
        String suffix = String.format("%s/likes", targetSNUID);
        Session session = Session.getActiveSession();
        final Request socialActionRequest = new Request(session, suffix, null, HttpMethod.POST,
                new Request.Callback() {
                    @Override
                    public void onCompleted(Response response) {
                        FacebookRequestError error = response.getError();
                        if (error != null) {
                            listener.onError(error.getErrorCode(), error.getErrorMessage());
                        } else {
                            listener.onRequestComplete(true);
                        }
                    }
                });
        socialActionRequest.setParameters(params);

        Runnable task = new Runnable() {

            @Override
            public void run() {
                Request.executeBatchAsync(socialActionRequest);
            }
        };
        // The request is started from the activity's UI thread, so callers may call this from any
        // thread.
        activityContext.runOnUiThread(task);
    }

    private final Context mContext;
    private final Builder mFBSessionBuilder;
    private final SessionStatusCallback mFBSessionStatusCallback;
    /**
     * Shared with getUserInfo and login, which load and save the session bundle through it.
     */
    final FBTokenCache mFBTokenCache;
    private final String mfbAppId;

    private final SharedPreferences mPrefs;

    // Listener of the login attempt in progress
    SocialResponseListener<Integer> mLoginListener;

    private ArrayList<FaceBookTokenUpdateListener> mTokenUpdateListeners;
    private FacebookWrapper(Context context, String fbAppId) {
        mfbAppId = fbAppId;
        mContext = context.getApplicationContext();
        mPrefs = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE);
        mFBSessionBuilder = new Session.Builder(context);
        mFBSessionBuilder.setApplicationId(fbAppId);
        mFBSessionStatusCallback = new SessionStatusCallback();
        // CacheStrategy
        mFBTokenCache = new FBTokenCache(context, SHARED_PREFERENCES + "_tokencache_" + fbAppId);
    }

    /**
     * Login completion callback
     *
     * @param activity the activity that will be used to show the login screen if
     *            necessary
     * @param requestCode Request code of the finished activity
     * @param resultCode Result code of the finished activity
     * @param data Result data of the finished activity
     */
    public void authorizeCallback(Activity activity, final int requestCode, final int resultCode, final Intent data) {
        if (mFBSession != null) {
            // Only this request code and FB_FEED_REAUTH_ACTIVITY_CODE are forwarded to the
            // session. Results for any other code are ignored. The status callback is attached
            // first so the resulting state change reaches onSessionStateChange.
            if (requestCode == Session.DEFAULT_AUTHORIZE_ACTIVITY_CODE) {
                mFBSession.addCallback(mFBSessionStatusCallback);
                if (activity != null) {
                    mFBSession.onActivityResult(activity, requestCode, resultCode, data);
                }
            } else if(requestCode == FB_FEED_REAUTH_ACTIVITY_CODE){
                mFBSession.addCallback(mFBSessionStatusCallback);
                if (activity != null) {
                    mFBSession.onActivityResult(activity, requestCode, resultCode, data);
                }
            }

        } else if (mLoginListener != null) {
            mLoginListener.onError(430, "No Facebook Session Found");
        }
    }

    /**
     * Returns whether a specific permission has been explicitly <b>Declined </b> by the user
     *
     * @param permission Permission to be checked
     * @return True is the permission was explicitly declined.
     */
    public boolean checkDeclinedPermissions(String permission) {
        boolean permissionDeclined = false;
        // Requires an existing session. It returns true only on an exact, case-sensitive match.
        final List<String> declinedPermissions = mFBSession.getDeclinedPermissions();
        for (int counter = 0; counter < declinedPermissions.size(); counter++) {
            if (declinedPermissions.get(counter).equals(permission)) {
                permissionDeclined = true;
                break;
            }
        }
        return permissionDeclined;
    }

    /**
     * Delete an Facebook App Request
     *
     * @param request Request to be deleted
     */
    public void deleteAppRequest(String request) {
        Bundle params = null;
        new Request(mFBSession, request, params, HttpMethod.DELETE, new Request.Callback() {
            @Override
            public void onCompleted(Response response) {
                Log.d(TAG, response.toString());
            }
        }).executeAsync();
    }

    /**
     * Get the persisted access token
     *
     * @return access token that was persisted
     */
    public String getAccessToken() {
        // Null when nothing is stored or after logout.
        return mPrefs.getString("access_token", null);
    }

    /**
     * Get the access token expiry time.
     *
     * @return Expiry time in ticks.
     */
    public long getAccessTokenExpTime() {
        // Values from onSessionStateChange are milliseconds since the epoch from Date.getTime(). 0
        // means nothing stored, or cleared by logout.
        return mPrefs.getLong("expires", 0);
    }

    /**
     * Get the list of the logged in user's friends who are (or are not) using this app.
     *
     * @param activityContext Activity context
     * @param appUsingFriendsOnly Get only the facebook friends who are using this app, otherwise only those who are not
     * @param maxCount Max Count of results
     * @param offset Offset
     * @param listener Listener that would be notified
     */
    public void getAppFriends(Activity activityContext, boolean appUsingFriendsOnly, final int maxCount, final int offset,
            final SocialResponseListener<ArrayList<Friend>> listener) {
        Bundle params = new Bundle();
        if (appUsingFriendsOnly) {
            // true selects friends with is_app_user=1, and false selects those with is_app_user=0.
            params.putString(QUERY, String.format(FQL_QUERY_APP_USING_FRIENDS, maxCount, offset));
        } else {
            params.putString(QUERY, String.format(FQL_QUERY_NON_APP_USING_FRIENDS, maxCount, offset));
        }
        Request getAppFriendsRequest = new Request(mFBSession, "fql", params, HttpMethod.GET, new Request.Callback() {
            @SuppressWarnings("unchecked")
            @Override
            public void onCompleted(Response response) {
                FacebookRequestError fbError = response.getError();
                if (fbError != null) {
                    Log.e(TAG, "getAppFriends - Unable to fetch friends due to FB error: " + fbError.getErrorMessage());
                    listener.onError(429, fbError.getErrorMessage());
                } else {
                    GraphObject go = response.getGraphObjectAs(GraphObject.class);
                    JSONArray jArray = (JSONArray) go.getProperty("data");
                    GraphObjectList<GraphUser> graphObjList = null;
                    if (jArray != null) {
                        graphObjList = Factory.createList(jArray, GraphUser.class);
                    }
                    Log.d(TAG, " response: " + response);
                    // An empty result is reported as error 407, never as an empty success list.
                    if (graphObjList == null || graphObjList.isEmpty()) {
                        Log.e(TAG, "getAppFriends - Unable to fetch App using friends from FB");
                        listener.onError(407, "Unable to get App using friends from FB");
                    } else {
                        ListIterator<GraphUser> iter = graphObjList.listIterator();
                        ArrayList<Friend> friends = new ArrayList<Friend>(graphObjList.size());
                        while (iter.hasNext()) {
                            GraphUser user = iter.next();
                            // The raw user JSON is kept with each Friend.
                            friends.add(new Friend(null, user.getInnerJSONObject().optString("uid"), user.getName(),
                                    user.getInnerJSONObject()));
                        }
                        Log.d(TAG, "getAppFriends - response: " + response.toString());
                        listener.onRequestComplete(friends);
                    }
                }

            }
        });
        Runnable task = new Runnable() {
            @Override
            public void run() {
                Request.executeBatchAsync(getAppFriendsRequest);
            }
        };
        activityContext.runOnUiThread(task);
    }

    /**
     * Get the app requests sent to the currently logged in user
     *
     * @param listener Callback that would be notified when fetching completes or errors
     */
    public void getFBAppRequests(final SocialResponseListener<ArrayList<Map<String, String>>> listener) {
        final ArrayList<Map<String, String>> requests = new ArrayList<Map<String, String>>();
        Session session = mFBSession;
        HttpMethod method = HttpMethod.GET;
        String path = "/me/apprequests/";
        Bundle params = new Bundle();
        // Asks the Graph API for Unix timestamps, so created_time is passed on as a number string.
        params.putString("date_format", "U");
        new Request(session, path, params, method, new Request.Callback() {
            @Override
            public void onCompleted(Response response) {
                Log.d(TAG, response.toString());
                GraphObject go = response.getGraphObject();
                FacebookRequestError fbError = response.getError();
                // When there is no data, the listener hears only of an error the answer carries.
                if (go == null || go.getProperty(DATA) == null) {
                    if (fbError != null) {
                        listener.onError(fbError.getErrorCode(), fbError.getErrorMessage());
                    }
                    return;
                } else {
                    try {
                        JSONObject dataObj = go.getInnerJSONObject();
                        JSONArray arr = dataObj.getJSONArray(DATA);
                        for (int i = 0; i < arr.length(); i++) {
                            JSONObject jResultObj = arr.getJSONObject(i);
                            Map<String, String> p = parseAppRequestData(jResultObj);
                            // Requests that parseAppRequestData rejects are skipped and do not
                            // fail the whole list.
                            if (p != null) {
                                requests.add(p);
                            }
                        }
                        listener.onRequestComplete(requests);
                    } catch (JSONException e) {
                        listener.onError(429, e.getMessage());
                    }
                }
            }
        }).executeAsync();
    }

    /**
     * Get the list of people who are the logged in users' friends using the FQL query
     *
     * @param activityContext Activity context
     * @param maxCount Max Count of results
     * @param offset Offset
     * @param listener Listener that would be notified
     */
    public void getFriends(Activity activityContext, final int maxCount, final int offset,
            final SocialResponseListener<ArrayList<Friend>> listener) {
        Bundle params = new Bundle();
        params.putString(QUERY, String.format(FQL_QUERY_FRIENDS, maxCount, offset));

        Request getFriendsRequest = new Request(mFBSession, "fql", params, HttpMethod.GET, new Request.Callback() {
            @SuppressWarnings("unchecked")
            @Override
            public void onCompleted(Response response) {
                FacebookRequestError fbError = response.getError();
                if (fbError != null) {
                    Log.e(TAG, "getFriends - Unable to fetch friends due to FB error: " + fbError.getErrorMessage());
                    listener.onError(429, fbError.getErrorMessage());
                } else {
                    GraphObject go = response.getGraphObjectAs(GraphObject.class);
                    JSONArray jArray = (JSONArray) go.getProperty("data");
                    GraphObjectList<GraphUser> graphObjList = null;
                    if (jArray != null) {
                        graphObjList = Factory.createList(jArray, GraphUser.class);
                    }
                    Log.d(TAG, " response: " + response);
                    if (graphObjList == null || graphObjList.isEmpty()) {
                        Log.e(TAG, "getFriends - Unable to fetch App using friends from FB");
                        listener.onError(407, "Unable to get App using friends from FB");
                    } else {
                        ListIterator<GraphUser> iter = graphObjList.listIterator();
                        ArrayList<Friend> friends = new ArrayList<Friend>(graphObjList.size());
                        while (iter.hasNext()) {
                            GraphUser user = iter.next();
                            friends.add(new Friend(null, user.getInnerJSONObject().optString("uid"), user.getName(),
                                    user.getInnerJSONObject()));
                        }
                        Log.d(TAG, "getFriends - response: " + response.toString());
                        listener.onRequestComplete(friends);
                    }
                }

            }
        });
        Runnable task = new Runnable() {
            @Override
            public void run() {
                Request.executeBatchAsync(getFriendsRequest);
            }
        };
        activityContext.runOnUiThread(task);
    }

    /**
     *
     * Get the id of currently logged in user
     *
     * @return persisted active user
     */
    public String getUserId() {
        // Null until getUserInfo or the four-argument getInstance stores an id.
        return mPrefs.getString(ID, null);
    }

    public String getUserName() {
        return mPrefs.getString(USER_NAME, null);
    }

    /**
     * Returns whether the SDK has access to a FB session (used for profile info fetch/publish)
     *
     * @return Whether or not the SDK has access to a FB session (used for profile info/friends
     *         fetch/publish)
     */
    public boolean hasValidSession() {
        boolean hasSession = false;
        if (mFBSession != null && mFBSession.isOpened()) {
            hasSession = true;
        }
        return hasSession;
    }

    /**
     * Initiates the process of logging the user into Facebook. A cached session is restored if
     * possible, otherwise a new session is created and opened for reading.
     *
     * @param activity the activity that will be used to show the login screen if necessary
     * @param permissionNames Strings representing permisssions that are to be asked for from FB
     * @param useNativeApp Whether to only use the FB app (SSO) for the login
     * @param callback Callback that would be notified when the FB session is active or not.
     */
    public void login(Activity activity, String[] permissionNames, boolean useNativeApp,
            SocialResponseListener<Integer> callback) {
        if (callback == null) {
            throw new InvalidParameterException("Callback not specified for FacebookWrapper");
        }
        if (permissionNames == null) {
            permissionNames = DEFAULT_PERMISSIONS;
        }

        // Replaces any earlier login listener. A login still pending with the old listener reports
        // to this one.
        mLoginListener = callback;

        // A session is reused across login calls. It is created only when none exists, which is
        // the case initially, after logout, or after a failed open.
        if (mFBSession == null) {
            // first, try to restore session from cache
            Bundle tokenData = mFBTokenCache.load();
            // Returns null when the cache cannot supply a session. The builder below is then used
            // instead.
            Session session = Session.restoreSession(mContext, mFBTokenCache, mFBSessionStatusCallback, tokenData);

            if (session == null) {
                // if restore from cache fails, create a new session
                // The builder is a shared field, so the caching strategy is set on it again before
                // every build.
                mFBSessionBuilder.setTokenCachingStrategy(mFBTokenCache);
                session = mFBSessionBuilder.build();
            }
            mFBSession = session;
        }
        // like, permissionsAlreadyGranted and the static permission requests read
        // Session.getActiveSession(), so they see this wrapper's session only after this call.
        Session.setActiveSession(mFBSession);

        if (!mFBSession.isOpened()) {
            // A closed session cannot be opened again, so the error is reported instead of
            // starting a login.
            if (!mFBSession.isClosed()) {
                // SSO_ONLY restricts login to the installed Facebook app.
                if (useNativeApp) {
                    mFBSession.openForRead(new Session.OpenRequest(activity).setPermissions(permissionNames)
                            .setLoginBehavior(SessionLoginBehavior.SSO_ONLY).setCallback(mFBSessionStatusCallback));
                } else {
                    mFBSession.openForRead(new Session.OpenRequest(activity).setPermissions(permissionNames)
                            .setCallback(mFBSessionStatusCallback));
                }
            } else {
                mLoginListener.onError(406,
                        "Session was in CLOSED state - user either revoked permission or changed password");
            }
        } else {
            // we have a valid session at this point, try fetching the user info
            getUserInfo(callback);
        }
    }

    /**
     * Logout of the FB session
     */
    public void logout(final SocialResponseListener<Integer> listener) {
        if (mFBSession != null) {
            // Clears the SDK token cache as well as the session.
            mFBSession.closeAndClearTokenInformation();
            // invalidate our token immediately
            setAccessTokenAndExp(null, 0);
            Log.v(TAG, "Logout successful");
            // Without a session the listener is never called. Setting it null here makes the next
            // login restore or build a new one.
            mFBSession = null;
            listener.onRequestComplete(0);
        }
    }

    /**
     * Present a feed dialog to the user
     *
     * @param context Context in which to display the dialog
     * @param params Parameters of the feed post
     * @param listener Listener that would be notified with the post id
     */
    public void presentFeedDialog(Context context, Bundle params, final SocialResponseListener<String> listener) {
        if (listener == null) {
            Log.w(TAG, "presentFeedDialog: listener not available- no callbacks will be made");
        }
        // A missing listener only logs a warning, while a missing session or context throws.
        if (!hasValidSession()) {
            throw new InvalidParameterException("Need the user to log in before they can post to wall");
        }
        if (context == null) {
            throw new InvalidParameterException("Need a context to display a feed request dialog");
        }
        //if a "to" parameter is present, the newsfeed post will be sent to that user's wall
        Log.d(TAG, "parameters: " + params.toString());

        // params must not be null. It was already logged above.
        WebDialog publishNewsFeedDialog = (new WebDialog.FeedDialogBuilder(context, mFBSession, params))
                .setOnCompleteListener(new OnCompleteListener() {

                    @Override
                    public void onComplete(Bundle values, FacebookException error) {
                        if (error != null) {
                            //TODO handle the error
                            Log.d(TAG, "presentFeedDialog - Unable to post feed due to FB error: ", error);
                            if (listener != null) {
                                listener.onError(425, error.getMessage());
                            }
                        } else {
                            final String postId = values.getString("post_id");
                            Log.d(TAG, "presentFeedDialog - Successfully completed publishNewsFeedDialog with postid: "
                                    + postId);
                            if (listener != null) {
                                listener.onRequestComplete(postId);
                            }
                        }
                    }
                }).build();
        publishNewsFeedDialog.show();
    }

    /**
     * @param context
     * @param to
     * @param name
     * @param caption
     * @param description
     * @param picture
     * @param actions
     * @param link
     * @param params
     * @param listener
     */
    public void presentFeedDialog(Context context, String to, String name, String caption, String description,
            String picture, JSONArray actions, String link, Bundle params, SocialResponseListener<String> listener) {
        // A caller's Bundle is filled in place, not copied.
        if (params == null) {
            params = new Bundle();
        }
        if (!TextUtils.isEmpty(to)) {
            params.putString(KEY_TO, to);
        }
        if (!TextUtils.isEmpty(name)) {
            params.putString(KEY_NAME, name);
        }

        if (!TextUtils.isEmpty(caption)) {
            params.putString(KEY_CAPTION, caption);
        }

        if (!TextUtils.isEmpty(description)) {
            params.putString(KEY_DESCRIPTION, description);
        }

        // A default picture is set whenever none is given, so the dialog always receives one.
        if (!TextUtils.isEmpty(picture)) {
            params.putString(KEY_PICTURE, picture);
        } else {
            // TODO: Need to get the logo from back end?
            params.putString(KEY_PICTURE, "https://www.publisher.example");
        }

        if (actions != null && actions.length() > 0) {
            // Actions are passed as one JSON string, for example from createFeedActionObject
            // entries.
            params.putString(KEY_ACTIONS, actions.toString());
        }

        if (!TextUtils.isEmpty(link)) {
            params.putString(KEY_LINK, link);
        }

        presentFeedDialog(context, params, listener);
    }

    /**
     * @param context
     * @param name
     * @param caption
     * @param description
     * @param picture
     * @param actions
     * @param link
     * @param data
     * @param listener
     */
    public void presentFeedDialog(Context context, String name, String caption, String description, String picture,
            JSONArray actions, String link, Bundle data, SocialResponseListener<String> listener) {
        // Passes null for "to", so no recipient key is added unless data already holds one.
        presentFeedDialog(context, null, name, caption, description, picture, actions, link, data, listener);
    }

    /**
     * Present a request dialog to the user
     *
     * @param context Activity context in which to display the dialog
     * @param params Parameters to be set in the request ( message, to etc )
     * @param listener Listener that would be notified after the user finishes sending a request
     */
    public void presentRequestDialog(Context context, Bundle params,
            final SocialResponseListener<HashMap<String, ArrayList<Friend>>> listener) {
        if (listener == null) {
            Log.w(TAG, "presentRequestDialog: listener not available- no callbacks will be made");
        }
        if (!hasValidSession()) {
            throw new InvalidParameterException("Need the user to log in before they can post to wall");
        }
        if (context == null) {
            throw new InvalidParameterException("Need a context to display a feed request dialog");
        }
        // params must not be null, and it must contain a message key.
        if (!params.containsKey(KEY_MESSAGE)) {
            throw new InvalidParameterException("Need a 'Message' value to send a request");
        }

        WebDialog requestDialog = (new WebDialog.RequestsDialogBuilder(context, mFBSession, params))
                .setOnCompleteListener(new OnCompleteListener() {
                    @Override
                    public void onComplete(Bundle values, FacebookException error) {
                        if (error != null) {
                            // #TODO Handle the error
                            Log.d(TAG, "presentRequestDialog - Unable to post feed due to FB error: ", error);
                            if (listener != null) {
                                listener.onError(425, error.getMessage());
                            }
                        } else {
                            final String requestId = values.getString("request");
                            Log.d(TAG, "presentRequestDialog - Successfully completed sendRequestDialog with requestId: "
                                    + requestId);
                            Log.d(TAG, "presentRequestDialog - Request sent to:  with keys: " + values.keySet()
                                    + " and values: " + values);
                            // The map has a single entry keyed by the "request" value, which is
                            // null when the dialog returned none.
                            final ArrayList<Friend> friendsToSend = getSnuidsFromDialogResponse(values);
                            HashMap<String, ArrayList<Friend>> responseHash = new HashMap<String, ArrayList<Friend>>();
                            responseHash.put(requestId, friendsToSend);
                            if (listener != null) {
                                listener.onRequestComplete(responseHash);
                            }
                        }
                    }
                }).build();
        requestDialog.show();
    }

    /**
     * Present a request dialog to the user in order to send a request to specific recipients
     *
     * @param context Activity context in which to display the dialog
     * @param friendsToSend Facebook Graph Ids of users (not their pre-processed FBSnuid) who to send invites to
     * @param message Message to be sent out as part of the request.
     * @param notification Notification to be sent out
     * @param data Additional parameters of the request
     * @param listener Listener that would be notified after the user finishes sending a request
     */

    public void presentRequestDialogToFriends(Context context, ArrayList<Friend> friendsToSend, String message,
            String notification, Bundle data, SocialResponseListener<HashMap<String, ArrayList<Friend>>> listener) {
        if (data == null) {
            data = new Bundle();
        }

        // With no friends the "to" key is left as the caller set it, or absent.
        if (friendsToSend != null && friendsToSend.size() > 0) {
            StringBuilder toSnuids = new StringBuilder();
            for (Friend friend : friendsToSend) {
                toSnuids.append(',');
                toSnuids.append(friend.mSNUID);
            }
            // substring(1) drops the leading comma: ids 1 and 2 build ",1,2", which becomes "1,2".
            data.putString(KEY_TO, toSnuids.toString().substring(1));
        }
        // The key is set even for a null message, so the KEY_MESSAGE check in presentRequestDialog
        // always passes for this path.
        data.putString(KEY_MESSAGE, message);
        data.putString(KEY_NOTIFICATION, notification);
        presentRequestDialog(context, data, listener);
    }

    /**
     * Present a request dialog to the user in order to send a request to specific recipients
     *
     * @param context Activity context in which to display the dialog
     * @param suggestions Facebook Graph Ids of users (not their pre-processed FBSnuid) who to suggest invites to
     * @param message Message to be sent out as part of the request.
     * @param notification Notification to be sent out
     * @param data Additional parameters of the request
     * @param listener Listener that would be notified after the user finishes sending a request
     */

    public void presentRequestDialogWithSuggestedFriends(Context context, ArrayList<Friend> suggestions,
            String message, String notification, Bundle data,
            SocialResponseListener<HashMap<String, ArrayList<Friend>>> listener) {
        if (data == null) {
            data = new Bundle();
        }

        if (suggestions != null && suggestions.size() > 0) {
            StringBuilder suggestSnuids = new StringBuilder();
            for (Friend friend : suggestions) {
                suggestSnuids.append(',');
                suggestSnuids.append(friend.mSNUID);
            }
            // Same joining as the "to" list: suggestions 5 and 6 give "5,6".
            data.putString(KEY_SUGGESTIONS, suggestSnuids.toString().substring(1));
        }
        data.putString(KEY_MESSAGE, message);
        data.putString(KEY_NOTIFICATION, notification);
        presentRequestDialog(context, data, listener);
    }

    /**
     * Process the data dict of the App Request
     *
     * @param requestData
     * @return
     */
    final Map<String, String> parseAppRequestData(JSONObject requestData) {

        // Returns null when id, from, created_time or data is missing, when data lacks object_id
        // or object_description, or on any JSON error, including a non-integer object_amount or
        // object_level.
        Map<String, String> data = new HashMap<String, String>();
        try {
            String requestId = requestData.getString(ID);
            JSONObject sender = requestData.getJSONObject("from");
            String createdTime = requestData.getString("created_time");
            // Fetch the sender's FB snuid
            String senderSNUID = sender.getString(ID);
            // Fetch the object id and the description
            JSONObject parseData = new JSONObject(requestData.getString("data"));
            if (parseData.has("object_id") && parseData.has("object_description")) {
                data.put("request_id", requestId);
                data.put("sender_snuid", senderSNUID);
                data.put("object_id", parseData.getString("object_id"));
                data.put("object_description", parseData.getString("object_description"));
                data.put("created_time", createdTime);
                if (parseData.has("object_image")) {
                    data.put("object_image", parseData.getString("object_image"));
                }
                if (parseData.has("object_loc_key")) {
                    data.put("object_loc_key", parseData.getString("object_loc_key"));
                }
                if (parseData.has("object_amount")) {
                    data.put("object_amount", "" + parseData.getInt("object_amount"));
                }
                if (parseData.has("object_level")) {
                    data.put("object_level", "" + parseData.getInt("object_level"));
                }
                if (parseData.has("object_type")) {
                    data.put("object_type", parseData.getString("object_type"));
                }
                if (parseData.has("reward_level")) {
                    data.put("reward_level", parseData.getString("reward_level"));
                }
                // Every parsed request starts out unselected.
                data.put("is_selected", "no");
            } else {
                data = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            data = null;
        }

        return data;
    }
    /**
     * Returns whether the passed-in list of permissions is a subset of the permissions currently
     * held by the session.
     *
     * @param requestedPermissions The list of permissions that are being requested
     * @return Whether or not the session is already opened for all of the requested permissions
     */
    private static boolean permissionsAlreadyGranted(List<String> requestedPermissions) {
        List<String> permissions = Session.getActiveSession().getPermissions();
        // An empty requested list always counts as granted. There must be an active session.
        return permissions.containsAll(requestedPermissions);
    }

    private void publishFeedImpl() {
        // make our graph API request (to create the post)
        if (mFeedParameters == null || mFeedListener == null) {
            Log.e(TAG, "publishFeedImpl - Missing mandatory feed post parameters and/or feed listener");
            mFeedParameters = null;
            mFeedListener = null;
            return;
        }

        String to = mFeedParameters.getString(KEY_TO);
        String feedPath = "me/feed";
        // With a "to" value the post goes to "<to>/feed", for example "123/feed". Without it, it
        // goes to "me/feed".
        if (mFeedParameters.getString(KEY_TO) != null) {
            feedPath = to + "/feed";
        }

        Request request = new Request(mFBSession, feedPath, mFeedParameters, HttpMethod.POST, new Request.Callback() {
            @Override
            public void onCompleted(Response response) {
                FacebookRequestError fbError = response.getError();
                if (fbError != null) {
                    mFeedListener.onError(fbError.getErrorCode(), fbError.getErrorMessage());
                } else {
                    JSONObject obj = response.getGraphObject().getInnerJSONObject();
                    String postId = null;
                    try {
                        postId = obj.getString("id");
                    } catch (JSONException e) {
                        Log.e(TAG, "JSON error " + e.getMessage());
                        mFeedListener.onError(429, "Unable to parse Feeed post response");
                        mFeedParameters = null;
                        mFeedListener = null;
                        pendingPublishReauthorization = false;
                        return;
                    }
                    Log.e(TAG, "presentFeedDialog postId is " + postId);
                }
                // The pending feed state is cleared after every completion, successful or not.
                mFeedParameters = null;
                mFeedListener = null;
                pendingPublishReauthorization = false;
            }
        });
        RequestAsyncTask task = new RequestAsyncTask(request);
        task.execute();
    }

    /**
     * Request new publish permissions for the active session.
     *
     * @param activity
     * @param permissions
     * @param audience
     * @param listener
     */
    public static void requestNewPublishPermissions(final Activity activity, List<String> permissions,
            DefaultAudience audience, final SocialResponseListener<JSONArray> listener) {

        Session session = Session.getActiveSession();
        // Check if we already have this permission
        if (permissionsAlreadyGranted(permissions)) {
            // Already granted: the listener is called at once on this thread, and no dialog is
            // shown.
            listener.onRequestComplete(getPermissions(session));
        } else {
            // Only one pending publish listener is held. A second request before the first
            // completes replaces it.
            sPublishPermissionsListener = listener;
            SessionDefaultAudience sdAudience = SessionDefaultAudience.NONE;
            // audience must not be null, since a switch on a null enum throws. Unmatched values
            // keep NONE.
            switch (audience) {
                case ONLY_ME:
                    sdAudience = SessionDefaultAudience.ONLY_ME;
                    break;
                case FRIENDS:
                    sdAudience = SessionDefaultAudience.FRIENDS;
                    break;
                case EVERYONE:
                    sdAudience = SessionDefaultAudience.EVERYONE;
                    break;
                default:
                    // do nothing
            }
            NewPermissionsRequest newPermissionsRequest = new Session.NewPermissionsRequest(activity, permissions);
            newPermissionsRequest.setDefaultAudience(sdAudience);
            session.requestNewPublishPermissions(newPermissionsRequest);
        }
    }

    /**
     * Request new read permissions for the active session.
     *
     * @param activity
     * @param permissions
     * @param listener
     */
    public static void requestNewReadPermissions(final Activity activity, List<String> permissions,
            final SocialResponseListener<JSONArray> listener) {
        Session session = Session.getActiveSession();
        // Check if we already have this permission
        if (permissionsAlreadyGranted(permissions)) {
            listener.onRequestComplete(getPermissions(session));
        } else {
            // Same single-slot rule as the publish listener: it is completed and cleared in
            // onSessionStateChange.
            sReadPermissionsListener = listener;
            NewPermissionsRequest newPermissionsRequest = new Session.NewPermissionsRequest(activity, permissions);
            session.requestNewReadPermissions(newPermissionsRequest);
        }
    }

    /**
     * Persist the access token and expiry time.
     *
     * @param token String representing the access token
     * @param expTime Expiry time
     */
    private void setAccessTokenAndExp(String token, long expTime) {
        SharedPreferences.Editor e = mPrefs.edit();
        e.putString("access_token", token);
        e.putLong("expires", expTime);
        SharedPreferencesCompat.apply(e);
    }

    /**
     * Save the FB User id in local storage.
     *
     * @param id Id for the currently active user.
     */
    final void setUserId(String id) {
        SharedPreferences.Editor e = mPrefs.edit();
        e.putString(ID, id);
        SharedPreferencesCompat.apply(e);
    }

    /**
     * Save the FB User name in local storage.
     *
     * @param userName User Name for the currently active user.
     */
    final void setUserName(String userName) {
        SharedPreferences.Editor e = mPrefs.edit();
        e.putString(USER_NAME, userName);
        SharedPreferencesCompat.apply(e);
    }

    /* ********************************************************************
     * #Facebook Application - UI Methods
     *********************************************************************/
    /**
     * Show an app invite to send to friends who have not linked with the app.
     *
     * @param activity Activity in which the dialog is launched
     * @param appLinkUrl App link URL of the app the friends are invited to
     * @param previewImageUrl Preview image for the app invite
     * @param promoCode Code to share with the recipient
     *
     * @return true if showed successfully
     */
    public static boolean showAppInvitesDialog(Activity activity, String appLinkUrl, String previewImageUrl,
            String promoCode) {
        // Returns false without showing anything when the installed app cannot present the invite
        // dialog.
        if (FacebookDialog.canPresentAppInvitesDialog(activity, AppInvitesDialogFeature.APP_INVITES_DIALOG)) {
            FacebookDialog.AppInvitesDialogBuilder builder = new FacebookDialog.AppInvitesDialogBuilder(activity,
                    appLinkUrl);
            builder.setPreviewImageUrl(previewImageUrl).setData(promoCode);
            FacebookDialog shareDialog = builder.build();
            shareDialog.present();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Show a Messenger dialog to send a URL of the App to your friends.
     *
     * @param activity Activity in which the dialog is launched
     * @param url URL to the App in either Google Play or Apple App Store
     *
     * @return true if showed successfully
     */
    public static boolean showMessengerDialog(Activity activity, String url) {
        FacebookDialog.MessageDialogBuilder builder = new FacebookDialog.MessageDialogBuilder(activity).setLink(url);
        // Returns false when the Messenger dialog cannot be presented.
        if (builder.canPresent()) {
            FacebookDialog shareDialog = builder.build();
            shareDialog.present();
            return true;
        } else {
            return false;
        }
    }

    public void addTokenUpdateListener(FaceBookTokenUpdateListener listener) {
        if (listener == null) {
            throw new InvalidParameterException("tried to add null facebookUpdateListener");
        }
        // Created on first add. The same listener added twice is stored twice.
        if (mTokenUpdateListeners == null) {
            mTokenUpdateListeners = new ArrayList<FaceBookTokenUpdateListener>();
        }
        mTokenUpdateListeners.add(listener);
    }
    public static interface FaceBookTokenUpdateListener {
        public void onTokenUpdated(String accessToken, long expTime);
    }

    /**
     * One instance serves every session the wrapper opens, and forwards each change to
     * onSessionStateChange.
     */
    class SessionStatusCallback implements StatusCallback {
        @Override
        public void call(Session session, SessionState state, Exception exception) {
            onSessionStateChange(session, state, exception);
        }
    }

    // session callback
    final void onSessionStateChange(Session session, SessionState state, Exception exception) {
        // isOpened covers both OPENED and OPENED_TOKEN_UPDATED.
        if (state.isOpened()) {
            // save access token and token expiration
            String accessToken = session.getAccessToken();
            Date expiryDate = session.getExpirationDate();

            // FB may send back an opened session without a valid access token / expiration time
            if (accessToken != null && expiryDate != null) {
                setAccessTokenAndExp(accessToken, expiryDate.getTime());
                if (mTokenUpdateListeners != null) {
                    for (FaceBookTokenUpdateListener listener : mTokenUpdateListeners) {
                        listener.onTokenUpdated(accessToken, expiryDate.getTime());
                    }
                }
                // Only a plain OPENED starts the user-info fetch. OPENED_TOKEN_UPDATED, which
                // follows a permission request, only refreshes the stored token and completes the
                // permission listeners.
                if (state == SessionState.OPENED) {
                    if (mLoginListener != null) {
                        getUserInfo(mLoginListener);
                    }
                }
                // Permission listeners are completed on any opened state that carries a token, and
                // then cleared so each is called once.
                if (sReadPermissionsListener != null) {
                    sReadPermissionsListener.onRequestComplete(getPermissions(session));
                    sReadPermissionsListener = null;
                }
                if (sPublishPermissionsListener != null) {
                    sPublishPermissionsListener.onRequestComplete(getPermissions(session));
                    sPublishPermissionsListener = null;
                }
            }
        } else {
            // A non-open state without an exception, such as one still being opened, changes
            // nothing here.
            if (mLoginListener != null) {
                // Do we have an exception?
                if (exception != null) {
                    // report the failure and drop the session
                    mLoginListener.onError(0, exception.getMessage());
                    // Dropping the session makes the next login restore from the cache or build a
                    // new one.
                    mFBSession = null;
                }
            }
        }
        // Check if this is a token update and need to process a pending publish post
        if (pendingPublishReauthorization && state.equals(SessionState.OPENED_TOKEN_UPDATED)) {
            pendingPublishReauthorization = false;
            publishFeedImpl();
        }
    }
    // Store information about pending publish requests
    Bundle mFeedParameters;
    // Whether a feed post is waiting for publish reauthorization
    boolean pendingPublishReauthorization = false;
    /**
     * Notified from publishFeedImpl, and cleared together with mFeedParameters after each attempt.
     */
    SocialResponseListener<ArrayList<Friend>> mFeedListener;
    // FB Session information
    Session mFBSession;
}
