package com.meldelix.looney.map;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import biz.obralin.toonrunner.FacebookIncentivePopup;
import biz.obralin.toonrunner.HatUnlockedPopup;
import biz.obralin.toonrunner.HatsArrivedPopup;
import biz.obralin.toonrunner.LastEpisodePopup;
import biz.obralin.toonrunner.NoAdsPromoPopup;
import biz.obralin.toonrunner.RateMePopup;
import biz.obralin.toonrunner.ShindigIntroPopup;
import biz.obralin.toonrunner.ShindigRefreshPopup;
import biz.obralin.toonrunner.StarterPackPopup;
import biz.obralin.toonrunner.ToonInGameJNI;

import com.facebook.LocalGraph;
import com.facebook.Session;
import com.facebook.widget.FacebookDialog;
import com.meldelix.looney.LooneyJNI;
import com.meldelix.sdk.snwrappers.FacebookWrapper;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app's launcher as the manifest names it, and puts the engine stand-in back to a
 * returning player with the one-time popups already seen.
 */
final class MapTestHelper {
    private static final List<ActivityController<? extends Activity>> STARTED = new ArrayList<ActivityController<? extends Activity>>();

    static void returningPlayerWithPopupsSeen() {
        while (ToonInGameJNI.popupManagerGetPopupToShow() != 0) {
            // drain the engine's popup queue
        }
        ToonInGameJNI.sZoneUnlockPopupsDisplayed.clear();
        ToonInGameJNI.sCompletedLevels.clear();
        for (int n = 1; n <= 5; n++) {
            ToonInGameJNI.sCompletedLevels.add(100 + n);
        }
        ToonInGameJNI.sActiveLevel = 0;
        ToonInGameJNI.sHighestUnlockedZone = 1;
        ToonInGameJNI.sZoneMasteryAvailable = false;
        ToonInGameJNI.sZoneAssetsDownloaded = true;
        ToonInGameJNI.sCoins = 0;
        LooneyJNI.sSeenFTUE = true;
        LooneyJNI.sUserAge = 25;
        LooneyJNI.sCoppaState = true;
        LooneyJNI.sFreshInstall = false;
        LooneyJNI.sVerifiedLevelAssets = true;
        LooneyJNI.sDisplayDataSync = false;
        LooneyJNI.sRewardUserForHelpSurvey = false;
        RateMePopup.isInflated = true;
        HatsArrivedPopup.isInflated = true;
        HatUnlockedPopup.isInflated = true;
        FacebookIncentivePopup.isInflated = true;
        StarterPackPopup.isInflated = true;
        ShindigIntroPopup.isInflated = true;
        ShindigRefreshPopup.isInflated = true;
        NoAdsPromoPopup.isInflated = true;
        LastEpisodePopup.isInflated = false;
    }

    /** No Facebook wrapper or session yet, the stand-in's graph as it starts, the Facebook app installed. */
    static void facebookSignedOut() throws Exception {
        Field wrapper = FacebookWrapper.class.getDeclaredField("sWrapper");
        wrapper.setAccessible(true);
        wrapper.set(null, null);
        Session.setActiveSession(null);
        LocalGraph.reset();
        FacebookDialog.sFacebookAppInstalled = true;
        FacebookDialog.sLastPresented = null;
        LooneyJNI.sFacebookConnected = false;
    }

    /** The manifest's launcher intent, with the given extras. */
    static Intent launcherIntent() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return intent;
    }

    /** Starts the activity the intent names, after closing those started before (as the app leaves them). */
    @SuppressWarnings("unchecked")
    static ActivityController<? extends Activity> start(Intent intent) throws ClassNotFoundException {
        closeAll();
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, intent).setup();
        STARTED.add(controller);
        idle();
        return controller;
    }

    /** Closes the started activities, so that none is left listening on the event bus. */
    static void closeAll() {
        for (ActivityController<? extends Activity> controller : STARTED) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException leftFromAnEarlierTest) {
                // its test has ended without closing it: at least stop it listening
                EventBus.getDefault().unregister(controller.get());
                for (Fragment fragment : ((FragmentActivity) controller.get()).getSupportFragmentManager().getFragments()) {
                    EventBus.getDefault().unregister(fragment);
                }
            }
        }
        STARTED.clear();
    }

    static LooneyEpisodeActivity startMap() throws ClassNotFoundException {
        return (LooneyEpisodeActivity) start(launcherIntent()).get();
    }

    /** The started activity of that class, among those the app started. */
    static Intent startedActivity(Class<?> activityClass) {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(activityClass.getName())) {
                return intent;
            }
        }
        return null;
    }

    /** The popup under that tag, shown by the map's fragment or by the activity. */
    static Fragment popup(FragmentActivity activity, String tag) {
        Fragment shown = episodeFragment(activity).getChildFragmentManager().findFragmentByTag(tag);
        return shown != null ? shown : activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Fragment episodeFragment(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(com.meldelix.looneymod.R.id.episode_frame_layout);
    }
}
