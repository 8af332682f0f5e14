/*
 * Robolectric tests of moving around the map: tapping an episode swaps the list fragment in
 * episode_frame_layout for a zone fragment, back returns to the list, and a second back opens the
 * quit confirmation. Picking a level opens boost select, whose play button starts the in-game
 * activity. Each test starts a fresh map on a returning player, and tearDown closes every started
 * activity so that none is left listening on the event bus.
 */
package com.meldelix.looney.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;

import biz.obralin.toonrunner.BoostSelectPopup;
import biz.obralin.toonrunner.ConfirmationQuitPopup;
import biz.obralin.toonrunner.ToonInGameActivity;
import biz.obralin.toonrunner.ToonInGameJNI;

import com.meldelix.looneymod.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MapNavigationTest {
    private LooneyEpisodeActivity map;

    @Before
    public void setUp() throws Exception {
        MapTestHelper.returningPlayerWithPopupsSeen();
        map = MapTestHelper.startMap();
    }

    /**
     * The list's children follow zone order starting at zone 1, so zone 2 is child index 1. The
     * idle runs the fragment transactions and posted work before the test looks.
     */
    private void tapEpisode(int zoneId) {
        LinearLayout list = (LinearLayout) map.findViewById(R.id.episode_list);
        list.getChildAt(zoneId - 1).performClick();
        MapTestHelper.idle();
    }

    @After
    public void tearDown() {
        MapTestHelper.closeAll();
    }

    @Test
    public void episodesOpenTheirZoneAndBackReturnsToTheListThenAsksToQuit() {
        // Zone 2 has no zone file here, so the map shows the toast and stays on the list.
        tapEpisode(2);
        assertEquals("Error: Zone File Missing!", ShadowToast.getTextOfLatestToast());
        assertTrue(MapTestHelper.episodeFragment(map) instanceof LooneyEpisodeListFragment);

        tapEpisode(1);
        assertTrue(MapTestHelper.episodeFragment(map) instanceof LooneyEpisodeZoneFragment);

        map.onBackPressed();
        MapTestHelper.idle();
        assertTrue(MapTestHelper.episodeFragment(map) instanceof LooneyEpisodeListFragment);

        // A back press on the list no longer navigates; it opens the quit popup, and confirming
        // that popup finishes the activity.
        map.onBackPressed();
        MapTestHelper.idle();
        Fragment quit = map.getSupportFragmentManager().findFragmentByTag("fragment_confirmation");
        assertTrue(quit instanceof ConfirmationQuitPopup);
        quit.getView().findViewById(R.id.popup_ok_button).performClick();
        MapTestHelper.idle();
        assertTrue(map.isFinishing());
    }

    @Test
    public void pickingALevelOpensBoostSelectWhosePlayButtonStartsTheLevel() {
        tapEpisode(1);
        int energy = ToonInGameJNI.sEnergy;
        View zone = MapTestHelper.episodeFragment(map).getView();
        // Level 106 is the level after the completed levels 101 to 105 that the helper sets up.
        zone.findViewWithTag(106).performClick();
        MapTestHelper.idle();
        Fragment boost = map.getSupportFragmentManager().findFragmentByTag("fragment_boost_select");
        assertTrue(boost instanceof BoostSelectPopup);

        boost.getView().findViewById(R.id.popup_ok_button).performClick();
        MapTestHelper.idle();
        Intent started = MapTestHelper.startedActivity(ToonInGameActivity.class);
        assertNotNull(started);
        assertEquals(106, started.getIntExtra("SELECTED_LEVEL", 0));
        // Starting the level spends exactly one energy, and the map finishes once the game
        // activity is started.
        assertEquals(energy - 1, ToonInGameJNI.sEnergy);
        assertTrue(map.isFinishing());
    }
}
