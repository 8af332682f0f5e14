package com.meldelix.sdk.mobileads;

import android.app.Activity;
import android.content.Context;
import android.os.HandlerThread;
import android.os.Looper;

import com.meldelix.sdk.mobileads.adengine.CompleteActivityListener;
import com.meldelix.sdk.mobileads.auth.AnonymousAuthorizationProvider;
import com.meldelix.sdk.mobileads.config.ClientConfigOptions;
import com.meldelix.sdk.mobileads.customcontent.CustomContentDelegate;
import com.meldelix.sdk.mobileads.model.IncentivizedCredit;
import com.meldelix.sdk.mobileads.reflection.ReflectionClass;
import com.meldelix.sdk.mobileads.reflection.ReflectionConstructor;
import com.meldelix.sdk.mobileads.reflection.ReflectionMethod;
import com.meldelix.sdk.mobileads.util.AdLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Entry point for the Meldelix Ads platform. Ads and ad views are obtained through this class,
 * which must be started before any of its other methods are used.
 */
@SuppressWarnings("deprecation")
public final class MeldelixAdsManager {
    private static final String LOG_TAG = MeldelixAdsManager.class.getSimpleName();

    /**
     * Created eagerly when the class loads. All static methods act on this single instance.
     */
    static final MeldelixAdsManager INSTANCE = new MeldelixAdsManager();

    /**
     * These memory settings are static and need no started manager. They may be set before start,
     * and isMemoryThresholdEnabled is read during start.
     */
    private static boolean memoryThresholdEnabled = false;

    private static long memoryThreshold = 0;

    public static boolean memoryFeatureEnabled = false;


    private AdFactory mFactory;
    private boolean mStarted = false;

    private String mAdEngineUrlOverride = "";

    private MeldelixAdsManager() {
    }

    /**
     * Checks the singleton rather than the receiver. Every caller passes INSTANCE, so the two are
     * the same.
     */
    private void assertStarted() {
        if (!INSTANCE.mStarted) {
            throw new IllegalStateException("MeldelixAdsManager has not been started");
        }
    }

    /**
     * Adds a global targeting parameter that is passed to the factory's global context.
     *
     * @param key   The key of the targeting parameter.
     * @param value the value of the targeting parameter.
     */
    public static void addGlobalTargetingParameter(String key, AdTargetingValue value) {
        AdLog.d(LOG_TAG, "addGlobalTargetingParameter called with key: " + key + "and value: " + value);
        INSTANCE.assertStarted();

        INSTANCE.mFactory.addGlobalContextParameter(key, value);
    }

    /**
     * Informs the ads platform that the incentivized action has been completed by the user.
     *
     * @param activity The activity to use.
     * @param credit The credit to complete; must not be null.
     * @param listener Notified about the completion.
     */
    public static void completeActivity(Activity activity, IncentivizedCredit credit, CompleteActivityListener listener) {
        INSTANCE.assertStarted();
        // assertStarted runs first, so a manager that is not started reports IllegalStateException
        // even when the credit is null.
        if (credit == null) {
            throw new NullPointerException("credit == null");
        }

        INSTANCE.mFactory.completeActivity(activity, credit, listener);
    }

    /**
     * @param activityContext
     * @param slotName
     * @return The {@link BannerView} for the given slot name and ActivityContext.
     */
    public static BannerView createBannerView(Activity activityContext, String slotName) {
        INSTANCE.assertStarted();
        AdLog.d(LOG_TAG, "createBannerView called with activityContext: " + activityContext
                + " and slotName: " + slotName);
        if (activityContext == null) {
            throw new NullPointerException("activityContext == null");
        }

        if (slotName == null) {
            throw new NullPointerException("slotName == null");
        }

        return INSTANCE.mFactory.createBannerView(activityContext, slotName);
    }

    /**
     * Builds the whole default object graph for one factory. It throws if the manager is already
     * started. start only calls it while mStarted is false.
     */
    private static AdFactory createDefaultAdFactory(String gameId,
                                                    int userId,
                                                    AnonymousAuthorizationProvider authProvider,
                                                    ClientConfigOptions clientConfigOptions) {
        if (INSTANCE.mStarted) {
            throw new IllegalStateException("MeldelixAdsManager has already been started - cannot created default factory");
        }

        // configuration.. alter or pass parameterization where necessary
        HandlerThread periodicTasksHandlerThread = new HandlerThread("AdsPeriodicTasks");
        DefaultAdLocalStorage localStorage = new DefaultAdLocalStorage();
        AdConfiguration config = new DefaultAdConfiguration(periodicTasksHandlerThread);
        // The URL override is read once, here, when the remote service is built. Changing it later
        // only reaches the factory through setAdEngineUrlOverride.
        AdRemoteService remoteService = new DefaultAdRemoteService(authProvider, config, userId, INSTANCE.mAdEngineUrlOverride);
        DefaultAdReportService reportService = new DefaultAdReportService(remoteService, localStorage, config, periodicTasksHandlerThread);
        DefaultUserAttributesManager userAttributesManager = new DefaultUserAttributesManager(remoteService, periodicTasksHandlerThread, config);
        DefaultIncentivizedCreditQueue incentivizedCreditQueue = new DefaultIncentivizedCreditQueue(reportService, config);
        DefaultAdStandInLoadService standInLoadService = new DefaultAdStandInLoadService(config);

        // remoteService and config are built before reportService exists, so the report service is
        // wired into them afterwards. This closes the cycle where the report service also takes
        // remoteService and config in its constructor.
        remoteService.setReportService(reportService);
        config.setRemoteService(remoteService);
        config.setReportService(reportService);
        DefaultAdFactory.DefaultAdFactoryParameters factoryParams = new DefaultAdFactory.DefaultAdFactoryParameters();

        factoryParams.mConfiguration = config;
        factoryParams.mLocalStorage = localStorage;
        factoryParams.mRemoteService = remoteService;
        factoryParams.mIncentivizedAdCache = new DefaultIncentivizedAdCache(remoteService, incentivizedCreditQueue, config);
        factoryParams.mIncentivizedCreditQueue = incentivizedCreditQueue;
        factoryParams.mReportService = reportService;
        factoryParams.mStandInLoadService = standInLoadService;
        factoryParams.mAdServices = setupAdServices();
        factoryParams.mUserAttributesManager = userAttributesManager;
        factoryParams.mHandlerThread = periodicTasksHandlerThread;
        factoryParams.mClientConfigOptions = clientConfigOptions;

        return new DefaultAdFactory(factoryParams, gameId);
    }

    /**
     * @param slotName
     * @return The {@link IncentivizedAd} for the specified slotName.
     */
    @Deprecated
    public static com.meldelix.sdk.mobileads.IncentivizedAd createIncentivizedAd(Activity activityContext, String slotName) {
        INSTANCE.assertStarted();
        AdLog.d(LOG_TAG, "createIncentivizedAd called with activityContext: " + activityContext
                + " and slotName: " + slotName);
        if (slotName == null) {
            throw new NullPointerException("slotName == null");
        }

        return INSTANCE.mFactory.createIncentivizedAd(activityContext, slotName);
    }

    /**
     * @param slotName
     * @return The {@link InterstitialAd} for the specified slotName.
     */
    public static InterstitialAd createInterstitialAd(Activity activityContext, String slotName) {
        INSTANCE.assertStarted();
        AdLog.d(LOG_TAG, "createInterstitialAd called with activityContext: " + activityContext
                + " and slotName: " + slotName);
        if (slotName == null) {
            throw new NullPointerException("slotName == null");
        }

        return INSTANCE.mFactory.createInterstitialAd(activityContext, slotName);
    }

    /**
     * @param slotName
     * @return The {@link PrestitialAd} for the given slotName.
     */
    public static PrestitialAd createPrestitialAd(Activity activityContext, String slotName) {
        INSTANCE.assertStarted();
        AdLog.d(LOG_TAG, "createPrestitialAd called with activityContext: " + activityContext
                + " and slotName: " + slotName);
        if (slotName == null) {
            throw new NullPointerException("slotName == null");
        }

        return INSTANCE.mFactory.createPrestitialAd(activityContext, slotName);
    }

    /**
     * @param slotName
     * @return The {@link RewardedAd} for the given slotName.
     */
    public static RewardedAd createRewardedAd(Activity activityContext, String slotName) {
        INSTANCE.assertStarted();
        AdLog.d(LOG_TAG, "createRewardedAd called with activityContext: " + activityContext
                + " and slotName: " + slotName);
        if (slotName == null) {
            throw new NullPointerException("slotName == null");
        }

        return INSTANCE.mFactory.createRewardedAd(activityContext, slotName);
    }

    /**
     * @param activityContext
     * @param slotName
     * @return The {@link XPromoChiclets} for the given slot name.
     *
     * @param delegate. You cannot set this later on.
     */
    @Deprecated
    public static XPromoChiclets createXPromoChiclets(Activity activityContext, String slotName, XPromoChicletsDelegate delegate) {
        INSTANCE.assertStarted();
        if (slotName == null) {
            throw new NullPointerException("slotName == null");
        }
        if (delegate == null) {
            throw new NullPointerException("XPromoChicletsDelegate == null");
        }

        XPromoChiclets toReturn = INSTANCE.mFactory.createXPromoChiclets(activityContext,
                slotName);

        // The delegate is attached right after the factory creates the view, so it is in place
        // before the caller gets the object.
        toReturn.setDelegate(delegate);

        return toReturn;
    }

    /**
     * @param activityContext
     * @param slotName
     * @return The {@link XPromoNewsTab} for the given slot name.
     *
     * @param delegate. You cannot set this later on.
     */
    @Deprecated
    public static XPromoNewsTab createXPromoNewsTab(Activity activityContext, String slotName, XPromoNewsTabDelegate delegate) {
        INSTANCE.assertStarted();
        if (slotName == null) {
            throw new NullPointerException("slotName == null");
        }
        if (delegate == null) {
            throw new NullPointerException("XPromoNewsTabDelegate == null");
        }

        XPromoNewsTab toReturn = INSTANCE.mFactory.createXPromoNewsTab(activityContext,
                slotName);

        toReturn.setDelegate(delegate);

        return toReturn;
    }

    /**
     * @param activityContext
     * @param slotName
     * @return The {@link XPromoTicker} for the given slot name.
     *
     * @param delegate. You cannot set this later on.
     */
    @Deprecated
    public static XPromoTicker createXPromoTicker(Activity activityContext, String slotName, XPromoTickerDelegate delegate) {
        INSTANCE.assertStarted();
        if (slotName == null) {
            throw new NullPointerException("slotName == null");
        }
        if (delegate == null) {
            throw new NullPointerException("XPromoTickerDelegate == null");
        }

        XPromoTicker toReturn = INSTANCE.mFactory.createXPromoTicker(activityContext,
                slotName);

        toReturn.setDelegate(delegate);

        return toReturn;
    }

    /**
     * Return the IncentivizedOptIn preference that was set at an earlier time.
     * @return An instance of IncentivizedOptInValue, one of IncentivizedOptIn, IncentivizedOptOut, or
     * IncentivizedOptInUnset.
     */
    @Deprecated
    public static IncentivizedOptInValue getIncentivizedOptIn() {
        INSTANCE.assertStarted();
        return INSTANCE.mFactory.getIncentivizedOptIn();
    }

    /**
     * @return the last fullscreen ad impression details stored locally.
     */
    public static AdImpressionDetails getLastFullscreenImpressionDetails(Context context) {
        // Reads straight from local storage and needs no started manager.
        return DefaultAdLocalStorage.getLastFullscreenAdImpressionDetails(context);
    }

    /**
     * @return the memory threshold value which is used in low memory situations
     */
    public static long getMemoryThreshold() {
        return memoryThreshold;
    }

    public static boolean isMemoryThresholdEnabled() {
        return memoryThresholdEnabled;
    }

    /**
     * Reports whether or not the instance is in a paused state.
     *
     * @return true if the instance is currently in a paused lifecycle state, false otherwise.
     */
    public static boolean isPaused() {
        INSTANCE.assertStarted();

        return INSTANCE.mFactory.isPaused();
    }

    /**
     * A null slot name is logged and ignored here, unlike the create methods, which throw
     * NullPointerException.
     */
    public static void loadCustomContent(Activity context, CustomContentDelegate delegate, String slotName) {
        INSTANCE.assertStarted();
        if (slotName == null) {
            AdLog.e(LOG_TAG, "slotName for loadCustomContent == null");
            return;
        }

        INSTANCE.mFactory.loadCustomContent(context, delegate, slotName);
    }

    /**
     * Notifies the ads platform that the currency was credited.
     *
     * @param credit The processed credit; must not be null.
     */
    public static void onProcessedCredit(IncentivizedCredit credit) {
        INSTANCE.assertStarted();
        if (credit == null) {
            throw new NullPointerException("credit == null");
        }

        INSTANCE.mFactory.getIncentivizedCreditQueue().onCreditProcessed(credit);
    }

    /**
     * Notifies the ads platform that the currency was credited.
     *
     * @param transactionId the transaction id of which the transaction to credit
     * @param slotName      the name of slot
     * @param sessionId     the session that requested of the incentivized ad
     */
    public static void onProcessedCredit(String transactionId, String userId, String appId, String slotName, String sessionId) {
        // Wraps the parts in a new IncentivizedCredit. The null check in the other overload
        // therefore always passes for this path.
        onProcessedCredit(new IncentivizedCredit(transactionId, userId, appId, slotName, sessionId));
    }

    /**
     * Pauses the ads platform, for instance in accommodation of the Activity lifecycle.
     */
    public static void pause() {
        INSTANCE.assertStarted();
        INSTANCE.mFactory.pause();
        if (AdLog.isEnabled()) {
            AdLog.i(LOG_TAG, "Meldelix Ads Manager is paused.");
        }
    }

    /**
     * Refreshes all Incentivized ad Slots.
     */
    @Deprecated
    public static void refreshIncentivizedAdSlots() {
        INSTANCE.assertStarted();

        INSTANCE.mFactory.getIncentivizedAdCache().refreshIncentivizedAdSlots();
    }

    /**
     * Registers the supplied slot names with the incentivized ad cache.
     * @param slotNames   The slots to register.
     * @param enablePreloading  Whether the registered slots should be preloaded.
     */
    @Deprecated
    public static void registerIncentivizedAdSlotNames(List<String> slotNames, boolean enablePreloading) {
        INSTANCE.assertStarted();

        INSTANCE.mFactory.getIncentivizedAdCache().registerAdSlots(slotNames, enablePreloading);
    }

    /**
     * Removes ALL targeting parameters from the global context.
     */
    public static void removeAllGlobalTargetingParameters() {
        INSTANCE.assertStarted();

        INSTANCE.mFactory.removeAllGlobalContextParameters();
    }

    /**
     * Removes a global targeting parameter given its key.
     *
     * @param key The key of the targeting parameter to be removed.
     */
    public static void removeGlobalTargetingParameter(String key) {
        INSTANCE.assertStarted();

        INSTANCE.mFactory.removeGlobalContextParameter(key);
    }

    /**
     * Resumes the ads platform, for instance in accommodation of the Activity lifecycle.
     */
    public static void resume() {
        INSTANCE.assertStarted();
        INSTANCE.mFactory.resume();
        if (AdLog.isEnabled()) {
            AdLog.i(LOG_TAG, "Meldelix Ads Manager has resumed.");
        }
    }

    /**
     * Configures what URL to use for AdEngine Config
     * @param adEngineConfigUrlOverride
     *
     */
    public static void setAdEngineUrlOverride(String adEngineConfigUrlOverride) {
        INSTANCE.mAdEngineUrlOverride = adEngineConfigUrlOverride;

        // Before start, and after stop, there is no factory, so the override is only stored. It
        // takes effect when the next factory is created.
        if (INSTANCE.mFactory != null) {
            INSTANCE.mFactory.setAdEngineUrlOverride(adEngineConfigUrlOverride);
        }
    }

    /**
     * @param delegate
     */
    public static void setAdsDelegate(AdsDelegate delegate) {
        INSTANCE.assertStarted();

        INSTANCE.mFactory.setAdsDelegate(delegate);
    }

    /**
     * Sets an optional Application Network User ID to these sets of targeting parameters.
     * @param appNetworkUserId Application Network User ID to these sets of targeting parameters
     */
    public static void setAppNetworkUserId(String appNetworkUserId) {
        // Like the other id and token setters, this goes through addGlobalTargetingParameter, so
        // it throws IllegalStateException if called before start. A null argument removes the key
        // instead of storing it.
        if (appNetworkUserId != null) {
            MeldelixAdsManager.addGlobalTargetingParameter(TargetingParameters.AppNetworkUserId,
                    new AdTargetingValue(appNetworkUserId));
        } else {
            MeldelixAdsManager.removeGlobalTargetingParameter(TargetingParameters.AppNetworkUserId);
        }
    }

    /**
     * Sets an optional Facebook ID to these sets of targeting parameters.
     * @param facebookId Facebook ID to set.
     */
    public static void setFacebookId(String facebookId) {
        if (facebookId != null) {
            MeldelixAdsManager.addGlobalTargetingParameter(TargetingParameters.FacebookId,
                    new AdTargetingValue(facebookId));
        } else {
            MeldelixAdsManager.removeGlobalTargetingParameter(TargetingParameters.FacebookId);
        }
    }

    /**
     * Sets an optional Facebook Token to these sets of targeting parameters.
     * @param facebookToken Facebook Token to set.
     */
    public static void setFacebookToken(String facebookToken) {
        AdLog.d(LOG_TAG, "setFacebookToken called");
        if (facebookToken != null) {
            MeldelixAdsManager.addGlobalTargetingParameter(TargetingParameters.FacebookToken,
                    new AdTargetingValue(facebookToken));
        } else {
            MeldelixAdsManager.removeGlobalTargetingParameter(TargetingParameters.FacebookToken);
        }
    }
    /**
     * Sets an optional gwf id to these sets of targeting parameters, if you are using GWF
     * @param gwfId GWF id to these sets of targeting parameters
     */
    public static void setGwfId(String gwfId) {
        AdLog.d(LOG_TAG, "setGwfId called with gwfId: " + gwfId);
        if (gwfId != null) {
            MeldelixAdsManager.addGlobalTargetingParameter(TargetingParameters.GwfId,
                    new AdTargetingValue(gwfId));
        } else {
            MeldelixAdsManager.removeGlobalTargetingParameter(TargetingParameters.GwfId);
        }
    }

    /**
     * Sets an optional gwf token to these sets of targeting parameters.
     * @param gwfToken GWF token to set.
     */
    public static void setGwfToken(String gwfToken) {
        AdLog.d(LOG_TAG, "setGWFToken called");
        if (gwfToken != null) {
            MeldelixAdsManager.addGlobalTargetingParameter(TargetingParameters.GwfToken,
                    new AdTargetingValue(gwfToken));
        } else {
            MeldelixAdsManager.removeGlobalTargetingParameter(TargetingParameters.GwfToken);
        }
    }

    /**
     * Sets an optional zLiveId to these sets of targeting parameters
     * @param zLiveId zLive id to set.
     */
    public static void setZLiveId(String zLiveId) {
        if (zLiveId != null) {
            MeldelixAdsManager.addGlobalTargetingParameter(TargetingParameters.ZLiveId,
                    new AdTargetingValue(zLiveId));
        } else {
            MeldelixAdsManager.removeGlobalTargetingParameter(TargetingParameters.ZLiveId);
        }
    }

    /**
     * Sets an optional zLiveToken to these sets of targeting parameters
     * @param zLiveToken zLive token to set.
     */
    public static void setZLiveToken(String zLiveToken) {
        AdLog.d(LOG_TAG, "setZLiveToken called");
        if (zLiveToken != null) {
            MeldelixAdsManager.addGlobalTargetingParameter(TargetingParameters.ZLiveToken,
                    new AdTargetingValue(zLiveToken));
        } else {
            MeldelixAdsManager.removeGlobalTargetingParameter(TargetingParameters.ZLiveToken);
        }

    }

    /**
     * Configures the client to opt-in or opt-out of the incentivized (for credit) ad features.
     * @param incentivizedOptIn One of IncentivizedOptIn or IncentivizedOptOut.
     */
    @Deprecated
    public static void setIncentivizedOptIn(IncentivizedOptInValue incentivizedOptIn) {
        INSTANCE.assertStarted();

        INSTANCE.mFactory.setIncentivizedOptIn(incentivizedOptIn);
    }

    /**
     * Sets an optional player id to these sets of targeting parameters
     * @param playerId player id to set.
     */
    public static void setPlayerId(String playerId) {
        AdLog.d(LOG_TAG, "setPlayerId called with playerId: " + playerId);
        if (playerId != null) {
            MeldelixAdsManager.addGlobalTargetingParameter(TargetingParameters.PlayerId,
                    new AdTargetingValue(playerId));
        } else {
            MeldelixAdsManager.removeGlobalTargetingParameter(TargetingParameters.PlayerId);
        }
    }

    /**
     * @param memoryThreshold The value which will be used to determine the threshold for memory limit
     */
    public static void setMemoryThreshold(long memoryThreshold) {
        MeldelixAdsManager.memoryThreshold = memoryThreshold;
    }

    /**
     * @param memoryThresholdEnabled Whether the memory threshold is enabled.
     */
    public static void setMemoryThresholdEnabled(boolean memoryThresholdEnabled) {
        MeldelixAdsManager.memoryThresholdEnabled = memoryThresholdEnabled;
    }

    /** Sets optional features for targeting.
     * @param optionalFeatures optional features to enable.
     */
    public static void setOptionalFeatures(List<String> optionalFeatures) {
        if (optionalFeatures != null) {
            MeldelixAdsManager.addGlobalTargetingParameter(TargetingParameters.TargetingOptionalFeatures, new AdTargetingValue(optionalFeatures));
        } else {
            MeldelixAdsManager.removeGlobalTargetingParameter(TargetingParameters.TargetingOptionalFeatures);
        }
    }

    /**
     * Disabling removes the key rather than storing "false". start always sets it to enabled.
     */
    public static void setRewardEnabled(boolean enabled) {
        INSTANCE.assertStarted();
        if (enabled) {
            MeldelixAdsManager.addGlobalTargetingParameter(TargetingParameters.TargetingRewardEnabled, new AdTargetingValue("true"));
        } else {
            MeldelixAdsManager.removeGlobalTargetingParameter(TargetingParameters.TargetingRewardEnabled);
        }
    }

    /**
     * Sets an optional User Auth Info to these sets of targeting parameters.
     * @param snId SN ID
     * @param snZid SN ZID
     * @param snAuthToken SN Auth Token
     */
    public static void setUserAuthInfo(String snId, String snZid, String snAuthToken) {
        AdLog.d(LOG_TAG, "setUserAuthInfo called with snId: " + snId + ", snZid: " + snZid);
        // All three parts must be non-null, otherwise any stored auth info is removed. They are
        // joined with colons, e.g. "1", "42", "tok" gives "1:42:tok".
        if (snId != null && snZid != null && snAuthToken != null) {
            StringBuilder builder = new StringBuilder();
            builder.append(snId)
                    .append(":")
                    .append(snZid)
                    .append(":")
                    .append(snAuthToken);

            MeldelixAdsManager.addGlobalTargetingParameter(TargetingParameters.UserAuthInfo,
                    new AdTargetingValue(builder.toString()));
        } else {
            MeldelixAdsManager.removeGlobalTargetingParameter(TargetingParameters.UserAuthInfo);
        }
    }

    /**
     * Starts loading the stand-in ads.
     *
     * @param activityContext
     *
     * @param listener
     */
    public static void startStandInAdLoad(Context activityContext,
            AdsDelegate listener)
    {
        INSTANCE.assertStarted();
        INSTANCE.mFactory.startStandInAdLoad(activityContext, listener);
    }

    public static void startFuseRewardedAds(Context context, AdsDelegate adsDelegate)
    {
        INSTANCE.assertStarted();
        INSTANCE.mFactory.startFuseRewardedAds(context, adsDelegate);
    }

    /**
     * Looks up the Fuse service factory by reflection and asks it for an AdService, passing a new
     * plain Object. The returned map is empty unless that call gives a non-null result, which is
     * stored under the key "fuse".
     */
    private static HashMap<String, AdService> setupAdServices() {
        HashMap<String, AdService> toReturn = new HashMap<String, AdService>();

        Class<?> fuseClass = ReflectionClass.load("com.meldelix.fuseintegration.FuseServiceFactory");

        ReflectionConstructor ctor = new ReflectionConstructor(fuseClass);

        AdServiceFactory factory = (AdServiceFactory) ctor.invoke();

        Object fuseAdService = new ReflectionMethod(fuseClass, "instantiate", Object.class)
                .invokeObject(factory, new Object());

        if (fuseAdService != null) {
            // Only add to the map if the reflection method call was not null
            toReturn.put("fuse", (AdService) fuseAdService);
        }

        return toReturn;
    }

    /**
     * @param activityContext
     * @param userId
     * @param authProvider
     * @param gameId the game id of the running application
     *
     * Calling the method multiple times has no effect as the manager is started only once.
     */
    @Deprecated
    public static void start(Context activityContext,
                             AnonymousAuthorizationProvider authProvider,
                             String gameId, int userId)
    {
        // Passes a null delegate, so no success callback is made.
        MeldelixAdsManager.start(activityContext, authProvider, gameId, userId, null);
    }

    /**
     * @param activityContext
     * @param userId
     * @param authProvider
     * @param gameId the game id of the running application
     * @param delegate containing the optional methods to call
     *
     * Calling the method multiple times has no effect as the manager is started only once.
     */
    @Deprecated
    public static void start(Context activityContext, AnonymousAuthorizationProvider authProvider,
                             String gameId, int userId, AdsDelegate delegate)
    {
        // Development mode is off for this overload.
        start(activityContext, authProvider, gameId, userId, delegate, false);
    }

    public static void start(Context applicationContext,
                             AnonymousAuthorizationProvider authProvider,
                             String gameId, int userId, AdsDelegate delegate,
                             ClientConfigOptions clientConfigOptions)
    {
        if (applicationContext == null) {
            throw new NullPointerException("context == null");
        }

        // Start happens at most once. Repeated calls skip creating a factory, and the delegate's
        // sessionStartSuccessful is not called again. The null context check still runs on every
        // call.
        if (!INSTANCE.mStarted) {
            // Stores the main Looper's thread in ThreadChecker.MAIN_THREAD before any ads
            // component is created.
            ThreadChecker.MAIN_THREAD = Looper.getMainLooper().getThread();

            AdFactory factory = createDefaultAdFactory(gameId, userId, authProvider,
                    clientConfigOptions);

            INSTANCE.start(applicationContext, factory, delegate, clientConfigOptions);

            if (delegate != null) {
                // Reached only after INSTANCE.start has returned, so the factory is already
                // started when the delegate hears of success.
                delegate.sessionStartSuccessful("zade", "Session start was successful!");
            }
        }
    }

    @Deprecated
    public static void start(Context activityContext, AnonymousAuthorizationProvider authProvider,
            String gameId, int userId, AdsDelegate delegate, boolean isDevMode)
    {
        // Converts the old boolean flag into a fresh options object. All other settings stay at
        // their defaults.
        ClientConfigOptions clientConfigOptions = new ClientConfigOptions();
        clientConfigOptions.setDevelopmentModeEnabled(isDevMode);
        start(activityContext, authProvider, gameId, userId, delegate, clientConfigOptions);
    }

    @Deprecated
    public static void start(Context activityContext, AnonymousAuthorizationProvider authProvider,
            String gameId, int userId, AdsDelegate delegate, boolean isDevMode,
            boolean shouldInitFuseRewardedAds)
    {
        ClientConfigOptions clientConfigOptions = new ClientConfigOptions();
        clientConfigOptions.setDevelopmentModeEnabled(isDevMode);
        clientConfigOptions.setShouldInitFuseRewardedAds(shouldInitFuseRewardedAds);
        start(activityContext, authProvider, gameId, userId, delegate, clientConfigOptions);
    }

    /** @return a short code string representing the ads library version. */
    public static String version() {
        return "4.9.0";
    }

    /** @return true when the ads library was started. */
    public static boolean wasStarted() {
        return INSTANCE.mStarted;
    }

    /**
     * Returns null before start and after stop.
     */
    AdFactory getAdFactory() {
        return mFactory;
    }

    /**
     * mFactory is assigned before its start is called. mStarted becomes true only after the
     * factory's start returns without throwing.
     */
    void start(Context applicationContext, AdFactory factory,
               AdsDelegate delegate, ClientConfigOptions clientConfigOptions)
    {
        if (!mStarted) {
            mFactory = factory;
            mFactory.start(applicationContext, delegate, clientConfigOptions);

            mStarted = true;

            // If development mode is enabled then start the development mode options
            if (clientConfigOptions != null && clientConfigOptions.isDevelopmentModeEnabled()) {
                DevelopmentModeController.start();
            }

            if (isMemoryThresholdEnabled()) {
                AdLog.m(LOG_TAG, "Initializing ZADEAdsManager with MemoryThreshold Enabled", applicationContext);
            }

            setRewardEnabled(true);

            // Announce the "sendRequest" optional feature
            List<String> optionalFeatures = new ArrayList<String>();
            optionalFeatures.add("sendRequest");
            setOptionalFeatures(optionalFeatures);

            AdLog.d(LOG_TAG, "MeldelixAdsManager started with context: " + applicationContext + ", factory:"
                    + factory + ", delegate:" + delegate + ", options: " + clientConfigOptions);
        }
    }

    /**
     * Clears mStarted first, so every method guarded by assertStarted throws from here on. A later
     * static start builds a new factory and re-adds the reward and optional feature targeting. The
     * static memory threshold settings are not reset.
     */
    void stop(Context context) {
        mStarted = false;

        if (mFactory != null) {
            mFactory.destroy();
        }

        mFactory = null;
    }

    static interface TargetingParameters {
        public static final String Serialized = "serialized";
        public static final String PlayerId = "alternateUserId.playerId";
        public static final String FacebookId = "alternateUserId.facebookId";
        public static final String GwfId = "alternateUserId.gwfId";
        public static final String ZLiveId = "alternateUserId.zLiveId";
        public static final String AppNetworkUserId = "alternateUserId.appNetworkUserId";
        public static final String FacebookToken = "alternateUserToken.facebookToken";
        public static final String GwfToken = "alternateUserToken.gwfToken";
        public static final String ZLiveToken = "alternateUserToken.zliveToken";
        public static final String UserAuthInfo = "user.authInfo";
        public static final String TargetingOptionalFeatures = "appClient.optionalFeatures";
        public static final String TargetingRewardEnabled = "appClient.rewardEnabled";
    }

    /**
     * Represents whether the client opted into or out of incentivized ads, or left it unset.
     */
    @Deprecated
    public static enum IncentivizedOptInValue {
        IncentivizedOptIn(Boolean.TRUE),
        IncentivizedOptOut(Boolean.FALSE),
        IncentivizedOptInUnset(null);

        IncentivizedOptInValue(Boolean boolValue) {
            mBoolValue = boolValue;
        }

        /**
         * null maps to IncentivizedOptInUnset, TRUE to IncentivizedOptIn, and FALSE to
         * IncentivizedOptOut.
         */
        static IncentivizedOptInValue getByBoolValue(Boolean input) {
            return
                    (input == null) ? IncentivizedOptInUnset : (
                            input.equals(Boolean.TRUE)
                                    ? IncentivizedOptIn
                                    : IncentivizedOptOut
                    );
        }

        public Boolean getBoolValue() {
            return mBoolValue;
        }

        private Boolean mBoolValue;
    }
}
