/*
 * Robolectric tests that start the map from the manifest's launcher intent and check how the ad
 * manager follows the activity's lifecycle and the network state, and which ad slots the queued
 * popups make it create. setUp resets the player to a returning player who has seen the one-time
 * popups, and stops ads. tearDown stops ads again and turns ad logging off, so that static ad
 * state and log output do not carry into the next test.
 */
package com.meldelix.looney.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;

import biz.obralin.toonrunner.PopupManagerHelper;
import biz.obralin.toonrunner.ToonInGameJNI;

import com.meldelix.looney.AdManager;
import com.meldelix.sdk.mobileads.AdsTestHelper;
import com.meldelix.sdk.mobileads.MeldelixAdsManager;
import com.meldelix.sdk.mobileads.util.AdLog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The map's ads: started when connected, destroyed on stop, and the interstitial and prestitial popups. */
@RunWith(RobolectricTestRunner.class)
public class MapAdsTest {
    /**
     * A singleton shared by every test, so its public flags are read directly rather than through
     * a fresh instance.
     */
    private final AdManager ads = AdManager.getInstance();

    @Before
    public void setUp() {
        MapTestHelper.returningPlayerWithPopupsSeen();
        AdsTestHelper.stopAds();
    }

    @After
    public void tearDown() {
        AdLog.setEnabled(false);
        AdsTestHelper.stopAds();
    }

    @Test
    public void connectedMapStartsAdsThatFollowItAndAreDestroyedOnStop() throws Exception {
        ActivityController<? extends Activity> map = MapTestHelper.start(MapTestHelper.launcherIntent());
        assertTrue(MeldelixAdsManager.wasStarted());
        assertFalse(MeldelixAdsManager.isPaused());
        assertTrue(ads.m_interstitialAdAvailableToShow);

        // Pausing marks ads paused, stopping clears interstitial availability, and restart plus
        // resume brings it back, so availability follows the visible map.
        map.pause();
        assertTrue(MeldelixAdsManager.isPaused());
        map.stop();
        assertFalse(ads.m_interstitialAdAvailableToShow);
        map.restart().resume();
        assertTrue(ads.m_interstitialAdAvailableToShow);
        map.pause().stop().destroy();

        // The ads are stopped first so that wasStarted is reset from the first half; otherwise the
        // offline check below would still see the earlier start.
        AdsTestHelper.stopAds();
        // Clearing the active network makes the map see itself as offline, so starting it again
        // must not start ads.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        MapTestHelper.start(MapTestHelper.launcherIntent());
        assertFalse(MeldelixAdsManager.wasStarted());
    }

    @Test
    public void quitInterstitialAndPrestitialPopupsPrecacheTheirSlots() throws Exception {
        ActivityController<? extends Activity> map = MapTestHelper.start(MapTestHelper.launcherIntent());
        // The loop body is empty: each call removes one queued popup until 0 comes back, so only
        // the two popups requested below are handled.
        while (ToonInGameJNI.popupManagerGetPopupToShow() != 0) {
            // drain what the map's start left queued
        }
        // Logging is enabled and the log cleared only after the map has started, so the count
        // below sees just the ad creations that follow the two requests.
        AdLog.setEnabled(true);
        ShadowLog.clear();
        PopupManagerHelper.requestQuitInterstitial();
        PopupManagerHelper.requestPrestitialPopup();
        // The requests alone create no prestitial ad; the pause and resume below is what makes the
        // map act on the queue.
        assertTrue(ads.isPrestitialAdNull());

        map.pause().resume();
        MapTestHelper.idle();

        assertFalse(ads.isPrestitialAdNull());
        int interstitials = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MeldelixAdsManager")) {
            if (item.msg.startsWith("createInterstitialAd") && item.msg.endsWith("slotName: MOB_LOONEY_I12")) {
                interstitials++;
            }
        }
        // The two requests together must create the MOB_LOONEY_I12 interstitial exactly once, so a
        // second precache of that slot fails here.
        assertEquals(1, interstitials);
        assertTrue(ads.m_interstitialAdAvailableToShow);
    }
}
