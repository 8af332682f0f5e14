/*
 * Tests the leaderboard inside the boost-select popup that opens when level 106 is picked on the
 * map. Each test fills static fake state first: friends, level scores, local bests, experiment
 * values and Facebook flags. openLevel() then starts the map and clicks through to the popup, and
 * rows are read by child index and resource id. Tracking events are checked through "LooneyTrack"
 * log messages, and follow-up popups through the fragment manager after an idle.
 */
package com.meldelix.looney.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import biz.obralin.toonrunner.ConnectingPopup;
import biz.obralin.toonrunner.DontMissOutDialogFragment;
import biz.obralin.toonrunner.LeaderboardLayout;
import biz.obralin.toonrunner.LooneyFriendProgressPopup;
import biz.obralin.toonrunner.NoNetworkPopup;
import biz.obralin.toonrunner.RequestFBPermissionsDialogFragment;
import biz.obralin.toonrunner.ToonInGameJNI;

import com.facebook.LocalGraph;
import com.facebook.widget.FacebookDialog;
import com.meldelix.looney.LooneyExperiments;
import com.meldelix.looney.LooneyJNI;
import com.meldelix.looneymod.R;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {
    private LooneyEpisodeActivity map;

    @Before
    public void setUp() throws Exception {
        // The static maps and the log are cleared after the MapTestHelper presets, so each test
        // sees only the friends, scores, experiments and log lines it adds itself.
        MapTestHelper.returningPlayerWithPopupsSeen();
        MapTestHelper.facebookSignedOut();
        LooneyJNI.sFriends.clear();
        LooneyJNI.sLevelHighScores.clear();
        ToonInGameJNI.sLocalHighScores.clear();
        LooneyExperiments.sExperiments.clear();
        ShadowLog.clear();
    }

    /** The leaderboard of BoostSelectPopup, opened as the player picks level 106 on the map. */
    private LeaderboardLayout openLevel() throws Exception {
        map = MapTestHelper.startMap();
        ((LinearLayout) map.findViewById(R.id.episode_list)).getChildAt(0).performClick();
        MapTestHelper.idle();
        MapTestHelper.episodeFragment(map).getView().findViewWithTag(106).performClick();
        MapTestHelper.idle();
        return (LeaderboardLayout) map.getSupportFragmentManager().findFragmentByTag("fragment_boost_select")
                .getView().findViewById(R.id.boost_select_leaderboard);
    }

    /**
     * Takes alternating zid and score arguments: ("2", 1200, "3", 700) gives {"2"=1200, "3"=700}.
     * It replaces level 106's whole map, so a second call drops earlier entries. An odd count
     * throws ArrayIndexOutOfBoundsException.
     */
    private static void scores(Object... zidsAndScores) {
        HashMap<String, Integer> scores = new HashMap<String, Integer>();
        for (int i = 0; i < zidsAndScores.length; i += 2) {
            scores.put((String) zidsAndScores[i], (Integer) zidsAndScores[i + 1]);
        }
        LooneyJNI.sLevelHighScores.put(106, scores);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static boolean counted(String count) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LooneyTrack")) {
            if (item.msg.equals(count)) {
                return true;
            }
        }
        return false;
    }

    private FragmentManager popups() {
        // Idles first, so a popup started by the preceding click can be found.
        MapTestHelper.idle();
        return map.getSupportFragmentManager();
    }

    @Test
    public void friendsScoresRankedWithTheInviteFirstAndGiftsGoThroughTheMap() throws Exception {
        LooneyJNI.sFacebookConnected = true;
        // Friend entries are keyed by the same zids used in scores(). With scores 1200, 900 and
        // 700, the board holds the invite row at child 0 and then the rows by falling score, the
        // player's own shown as "You".
        LooneyJNI.sFriends.put("2", new String[] {"snuid-ann", "Ann", ""});
        LooneyJNI.sFriends.put("3", new String[] {"snuid-bob", "Bob", ""});
        scores("2", 1200, LooneyJNI.getUserZid(), 900, "3", 700);
        LeaderboardLayout board = openLevel();

        assertEquals(4, board.getChildCount());
        assertNotNull(board.getChildAt(0).findViewById(R.id.leaderboard_invite_background));
        String[][] rows = {{"1", "Ann", "1200"}, {"2", "You", "900"}, {"3", "Bob", "700"}};
        for (int i = 0; i < rows.length; i++) {
            View row = board.getChildAt(i + 1);
            assertEquals(rows[i][0], text(row, R.id.leaderboard_item_rank));
            assertEquals(rows[i][1], text(row, R.id.leaderboard_item_name));
            assertEquals(rows[i][2], text(row, R.id.leaderboard_item_score));
        }
        // Child 2 is the player's own row, whose gift button is hidden; Ann's gift at child 1 is
        // the one clicked.
        assertEquals(View.GONE, board.getChildAt(2).findViewById(R.id.leaderboard_item_gift).getVisibility());

        board.getChildAt(1).findViewById(R.id.leaderboard_item_gift).performClick();
        assertTrue(counted("count 215 [,,,level_leaderboard,,] 1"));
        board.getChildAt(0).findViewById(R.id.leaderboard_invite_background).performClick();
        assertTrue(counted("count 229 [,,,looney_friends,,] 1"));
        assertNotNull(FacebookDialog.sLastPresented);
    }

    @Test
    public void onlyTheTopThreeAndThePlayersNeighboursShowWhileThePlayerIsInTheTopTen() throws Exception {
        LooneyExperiments.sExperiments.put("lt_level_leader_invite", 9);
        // Twelve entries, i = 0 to 11, each scoring 1200 - 100i; the player is at i = 8 with 400,
        // so rank 9. The asserts place rank 3 at child 2, rank 6 at child 3, rank 12 at child 9
        // and the Facebook row last at child 10. Ranks 4 and 5 are therefore left out, and rank 9
        // sits midway between 6 and 12.
        Object[] board = new Object[24];
        for (int i = 0; i < 12; i++) {
            board[2 * i] = i == 8 ? LooneyJNI.getUserZid() : "f" + i;
            board[2 * i + 1] = 1200 - 100 * i;
        }
        scores(board);
        LeaderboardLayout leaderboard = openLevel();
        assertEquals(11, leaderboard.getChildCount());
        assertEquals("3", text(leaderboard.getChildAt(2), R.id.leaderboard_item_rank));
        assertEquals("6", text(leaderboard.getChildAt(3), R.id.leaderboard_item_rank));
        assertEquals("12", text(leaderboard.getChildAt(9), R.id.leaderboard_item_rank));
        assertNotNull(leaderboard.getChildAt(10).findViewById(R.id.leaderboard_facebook_button));

        // Index 17 (2 × 8 + 1) is the player's score. At 150 it falls below f9 (300) and f10 (200)
        // but above f11 (100), so the player drops to rank 11 and a single child remains.
        board[17] = 150;
        scores(board);
        leaderboard.populateLeaderboard(map, 106, "level_start");
        assertEquals(1, leaderboard.getChildCount());
    }

    @Test
    public void withoutCoppaOnlyThePlayersOwnBestShows() throws Exception {
        // With the COPPA flag false, the friend's 1200 for the level is not shown; the single row
        // is the player's local best of 300.
        LooneyJNI.sCoppaState = false;
        scores("2", 1200);
        ToonInGameJNI.sLocalHighScores.put(106, 300);
        LeaderboardLayout board = openLevel();
        assertEquals(1, board.getChildCount());
        assertEquals("You", text(board.getChildAt(0), R.id.leaderboard_item_name));
        assertEquals("300", text(board.getChildAt(0), R.id.leaderboard_item_score));
        assertEquals(View.GONE, board.getChildAt(0).findViewById(R.id.leaderboard_item_gift).getVisibility());
    }

    @Test
    public void facebookRowConnectsOrPitchesOrSaysOffline() throws Exception {
        LeaderboardLayout board = openLevel();
        View row = board.getChildAt(0);
        // setUp signs Facebook out, so the first row is the Facebook connect row. The experiment
        // value is set before each click because the click picks between the pitch dialog and
        // connecting directly.
        assertEquals("Earn 5", text(row, R.id.leaderboard_facebook_description2));

        LooneyExperiments.sExperiments.put("lt_fb_incent_lb", 2);
        row.performClick();
        assertTrue(popups().findFragmentByTag(DontMissOutDialogFragment.FRAGMENT_TAG) instanceof DontMissOutDialogFragment);

        LooneyExperiments.sExperiments.put("lt_fb_incent_lb", 0);
        row.findViewById(R.id.leaderboard_facebook_button).performClick();
        assertTrue(LooneyJNI.isFacebookConnected());
        assertTrue(counted("count 125 [,,level_start,,,] 1"));
        assertNull(popups().findFragmentByTag("fragment_connecting"));

        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the same row opens the no-network popup instead.
        shadowOf(network).setActiveNetworkInfo(null);
        row.performClick();
        assertTrue(popups().findFragmentByTag("fragment_no_network") instanceof NoNetworkPopup);
    }

    @Test
    public void inviteRowAsksForDeclinedFriendsOrShowsFriendsProgress() throws Exception {
        LooneyJNI.sFacebookConnected = true;
        View invite = openLevel().getChildAt(0).findViewById(R.id.leaderboard_invite_background);

        LooneyExperiments.sExperiments.put("lt_fb_looney_friends", 2);
        invite.performClick();
        assertTrue(popups().findFragmentByTag(LooneyFriendProgressPopup.FRAGMENT_TAG) instanceof LooneyFriendProgressPopup);

        // Once the user_friends permission is marked declined and Facebook is reconnected, the
        // invite click asks for permissions in a fragment tagged "LooneyEpisodeActivity".
        LocalGraph.sDeclinedPermissions.add("user_friends");
        LooneyJNI.connectFacebook();
        invite.performClick();
        assertTrue(popups().findFragmentByTag("LooneyEpisodeActivity") instanceof RequestFBPermissionsDialogFragment);
    }
}
