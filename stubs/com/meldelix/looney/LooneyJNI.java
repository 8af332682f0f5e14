// Stand-in for the native game engine (ToonRunner) behind LooneyJNI. Plain Java with static
// state in memory; its defaults are those of a returning player: initialization complete, FTUE
// seen, age known, COPPA passed. Where the engine hands a call on to the game's Java side, this
// does that hand-on and nothing more; reaching the map lets patching held for a level go on. It
// never throws UnsatisfiedLinkError.
package com.meldelix.looney;

import android.content.Context;

import biz.obralin.ethanolaudio.AudioWrapperJNI;
import biz.obralin.toonrunner.PatchingManager;
import biz.obralin.toonrunner.PatchingUtils;
import biz.obralin.toonrunner.ToonApplication;
import biz.obralin.toonrunner.ToonInGameJNI;

import com.meldelix.core.util.SocialUtil.SocialResponseListener;
import com.meldelix.looney.events.LoginBeginEvent;
import com.meldelix.looney.events.LoginCompleteEvent;
import com.meldelix.looney.events.UserDataLoadedEvent;
import com.meldelix.looneymod.R;
import com.meldelix.sdk.economy.EconomyManager;
import com.meldelix.sdk.patch.Patcher;
import com.meldelix.sdk.snwrappers.FacebookWrapper;

import de.greenrobot.event.EventBus;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public class LooneyJNI {
    public static boolean sInitializationComplete = true;
    public static boolean sSeenFTUE = true;
    public static boolean sUnlockEpisodesOnInstallExperiment = false;
    public static boolean sFacebookConnected = false;
    public static boolean sTitan = false;
    public static boolean sTitanWelcomeSeen = true;
    public static boolean sDisplayDataSync = false;
    public static boolean sVerifiedLevelAssets = true;
    public static boolean sRequestPermissionsForThisZone = false;
    public static boolean sCoppaState = true;
    public static int sUserAge = 25;
    public static boolean sFreshInstall = false;
    public static boolean sDisplayGooglePlusPrompt = false;
    public static boolean sRewardUserForHelpSurvey = false;
    public static int sConfigHelpSurveyVersion = 1;
    public static int sHelpSurveyVersion = 1;
    public static boolean sFacebookPrestitialShown = false;
    public static String sLanguage = "en";
    public static int sNumZoneTicketsReceived = 0;
    public static int sFriendProgressRewardsAvailable = 0;
    public static int sMapReachedCount = 0;
    public static boolean sFacebookIncentiveAvailable = true;
    public static String sUserZid = "1";
    public static String sUserPictureUrl = "";
    /** Level id -> (zid -> best score) of the player and the friends, as the game server sends them. */
    public static final Map<Integer, HashMap<String, Integer>> sLevelHighScores = new HashMap<Integer, HashMap<String, Integer>>();
    /** Friend's zid -> {snuid, first name, picture URL}. */
    public static final Map<String, String[]> sFriends = new HashMap<String, String[]>();

    public static boolean isInitializationComplete() {
        return sInitializationComplete;
    }

    public static boolean isUserInUnlockEpisodesOnInstallExperiment() {
        return sUnlockEpisodesOnInstallExperiment;
    }

    public static boolean isFacebookConnected() {
        return sFacebookConnected;
    }

    /**
     * Logs in to Facebook through FacebookWrapper (app id: the string resource facebook_app_id) and
     * tells the map: LoginBeginEvent, then LoginCompleteEvent with the outcome and, after a login,
     * UserDataLoadedEvent. The engine holds no activity to show a login screen in; the Facebook
     * stand-in needs none.
     */
    public static void connectFacebook() {
        Context context = ToonApplication.getAppContext();
        EventBus.getDefault().post(new LoginBeginEvent());
        FacebookWrapper.getInstance(context, context.getString(R.string.facebook_app_id)).login(null, null, false,
                new SocialResponseListener<Integer>() {
                    @Override
                    public void onRequestComplete(Integer result) {
                        sFacebookConnected = true;
                        EventBus.getDefault().post(new LoginCompleteEvent(true));
                        // the player's data, loaded after the login
                        EventBus.getDefault().post(new UserDataLoadedEvent(true));
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        EventBus.getDefault().post(new LoginCompleteEvent(false));
                    }
                });
    }

    public static boolean isTitan() {
        return sTitan;
    }

    public static boolean hasSeenTitanWelcome() {
        return sTitanWelcomeSeen;
    }

    public static boolean shouldDisplayDataSync() {
        return sDisplayDataSync;
    }

    // A level's assets are its zone's map file (levels are numbered zone * 100 + n); unless the
    // flag vouches for them, they count as verified once that file is in the patch folder or assets.
    public static boolean hasVerifiedLevelAssets(int levelId) {
        return sVerifiedLevelAssets || PatchingUtils.hasPatchOrAssetFile(String.format("epi_map_zone%d.xml", levelId / 100));
    }

    public static void patchLevel(int levelId) {
        PatchingManager.startPatch(levelId);
    }

    public static void patchZone(int zoneId) {
        PatchingManager.startPatch(zoneId);
    }

    public static void playUISoundGroupEvent(String group, String event) {
        AudioWrapperJNI.PlaySoundGroupEvent(group, event, 0);
    }

    public static boolean hasSeenFTUE() {
        return sSeenFTUE;
    }

    public static void setFTUESeen(boolean seen) {
        sSeenFTUE = seen;
    }

    public static void looneyEconomyCheckAndStartUpEconomy() {
        EconomyManager.getSharedManager().startup(ToonApplication.getAppContext());
    }

    /** Patching held for a level (ToonInGameJNI.pausePatching) goes on once the map is reached again. */
    public static void notifyMapReached() {
        sMapReachedCount++;
        if (ToonInGameJNI.sPatchingPaused) {
            ToonInGameJNI.sPatchingPaused = false;
            Patcher.INSTANCE.resume();
        }
    }

    public static boolean showRequestPermissionsForThisZone() {
        return sRequestPermissionsForThisZone;
    }

    public static boolean getCoppaState() {
        return sCoppaState;
    }

    public static int getUserAge() {
        return sUserAge;
    }

    /** The age gate's answer: a player of 13 or more passes COPPA. */
    public static void setUserAge(int age) {
        sUserAge = age;
        sCoppaState = age >= 13;
        sFreshInstall = false;
    }

    public static boolean isFreshInstall() {
        return sFreshInstall;
    }

    public static boolean shouldDisplayGooglePlusPrompt() {
        return sDisplayGooglePlusPrompt;
    }

    public static int getNumberOfFriendProgressRewardsAvailable() {
        return sFriendProgressRewardsAvailable;
    }

    public static boolean getRewardUserForHelpSurvey() {
        return sRewardUserForHelpSurvey;
    }

    public static int getConfigHelpSurveyVersion() {
        return sConfigHelpSurveyVersion;
    }

    public static int getHelpSurveyVersion() {
        return sHelpSurveyVersion;
    }

    public static void setHelpSurveyVersion(int version) {
        sHelpSurveyVersion = version;
    }

    public static void setFacebookPrestitialShown() {
        sFacebookPrestitialShown = true;
    }

    public static String getLanguage() {
        return sLanguage;
    }

    public static int getNumZoneTicketsReceived() {
        return sNumZoneTicketsReceived;
    }

    public static String getUserZid() {
        return sUserZid;
    }

    public static String getUserPictureUrl() {
        return sUserPictureUrl;
    }

    /** A copy of the level's scores; empty when there are none. */
    public static HashMap<String, Integer> getLevelHighScores(int levelId) {
        HashMap<String, Integer> scores = sLevelHighScores.get(levelId);
        return scores == null ? new HashMap<String, Integer>() : new HashMap<String, Integer>(scores);
    }

    private static String friendField(String zid, int field) {
        String[] friend = sFriends.get(zid);
        return friend == null ? "" : friend[field];
    }

    public static String getFriendSnuid(String zid) {
        return friendField(zid, 0);
    }

    public static String getFriendFirstName(String zid) {
        return friendField(zid, 1);
    }

    public static String getFriendPictureUrl(String zid) {
        return friendField(zid, 2);
    }

    public static boolean isFacebookIncentiveAvailable() {
        return sFacebookIncentiveAvailable;
    }

    /** Asks Facebook again for the friends permission, when a session is open. */
    public static void requestNewReadPermissions(String surfacingPoint) {
        Context context = ToonApplication.getAppContext();
        if (FacebookWrapper.getInstance(context, context.getString(R.string.facebook_app_id)).hasValidSession()) {
            FacebookWrapper.requestNewReadPermissions(null, Arrays.asList("user_friends"), new SocialResponseListener<JSONArray>() {
                @Override
                public void onRequestComplete(JSONArray permissions) {
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                }
            });
        }
    }
}
