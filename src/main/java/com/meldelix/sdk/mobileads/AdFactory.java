/*
 * Declares what the ads core offers behind the manager: a lifecycle (start, pause and resume,
 * destroy), targeting parameters shared by all requests, one factory method per kind of ad unit
 * for a slot, the incentivized opt-in, and credit completion with access to the credit queue and
 * preload cache. In DefaultAdFactory, start has to run before the other calls, because it sets the
 * context used for impression reports and starts the periodic-tasks thread.
 */
package com.meldelix.sdk.mobileads;

import android.app.Activity;
import android.content.Context;

import com.meldelix.sdk.mobileads.adengine.CompleteActivityListener;
import com.meldelix.sdk.mobileads.config.ClientConfigOptions;
import com.meldelix.sdk.mobileads.customcontent.CustomContentDelegate;
import com.meldelix.sdk.mobileads.model.IncentivizedCredit;

/**
 * The core of the ads platform behind MeldelixAdsManager.
 */
interface AdFactory {
    void start(Context context, AdsDelegate delegate, ClientConfigOptions clientConfigOptions);

    void destroy();

    void pause();

    void resume();

    boolean isPaused();

    void addGlobalContextParameter(String key, AdTargetingValue value);

    void removeGlobalContextParameter(String key);

    void removeAllGlobalContextParameters();

    /**
     * The default core puts the credit in the pending queue before it calls the remote service, so
     * the credit is already pending when the service answers the listener.
     */
    void completeActivity(Activity activity, IncentivizedCredit credit, CompleteActivityListener listener);

    BannerView createBannerView(Activity activity, String slotName);

    IncentivizedAd createIncentivizedAd(Activity activity, String slotName);

    InterstitialAd createInterstitialAd(Activity activity, String slotName);

    PrestitialAd createPrestitialAd(Activity activity, String slotName);

    RewardedAd createRewardedAd(Activity activity, String slotName);

    XPromoChiclets createXPromoChiclets(Activity activity, String slotName);

    XPromoNewsTab createXPromoNewsTab(Activity activity, String slotName);

    XPromoTicker createXPromoTicker(Activity activity, String slotName);

    MeldelixAdsManager.IncentivizedOptInValue getIncentivizedOptIn();

    void setIncentivizedOptIn(MeldelixAdsManager.IncentivizedOptInValue incentivizedOptIn);

    void loadCustomContent(Activity activity, CustomContentDelegate delegate, String slotName);

    DefaultIncentivizedCreditQueue getIncentivizedCreditQueue();

    DefaultIncentivizedAdCache getIncentivizedAdCache();

    void setAdEngineUrlOverride(String adEngineUrlOverride);

    void setAdsDelegate(AdsDelegate delegate);

    void startStandInAdLoad(Context context, AdsDelegate delegate);

    void startFuseRewardedAds(Context context, AdsDelegate delegate);
}
