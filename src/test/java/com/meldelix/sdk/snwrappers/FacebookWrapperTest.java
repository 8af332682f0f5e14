/*
 * Checks FacebookWrapper and MiSocial against LocalGraph and the static flags on FacebookDialog,
 * which the tests reset and then seed per case. Each request hands in an Answer, which keeps the
 * last result or error code and how many callbacks came. restart() clears the wrapper singleton by
 * reflection and drops the active session, then builds a new activity and wrapper. Only what the
 * token cache kept survives into the next login. Most tests log in first. The graph-backed calls
 * answer with numeric error codes when logged out, when a page is empty or when data is malformed.
 */
package com.meldelix.sdk.snwrappers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;

import com.facebook.LocalGraph;
import com.facebook.Session;
import com.facebook.widget.FacebookDialog;
import com.meldelix.core.util.Friend;
import com.meldelix.core.util.SocialUtil.SocialResponseListener;
import com.meldelix.looneymod.R;
import com.meldelix.sdk.misocial.MiSocial;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FacebookWrapperTest {

    /**
     * Result and error are recorded separately, so a test can check which callback came; calls
     * shows whether more than one arrived.
     */
    static class Answer<T> implements SocialResponseListener<T> {
        T result;
        Integer errorCode;
        int calls;

        @Override
        public void onRequestComplete(T result) {
            this.result = result;
            calls++;
        }

        @Override
        public void onError(int errorCode, String errorMessage) {
            this.errorCode = errorCode;
            calls++;
        }
    }

    private Activity activity;
    private FacebookWrapper facebook;

    @Before
    public void startAsAFreshApp() throws Exception {
        restart();
        // Graph state and dialog flags are static and would otherwise carry over from the previous
        // test.
        LocalGraph.reset();
        FacebookDialog.sFacebookAppInstalled = true;
        FacebookDialog.sLastPresented = null;
    }

    private void restart() throws Exception {
        // The private static sWrapper is nulled so getInstance builds a new wrapper instead of
        // returning the cached one.
        Field wrapper = FacebookWrapper.class.getDeclaredField("sWrapper");
        wrapper.setAccessible(true);
        wrapper.set(null, null);
        // With no active session, the next login must rebuild its session from the token cache.
        Session.setActiveSession(null);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        facebook = FacebookWrapper.getInstance(activity, activity.getString(R.string.facebook_app_id));
    }

    private void login() {
        Answer<Integer> login = new Answer<Integer>();
        facebook.login(activity, null, false, login);
        // A successful login answers with 0.
        assertEquals(Integer.valueOf(0), login.result);
    }

    private static String snuids(ArrayList<Friend> friends) {
        // A TreeSet sorts and de-duplicates the ids, so comparisons ignore the order friends come
        // in.
        TreeSet<String> ids = new TreeSet<String>();
        for (Friend friend : friends) {
            ids.add(friend.mSNUID);
        }
        return ids.toString();
    }

    private static ArrayList<Friend> friends(String... snuids) {
        ArrayList<Friend> friends = new ArrayList<Friend>();
        for (String snuid : snuids) {
            // Only the id matters to the calls under test, so the name is left null.
            friends.add(new Friend(null, snuid));
        }
        return friends;
    }

    @Test
    public void sessionIsRestoredFromTheTokenCacheAfterARestart() throws Exception {
        ArrayList<String> updates = new ArrayList<String>();
        // After one login, exactly one update carries the current token.
        facebook.addTokenUpdateListener((accessToken, expTime) -> updates.add(accessToken));
        login();
        String token = facebook.getAccessToken();
        assertEquals(Arrays.asList(token), updates);
        // After a restart, login hands back the same token, so it came from the cache.
        restart();
        login();
        assertEquals(token, facebook.getAccessToken());
    }

    @Test
    public void logoutDropsSessionAndTokenAndKeepsTheUser() throws Exception {
        login();
        assertEquals("100001", facebook.getUserId());
        assertEquals("stub.user", facebook.getUserName());
        String token = facebook.getAccessToken();
        Answer<Integer> logout = new Answer<Integer>();
        // Logout answers 0 and clears the session and token but keeps the user id; after a
        // restart, login gets a new token, so the cached one was dropped.
        facebook.logout(logout);
        assertEquals(Integer.valueOf(0), logout.result);
        assertFalse(facebook.hasValidSession());
        assertNull(facebook.getAccessToken());
        assertEquals("100001", facebook.getUserId());
        restart();
        login();
        assertFalse(token.equals(facebook.getAccessToken()));
    }

    @Test
    public void declinedPermissionIsSeenUntilItIsGrantedWhenAskedAgain() {
        assertFalse(MiSocial.getInstance().checkDeclinedPermissions("user_friends"));
        // A permission declined in the graph is only seen after a login. Asking for it again
        // grants it, lists it with the other read permissions and clears the decline.
        LocalGraph.sDeclinedPermissions.add("user_friends");
        login();
        assertTrue(MiSocial.getInstance().checkDeclinedPermissions("user_friends"));
        Answer<JSONArray> read = new Answer<JSONArray>();
        FacebookWrapper.requestNewReadPermissions(activity, Arrays.asList("user_friends"), read);
        assertEquals("[\"public_profile\",\"email\",\"user_friends\"]", read.result.toString());
        assertFalse(MiSocial.getInstance().checkDeclinedPermissions("user_friends"));
        Answer<JSONArray> publish = new Answer<JSONArray>();
        FacebookWrapper.requestNewPublishPermissions(activity, Arrays.asList("publish_actions"),
                MiSocial.DefaultAudience.FRIENDS, publish);
        assertTrue(publish.result.toString().contains("publish_actions"));
    }

    @Test
    public void onlyFacebookActivityResultsReachTheWrapper() {
        // These results come before any login and produce no answer. Later, request code 1001 is
        // ignored (calls stays 1), while 64206 delivers the cancelled login's error 430.
        MiSocial.authorizeCallback(activity, 64206, Activity.RESULT_CANCELED, null);
        MiSocial.authorizeCallback(activity, 1001, Activity.RESULT_OK, null);
        LocalGraph.sLoginCancelled = true;
        Answer<Integer> login = new Answer<Integer>();
        facebook.login(activity, null, false, login);
        // A cancelled login first answers with error code 0.
        assertEquals(Integer.valueOf(0), login.errorCode);
        MiSocial.authorizeCallback(activity, 1001, Activity.RESULT_OK, null);
        assertEquals(1, login.calls);
        MiSocial.authorizeCallback(activity, 64206, Activity.RESULT_CANCELED, null);
        assertEquals(Integer.valueOf(430), login.errorCode);
    }

    @Test
    public void deepLinkQueryGivesTheTrackingParams() {
        Map<String, String> expected = new HashMap<String, String>();
        expected.put("ref", "abc");
        expected.put("flag", "");
        // A key with no value maps to an empty string: "ref=abc&flag" gives ref to abc and flag to
        // "".
        assertEquals(expected, FacebookWrapper.getTrackingParams(Uri.parse("looney://open?ref=abc&flag")));
    }

    @Test
    public void appInviteIsPresentedOnlyWhenTheFacebookAppCanPresentIt() {
        // Presented only while the app flag is set, with the link stored under app_link_url;
        // otherwise it returns false and presents nothing.
        assertTrue(FacebookWrapper.showAppInvitesDialog(activity, "https://play.example/app", "https://cdn.example/i.png",
                null));
        assertEquals("https://play.example/app", FacebookDialog.sLastPresented.getString("app_link_url"));
        FacebookDialog.sLastPresented = null;
        FacebookDialog.sFacebookAppInstalled = false;
        assertFalse(FacebookWrapper.showAppInvitesDialog(activity, "https://play.example/app", null, null));
        assertNull(FacebookDialog.sLastPresented);
    }

    @Test
    public void friendsAndAppFriendsComeFromTheGraph() {
        Answer<ArrayList<Friend>> loggedOut = new Answer<ArrayList<Friend>>();
        facebook.getFriends(activity, 10, 0, loggedOut);
        // Logged out, the friends call answers 429.
        assertEquals(Integer.valueOf(429), loggedOut.errorCode);
        login();
        Answer<ArrayList<Friend>> all = new Answer<ArrayList<Friend>>();
        facebook.getFriends(activity, 10, 0, all);
        assertEquals("[100002, 100003, 100004, 100005]", snuids(all.result));
        assertEquals("Ada Runner", all.result.get(0).mName);
        Answer<ArrayList<Friend>> players = new Answer<ArrayList<Friend>>();
        // true keeps friends who play. false keeps the other two, and a limit of 1 at offset 1
        // leaves 100005. Offset 2 past the two players gives error 407 instead of an empty list.
        facebook.getAppFriends(activity, true, 10, 0, players);
        assertEquals("[100002, 100003]", snuids(players.result));
        Answer<ArrayList<Friend>> others = new Answer<ArrayList<Friend>>();
        facebook.getAppFriends(activity, false, 1, 1, others);
        assertEquals("[100005]", snuids(others.result));
        Answer<ArrayList<Friend>> none = new Answer<ArrayList<Friend>>();
        facebook.getAppFriends(activity, true, 10, 2, none);
        assertEquals(Integer.valueOf(407), none.errorCode);
    }

    @Test
    public void appRequestsAreParsedAndDeleted() throws Exception {
        Answer<ArrayList<Map<String, String>>> loggedOut = new Answer<ArrayList<Map<String, String>>>();
        facebook.getFBAppRequests(loggedOut);
        // Logged out, requests answer 190, not the 429 the friends call gives.
        assertEquals(Integer.valueOf(190), loggedOut.errorCode);
        login();
        Answer<ArrayList<Map<String, String>>> requests = new Answer<ArrayList<Map<String, String>>>();
        facebook.getFBAppRequests(requests);
        assertEquals(1, requests.result.size());
        // Each request is flattened to string fields: sender, object id, amount and creation time.
        Map<String, String> gift = requests.result.get(0);
        assertEquals("400001", gift.get("request_id"));
        assertEquals("100002", gift.get("sender_snuid"));
        assertEquals("life", gift.get("object_id"));
        assertEquals("1", gift.get("object_amount"));
        assertEquals("1700000000", gift.get("created_time"));
        // After deletion the same query gives an empty list.
        facebook.deleteAppRequest("400001");
        Answer<ArrayList<Map<String, String>>> after = new Answer<ArrayList<Map<String, String>>>();
        facebook.getFBAppRequests(after);
        assertTrue(after.result.isEmpty());
        // A data field that is not a list makes the query answer 429.
        LocalGraph.node("me/apprequests").put("data", "not a list");
        Answer<ArrayList<Map<String, String>>> broken = new Answer<ArrayList<Map<String, String>>>();
        facebook.getFBAppRequests(broken);
        assertEquals(Integer.valueOf(429), broken.errorCode);
    }

    @Test
    public void requestAndFeedDialogsAndLikeReachTheGraph() throws Exception {
        login();
        Answer<HashMap<String, ArrayList<Friend>>> sent = new Answer<HashMap<String, ArrayList<Friend>>>();
        facebook.presentRequestDialogToFriends(activity, friends("100004", "100005"), "Join me", null, null, sent);
        // The result maps a non-null request id to the friends it went to.
        Map.Entry<String, ArrayList<Friend>> request = sent.result.entrySet().iterator().next();
        assertNotNull(request.getKey());
        assertEquals("[100004, 100005]", snuids(request.getValue()));
        Answer<HashMap<String, ArrayList<Friend>>> suggested = new Answer<HashMap<String, ArrayList<Friend>>>();
        facebook.presentRequestDialogWithSuggestedFriends(activity, friends("100003"), "Play", null, null, suggested);
        assertEquals("[100003]", snuids(suggested.result.values().iterator().next()));
        Answer<HashMap<String, ArrayList<Friend>>> stranger = new Answer<HashMap<String, ArrayList<Friend>>>();
        // An id that is not a friend answers 425.
        facebook.presentRequestDialogToFriends(activity, friends("999"), "Join me", null, null, stranger);
        assertEquals(Integer.valueOf(425), stranger.errorCode);

        Answer<String> post = new Answer<String>();
        facebook.presentFeedDialog(activity, "100002", "A gift", null, null, null, null, null, null, post);
        // The post id starts with the target id and an underscore.
        assertTrue(post.result.startsWith("100002_"));
        Answer<Boolean> like = new Answer<Boolean>();
        FacebookWrapper.like(activity, post.result, null, like);
        assertEquals(Boolean.TRUE, like.result);
        // The like is stored under the post's likes node, from the logged-in user 100001.
        assertEquals("100001", LocalGraph.node(post.result + "/likes").getJSONArray("data").getJSONObject(0)
                .getJSONObject("from").getString("id"));
    }
}
