/*
 * MeldelixAdsManager's object graph arrives in a parameters holder, and most calls are handed on
 * to the services it carries. Targeting parameters go to the remote service's global context. Ad
 * and custom-content requests go to the remote service. A completed credit goes to the credit
 * queue and then to the remote service. Banner, incentivized, interstitial, prestitial and
 * rewarded units receive this factory, so they can call requestAd and onAdShown. The
 * cross-promotion units get only their slot name. start must run first and only once; destroy ends
 * the thread that start began.
 */
package com.meldelix.sdk.mobileads;

import android.app.Activity;
import android.content.Context;
import android.os.HandlerThread;

import com.meldelix.sdk.mobileads.adengine.CompleteActivityListener;
import com.meldelix.sdk.mobileads.config.ClientConfigOptions;
import com.meldelix.sdk.mobileads.customcontent.CustomContentDelegate;
import com.meldelix.sdk.mobileads.model.IncentivizedCredit;
import com.meldelix.sdk.mobileads.util.AdLog;

import java.util.HashMap;

/**
 * The default core of the ads platform: it holds the object graph that MeldelixAdsManager builds,
 * starts the periodic-tasks thread, keeps the paused state, the opt-in and the delegate, and makes
 * the ad units.
 */
class DefaultAdFactory implements AdFactory {
    private static final String LOG_TAG = DefaultAdFactory.class.getSimpleName();

    /**
     * Plain holder whose fields the caller fills before construction; nothing here checks them for
     * null, so a field must be set before any method that reads it runs, and mAdServices is read
     * under the key "fuse".
     */
    static class DefaultAdFactoryParameters {
        AdConfiguration mConfiguration;
        DefaultAdLocalStorage mLocalStorage;
        AdRemoteService mRemoteService;
        DefaultIncentivizedAdCache mIncentivizedAdCache;
        DefaultIncentivizedCreditQueue mIncentivizedCreditQueue;
        DefaultAdReportService mReportService;
        DefaultAdStandInLoadService mStandInLoadService;
        HashMap<String, AdService> mAdServices;
        DefaultUserAttributesManager mUserAttributesManager;
        HandlerThread mHandlerThread;
        ClientConfigOptions mClientConfigOptions;
    }

    final DefaultAdFactoryParameters mParams;
    private final String mGameId;
    private Context mContext;
    private AdsDelegate mDelegate;
    private boolean mPaused = false;
    /**
     * Null means the user has not answered; any value set through setIncentivizedOptIn is kept as
     * true or false.
     */
    private Boolean mIncentivizedOptIn = null;

    DefaultAdFactory(DefaultAdFactoryParameters params, String gameId) {
        mParams = params;
        mGameId = gameId;
    }

    @Override
    public void start(Context context, AdsDelegate delegate, ClientConfigOptions clientConfigOptions) {
        // The application context is kept instead of an Activity, so the factory never holds a
        // screen beyond its life; the given context is used only when no application context is
        // returned.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mDelegate = delegate;
        // Thread.start throws IllegalThreadStateException on a second call, so a second start, or
        // a start after destroy, fails here.
        mParams.mHandlerThread.start();
        mPaused = false;
        // Null options mean Fuse rewarded ads are not started.
        if (clientConfigOptions != null && clientConfigOptions.shouldInitFuseRewardedAds()) {
            startFuseRewardedAds(mContext, delegate);
        }
    }

    @Override
    public void destroy() {
        // HandlerThread.quit stops the looper and drops messages still queued on it.
        mParams.mHandlerThread.quit();
    }

    @Override
    public void pause() {
        // Only a flag that isPaused reports; nothing here stops the handler thread or pending
        // requests.
        mPaused = true;
    }

    @Override
    public void resume() {
        mPaused = false;
    }

    @Override
    public boolean isPaused() {
        return mPaused;
    }

    @Override
    public void addGlobalContextParameter(String key, AdTargetingValue value) {
        // All three parameter methods work on the remote service's one global context, so an entry
        // added here can be removed by key or by clearing it all.
        mParams.mRemoteService.getGlobalContext().put(key, value);
    }

    @Override
    public void removeGlobalContextParameter(String key) {
        mParams.mRemoteService.getGlobalContext().remove(key);
    }

    @Override
    public void removeAllGlobalContextParameters() {
        mParams.mRemoteService.getGlobalContext().clear();
    }

    /**
     * The credit waits in the queue until the game has granted it and calls onProcessedCredit.
     */
    @Override
    public void completeActivity(Activity activity, IncentivizedCredit credit, CompleteActivityListener listener) {
        // addCredit skips a credit whose transaction id is already queued, so completing the same
        // transaction twice still leaves one pending entry.
        mParams.mIncentivizedCreditQueue.addCredit(credit);
        mParams.mRemoteService.completeActivity(credit, listener);
    }

    @Override
    public BannerView createBannerView(Activity activity, String slotName) {
        return new BannerView(this, slotName);
    }

    @Override
    public IncentivizedAd createIncentivizedAd(Activity activity, String slotName) {
        IncentivizedAd ad = new IncentivizedAd(this, slotName);
        // A preloaded ad makes the new unit loaded at once, and taking it sets the slot back to
        // empty. A second createIncentivizedAd for that slot, with no reload in between, gets a
        // unit that is not loaded.
        if (mParams.mIncentivizedAdCache.takePreloadedAd(slotName)) {
            ad.onLoaded(true);
        }
        return ad;
    }

    @Override
    public InterstitialAd createInterstitialAd(Activity activity, String slotName) {
        return new InterstitialAd(this, slotName);
    }

    @Override
    public PrestitialAd createPrestitialAd(Activity activity, String slotName) {
        return new PrestitialAd(this, slotName);
    }

    @Override
    public RewardedAd createRewardedAd(Activity activity, String slotName) {
        return new RewardedAd(this, slotName);
    }

    @Override
    public XPromoChiclets createXPromoChiclets(Activity activity, String slotName) {
        return new XPromoChiclets(slotName);
    }

    @Override
    public XPromoNewsTab createXPromoNewsTab(Activity activity, String slotName) {
        return new XPromoNewsTab(slotName);
    }

    @Override
    public XPromoTicker createXPromoTicker(Activity activity, String slotName) {
        return new XPromoTicker(slotName);
    }

    @Override
    public MeldelixAdsManager.IncentivizedOptInValue getIncentivizedOptIn() {
        return MeldelixAdsManager.IncentivizedOptInValue.getByBoolValue(mIncentivizedOptIn);
    }

    @Override
    public void setIncentivizedOptIn(MeldelixAdsManager.IncentivizedOptInValue incentivizedOptIn) {
        // A null argument returns the opt-in to the unanswered state.
        mIncentivizedOptIn = incentivizedOptIn == null ? null : incentivizedOptIn.getBoolValue();
    }

    @Override
    public void loadCustomContent(Activity activity, CustomContentDelegate delegate, String slotName) {
        mParams.mRemoteService.loadCustomContent(slotName, delegate);
    }

    @Override
    public DefaultIncentivizedCreditQueue getIncentivizedCreditQueue() {
        return mParams.mIncentivizedCreditQueue;
    }

    @Override
    public DefaultIncentivizedAdCache getIncentivizedAdCache() {
        return mParams.mIncentivizedAdCache;
    }

    @Override
    public void setAdEngineUrlOverride(String adEngineUrlOverride) {
        mParams.mRemoteService.setAdEngineUrlOverride(adEngineUrlOverride);
    }

    @Override
    public void setAdsDelegate(AdsDelegate delegate) {
        // Replaces the delegate given to start; later callbacks go to this one.
        mDelegate = delegate;
    }

    @Override
    public void startStandInAdLoad(Context context, AdsDelegate delegate) {
        mParams.mStandInLoadService.startLoad(context, delegate);
    }

    /**
     * Fuse rewarded ads run only when the optional Fuse plug-in was found at start.
     */
    @Override
    public void startFuseRewardedAds(Context context, AdsDelegate delegate) {
        // The plug-in is looked up under "fuse". When it is absent, a debug line is written, and
        // AdLog shows that line only while logging is enabled.
        if (mParams.mAdServices.get("fuse") == null) {
            AdLog.d(LOG_TAG, "Fuse rewarded ads are not available in game " + mGameId);
        }
    }

    /**
     * Asks the ad engine for an ad for the slot; called by the ad units.
     */
    boolean requestAd(String slotName) {
        return mParams.mRemoteService.requestAd(slotName);
    }

    /**
     * Reports a shown ad; a full-screen one is saved as the last full-screen impression.
     */
    void onAdShown(AdImpressionDetails details, boolean fullscreen) {
        // mContext is the one fixed by start, so reports before start get a null context.
        mParams.mReportService.reportImpression(mContext, details, fullscreen);
    }
}
