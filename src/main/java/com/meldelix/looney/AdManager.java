package com.meldelix.looney;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.adcolony.sdk.AdColony;
import com.meldelix.core.util.Log;
import com.meldelix.looney.events.AdColonyAdDisplayEvent;
import com.meldelix.looney.events.AdColonyAdLoadedEvent;
import com.meldelix.looney.events.AdColonyAdRewardEvent;
import com.meldelix.sdk.mobileads.AdsDelegate;
import com.meldelix.sdk.mobileads.InterstitialAd;
import com.meldelix.sdk.mobileads.MeldelixAdsManager;
import com.meldelix.sdk.mobileads.PrestitialAd;
import com.meldelix.sdk.mobileads.StandInAd;
import com.meldelix.sdk.mobileads.adengine.CompleteActivityListener;
import com.meldelix.sdk.mobileads.auth.AnonymousAuthorizationProvider;
import com.meldelix.sdk.mobileads.config.ClientConfigOptions;
import com.meldelix.sdk.mobileads.model.IncentivizedCredit;

import java.lang.ref.WeakReference;
import java.util.UUID;

import de.greenrobot.event.EventBus;

/**
 * The game's ads. The map starts the Meldelix ads platform here; the platform pauses and resumes with
 * the game's activities. AdManager keeps the map's interstitial and prestitial, shows the "more games"
 * ad, and runs watch-to-earn through the AdColony network, whose rewards are credited through the ads
 * platform before the game grants them.
 */
public class AdManager implements AdsDelegate, AdColony.Listener {
    private static final String TAG = AdManager.class.getSimpleName();

    /** The ads platform's user: the anonymous player. */
    private static final int USER_ID = 0;
    /** The watch-to-earn zone of the store's Earn tab, its reward and the ads platform's slot for it. */
    private static final int W2E_ZONE = 1;
    private static final String W2E_REWARD_NAME = "looney_buck";
    private static final int W2E_REWARD_AMOUNT = 1;
    private static final String W2E_SLOT_PREFIX = "AdColonyZone";
    private static final String INTERSTITIAL_SLOT = "MOB_LOONEY_I12";
    private static final String MORE_GAMES_SLOT = "MOB_LOONEY_MORE_GAMES";

    private static AdManager sInstance;

    /** True once the map's interstitial has loaded. */
    public boolean m_interstitialAdAvailableToShow = false;

    private InterstitialAd m_interstitialAd;
    private PrestitialAd m_prestitialAd;
    private WeakReference<Activity> m_activity = new WeakReference<Activity>(null);
    private String m_gameId;
    private String m_sessionId;

    private final Application.ActivityLifecycleCallbacks m_lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityResumed(Activity activity) {
            if (MeldelixAdsManager.wasStarted()) {
                MeldelixAdsManager.resume();
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (MeldelixAdsManager.wasStarted()) {
                MeldelixAdsManager.pause();
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    public static synchronized AdManager getInstance() {
        if (sInstance == null) {
            sInstance = new AdManager();
        }
        return sInstance;
    }

    /**
     * Starts the ads platform with its default factory (once), then precaches the map's interstitial.
     */
    public void startAds(Activity activity) {
        m_activity = new WeakReference<Activity>(activity);
        if (!MeldelixAdsManager.wasStarted()) {
            Application application = activity.getApplication();
            application.unregisterActivityLifecycleCallbacks(m_lifecycleCallbacks);
            application.registerActivityLifecycleCallbacks(m_lifecycleCallbacks);
            m_gameId = activity.getPackageName();
            m_sessionId = UUID.randomUUID().toString();
            MeldelixAdsManager.start(activity.getApplicationContext(), new AnonymousAuthorizationProvider(), m_gameId,
                    USER_ID, this, new ClientConfigOptions());
            AdColony.configureZone(W2E_ZONE, W2E_REWARD_NAME, W2E_REWARD_AMOUNT, this);
            AdColony.requestAd(W2E_ZONE);
        }
        precacheInterstitialAdForSlot(INTERSTITIAL_SLOT, activity);
    }

    @Override
    public void sessionStartSuccessful(String sdkName, String message) {
        Log.i(TAG, sdkName + ": " + message);
    }

    public void destroyAllAds() {
        if (m_interstitialAd != null) {
            m_interstitialAd.destroy();
            m_interstitialAd = null;
        }
        if (m_prestitialAd != null) {
            m_prestitialAd.destroy();
            m_prestitialAd = null;
        }
        m_interstitialAdAvailableToShow = false;
    }

    public boolean shouldDisplayInterstitialAd(String placement) {
        return MeldelixAdsManager.wasStarted() && !MeldelixAdsManager.isPaused();
    }

    public void precacheInterstitialAdForSlot(String slotName, Activity activity) {
        if (m_interstitialAd != null) {
            m_interstitialAd.destroy();
        }
        m_interstitialAdAvailableToShow = false;
        m_interstitialAd = MeldelixAdsManager.createInterstitialAd(activity, slotName);
        m_interstitialAd.setListener(new StandInAd.Listener() {
            @Override
            public void onAdLoaded(StandInAd ad, boolean success) {
                m_interstitialAdAvailableToShow = success;
            }

            @Override
            public void onAdClosed(StandInAd ad) {
            }
        });
        m_interstitialAd.load();
    }

    public void precachePrestitialAdForSlot(String slotName, Activity activity) {
        if (m_prestitialAd != null) {
            m_prestitialAd.destroy();
        }
        m_prestitialAd = MeldelixAdsManager.createPrestitialAd(activity, slotName);
        m_prestitialAd.load();
    }

    public boolean isPrestitialAdNull() {
        return m_prestitialAd == null;
    }

    public boolean isMoreGamesAdAvailable() {
        return MeldelixAdsManager.wasStarted() && !MeldelixAdsManager.isPaused();
    }

    /**
     * Loads the "more games" ad and shows it as soon as it has loaded.
     */
    public void showMoreGamesAd() {
        InterstitialAd moreGamesAd = MeldelixAdsManager.createInterstitialAd(m_activity.get(), MORE_GAMES_SLOT);
        moreGamesAd.setListener(new StandInAd.Listener() {
            @Override
            public void onAdLoaded(StandInAd ad, boolean success) {
                if (success) {
                    ad.show();
                }
            }

            @Override
            public void onAdClosed(StandInAd ad) {
                ad.destroy();
            }
        });
        moreGamesAd.load();
    }

    /** Watch-to-earn needs the ads platform, which credits the rewards. */
    public boolean isW2EEnabled() {
        return MeldelixAdsManager.wasStarted();
    }

    public boolean isAdColonyAdAvailable(int zone) {
        return AdColony.isAvailable(zone);
    }

    public void showAdColonyAd(int zone) {
        AdColony.show(zone);
    }

    @Override
    public void onAdLoaded(int zone, boolean success) {
        EventBus.getDefault().post(new AdColonyAdLoadedEvent(zone, success));
    }

    /** A closed ad makes way for the zone's next one. */
    @Override
    public void onAdDisplayed(int zone, boolean shown) {
        EventBus.getDefault().post(new AdColonyAdDisplayEvent(zone, shown));
        if (!shown) {
            AdColony.requestAd(zone);
        }
    }

    /**
     * The reward's credit is queued with the ads platform; once the platform accepts it, the game is
     * told of the reward (and grants it), and then the credit is marked processed.
     */
    @Override
    public void onAdReward(final int zone, boolean success, final String rewardName, final int rewardAmount) {
        if (!success) {
            EventBus.getDefault().post(new AdColonyAdRewardEvent(zone, false, rewardName, rewardAmount));
            return;
        }
        IncentivizedCredit credit = new IncentivizedCredit(UUID.randomUUID().toString(), String.valueOf(USER_ID),
                m_gameId, W2E_SLOT_PREFIX + zone, m_sessionId);
        MeldelixAdsManager.completeActivity(m_activity.get(), credit, new CompleteActivityListener() {
            @Override
            public void onCompleteActivitySuccess(IncentivizedCredit credit) {
                EventBus.getDefault().post(new AdColonyAdRewardEvent(zone, true, rewardName, rewardAmount));
                MeldelixAdsManager.onProcessedCredit(credit);
            }

            @Override
            public void onCompleteActivityFailure(IncentivizedCredit credit, String reason) {
                Log.w(TAG, "credit refused: " + reason);
                EventBus.getDefault().post(new AdColonyAdRewardEvent(zone, false, rewardName, rewardAmount));
            }
        });
    }
}
