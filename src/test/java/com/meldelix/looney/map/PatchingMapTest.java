/*
 * Robolectric tests of the map fetching missing content from a local PatchServer. setUp points
 * PatchingManager.sTocUrl at that server and deletes the files patched earlier. tearDown turns
 * deferred clean-up off, cancels and resumes the singleton Patcher, stops the server, deletes the
 * patched files again and restores the verified-assets flag. Because the Patcher works on its own
 * threads, awaitPatchStatus polls the patching popup until it shows the expected status text,
 * instead of making a single check.
 */
package com.meldelix.looney.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.widget.LinearLayout;
import android.widget.TextView;

import biz.obralin.toonrunner.BoostSelectPopup;
import biz.obralin.toonrunner.Game.LooneyLocalization;
import biz.obralin.toonrunner.PatchingManager;
import biz.obralin.toonrunner.PatchingUtils;

import com.meldelix.core.localstorage.LocalStorage;
import com.meldelix.core.localstorage.fileaccess.FileAccess;
import com.meldelix.looney.LooneyJNI;
import com.meldelix.looneymod.R;
import com.meldelix.sdk.patch.PatchServer;
import com.meldelix.sdk.patch.Patcher;

import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The map gets missing content from the loopback patch server through the engine stand-in and the patch glue. */
@RunWith(RobolectricTestRunner.class)
public class PatchingMapTest {
    /**
     * A new server for each test; its URLs are only valid until tearDown stops it.
     */
    private PatchServer server;
    private LooneyEpisodeActivity map;

    @Before
    public void setUp() throws Exception {
        server = new PatchServer();
        // The TOC URL is static and must be set before any map starts, because starting a map can
        // begin a patch.
        PatchingManager.sTocUrl = server.url("/patch/root.toc");
        MapTestHelper.returningPlayerWithPopupsSeen();
        clearPatchedFiles();
    }

    @After
    public void tearDown() {
        // The Patcher is a singleton, so clean-up turned on by one test, and a pause left by a
        // started level, are undone here before the next test.
        Patcher.INSTANCE.setDeferredCleanUp(false);
        Patcher.INSTANCE.cancel();
        Patcher.INSTANCE.resume();
        server.stop();
        clearPatchedFiles();
        LooneyJNI.sVerifiedLevelAssets = true;
    }

    private static void clearPatchedFiles() {
        // Deletes the patch directory in internal storage recursively, then tells PatchingUtils
        // that the patch files have changed.
        LocalStorage.INSTANCE.getFileAccessManager().delete("/patch", FileAccess.Location.INTERNAL, true);
        PatchingUtils.patchFilesChanged();
    }

    private void startMap(int destinationZone) throws Exception {
        // The destination-zone extra tells the map which zone to aim for; in these tests, zone 2
        // lacks its content until a patch is applied.
        map = (LooneyEpisodeActivity) MapTestHelper.start(MapTestHelper.launcherIntent().putExtra(LooneyEpisodeActivity.EXTRA_DESTINATION_ZONE, destinationZone)).get();
    }

    /**
     * Runs the main looper until the patching popup, which the map opens when a patch begins, shows the text of
     * that status (the Patcher works on its own threads).
     */
    private void awaitPatchStatus(int status) throws InterruptedException {
        // The status number selects the localized text that the popup shows for that status.
        String expected = LooneyLocalization.Translate("patch_status_" + status);
        String shown = null;
        // Up to 200 rounds of 50 ms, about 10 seconds. Each idle runs what the patcher threads
        // posted to the main looper, and shown stays null while no popup exists.
        for (int i = 0; i < 200 && !expected.equals(shown); i++) {
            Thread.sleep(50);
            MapTestHelper.idle();
            Fragment popup = map.getSupportFragmentManager().findFragmentByTag("patching_popup_fragment");
            shown = popup == null ? null : ((TextView) popup.getView().findViewById(R.id.popup_message)).getText().toString();
        }
        // On a timeout, the failure reports the last text shown, or null if the popup never
        // appeared.
        assertEquals(expected, shown);
    }

    @Test
    public void aMissingZoneIsPatchedFromTheServerAndOpensOnceTheDeferredPatchIsApplied() throws Exception {
        // With deferred clean-up on, the downloaded patch is not applied until applyPatch, so zone
        // 2 still counts as missing after status 1.
        Patcher.INSTANCE.setDeferredCleanUp(true);
        startMap(2);
        // Zone 2 is the destination but cannot open yet, so the map stays on the list.
        assertTrue(MapTestHelper.episodeFragment(map) instanceof LooneyEpisodeListFragment);
        awaitPatchStatus(1);
        ((LinearLayout) map.findViewById(R.id.episode_list)).getChildAt(1).performClick();
        assertEquals("Error: Zone File Missing!", ShadowToast.getTextOfLatestToast());

        // Applying the patch makes zone 2 open, and its zone fragment holds the level 205 marker.
        Patcher.INSTANCE.applyPatch();
        MapTestHelper.idle();
        ((LinearLayout) map.findViewById(R.id.episode_list)).getChildAt(1).performClick();
        MapTestHelper.idle();
        assertTrue(MapTestHelper.episodeFragment(map) instanceof LooneyEpisodeZoneFragment);
        assertNotNull(MapTestHelper.episodeFragment(map).getView().findViewWithTag(205));
    }

    private void playLevel(int levelId) {
        // Selects the level, then presses play on boost select, which starts the level and leaves
        // the map.
        map.onLevelSelected(levelId);
        MapTestHelper.idle();
        Fragment boost = map.getSupportFragmentManager().findFragmentByTag("fragment_boost_select");
        assertTrue(boost instanceof BoostSelectPopup);
        boost.getView().findViewById(R.id.popup_ok_button).performClick();
        MapTestHelper.idle();
    }

    @Test
    public void aLevelWithoutVerifiedAssetsIsPatchedAndPatchingHeldForALevelGoesOnBackOnTheMap() throws Exception {
        // Unverified assets make selecting a level start a patch instead of boost select; the
        // check after status 1 confirms no boost popup opened.
        LooneyJNI.sVerifiedLevelAssets = false;
        startMap(1);
        map.onLevelSelected(201);
        awaitPatchStatus(1);
        assertEquals(null, map.getSupportFragmentManager().findFragmentByTag("fragment_boost_select"));
        playLevel(201);
        // A started level holds patching, so the Patcher is left paused.
        assertTrue(Patcher.INSTANCE.isPaused());

        clearPatchedFiles();
        CountDownLatch toc = new CountDownLatch(1);
        // The latch makes the server hold its TOC response, so the patch waits at status 0 until
        // countDown releases it.
        server.held.put("/patch/root.toc", toc);
        startMap(1);
        map.onLevelSelected(201);
        awaitPatchStatus(0);
        playLevel(101); // the TOC comes while the level holds patching
        toc.countDown();
        // Gives the patcher threads time to receive the TOC while the level still holds patching;
        // the next map start must carry the patch on to status 1.
        Thread.sleep(300);
        startMap(1);
        awaitPatchStatus(1);
    }

    @Test
    public void failuresReachTheMapWithTheirStatus() throws Exception {
        // Pointing at /patch/missing.toc drives the patch to status 3.
        PatchingManager.sTocUrl = server.url("/patch/missing.toc");
        startMap(2);
        awaitPatchStatus(3);
        map.getSupportFragmentManager().findFragmentByTag("patching_popup_fragment").getView().findViewById(R.id.popup_ok_button).performClick();
        MapTestHelper.idle();
        Thread.sleep(300); // the patcher cancels the failed patch right after reporting it

        // With the server stopped, the patch that selecting level 301 starts ends at status 4.
        server.stop();
        PatchingManager.sTocUrl = server.url("/patch/root.toc");
        LooneyJNI.sVerifiedLevelAssets = false;
        map.onLevelSelected(301);
        awaitPatchStatus(4);
    }
}
