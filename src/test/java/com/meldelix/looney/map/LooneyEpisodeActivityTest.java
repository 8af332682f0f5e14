/*
 * Tests how the map activity starts: a returning player reaches the episode list, a first-install
 * player is sent into level 101, and a destination-zone extra opens that zone. setUp presets a
 * returning player who has seen the popups; tearDown closes whatever MapTestHelper started.
 */
package com.meldelix.looney.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import biz.obralin.toonrunner.ToonInGameActivity;
import biz.obralin.toonrunner.ToonInGameJNI;

import com.meldelix.looney.LooneyJNI;
import com.meldelix.looneymod.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LooneyEpisodeActivityTest {

    @Before
    public void setUp() {
        MapTestHelper.returningPlayerWithPopupsSeen();
    }

    @After
    public void tearDown() {
        MapTestHelper.closeAll();
    }

    @Test
    public void returningPlayerReachesTheMapAndTheEpisodeList() throws Exception {
        LooneyEpisodeActivity map = MapTestHelper.startMap();
        assertNotNull(map.findViewById(R.id.episode_frame_layout));
        assertTrue(MapTestHelper.episodeFragment(map) instanceof LooneyEpisodeListFragment);
        assertNotNull(map.findViewById(R.id.episode_list));
        assertFalse(map.isFinishing());
    }

    @Test
    public void firstInstallPlayerIsSentIntoTheFirstLevel() throws Exception {
        // Clearing the completed levels and the FTUE flag makes the map start ToonInGameActivity
        // with SELECTED_LEVEL 101, mark FTUE seen and finish itself.
        ToonInGameJNI.sCompletedLevels.clear();
        LooneyJNI.sSeenFTUE = false;
        LooneyEpisodeActivity map = MapTestHelper.startMap();
        Intent started = MapTestHelper.startedActivity(ToonInGameActivity.class);
        assertEquals(101, started.getIntExtra("SELECTED_LEVEL", 0));
        assertTrue(LooneyJNI.hasSeenFTUE());
        assertTrue(map.isFinishing());
    }

    @Test
    public void destinationExtraOpensThatZoneWhenItsFileIsPresent() throws Exception {
        // Zone 1 rides on the launcher intent, so the map shows a zone fragment for zone 1 instead
        // of the episode list.
        Intent intent = MapTestHelper.launcherIntent().putExtra(LooneyEpisodeActivity.EXTRA_DESTINATION_ZONE, 1);
        LooneyEpisodeActivity map = (LooneyEpisodeActivity) MapTestHelper.start(intent).get();
        assertTrue(MapTestHelper.episodeFragment(map) instanceof LooneyEpisodeZoneFragment);
        assertEquals(1, map.getCurrentFragment().getZoneId());
    }
}
