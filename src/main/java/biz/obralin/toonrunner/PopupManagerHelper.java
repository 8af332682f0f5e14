/*
 * Connects Java popups to a native popup queue reached through ToonInGameJNI. requestPopups and
 * the other request methods enqueue popup names, each with an int argument, based on stored
 * preferences, experiments and game state. showNextPopup later pulls numeric ids from the queue
 * and shows the matching Popup through showPopup. Before reading the queue, showNextPopup gives
 * priority to the COPPA dialog, a Google Play connect prompt, a Titan welcome and a no-connection
 * notice shown at most once per app version; whichever of these is shown ends the call.
 */
package biz.obralin.toonrunner;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.format.Time;

import biz.obralin.toonrunner.Game.LooneyLocalization;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.meldelix.looney.AdManager;
import com.meldelix.looney.LooneyExperiments;
import com.meldelix.looney.LooneyJNI;
import com.meldelix.looney.events.ShowZoneUnlockTypeEvent;
import com.meldelix.looney.managers.ConnectionManager;
import com.meldelix.looney.managers.LooneyConfigManager;
import com.meldelix.looney.managers.LooneySharedPreferences;
import com.meldelix.looneymod.R;
import com.meldelix.sdk.mobileads.MeldelixAdsManager;

import de.greenrobot.event.EventBus;

public class PopupManagerHelper
{
	/**
	 * Each passing check enqueues its name with argument 0; only the zone unlock request at the
	 * end carries a zone id.
	 */
	public static void requestPopups()
	{
		// A nonzero stored lapser reward queues the notice; case 17 reads the same stored amount
		// again when it shows the popup and grants the coins.
		if (LooneySharedPreferences.getLapserReward() != 0)
		{
			ToonInGameJNI.popupManagerRequestToShow("LapserNotifyReward", 0);
		}

		if (isLastEpisode())
		{
			ToonInGameJNI.popupManagerRequestToShow("LastEpisodePopup", 0);
		}

		if (LooneyJNI.getRewardUserForHelpSurvey())
		{
			ToonInGameJNI.popupManagerRequestToShow("HelpSurveyThanks", 0);
		}

		if (shouldShowHelpSurvey())
		{
			ToonInGameJNI.popupManagerRequestToShow("HelpSurveyPopup", 0);
		}

		if (RateMePopup.shouldShow())
		{
			ToonInGameJNI.popupManagerRequestToShow("RateMePopup", 0);
		}

		if (RateMePopup.shouldShowStore())
		{
			ToonInGameJNI.popupManagerRequestToShow("RateMeStorePopup", 0);
		}

		if (HatsArrivedPopup.shouldShow())
		{
			ToonInGameJNI.popupManagerRequestToShow("HatsArrivedPopup", 0);
		}
		
		if (HatUnlockedPopup.shouldShow())
		{
			ToonInGameJNI.popupManagerRequestToShow("HatUnlockedPopup", 0);
		}

		// Either an expired shindig that still needs its popup or a completed active shindig
		// queues the progress popup.
		if (ToonInGameJNI.needToShowShindigExpiredPopup() || ToonInGameJNI.isActiveShindigComplete())
		{
			ToonInGameJNI.popupManagerRequestToShow("ShindigProgressPopup", 0);
		}

		if (FacebookIncentivePopup.shouldShow())
		{
			ToonInGameJNI.popupManagerRequestToShow("FacebookIncentivePopup", 0);
		}

		if (StarterPackPopup.shouldShow(true))
		{
			ToonInGameJNI.popupManagerRequestToShow("StarterPackPopup", 0);
		}
		
		if (ShindigIntroPopup.shouldShow()) 
		{
			ToonInGameJNI.popupManagerRequestToShow("ShindigIntroPopup", 0);
		}

		if (ShindigRefreshPopup.shouldShow()) 
		{
			ToonInGameJNI.popupManagerRequestToShow("ShindigRefreshPopup", 0);
		}

		if (NoAdsPromoPopup.shouldShow())
		{
			ToonInGameJNI.popupManagerRequestToShow("NoAdsPromoViewController", 0);
		}

		requestZoneUnlockPopup();
	}

	public static void showNextPopup(FragmentActivity activity, Fragment parentFragment, boolean tryToShowCoppaPopup)
	{
		// Auto-show coppa popup if no user age is known, or on a fresh install without coppa state
		int userAge = LooneyJNI.getUserAge();
		boolean isFreshInstall = LooneyJNI.isFreshInstall();
		boolean coppaState = LooneyJNI.getCoppaState();
		// Only offered while the active level ordinal is at most 2 and the caller passes
		// tryToShowCoppaPopup; for example ordinal 1 with user age 0 shows it, while ordinal 3
		// never does.
		if (ToonInGameJNI.getActiveLevelOrdinal() <= 2 && ((userAge == 0) || (!coppaState && isFreshInstall)) && tryToShowCoppaPopup)
		{
			showPopup(CoppaDialogFragment.newInstance(), "fragment_coppa", parentFragment, activity);
			return;
		}

		// Prompt user to connect to google play
		if (ToonApplication.sPromptConnectToGooglePlay && ConnectionManager.isConnected()
			&& LooneyJNI.shouldDisplayGooglePlusPrompt()
			&& GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity.getBaseContext()) == ConnectionResult.SUCCESS
			&& !LooneyJNI.isTitan() && ToonInGameJNI.getLevelOrdinal(ToonInGameJNI.getLastCompleteLevel()) >= 2)
		{
			// Reached only with the static flag set, a connection, native approval, Play services
			// available, a non-Titan build and a last completed level of ordinal 2 or more;
			// clearing the flag stops later calls from offering the prompt until something sets it
			// back.
			ToonApplication.sPromptConnectToGooglePlay = false; // Only prompt once

			showPopup(ConnectToGooglePopup.newInstance(), "fragment_connect_to_google", parentFragment, activity);
			return;
		}

		// The Titan welcome is shown on a Titan build until native code reports it as seen.
		if (LooneyJNI.isTitan() && !LooneyJNI.hasSeenTitanWelcome())
		{
			showPopup(TitanWelcomeDialogFragment.newInstance(), "titan_welcome_dialog_fragment", parentFragment, activity);
			return;
		}

		// Without a connection and without previously downloaded zone assets for the given
		// argument, a notice is shown at most once per app version name.
		if(!ConnectionManager.isConnected() && !ToonInGameJNI.hasPreviouslyDownloadedZoneAssets(1000))
		{
			//put up a popup telling the user that they need a connection for the map data
			SharedPreferences sharedPref = activity.getSharedPreferences(activity.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
			String key = activity.getString(R.string.no_map_data_version_popup);
			String value = sharedPref.getString(key, "Never");			//default value of "Never" set here so we can *ALWAYS* show the popup the first time ever

			// If the package lookup fails the value stays "Unknown"; once "Unknown" is stored,
			// later failed lookups match it and the notice is skipped.
			String versionName = "Unknown";
			try
			{
				versionName = ToonApplication.getAppContext().getPackageManager().getPackageInfo(ToonApplication.getAppContext().getPackageName(), 0).versionName;
			} 
			catch (Exception e)
			{
			}

			// The match ignores case; for example stored "2.1" against current "2.1" skips the
			// notice and falls through to the native queue.
			if(!value.equalsIgnoreCase(versionName))
			{
				//we have not shown the popup for this release yet so show it
				//store that we've seen the popup
				SharedPreferences.Editor editor = sharedPref.edit();
				editor.putString(key, versionName);
				// commit writes synchronously, so the version is saved before the popup is shown.
				editor.commit();

				//actually show the popup
				showPopup(GenericDialogFragment.newInstance(LooneyLocalization.Translate("not_connected_internet"), LooneyLocalization.Translate("sorry_connect_for_data"), R.drawable.no_network, LooneyLocalization.Translate("okay"), false), "fragment_connect_for_map_data", parentFragment, activity);

				return;
			}
		}

		boolean canShowMorePopups = true;
		while (canShowMorePopups)
		{
			// Popup ids come from the native popup manager
			int popupId = ToonInGameJNI.popupManagerGetPopupToShow();
			// Stop after this popup unless a case below asks for the next one
			canShowMorePopups = false;
			switch(popupId)
			{
				case 1:
					showPopup(ShindigIntroPopup.newInstance(), "fragment_shindig_intro_popup", parentFragment, activity);
					break;
				case 2:
					// Argument value 1 means true for the progress popup; any other value means
					// false.
					showPopup(ShindigProgressPopup.newInstance(ToonInGameJNI.popupManagerGetArg("ShindigProgressPopup") == 1), "fragment_shindig_progress_popup", parentFragment, activity);
					break;
				case 3:
					// Shows no popup itself: it posts an event with the next zone id that
					// requestZoneUnlockPopup queued.
					int zoneIdCongrats = ToonInGameJNI.popupManagerGetArg("ZoneUnlockCongrats");
					EventBus.getDefault().post(new ShowZoneUnlockTypeEvent(zoneIdCongrats, ZoneUnlockPopup.ZoneUnlockType.Congrats));
					break;
				case 4:
					// This argument is the current zone id, not the next one, because
					// requestZoneUnlockPopup passes zoneId for this name.
					int zoneIdPopup = ToonInGameJNI.popupManagerGetArg("ZoneUnlockPopup");
					showPopup(ZoneUnlockPopup.newInstance(zoneIdPopup), "fragment_zone_unlock", parentFragment, activity);
					break;
				case 5:
					showPopup(LastEpisodePopup.newInstance(), "fragment_last_episode", parentFragment, activity);
					break;
				case 6:
					showPopup(HatsArrivedPopup.newInstance(), "fragment_hats_arrived", parentFragment, activity);
					break;
				case 7:
					// Storing the configured version as seen makes shouldShowHelpSurvey return
					// false afterwards, since it requires the configured version to be greater.
					LooneyJNI.setHelpSurveyVersion(LooneyJNI.getConfigHelpSurveyVersion());
					showPopup(HelpSurveyPopup.newInstance(), "fragment_feedback", parentFragment, activity);
					break;
				case 9:
					showPopup(HelpSurveyThanksPopup.newInstance(), "help_survey_thanks_fragment", parentFragment, activity);
					break;
				case 10:
					showPopup(RateMePopup.newInstance(), "fragment_rate_me", parentFragment, activity);
					break;
				case 11:
					// Opens the store directly instead of adding a popup fragment.
					RateMePopup.showStore(activity);
					break;
				case 12:
					showPopup(HatUnlockedPopup.newInstance(), "fragment_hat_unlocked", parentFragment, activity);
					break;
				case 14:
					// Needs the ads SDK started and not paused, AdOnMap allowed and COPPA state
					// true. An experiment value above 4 loops straight to the next id; otherwise
					// the loop continues only when an interstitial is available, after precaching
					// it. For example, value 3 with no ad available ends the loop.
					if(MeldelixAdsManager.wasStarted() && !MeldelixAdsManager.isPaused()) {
						AdManager adManager = AdManager.getInstance();

						if(adManager.shouldDisplayInterstitialAd("AdOnMap") && LooneyJNI.getCoppaState()) {
							if(LooneyExperiments.getExperiment("lt_interstitial_v4") > 4) {
								canShowMorePopups = true;
							} else {
								if (adManager.m_interstitialAdAvailableToShow) {
									adManager.precacheInterstitialAdForSlot("MOB_LOONEY_I12", activity);
									canShowMorePopups = true;
									// This break leaves only the switch; the while loop runs again
									// because the flag was just set.
									break;
								}
							}
						}
					}
					break;
				case 15:
					showPopup(StarterPackPopup.newInstance(true), "fragment_starter_pack", parentFragment, activity);
					break;
				case 22:
					SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
					String lastShownKey = activity.getString(R.string.facebook_connect_prestitial_last_shown);
					Time now = new Time();
					now.setToNow();
					SharedPreferences.Editor editor = sharedPreferences.edit();
					// The last-shown time is saved in milliseconds before the native side is told
					// the prestitial was shown.
					editor.putLong(lastShownKey, now.toMillis(false));
					editor.commit();
					LooneyJNI.setFacebookPrestitialShown();
					showPopup(FacebookIncentivePopup.newInstance(), "fragment_facebook_incentive", parentFragment, activity);
					break;
				case 17:
					showPopup(LapserRewardDialogFragment.newInstance(LooneySharedPreferences.getLapserReward()), "fragment_lapser_reward", parentFragment, activity);
					// Coins are granted right after the popup is added, using the same stored
					// reward amount the popup displays.
					ToonInGameJNI.grantVirtualCoins(LooneySharedPreferences.getLapserReward(), 9);
					break;
				case 18:
					showPopup(NoAdsPromoPopup.newInstance(), NoAdsPromoPopup.FRAGMENT_TAG, parentFragment, activity);
					break;
				case 20:
					if(MeldelixAdsManager.wasStarted() && !MeldelixAdsManager.isPaused()) {
						AdManager adManager = AdManager.getInstance();
						// Only precaches a prestitial ad; nothing is shown and the loop ends.
						adManager.precachePrestitialAdForSlot("MOB_LOONEY_PRE_MRAID", activity);
					}
					break;
				case 21:
					showPopup(ShindigRefreshPopup.newInstance(), "fragment_shindig_refresh_popup", parentFragment, activity);
					break;
				default:
					// Ids without a case, such as 8, 13, 16 or 19, end the loop with nothing
					// shown.
					canShowMorePopups = false;
			}
		}
	}

	/**
	 * With no parent fragment the activity's manager is used; otherwise the fragment's child
	 * manager, and only if it is added. Neither path posts POPUP_CLOSING when the add is skipped.
	 */
	public static void showPopup(Popup popup, String tag, Fragment parentFragment, FragmentActivity activity)
	{
		if (parentFragment == null)
		{
			Popup.showInActivity(popup, tag, activity);
		}
		else
		{
			Popup.showInFragmentIfAdded(popup, tag, parentFragment);
		}
	}

	public static void requestPopupToShow(String popupName, int arg)
	{
		ToonInGameJNI.popupManagerRequestToShow(popupName, arg);
	}

	public static void requestPrestitialPopup()
	{
		// Queued only when ads are not disabled and the AdManager holds no prestitial ad.
		if (!OptionsAdsFragment.isAdsDisabled() && AdManager.getInstance().isPrestitialAdNull())
		{
			ToonInGameJNI.popupManagerRequestToShow("PrestitialAd", 0);
		}
	}

	public static void requestQuitInterstitial()
	{
		AdManager adManager = AdManager.getInstance();
		int currentLevelOrdinal = ToonInGameJNI.getActiveLevelOrdinal();
		// Needs an interstitial allowed for AdOnMap, COPPA state true and an active level ordinal
		// above 3, for example 4.
		if(adManager.shouldDisplayInterstitialAd("AdOnMap") && LooneyJNI.getCoppaState() && currentLevelOrdinal > 3) {
			ToonInGameJNI.popupManagerRequestToShow("QuitInterstitial", 0);
		}
	}

	public static boolean isLastEpisode()
	{
		// True when the final zone equals the number of playable zones, the last completed level
		// is that zone's final level, and LastEpisodePopup is not currently inflated.
		if(ToonInGameJNI.getFinalZoneId() == LooneyConfigManager.getNumberOfZonesPlayable() && ToonInGameJNI.getFinalLevelIdOfFinalZone() == ToonInGameJNI.getLastCompleteLevel())
		{
			if(!LastEpisodePopup.isInflated)
			{
				return true;
			}
		}
		return false;
	}

	public static boolean shouldShowHelpSurvey()
	{
		if (!ConnectionManager.isConnected())
		{
			return false;
		}

		// Variants 0 and 1 never show the survey; variant 3 uses its own attempt threshold, and
		// any other variant from 2 upward uses the main one.
		int surveyVariant = LooneyExperiments.getExperiment("ltd_android_userfeedback");
		if(surveyVariant < 2) 
		{
			return false;
		}

		// A substring match on the language string, so any value containing "en" passes.
		if(!LooneyJNI.getLanguage().contains("en"))
		{
			return false;
		}

		int currentLevelOrdinal = ToonInGameJNI.getLevelOrdinal(ToonInGameJNI.getLastCompleteLevel());
		if(currentLevelOrdinal < ToonInGameJNI.getShowHelpSurveyAfterLevel()) 
		{
			return false;
		} 

		if(LooneyJNI.getConfigHelpSurveyVersion() <= LooneyJNI.getHelpSurveyVersion())
		{
			return false;
		}

		int requiredAttempts = ToonInGameJNI.getShowHelpSurveyAfterNumAttemptsMainVariant();

		if(surveyVariant == 3)
		{
			requiredAttempts = ToonInGameJNI.getShowHelpSurveyAfterNumAttemptsVariantThree();
		}

		// True once the number of attempts reaches the required number of attempts
		return (HelpSurveyPopup.attemptCount >= requiredAttempts);
	}

	public static boolean hasHelpSurveyReward()
	{
		return LooneyJNI.getRewardUserForHelpSurvey();
	}

	public static void requestZoneUnlockPopup()
	{
		// The zone is taken from the last accessible level; for example zone 4 with 4 playable
		// zones gives next zone 5, which is out of range and returns early.
		int zoneId = ToonInGameJNI.getLevelZoneId(ToonInGameJNI.getLastAccessibleLevel());
		// Get next zone
		int nextZoneId = zoneId + 1;

		if(!ToonInGameJNI.isZoneCompleted(zoneId) || nextZoneId > LooneyConfigManager.getNumberOfZonesPlayable()) {
			return;
		}

		int starsEarned = ToonInGameJNI.getStarsEarnedTowardsZoneUnlock(zoneId);
		int starsRequired = ToonInGameJNI.getStarsRequiredToUnlockNextZone(zoneId);

		// Tickets only count when Facebook is connected; otherwise the received count is treated
		// as 0.
		int numZoneTicketsReceived = LooneyJNI.isFacebookConnected() ? LooneyJNI.getNumZoneTicketsReceived() : 0;
		int numZoneTicketsNeeded = LooneyConfigManager.getZoneTicketsNeededToUnlock();

		boolean isMasteryAvailable = ToonInGameJNI.isZoneMasteryAvailable();
		// Stars alone are not enough: for example 30 of 30 stars still fails while zone mastery is
		// unavailable.
		boolean isStarsCompleted = (starsEarned >= starsRequired && isMasteryAvailable) ? true : false;
		boolean areTicketsCompleted = numZoneTicketsReceived >= numZoneTicketsNeeded ? true : false;
		if(isStarsCompleted || areTicketsCompleted)
		{
			// Congrats carries the next zone id while ZoneUnlockPopup carries the current one,
			// matching how cases 3 and 4 read the argument back.
			ToonInGameJNI.popupManagerRequestToShow("ZoneUnlockCongrats", nextZoneId);
		}
		else
		{
			// Check if popup was displayed
			if(!ToonInGameJNI.getZoneUnlockPopupDisplayed(nextZoneId)) {
				ToonInGameJNI.popupManagerRequestToShow("ZoneUnlockPopup", zoneId);
			}
		}
	}
}
