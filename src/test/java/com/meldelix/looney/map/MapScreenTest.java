/*
 * Robolectric tests of the map screen's other duties, each on a freshly started map for a
 * returning player: starting other screens with their extras, showing the data-sync and patching
 * text from event-bus events, asking for permissions one after another, map music, the offline
 * invite popup, and the sparkles around the next level marker. Events are posted on the default
 * EventBus, and idle() runs the main looper so that posted fragment work completes before the
 * checks. tearDown closes the started activities so that their event-bus registrations do not
 * reach the next test.
 */
package com.meldelix.looney.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import biz.obralin.ethanolaudio.AudioWrapperJNI;
import biz.obralin.toonrunner.CardCollectionsActivity;
import biz.obralin.toonrunner.CardCollectionsEventActivity;
import biz.obralin.toonrunner.CostumeActivity;
import biz.obralin.toonrunner.MFSInviteDialogFragment.MFSType;
import biz.obralin.toonrunner.NoNetworkPopup;
import biz.obralin.toonrunner.PatchingPopupDialogFragment;

import com.meldelix.looney.LooneyJNI;
import com.meldelix.looney.events.LoginBeginEvent;
import com.meldelix.looney.events.LoginCompleteEvent;
import com.meldelix.looney.events.PatcherStatusCallback;
import com.meldelix.looney.events.UserDataLoadedEvent;
import com.meldelix.looneymod.R;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Method;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MapScreenTest {
    private LooneyEpisodeActivity map;

    @Before
    public void setUp() throws Exception {
        MapTestHelper.returningPlayerWithPopupsSeen();
        map = MapTestHelper.startMap();
    }

    @After
    public void tearDown() {
        MapTestHelper.closeAll();
    }

    @Test
    public void otherScreensStartWithTheirExtras() {
        // Three starts are queued; startedActivity discards every intent it passes over, so the
        // lookups below must follow the queue order, or an early lookup would consume the intents
        // the later ones need.
        map.navigateToCardCollection(2);
        map.navigateToCardCollectionEvent();
        map.navigateToWardrobe(3);
        // The last started comes first.
        assertEquals(3, MapTestHelper.startedActivity(CostumeActivity.class).getIntExtra("episode_source", -1));
        assertTrue(MapTestHelper.startedActivity(CardCollectionsEventActivity.class) != null);
        Intent cards = MapTestHelper.startedActivity(CardCollectionsActivity.class);
        assertEquals(2, cards.getIntExtra("episode_source", -1));
        // The card collection is started with FLAG_ACTIVITY_CLEAR_TOP set, besides its
        // episode_source extra of 2.
        assertTrue((cards.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void dataSyncViewFollowsTheLoginEvents() {
        LooneyJNI.sDisplayDataSync = true;
        // Each assertion follows its post with no idle, so the map updates the text while handling
        // the post itself.
        EventBus.getDefault().post(new LoginBeginEvent());
        TextView text = (TextView) map.findViewById(R.id.data_sync_text);
        assertEquals("Syncing your progress...", text.getText().toString());
        EventBus.getDefault().post(new UserDataLoadedEvent(true));
        assertEquals("Your progress is up to date.", text.getText().toString());
        EventBus.getDefault().post(new LoginCompleteEvent(false));
        assertEquals("Your progress could not be synced.", text.getText().toString());
    }

    @Test
    public void patchingPopupShowsAndFollowsThePatcherStatus() {
        // The first status event opens the patching popup, which needs an idle before the fragment
        // can be found; the second event only updates the popup already shown, so no idle follows
        // it.
        EventBus.getDefault().post(new PatcherStatusCallback(0, 1004, false));
        MapTestHelper.idle();
        PatchingPopupDialogFragment popup = (PatchingPopupDialogFragment) map.getSupportFragmentManager().findFragmentByTag("patching_popup_fragment");
        TextView message = (TextView) popup.getView().findViewById(R.id.popup_message);
        assertEquals("Downloading game data...", message.getText().toString());
        EventBus.getDefault().post(new PatcherStatusCallback(1, 1004, false));
        assertEquals("Game data downloaded.", message.getText().toString());
    }

    /** Answers the pending permission request as the system does: denied. */
    private void deny(ShadowActivity.PermissionsRequest request) throws Exception {
        // Robolectric records permission requests but never answers them, so the hidden Activity
        // method is called through reflection with the result extras the framework itself would
        // deliver.
        Method dispatch = Activity.class.getDeclaredMethod("dispatchRequestPermissionsResult", int.class, Intent.class);
        dispatch.setAccessible(true);
        Intent result = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {PackageManager.PERMISSION_DENIED});
        dispatch.invoke(map, request.requestCode, result);
    }

    @Test
    public void permissionsAreAskedInTurnStoragePhoneAccounts() throws Exception {
        // After each denial the map makes its next request: storage with code 9, then phone state
        // with code 6, then accounts with code 3.
        ShadowActivity.PermissionsRequest request = shadowOf(map).getLastRequestedPermission();
        assertEquals(9, request.requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        deny(request);
        request = shadowOf(map).getLastRequestedPermission();
        assertEquals(6, request.requestCode);
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0]);
        deny(request);
        request = shadowOf(map).getLastRequestedPermission();
        assertEquals(3, request.requestCode);
        assertEquals(Manifest.permission.GET_ACCOUNTS, request.requestedPermissions[0]);
    }

    @Test
    public void mapMusicPlaysWhileTheMapIsShownAndStopsWithIt() {
        assertTrue(AudioWrapperJNI.IsSequencePlaying("Menu", "MapMusic"));
        // Closing the map must stop its music sequence, so the music follows the map's lifecycle.
        MapTestHelper.closeAll();
        assertFalse(AudioWrapperJNI.IsSequencePlaying("Menu", "MapMusic"));
    }

    @Test
    public void mfsDialogOfflineShowsNoNetwork() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the invite dialog is replaced by the no-network popup once the
        // looper runs.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        LooneyEpisodeActivity.showMFSDialogFragment(map, MFSType.INVITE_NORMAL, "map", "");
        MapTestHelper.idle();
        assertTrue(map.getSupportFragmentManager().findFragmentByTag("fragment_no_network") instanceof NoNetworkPopup);
    }

    @Test
    public void zoneMarkerSparklesAroundTheNextLevelThenStops() {
        map.onEpisodeSelected(1);
        // The main looper clock is moved on by 11 seconds, so that the sparkles' timed steps have
        // run and each sparkle should be GONE by the checks below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        LooneyEpisodeZoneFragment zone = map.getCurrentFragment();
        View marker = zone.getView().findViewWithTag(106);
        for (View sparkle : zone.getSparkleViews()) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) sparkle.getLayoutParams();
            // Each sparkle is placed relative to theMapProper and lies within 30 pixels of the
            // level 106 marker on both axes.
            assertEquals(R.id.theMapProper, params.getRules()[RelativeLayout.ALIGN_TOP]);
            assertTrue(Math.abs(params.leftMargin - marker.getLeft()) <= 30);
            assertTrue(Math.abs(params.topMargin - marker.getTop()) <= 30);
            assertEquals(View.GONE, sparkle.getVisibility());
        }
    }
}
