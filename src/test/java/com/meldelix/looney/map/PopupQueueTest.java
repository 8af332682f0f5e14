/*
 * Robolectric tests that start the episode map with different player states and check which popup
 * comes up, in what order, and that each shows only once. Each test sets static fields on
 * LooneyJNI, ToonInGameJNI, LooneySharedPreferences and the experiments map, calls
 * MapTestHelper.startMap, then finds popups by fragment tag. Dismissing a popup clicks its OK
 * button and idles the main looper, which lets the next queued popup appear. Starting the map a
 * second time checks that a popup seen once stays gone. The static fields outlive a single test,
 * so tearDown restores the values the other tests assume.
 */
package com.meldelix.looney.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v4.app.DialogFragment;

import biz.obralin.toonrunner.CoppaDialogFragment;
import biz.obralin.toonrunner.GenericDialogFragment;
import biz.obralin.toonrunner.HelpSurveyPopup;
import biz.obralin.toonrunner.HelpSurveyThanksPopup;
import biz.obralin.toonrunner.LapserRewardDialogFragment;
import biz.obralin.toonrunner.LastEpisodePopup;
import biz.obralin.toonrunner.PatchingUtils;
import biz.obralin.toonrunner.TitanWelcomeDialogFragment;
import biz.obralin.toonrunner.ToonInGameJNI;
import biz.obralin.toonrunner.ZoneUnlockPopup;

import com.meldelix.core.localstorage.LocalStorage;
import com.meldelix.looney.LooneyExperiments;
import com.meldelix.looney.LooneyJNI;
import com.meldelix.looney.managers.LooneySharedPreferences;
import com.meldelix.looneymod.R;
import com.meldelix.sdk.patch.util.PatcherUtil;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PopupQueueTest {

    @Before
    public void setUp() {
        // Each test starts from the shared returning-player fixture and changes only the state its
        // popup depends on.
        MapTestHelper.returningPlayerWithPopupsSeen();
    }

    @After
    public void tearDown() {
        // These fields are static and survive into the next test, so each one a test below may
        // change is put back here.
        MapTestHelper.closeAll();
        LooneyJNI.sTitan = false;
        LooneyJNI.sTitanWelcomeSeen = true;
        LooneyJNI.sConfigHelpSurveyVersion = 1;
        LooneyJNI.sHelpSurveyVersion = 1;
        HelpSurveyPopup.attemptCount = 0;
        LooneyExperiments.sExperiments.clear();
    }

    /**
     * Marks every level of zones 1 through the given count as completed, with level ids of zone *
     * 100 + level; zone 2, level 3 is 203. A count of 0 adds nothing.
     */
    private static void completeZones(int zones) {
        for (int zone = 1; zone <= zones; zone++) {
            for (int n = 1; n <= ToonInGameJNI.LEVELS_PER_ZONE; n++) {
                ToonInGameJNI.sCompletedLevels.add(zone * 100 + n);
            }
        }
    }

    /**
     * Clicks the popup's OK button, then idles so the dismissal and whatever the queue shows next
     * have run before the caller asserts. A popup must be shown under the tag, or getView is
     * called on null.
     */
    private static void dismiss(LooneyEpisodeActivity map, String tag) {
        ((DialogFragment) MapTestHelper.popup(map, tag)).getView().findViewById(R.id.popup_ok_button).performClick();
        MapTestHelper.idle();
    }

    @Test
    public void onePopupAtATimeLapserRewardGrantsCoinsAndTheLastEpisodeShowsOnce() throws Exception {
        // A pending lapser reward of 50, three completed zones and zone 3 as the highest unlocked
        // zone make both the reward and the last-episode popup due.
        LooneySharedPreferences.setLapserReward(50);
        completeZones(3);
        ToonInGameJNI.sHighestUnlockedZone = 3;
        LooneyEpisodeActivity map = MapTestHelper.startMap();
        // Only one popup is up at a time: the reward comes first and the last-episode popup waits.
        // The reward is already paid, so coins are 50 and the stored reward is 0.
        assertTrue(MapTestHelper.popup(map, "fragment_lapser_reward") instanceof LapserRewardDialogFragment);
        assertNull(MapTestHelper.popup(map, "fragment_last_episode"));
        assertEquals(50, ToonInGameJNI.sCoins);
        assertEquals(0, LooneySharedPreferences.getLapserReward());

        // Dismissing the reward lets the queued last-episode popup show, and its own button closes
        // it.
        dismiss(map, "fragment_lapser_reward");
        LastEpisodePopup last = (LastEpisodePopup) MapTestHelper.popup(map, "fragment_last_episode");
        assertNotNull(last);
        last.getView().findViewById(R.id.last_episode_button).performClick();
        MapTestHelper.idle();
        assertNull(MapTestHelper.popup(map, "fragment_last_episode"));

        // A fresh start neither repeats the last-episode popup nor pays again, so coins stay at
        // 50.
        LooneyEpisodeActivity again = MapTestHelper.startMap();
        assertNull(MapTestHelper.popup(again, "fragment_last_episode"));
        assertEquals(50, ToonInGameJNI.sCoins);
    }

    @Test
    public void ageGateComesFirstAndRecordsTheAnswer() throws Exception {
        // Age 0, a single completed level and the Titan welcome unseen make both the age gate and
        // the welcome due, and the age gate must win.
        LooneyJNI.sUserAge = 0;
        ToonInGameJNI.sCompletedLevels.clear();
        ToonInGameJNI.sCompletedLevels.add(101);
        LooneyJNI.sTitan = true;
        LooneyJNI.sTitanWelcomeSeen = false;
        LooneyEpisodeActivity map = MapTestHelper.startMap();
        assertTrue(MapTestHelper.popup(map, "fragment_coppa") instanceof CoppaDialogFragment);
        assertNull(MapTestHelper.popup(map, "titan_welcome_dialog_fragment"));

        // Answering through the OK button stores an age of 13 and sets the COPPA state; only then
        // does the Titan welcome show.
        dismiss(map, "fragment_coppa");
        assertEquals(13, LooneyJNI.getUserAge());
        assertTrue(LooneyJNI.getCoppaState());
        assertTrue(MapTestHelper.popup(map, "titan_welcome_dialog_fragment") instanceof TitanWelcomeDialogFragment);
    }

    @Test
    public void offlineWithoutMapDataTellsOncePerVersion() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network info makes the app see the device as offline, and the zone assets are
        // marked as not downloaded.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ToonInGameJNI.sZoneAssetsDownloaded = false;
        LooneyEpisodeActivity map = MapTestHelper.startMap();
        assertTrue(MapTestHelper.popup(map, "fragment_connect_for_map_data") instanceof GenericDialogFragment);

        // A second start under the same conditions shows no notice.
        LooneyEpisodeActivity again = MapTestHelper.startMap();
        assertNull(MapTestHelper.popup(again, "fragment_connect_for_map_data"));
    }

    @Test
    public void completedZoneAsksOnceToUnlockTheNextThenCongratulatesOnce() throws Exception {
        // With zone 1 complete, the map asks about unlocking, and the popup's zone_id argument is
        // 1.
        completeZones(1);
        LooneyEpisodeActivity map = MapTestHelper.startMap();
        ZoneUnlockPopup unlock = (ZoneUnlockPopup) MapTestHelper.popup(map, "fragment_zone_unlock");
        assertNotNull(unlock);
        assertEquals(1, unlock.getArguments().getInt("zone_id"));
        // Restarting the map does not ask again.
        assertNull(MapTestHelper.popup(MapTestHelper.startMap(), "fragment_zone_unlock"));

        // Making zone mastery available turns the next start into the congratulation.
        ToonInGameJNI.sZoneMasteryAvailable = true;
        MapTestHelper.startMap();
        // Congrats plays the unlock sequence: episode 2 opens, and its zone file is missing here.
        assertEquals("Error: Zone File Missing!", ShadowToast.getTextOfLatestToast());
        // Cleared so the shownToastCount check below counts only toasts from the second attempt.
        ShadowToast.reset();

        // Copies the zone 2 map from srv/patch into the patch directory and announces the change
        // so episode 2 can open. The finally block deletes it and announces again, so no later
        // test finds the file.
        File zone2 = LocalStorage.INSTANCE.getFileAccessManager().getFileObject(PatchingUtils.PATCH_DIR + "/epi_map_zone2.xml", PatcherUtil.getFileType());
        zone2.getParentFile().mkdirs();
        Files.copy(Paths.get("srv/patch/epi_map_zone2.xml"), zone2.toPath(), StandardCopyOption.REPLACE_EXISTING);
        PatchingUtils.patchFilesChanged();
        try {
            // With zone 1 as the highest unlocked zone, the congratulation opens zone 2's episode
            // fragment. The start after it shows the list, so the congratulation runs only once.
            ToonInGameJNI.sHighestUnlockedZone = 1;
            LooneyEpisodeActivity congratulated = MapTestHelper.startMap();
            assertEquals(2, ((LooneyEpisodeZoneFragment) MapTestHelper.episodeFragment(congratulated)).getZoneId());
            assertTrue(MapTestHelper.episodeFragment(MapTestHelper.startMap()) instanceof LooneyEpisodeListFragment);
            // No toast this time, so the zone file was found.
            assertEquals(0, ShadowToast.shownToastCount());
        } finally {
            zone2.delete();
            PatchingUtils.patchFilesChanged();
        }
    }

    @Test
    public void helpSurveyThenItsThanksShownOnce() throws Exception {
        // The feedback experiment set to 2, the config survey version raised to 2 and attemptCount
        // at 3 make the help survey due. Showing it records version 2 for the player.
        LooneyExperiments.sExperiments.put("ltd_android_userfeedback", 2);
        LooneyJNI.sConfigHelpSurveyVersion = 2;
        HelpSurveyPopup.attemptCount = 3;
        LooneyEpisodeActivity map = MapTestHelper.startMap();
        assertTrue(MapTestHelper.popup(map, "fragment_feedback") instanceof HelpSurveyPopup);
        assertEquals(2, LooneyJNI.getHelpSurveyVersion());

        // With the reward flag set, dismissing the survey makes the next start show the thanks
        // popup.
        LooneyJNI.sRewardUserForHelpSurvey = true;
        dismiss(map, "fragment_feedback");
        LooneyEpisodeActivity thanked = MapTestHelper.startMap();
        assertTrue(MapTestHelper.popup(thanked, "help_survey_thanks_fragment") instanceof HelpSurveyThanksPopup);
        // MapTestHelper.popup finds the thanks popup, but it is not in the activity's own fragment
        // manager under that tag.
        assertNull(thanked.getSupportFragmentManager().findFragmentByTag("help_survey_thanks_fragment"));
        dismiss(thanked, "help_survey_thanks_fragment");
        // Once dismissed, it does not come back on another start.
        assertNull(MapTestHelper.popup(MapTestHelper.startMap(), "help_survey_thanks_fragment"));
    }
}
