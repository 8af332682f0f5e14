/*
 * Drives the process-wide ads manager through the AdManager facade inside a Robolectric activity
 * and checks what each job leaves in the manager, its default factory and the global targeting
 * map. setUp builds a resumed activity and then runs tearDown first, so every test begins with no
 * ads, a stopped manager and no bus subscriber, whatever an earlier test left. The factory() and
 * targeting() helpers reach into the started manager's factory and remote service. They only work
 * between startAds and stop. The reward test registers this object on the default EventBus, and
 * the three onEvent methods turn each event into a string in arrival order.
 */
package com.meldelix.sdk.mobileads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;

import com.meldelix.looney.AdManager;
import com.meldelix.looney.events.AdColonyAdDisplayEvent;
import com.meldelix.looney.events.AdColonyAdLoadedEvent;
import com.meldelix.looney.events.AdColonyAdRewardEvent;
import com.meldelix.sdk.mobileads.customcontent.CustomContentDelegate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;

/** The ads jobs through AdManager and MeldelixAdsManager, with the default factory and the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Filled only while this object is registered on the bus, so it holds only the events from the
     * reward test's single show call.
     */
    private final List<String> events = new ArrayList<String>();
    /**
     * Calling pause and resume on this controller is how tests reach the manager's paused state.
     */
    private ActivityController<Activity> controller;
    private Activity activity;
    private AdManager ads;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so startAds sees a resumed
        // activity.
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
        ads = AdManager.getInstance();
        // Runs the cleanup before the test as well as after, because the singleton may still be
        // started by another test class.
        tearDown();
    }

    /** The manager is one per process: other tests (the map's) may have started it. */
    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // Ads are dropped before the manager is stopped; the memory threshold is reset so the
        // first test's setting does not carry into later tests.
        ads.destroyAllAds();
        MeldelixAdsManager.INSTANCE.stop(activity);
        MeldelixAdsManager.setMemoryThresholdEnabled(false);
    }

    /**
     * getAdFactory returns null once the manager is stopped, so calling this before startAds or
     * after stop fails on the cast's null result.
     */
    private DefaultAdFactory factory() {
        return (DefaultAdFactory) MeldelixAdsManager.INSTANCE.getAdFactory();
    }

    private Map<String, AdTargetingValue> targeting() {
        return factory().mParams.mRemoteService.getGlobalContext();
    }

    @Test
    public void startAdsStartsTheManagerWhichFollowsTheActivityUntilStopped() throws InterruptedException {
        try {
            MeldelixAdsManager.isPaused();
            fail();
        } catch (IllegalStateException expected) {
        }
        MeldelixAdsManager.setMemoryThresholdEnabled(true);
        ads.startAds(activity);

        assertTrue(MeldelixAdsManager.wasStarted());
        assertFalse(MeldelixAdsManager.isPaused());
        assertEquals("4.9.0", MeldelixAdsManager.version());
        // startAds seeds the targeting map with default client entries; the test reads them as
        // strings.
        assertEquals("true", targeting().get("appClient.rewardEnabled").toString());
        assertEquals("sendRequest", targeting().get("appClient.optionalFeatures").toString());
        assertTrue(factory().mParams.mHandlerThread.isAlive());
        assertTrue(ShadowLog.getLogsForTag("MeldelixAdsManager").get(0).msg.startsWith("Initializing"));

        // Pausing the activity is enough to pause the manager, and resuming it unpauses the
        // manager.
        controller.pause();
        assertTrue(MeldelixAdsManager.isPaused());
        controller.resume();
        assertFalse(MeldelixAdsManager.isPaused());

        // The thread is captured before stop, because stop clears the factory and factory() could
        // no longer reach it.
        Thread periodicTasks = factory().mParams.mHandlerThread;
        MeldelixAdsManager.INSTANCE.stop(activity);
        assertFalse(MeldelixAdsManager.wasStarted());
        assertNull(MeldelixAdsManager.INSTANCE.getAdFactory());
        // The join is bounded at 5000 ms so a thread that never exits fails the next assertion
        // instead of hanging the run.
        periodicTasks.join(5000);
        assertFalse(periodicTasks.isAlive());
    }

    @Test
    public void mapInterstitialAndPrestitialAnswerFromTheStartedManager() {
        // Before startAds no interstitial is offered for the map.
        assertFalse(ads.shouldDisplayInterstitialAd("AdOnMap"));
        ads.startAds(activity);

        assertTrue(ads.shouldDisplayInterstitialAd("AdOnMap"));
        assertTrue(ads.m_interstitialAdAvailableToShow);
        // The prestitial stays null until a slot is precached for it.
        assertTrue(ads.isPrestitialAdNull());
        ads.precachePrestitialAdForSlot("MOB_LOONEY_PRE_MRAID", activity);
        assertFalse(ads.isPrestitialAdNull());

        // A paused activity turns the interstitial answer back to false even though the manager is
        // still started.
        controller.pause();
        assertFalse(ads.shouldDisplayInterstitialAd("AdOnMap"));
    }

    @Test
    public void watchToEarnShowsTheZoneAdAndQueuesThenProcessesItsCredit() {
        assertFalse(ads.isW2EEnabled());
        ads.startAds(activity);
        assertTrue(ads.isW2EEnabled());
        assertTrue(ads.isAdColonyAdAvailable(1));
        // Registering after start means only events caused by showAdColonyAd below are recorded;
        // the bus picks the onEvent method by its parameter type.
        EventBus.getDefault().register(this);

        ads.showAdColonyAd(1);

        // Expected order is shown, reward with one credit still pending, closed, then reloaded.
        // The queue is empty afterwards, so the credit was queued before the reward event and
        // processed after it.
        assertEquals(Arrays.asList("display 1 true", "reward 1 true looney_buck 1 pending 1", "display 1 false",
                "loaded 1 true"), events);
        assertTrue(factory().getIncentivizedCreditQueue().getPendingCredits().isEmpty());
        assertTrue(ads.isAdColonyAdAvailable(1));
    }

    public void onEvent(AdColonyAdDisplayEvent e) {
        events.add("display " + e.zone + " " + e.shown);
    }

    public void onEvent(AdColonyAdLoadedEvent e) {
        events.add("loaded " + e.zone + " " + e.success);
    }

    /**
     * Reading the queue size inside the handler records how many credits are pending at the moment
     * the reward event is posted.
     */
    public void onEvent(AdColonyAdRewardEvent e) {
        events.add("reward " + e.zone + " " + e.success + " " + e.rewardName + " " + e.rewardAmount + " pending "
                + factory().getIncentivizedCreditQueue().getPendingCredits().size());
    }

    @Test
    public void moreGamesIsOfferedOnceStartedAndItsShowIsTheLastFullscreenImpression() {
        assertFalse(ads.isMoreGamesAdAvailable());
        ads.startAds(activity);
        assertTrue(ads.isMoreGamesAdAvailable());
        // No fullscreen impression is recorded until a fullscreen ad is shown.
        assertNull(MeldelixAdsManager.getLastFullscreenImpressionDetails(activity));

        ads.showMoreGamesAd();

        AdImpressionDetails last = MeldelixAdsManager.getLastFullscreenImpressionDetails(activity);
        assertEquals("MOB_LOONEY_MORE_GAMES", last.getSlotName());
        assertEquals("InterstitialAd", last.getAdType());
    }

    @Test
    public void destroyAllAdsDropsTheMapAds() {
        ads.startAds(activity);
        ads.precachePrestitialAdForSlot("MOB_LOONEY_PRE_MRAID", activity);

        // One call clears both the precached prestitial and the interstitial availability flag.
        ads.destroyAllAds();

        assertTrue(ads.isPrestitialAdNull());
        assertFalse(ads.m_interstitialAdAvailableToShow);
    }

    @Test
    public void targetingAndIdentitySettersReachTheFactory() {
        // Identity setters throw IllegalStateException before start, like isPaused.
        try {
            MeldelixAdsManager.setPlayerId("p1");
            fail();
        } catch (IllegalStateException expected) {
        }
        ads.startAds(activity);

        MeldelixAdsManager.setPlayerId("p1");
        MeldelixAdsManager.setFacebookToken("tok");
        // The three auth parts are joined with colons: "1", "42", "t" gives "1:42:t".
        MeldelixAdsManager.setUserAuthInfo("1", "42", "t");
        assertEquals("p1", targeting().get("alternateUserId.playerId").toString());
        assertEquals("tok", targeting().get("alternateUserToken.facebookToken").toString());
        assertEquals("1:42:t", targeting().get("user.authInfo").toString());

        // A null value removes the key instead of storing it. A null middle auth part removes the
        // whole user.authInfo entry, and disabling reward removes its key rather than storing
        // false.
        MeldelixAdsManager.setPlayerId(null);
        MeldelixAdsManager.setUserAuthInfo("1", null, "t");
        MeldelixAdsManager.setRewardEnabled(false);
        assertFalse(targeting().containsKey("alternateUserId.playerId"));
        assertFalse(targeting().containsKey("user.authInfo"));
        assertFalse(targeting().containsKey("appClient.rewardEnabled"));

        // This also clears the defaults that startAds added.
        MeldelixAdsManager.removeAllGlobalTargetingParameters();
        assertTrue(targeting().isEmpty());
    }

    @Test
    public void slotsOptInCustomContentWidgetsAndUrlOverrideGiveTheirResults() {
        // An override set before start reaches the remote service at start, and a later override
        // updates the live service.
        MeldelixAdsManager.setAdEngineUrlOverride("http://127.0.0.1:9/engine");
        ads.startAds(activity);
        DefaultAdRemoteService remote = (DefaultAdRemoteService) factory().mParams.mRemoteService;
        assertEquals("http://127.0.0.1:9/engine", remote.mAdEngineUrl);
        MeldelixAdsManager.setAdEngineUrlOverride("http://127.0.0.1:9/other");
        assertEquals("http://127.0.0.1:9/other", remote.mAdEngineUrl);
        MeldelixAdsManager.setAdEngineUrlOverride("");

        // A registered slot serves one loaded ad; the next create for it is not loaded until
        // refreshIncentivizedAdSlots reloads the slots.
        MeldelixAdsManager.registerIncentivizedAdSlotNames(Arrays.asList("slotA"), true);
        assertTrue(MeldelixAdsManager.createIncentivizedAd(activity, "slotA").isLoaded());
        assertFalse(MeldelixAdsManager.createIncentivizedAd(activity, "slotA").isLoaded());
        MeldelixAdsManager.refreshIncentivizedAdSlots();
        assertTrue(MeldelixAdsManager.createIncentivizedAd(activity, "slotA").isLoaded());

        assertSame(MeldelixAdsManager.IncentivizedOptInValue.IncentivizedOptInUnset, MeldelixAdsManager.getIncentivizedOptIn());
        MeldelixAdsManager.setIncentivizedOptIn(MeldelixAdsManager.IncentivizedOptInValue.IncentivizedOptOut);
        assertSame(MeldelixAdsManager.IncentivizedOptInValue.IncentivizedOptOut, MeldelixAdsManager.getIncentivizedOptIn());

        final List<String> content = new ArrayList<String>();
        CustomContentDelegate delegate = new CustomContentDelegate() {
            public void onCustomContentLoaded(String slotName, String c) {
                content.add("loaded " + slotName + " " + c);
            }

            public void onCustomContentFailed(String slotName, String reason) {
                content.add("failed " + slotName);
            }
        };
        // Only "news" is seeded. A null slot gives no callback at all, so the list holds just the
        // loaded news entry and the failed sale entry.
        DefaultAdRemoteService.setCustomContent("news", "{\"headline\":\"Episode 3\"}");
        MeldelixAdsManager.loadCustomContent(activity, delegate, null);
        MeldelixAdsManager.loadCustomContent(activity, delegate, "news");
        MeldelixAdsManager.loadCustomContent(activity, delegate, "sale");
        assertEquals(Arrays.asList("loaded news {\"headline\":\"Episode 3\"}", "failed sale"), content);

        XPromoTickerDelegate tickerDelegate = new XPromoTickerDelegate() {
        };
        // The ticker keeps the same delegate object and the banner keeps its slot name; a null
        // slot for a rewarded ad throws NullPointerException.
        XPromoTicker ticker = MeldelixAdsManager.createXPromoTicker(activity, "ticker", tickerDelegate);
        assertSame(tickerDelegate, ticker.getDelegate());
        assertEquals("banner", MeldelixAdsManager.createBannerView(activity, "banner").getSlotName());
        try {
            MeldelixAdsManager.createRewardedAd(activity, null);
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
