/*
 * Robolectric tests of the map's Facebook flow: logging in through LooneyJNI.connectFacebook and
 * the data-sync text the map shows for the outcome, inviting through the app-invite dialog with a
 * fallback to a graph request, and asking again for a declined permission. setUp brings back a
 * returning player, clears the Facebook wrapper, session and graph through facebookSignedOut, and
 * turns the data-sync display on. Static flags on LocalGraph, FacebookDialog, LooneyExperiments
 * and LooneyJNI pick each outcome, so they are set before the call they affect.
 */
package com.meldelix.looney.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import biz.obralin.toonrunner.Game.LooneyLocalization;
import biz.obralin.toonrunner.MFSInviteDialogFragment.MFSType;
import biz.obralin.toonrunner.RequestFBPermissionsDialogFragment;

import com.facebook.LocalGraph;
import com.facebook.widget.FacebookDialog;
import com.meldelix.looney.LooneyExperiments;
import com.meldelix.looney.LooneyJNI;
import com.meldelix.looneymod.R;
import com.meldelix.sdk.snwrappers.FacebookWrapper;


import org.json.JSONArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapFacebookTest {

    @Before
    public void setUp() throws Exception {
        MapTestHelper.returningPlayerWithPopupsSeen();
        MapTestHelper.facebookSignedOut();
        // Turned on so the map writes login outcomes into data_sync_text, which the first test
        // reads.
        LooneyJNI.sDisplayDataSync = true;
    }

    @Test
    public void connectFacebookLogsInAndTheMapHearsTheOutcome() throws Exception {
        LooneyEpisodeActivity map = MapTestHelper.startMap();
        // A cancelled login must show the failure text and leave Facebook disconnected; the same
        // call with the flag cleared then succeeds.
        LocalGraph.sLoginCancelled = true;
        LooneyJNI.connectFacebook();
        TextView sync = (TextView) map.findViewById(R.id.data_sync_text);
        assertEquals(LooneyLocalization.Translate("data_sync_failure"), sync.getText().toString());
        assertFalse(LooneyJNI.isFacebookConnected());

        LocalGraph.sLoginCancelled = false;
        LooneyJNI.connectFacebook();
        assertEquals(LooneyLocalization.Translate("data_sync_success"), sync.getText().toString());
        assertTrue(LooneyJNI.isFacebookConnected());
        // setUp cleared sWrapper, so getInstance here returns the wrapper whose session was set up
        // by the successful login.
        FacebookWrapper facebook = FacebookWrapper.getInstance(map, map.getString(R.string.facebook_app_id));
        assertTrue(facebook.hasValidSession());
        assertEquals("100001", facebook.getUserId());
        assertEquals("stub.user", facebook.getUserName());
    }

    @Test
    public void mapInviteUsesAppInvitesAndFallsBackToTheRequestDialog() throws Exception {
        LooneyEpisodeActivity map = MapTestHelper.startMap();
        LooneyJNI.connectFacebook();
        // With the Facebook app installed and no recipient, the invite goes through the app-invite
        // dialog with the store link, and nothing is posted under me/requests.
        LooneyEpisodeActivity.showMFSDialogFragment(map, MFSType.INVITE_NORMAL, "map", "");
        assertEquals("https://play.google.com/store/apps/details?id=com.meldelix.looney",
                FacebookDialog.sLastPresented.getString("app_link_url"));
        assertEquals(0, LocalGraph.node("me/requests").getJSONArray("data").length());

        // With the app reported as missing and recipient 100004, the invite falls back to a
        // request, which shows up in the graph with that recipient.
        FacebookDialog.sFacebookAppInstalled = false;
        LooneyEpisodeActivity.showMFSDialogFragment(map, MFSType.INVITE_NORMAL, "map", "100004");
        JSONArray requests = LocalGraph.node("me/requests").getJSONArray("data");
        assertEquals(1, requests.length());
        assertEquals("100004", requests.getJSONObject(0).getString("to"));
    }

    @Test
    public void mapAsksAgainForDeclinedFriendsPermission() throws Exception {
        // The experiment value and the zone flag are both static, so the finally block below
        // restores them even when an assertion fails.
        LooneyExperiments.sExperiments.put("lt_fb_looney_friends", 2);
        LooneyJNI.sRequestPermissionsForThisZone = true;
        try {
            // The permission is declined before connecting and before the map starts, so the map
            // finds it declined on start and shows the request dialog under the tag
            // "LooneyEpisodeActivity".
            LocalGraph.sDeclinedPermissions.add("user_friends");
            LooneyJNI.connectFacebook();
            LooneyEpisodeActivity map = MapTestHelper.startMap();
            assertTrue(map.getSupportFragmentManager().findFragmentByTag("LooneyEpisodeActivity")
                    instanceof RequestFBPermissionsDialogFragment);
        } finally {
            LooneyExperiments.sExperiments.remove("lt_fb_looney_friends");
            LooneyJNI.sRequestPermissionsForThisZone = false;
        }
    }
}
