// Stand-in for the native game engine (ToonRunner) behind ToonInGameJNI. Plain Java with static
// state in memory: a few zones of levels (level id = zone * 100 + n), a returning player who has
// completed the first levels, energy, coins and the engine's popup queue, which unlocks zones and
// marks popups seen as it hands them out. It never throws UnsatisfiedLinkError.
package biz.obralin.toonrunner;

import com.meldelix.looney.LooneyJNI;
import com.meldelix.sdk.patch.Patcher;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ToonInGameJNI {
    public static final int NUM_ZONES = 3;
    public static final int LEVELS_PER_ZONE = 10;
    public static final int STARS_PER_LEVEL = 3;

    /** Completed level ids; a returning player has finished the first five levels. */
    public static final Set<Integer> sCompletedLevels = new HashSet<Integer>();
    /** Zones 1 to this one are unlocked; the next one opens with enough stars or friends' tickets. */
    public static int sHighestUnlockedZone = 1;
    public static int sActiveLevel = 0;
    public static int sEnergy = 5;
    public static int sCoins = 0;
    public static int sBucks = 0;
    /** The player's own best score by level id, kept on the device. */
    public static final Map<Integer, Integer> sLocalHighScores = new HashMap<Integer, Integer>();
    public static boolean sInResultsScreen = false;
    public static boolean sServerTargetProduction = true;
    /** The powerups the game has, by the economy's good ids. */
    public static String sAvailablePowerups = "coin_magnet,shield,score_boost";
    public static int sNumCardsJustCollected = 0;
    public static boolean sInGame = false;
    public static boolean sInCostume = false;
    public static boolean sPatchingPaused = false;
    public static boolean sRTInitialized = false;
    public static boolean sShindigExpired = false;
    public static boolean sShindigComplete = false;
    public static boolean sZoneMasteryAvailable = false;
    public static boolean sZoneAssetsDownloaded = true;
    public static final Set<Integer> sZoneUnlockPopupsDisplayed = new HashSet<Integer>();

    /** The popup manager: name -> id, the queue of requested names and the arg kept per name. */
    private static final Map<String, Integer> POPUP_IDS = new HashMap<String, Integer>();
    private static final ArrayDeque<String> sPopupQueue = new ArrayDeque<String>();
    private static final Map<String, Integer> sPopupArgs = new HashMap<String, Integer>();

    static {
        for (int n = 1; n <= 5; n++) {
            sCompletedLevels.add(100 + n);
        }
        String[] names = {null, "ShindigIntroPopup", "ShindigProgressPopup", "ZoneUnlockCongrats",
                "ZoneUnlockPopup", "LastEpisodePopup", "HatsArrivedPopup", "HelpSurveyPopup", null,
                "HelpSurveyThanks", "RateMePopup", "RateMeStorePopup", "HatUnlockedPopup", null,
                "QuitInterstitial", "StarterPackPopup", null, "LapserNotifyReward",
                "NoAdsPromoViewController", null, "PrestitialAd", "ShindigRefreshPopup",
                "FacebookIncentivePopup"};
        for (int id = 0; id < names.length; id++) {
            if (names[id] != null) {
                POPUP_IDS.put(names[id], id);
            }
        }
    }

    public static boolean isLevelIdValid(int levelId) {
        int zone = levelId / 100;
        int n = levelId % 100;
        return zone >= 1 && zone <= NUM_ZONES && n >= 1 && n <= LEVELS_PER_ZONE;
    }

    /** 1-based position in play order (101 -> 1); 0 for an unknown level. */
    public static int getLevelOrdinal(int levelId) {
        if (!isLevelIdValid(levelId)) {
            return 0;
        }
        return (levelId / 100 - 1) * LEVELS_PER_ZONE + levelId % 100;
    }

    private static int levelAtOrdinal(int ordinal) {
        return ((ordinal - 1) / LEVELS_PER_ZONE + 1) * 100 + (ordinal - 1) % LEVELS_PER_ZONE + 1;
    }

    public static boolean isLevelCompleted(int levelId) {
        return sCompletedLevels.contains(levelId);
    }

    /** First level in play order not yet completed; 0 when every level is done. */
    public static int getFirstIncompleteLevel() {
        for (int ordinal = 1; ordinal <= NUM_ZONES * LEVELS_PER_ZONE; ordinal++) {
            if (!isLevelCompleted(levelAtOrdinal(ordinal))) {
                return levelAtOrdinal(ordinal);
            }
        }
        return 0;
    }

    /** Last completed level in play order, 0 if none. */
    public static int getLastCompleteLevel() {
        for (int ordinal = NUM_ZONES * LEVELS_PER_ZONE; ordinal >= 1; ordinal--) {
            if (isLevelCompleted(levelAtOrdinal(ordinal))) {
                return levelAtOrdinal(ordinal);
            }
        }
        return 0;
    }

    /** First incomplete level of the unlocked zones, else the last level of the last unlocked zone. */
    public static int getLastAccessibleLevel() {
        for (int ordinal = 1; ordinal <= sHighestUnlockedZone * LEVELS_PER_ZONE; ordinal++) {
            if (!isLevelCompleted(levelAtOrdinal(ordinal))) {
                return levelAtOrdinal(ordinal);
            }
        }
        return sHighestUnlockedZone * 100 + LEVELS_PER_ZONE;
    }

    public static boolean isLevelFTUE(int levelId) {
        return levelId == 101 && !isLevelCompleted(101);
    }

    public static int getLevelZoneId(int levelId) {
        return levelId / 100;
    }

    public static int getActiveZoneId() {
        return Math.max(1, getLevelZoneId(sActiveLevel != 0 ? sActiveLevel : getLastAccessibleLevel()));
    }

    public static void setActiveLevel(int levelId) {
        sActiveLevel = levelId;
    }

    public static int getActiveLevelOrdinal() {
        return getLevelOrdinal(sActiveLevel != 0 ? sActiveLevel : getLastAccessibleLevel());
    }

    public static int getFinalZoneId() {
        return NUM_ZONES;
    }

    public static int getFinalLevelIdOfFinalZone() {
        return NUM_ZONES * 100 + LEVELS_PER_ZONE;
    }

    public static boolean isZoneCompleted(int zoneId) {
        for (int n = 1; n <= LEVELS_PER_ZONE; n++) {
            if (!isLevelCompleted(zoneId * 100 + n)) {
                return false;
            }
        }
        return zoneId >= 1;
    }

    public static int getStarsEarnedTowardsZoneUnlock(int zoneId) {
        int stars = 0;
        for (int n = 1; n <= LEVELS_PER_ZONE; n++) {
            if (isLevelCompleted(zoneId * 100 + n)) {
                stars += STARS_PER_LEVEL;
            }
        }
        return stars;
    }

    public static int getStarsRequiredToUnlockNextZone(int zoneId) {
        return LEVELS_PER_ZONE * STARS_PER_LEVEL;
    }

    public static boolean isZoneMasteryAvailable() {
        return sZoneMasteryAvailable;
    }

    public static boolean getZoneUnlockPopupDisplayed(int zoneId) {
        return sZoneUnlockPopupsDisplayed.contains(zoneId);
    }

    public static boolean hasPreviouslyDownloadedZoneAssets(int zoneId) {
        return sZoneAssetsDownloaded;
    }

    public static boolean isInGame() {
        return sInGame;
    }

    public static boolean isInCostume() {
        return sInCostume;
    }

    public static void pausePatching() {
        sPatchingPaused = true;
        Patcher.INSTANCE.pause();
    }

    public static void energyMgrDecrementEnergy() {
        if (sEnergy > 0) {
            sEnergy--;
        }
    }

    public static void energyMgrSaveFile() {
    }

    public static boolean isRTInitialized() {
        return sRTInitialized;
    }

    public static void onetimeFuelInit(int widthPixels, int heightPixels, String buildProduct) {
    }

    public static void ToonRTInitSingleton() {
        sRTInitialized = true;
    }

    public static void releaseMapActivityReference() {
    }

    public static int getNumCardsJustCollected() {
        return sNumCardsJustCollected;
    }

    public static void grantVirtualCoins(int amount, int source) {
        sCoins += amount;
    }

    /** Takes the coins if the player has them; false, and nothing taken, otherwise. */
    public static boolean spendVirtualCoins(int amount) {
        if (amount > sCoins) {
            return false;
        }
        sCoins -= amount;
        return true;
    }

    public static void grantVirtualBucks(int amount, int source) {
        sBucks += amount;
    }

    public static int getLevelHighScore(int levelId) {
        Integer score = sLocalHighScores.get(levelId);
        return score == null ? 0 : score;
    }

    public static boolean isInResultsScreen() {
        return sInResultsScreen;
    }

    public static boolean isServerTargetProduction() {
        return sServerTargetProduction;
    }

    public static String getAvailablePowerups() {
        return sAvailablePowerups;
    }

    public static boolean needToShowShindigExpiredPopup() {
        return sShindigExpired;
    }

    public static boolean isActiveShindigComplete() {
        return sShindigComplete;
    }

    public static int getShowHelpSurveyAfterLevel() {
        return 5;
    }

    public static int getShowHelpSurveyAfterNumAttemptsMainVariant() {
        return 3;
    }

    public static int getShowHelpSurveyAfterNumAttemptsVariantThree() {
        return 5;
    }

    /** Queues a known popup name once; the arg is kept per name. */
    public static synchronized void popupManagerRequestToShow(String name, int arg) {
        if (POPUP_IDS.containsKey(name)) {
            sPopupArgs.put(name, arg);
            if (!sPopupQueue.contains(name)) {
                sPopupQueue.add(name);
            }
        }
    }

    /**
     * Dequeues the next popup's id, 0 when the queue is empty. Handing one out does what the engine
     * does then: ZoneUnlockCongrats unlocks the zone in its arg, ZoneUnlockPopup marks the next
     * zone's unlock popup displayed and HelpSurveyThanks clears the help-survey reward.
     */
    public static synchronized int popupManagerGetPopupToShow() {
        String name = sPopupQueue.poll();
        if (name == null) {
            return 0;
        }
        int arg = popupManagerGetArg(name);
        if (name.equals("ZoneUnlockCongrats")) {
            sHighestUnlockedZone = Math.max(sHighestUnlockedZone, arg);
        } else if (name.equals("ZoneUnlockPopup")) {
            sZoneUnlockPopupsDisplayed.add(arg + 1);
        } else if (name.equals("HelpSurveyThanks")) {
            LooneyJNI.sRewardUserForHelpSurvey = false;
        }
        return POPUP_IDS.get(name);
    }

    public static synchronized int popupManagerGetArg(String name) {
        Integer arg = sPopupArgs.get(name);
        return arg == null ? 0 : arg;
    }
}
