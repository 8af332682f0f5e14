/*
 * Builds the store's earn tab as a vertical list of earn rows, each an EarnItemLayout inflated
 * into the scrolling layout: an optional rewarded-video row, an offer-wall row, and either a
 * friend-invite row or a social-connect row depending on login state. The video row is kept in
 * adEarnItem and switched between an active watch button and a greyed check-back-later state by
 * refreshAdItem, showWatchAdItem and showAdUnavailable. Those switches are driven by clicks and by
 * ad events that EventBus delivers on the main thread, and the fragment is registered for them
 * only between onStart and onStop. A successful reward event grants bucks through native code and
 * posts a sticky congratulation event, while every zone 1 reward event ends by posting
 * AdFinishedOrFailedEvent. The offer-wall button is disabled on click and re-enabled on the UI
 * thread from the Tapjoy listener callbacks.
 */
package biz.obralin.toonrunner;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import biz.obralin.ethanolaudio.AudioWrapperJNI;
import biz.obralin.toonrunner.Game.LooneyLocalization;
import biz.obralin.toonrunner.Game.MailManager;

import com.tapjoy.TJOffersListener;
import com.tapjoy.Tapjoy;
import com.meldelix.core.util.Log;
import com.meldelix.looney.AdManager;
import com.meldelix.looney.LooneyExperiments;
import com.meldelix.looney.LooneyJNI;
import com.meldelix.looney.LooneyTrackConstants;
import com.meldelix.looney.events.AdColonyAdDisplayEvent;
import com.meldelix.looney.events.AdColonyAdLoadedEvent;
import com.meldelix.looney.events.AdColonyAdRewardEvent;
import com.meldelix.looney.events.AdFinishedOrFailedEvent;
import com.meldelix.looney.events.Watch2EarnCongratsEvent;
import com.meldelix.looney.managers.ConnectionManager;
import com.meldelix.looney.managers.LooneyConfigManager;
import com.meldelix.looneymod.R;
import com.meldelix.sdk.snwrappers.FacebookWrapper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class StoreEarnFragment extends Fragment implements TJOffersListener {

    /**
     * Origin label passed to most analytics counts here and to the invite, friend-progress and
     * connect popups.
     */
    private final String source = "acme_store";
    /**
     * Button of the offer-wall row, captured on click so the offers callbacks can re-enable it. It
     * stays null until the first click, and enableButton tolerates that.
     */
    Button offersButton = null;
    /**
     * The rewarded-video row. It is non-null only after onCreateView ran with watch-to-earn
     * enabled, and it is cleared in onDetach so later events skip it.
     */
    private EarnItemLayout adEarnItem = null;

    /**
     * Posts the re-enable to the UI thread so it works whichever thread the offers callback runs
     * on. It does nothing when the fragment has no activity or no click has stored a button yet.
     */
    private void enableButton(final Button button) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (button != null) {
                        button.setEnabled(true);
                    }
                }
            });
        }
    }

    /**
     * With a zone 1 video ready, shows a connecting popup and then the video. The outcome arrives
     * later through the display and reward events below. Without a video, greys the row exactly as
     * showAdUnavailable does.
     */
    public void showRewardedAd() {
        if (getActivity() != null) {
            if (AdManager.getInstance().isAdColonyAdAvailable(1)) {
                Popup.showInActivity(ConnectingPopup.newInstance(false), "fragment_connecting", this.getActivity());
                AdManager.getInstance().showAdColonyAd(1);
                LooneyTrackConstants.ztCount(95, "", "", source, "", "", "", 1);
            } else {
                if (adEarnItem != null) {
                    adEarnItem.setButton(LooneyLocalization.Translate("watch"), R.drawable.btn_grey, false);
                    adEarnItem.setTexts(LooneyLocalization.Translate("earn_looney_bucks"), LooneyLocalization.Translate("check_back_later"));
                    adEarnItem.setIcon(R.drawable.buck2);
                    adEarnItem.setVisibility(View.VISIBLE);
                }
                // Re-checks availability, so if an ad became ready since the check above, the row
                // goes straight back to its active watch state.
                refreshAdItem();
            }
        }
    }

    /**
     * Puts the row into its active state with a yellow watch button that starts the video. It
     * requires adEarnItem to be non-null, which every caller checks first.
     */
    public void showWatchAdItem() {
        adEarnItem.setTexts(LooneyLocalization.Translate("earn_looney_bucks"),
                LooneyLocalization.Translate("earn_buck_by_viewing", "count", 1));

        adEarnItem.setButton(LooneyLocalization.Translate("watch"), R.drawable.button_yellow, new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRewardedAd();
            }
        });
        // Needed because onCreateView adds the row as GONE.
        adEarnItem.setVisibility(View.VISIBLE);
    }

    /**
     * Greys the row with a check-back-later message and a disabled button. It then calls
     * refreshAdItem, which restores the watch button at once if an ad is already available again.
     */
    public void showAdUnavailable() {
        if (getActivity() != null) {
            if (adEarnItem != null) {
                adEarnItem.setButton(LooneyLocalization.Translate("watch"), R.drawable.btn_grey, false);
                adEarnItem.setTexts(LooneyLocalization.Translate("earn_looney_bucks"), LooneyLocalization.Translate("check_back_later"));
                adEarnItem.setIcon(R.drawable.buck2);
                adEarnItem.setVisibility(View.VISIBLE);
            }
            refreshAdItem();
        }
    }

    /**
     * Changes the row only when an activity is attached, a zone 1 ad is available and the row
     * exists. Otherwise it leaves the row as it is, so a row still GONE stays hidden until an ad
     * loads or fails.
     */
    public void refreshAdItem() {
        if (getActivity() != null && AdManager.getInstance().isAdColonyAdAvailable(1)) {
            if (adEarnItem != null) {
                showWatchAdItem();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle data) {
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.options_scrolling_subsection, group, false);
        LinearLayout optionsLayout = (LinearLayout) v.findViewById(R.id.options_sub_linearlayout);

        // The video row is built only when watch-to-earn is enabled. It starts GONE and becomes
        // visible only through showWatchAdItem or showAdUnavailable.
        if (AdManager.getInstance().isW2EEnabled()) {
            EarnItemLayout earnItemW2E = (EarnItemLayout) inflater.inflate(
                    R.layout.earn_item,
                    optionsLayout,
                    false
            );
            adEarnItem = earnItemW2E;
            adEarnItem.setVisibility(View.GONE);
            optionsLayout.addView(earnItemW2E);

            earnItemW2E.setTexts(LooneyLocalization.Translate("earn_looney_bucks"),
                    LooneyLocalization.Translate("earn_buck_by_viewing", "count", 1));
            earnItemW2E.setIcon(R.drawable.buck2);
            // If an ad is already loaded, the row shows immediately. Otherwise it waits for the
            // load event.
            refreshAdItem();
        }

        // Final so the click listener can fetch this row's button.
        final EarnItemLayout earnItemFree = (EarnItemLayout) inflater.inflate(
                R.layout.earn_item,
                optionsLayout,
                false
        );

        earnItemFree.setTexts(LooneyLocalization.Translate("free_looney_bucks"),
                LooneyLocalization.Translate("check_out_deals"));
        earnItemFree.setButton(LooneyLocalization.Translate("free"), new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When offline, the offer wall is not requested and an offline dialog is shown
                // instead.
                if (ConnectionManager.isConnected()) {
                    Log.i("Store_Earn", "Player hit earn shop button");
                    offersButton = earnItemFree.getButton();
                    // Disabled so repeated taps cannot open the offers again before
                    // onOffersResponse or onOffersResponseFailure re-enables it.
                    offersButton.setEnabled(false);
                    LooneyTrackConstants.ztCount(96, "offerwall", "click",
                            source, "", "", "", 1);
                    // The currency id is chosen by whether the native layer targets the production
                    // server.
                    String tapjoyContentId = ToonInGameJNI.isServerTargetProduction() ? "TAPJOY_CURRENCY_ID_PRODUCTION"
                            : "TAPJOY_CURRENCY_ID_DEVELOPMENT";
                    // Passes this fragment as the TJOffersListener that receives the success or
                    // failure callback.
                    Tapjoy.showOffersWithCurrencyID(tapjoyContentId, false, StoreEarnFragment.this);
                } else {
                    GenericDialogFragment dialog = GenericDialogFragment.newInstance(LooneyLocalization.Translate("offline_connect"), LooneyLocalization.Translate("offline_offerwall"), R.drawable.no_network, LooneyLocalization.Translate("okay"), false);
                    dialog.show(getActivity().getSupportFragmentManager(), "meco_offline_start_up");
                }
            }
        });
        earnItemFree.setIcon(R.drawable.buck2);
        optionsLayout.addView(earnItemFree);

        // There are three outcomes: when connected to Facebook, an invite row; when not connected
        // but the incentive is available, a connect row; otherwise no social row at all.
        if (LooneyJNI.isFacebookConnected()) {
            EarnItemLayout earnItemFriends = (EarnItemLayout) inflater.inflate(
                    R.layout.earn_item,
                    optionsLayout,
                    false
            );

            // While the incentivized invite is active, the text shows the configured reward amount
            // and required level instead of the generic rewards text.
            if(MailInboxDialogFragment.isInviteIncentivizeActive()) {
                int amount = LooneyConfigManager.getInviteIncentivizeAmount();
                int level = LooneyConfigManager.getInviteIncentivizeLevel();
                earnItemFriends.setTexts(
                        LooneyLocalization.Translate("get_some_bucks", "count", amount),
                        LooneyLocalization.Translate("fb_level", "level", level));
            } else {
                earnItemFriends.setTexts(LooneyLocalization.Translate("free_looney_bucks"),
                        LooneyLocalization.Translate("earn_rewards"));
            }
            earnItemFriends.setButton(LooneyLocalization.Translate("invite"), new Button.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ConnectionManager.isConnected()) {
                            // When the experiment returns 2, the friend-progress popup replaces
                            // the invite flow entirely. Any other value uses the invite flow
                            // below.
                            if (LooneyExperiments.getExperiment("lt_fb_looney_friends") == 2) {
                                Popup.showInActivity(LooneyFriendProgressPopup.newInstance(RequestFBPermissionsDialogFragment.RequestFBPermissionsType.INCENTIVIZED, source), LooneyFriendProgressPopup.FRAGMENT_TAG, StoreEarnFragment.this.getActivity());
                            } else {
                            boolean inviteComplete = false;
                            // The app invite dialog is tried only when the incentivized invite is
                            // inactive. When it is active, inviteComplete stays false and control
                            // goes straight to the in-game invite.
                            if (!MailInboxDialogFragment.isInviteIncentivizeActive()) {
                                // The store link passed to the dialog depends on isTitan, and the
                                // same image is used in both cases.
                                inviteComplete = LooneyJNI.isTitan() ? FacebookWrapper.showAppInvitesDialog(getActivity(), "http://www.amazon.com/dp/YOUR_APP_ASIN", "https://cdn.example/LTAppInvite.png", null) : FacebookWrapper.showAppInvitesDialog(getActivity(), "https://play.google.com/store/apps/details?id=YOUR_APP_PACKAGE", "https://cdn.example/LTAppInvite.png", null);
                                if (inviteComplete) {
                                    LooneyTrackConstants.ztCount(229, "", "", "", "looney_friends", "", "", 1);
                                }
                            }

                            // Fall back to the in-game invite when the app invite dialog was not shown
                            if (!inviteComplete) {
                                // Counted before the in-game invite dialog opens, separately from
                                // the app-invite count above.
                                LooneyTrackConstants.ztCount(219, "", "", "", source, "", "", 1);
                                // Opens with an empty list, so no friends are preselected.
                                MailManager.getInstance().showInviteDialog(StoreEarnFragment.this.getActivity(), new ArrayList<String>(), MFSInviteDialogFragment.MFSType.INVITE_INCENTIVIZE, source);
                            }
                        }
                    } else {
                        Popup.showInActivity(NoNetworkPopup.newInstance(), "fragment_no_network", StoreEarnFragment.this.getActivity());
                    }
                }
            });
            earnItemFriends.setIcon(R.drawable.icon_facebook);
            optionsLayout.addView(earnItemFriends);
        } else {

            // Not connected to Facebook: a connect row is offered only when the incentive is
            // available.
            if (LooneyJNI.isFacebookIncentiveAvailable()) {
                EarnItemLayout earnItemDMO = (EarnItemLayout) inflater.inflate(
                        R.layout.earn_item,
                        optionsLayout,
                        false
                );

                int inviteIncentivizeAmount = LooneyConfigManager.getInviteIncentivizeAmount();
                earnItemDMO.setTexts(LooneyLocalization.Translate("get_some_bucks", "count", inviteIncentivizeAmount),
                        LooneyLocalization.Translate("dmo_connect_to_fb"));
                earnItemDMO.setButton(LooneyLocalization.Translate("mf_connect"), new Button.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ConnectionManager.isConnected()) {
                            Popup.showInActivity(DontMissOutDialogFragment.newInstance(source), DontMissOutDialogFragment.FRAGMENT_TAG, StoreEarnFragment.this.getActivity());
                        } else {
                            Popup.showInActivity(NoNetworkPopup.newInstance(), "fragment_no_network", StoreEarnFragment.this.getActivity());
                        }
                    }
                });
                // Uses the same icon as the invite row, so the two cases look alike.
                earnItemDMO.setIcon(R.drawable.icon_facebook);
                optionsLayout.addView(earnItemDMO);
            }
        }
        return v;
    }

    @Override
    public void onDetach() {
        // Once the row is cleared, the null checks in the refresh methods and event handlers skip
        // a row from a dead view.
        adEarnItem = null;
        super.onDetach();
    }

    /**
     * Pauses all sounds and background music while the zone 1 video is shown, and resumes both
     * when the event reports it closed. Events for other zones are ignored.
     */
    public void onEventMainThread(AdColonyAdDisplayEvent adColonyAdDisplayEvent) {
        if (adColonyAdDisplayEvent.zone == 1) {
            if (adColonyAdDisplayEvent.shown) {
                Log.v(StoreEarnFragment.class.getSimpleName(), "StoreEarnFragment::onDisplayedAd: " );
                AudioWrapperJNI.PauseAllSounds();
                AudioWrapperJNI.PauseBackgroundMusic();
            } else {
                Log.v(StoreEarnFragment.class.getSimpleName(), "StoreEarnFragment::onDisplayedAdClosed: "  );
                AudioWrapperJNI.ResumeAllSounds();
                AudioWrapperJNI.ResumeBackgroundMusic();
            }
        }
    }

    /**
     * On a successful zone 1 load, the row switches to watch only if an ad is reported available
     * and the row exists. On a failed load, the row goes to the unavailable state.
     */
    public void onEventMainThread(AdColonyAdLoadedEvent adColonyAdLoadedEvent) {
        if (adColonyAdLoadedEvent.zone == 1) {
            if (adColonyAdLoadedEvent.success) {
                Log.v(StoreEarnFragment.class.getSimpleName(), "StoreEarnFragment::onLoadedAd: ");
                if (AdManager.getInstance().isAdColonyAdAvailable(1)) {
                    if (adEarnItem != null) {
                        showWatchAdItem();
                    }
                }
            } else {
                Log.v(StoreEarnFragment.class.getSimpleName(), "StoreEarnFragment::onFailedToLoadAd: ");
                showAdUnavailable();
            }
        }
    }

    /**
     * Grants bucks only for a successful zone 1 reward named looney_buck. Any other zone 1
     * outcome, including a different reward name, greys the row instead.
     */
    public void onEventMainThread(AdColonyAdRewardEvent adColonyAdRewardEvent)
    {
        if (adColonyAdRewardEvent.zone == 1)
        {
            if (adColonyAdRewardEvent.success && adColonyAdRewardEvent.rewardName.equals("looney_buck"))
            {
                Log.v(StoreEarnFragment.class.getSimpleName(), "StoreEarnFragment::processCredit::onCompleteActivitySuccess");
                ToonInGameJNI.grantVirtualBucks(adColonyAdRewardEvent.rewardAmount, 4);
                // Posted as sticky so a subscriber that registers after this moment still receives
                // the congratulation.
                EventBus.getDefault().postSticky(new Watch2EarnCongratsEvent("looney_buck", adColonyAdRewardEvent.rewardAmount));
            }
            else
            {
                Log.v(StoreEarnFragment.class.getSimpleName(), "StoreEarnFragment::processCredit::onCompleteActivityFailure:" );
                showAdUnavailable();
            }

            // Posted for every zone 1 reward event, whether it succeeded or failed, after the
            // branch above.
            EventBus.getDefault().post(new AdFinishedOrFailedEvent(adColonyAdRewardEvent.success));
        }
    }

    /**
     * Success and failure both only re-enable the offer button, so the user can open the offers
     * again either way.
     */
    @Override
    public void onOffersResponse() {
        Log.i("Store_Earn", "showOffers succeeded");
        enableButton(offersButton);
    }

    @Override
    public void onOffersResponseFailure (String error) {
        Log.e("Store_Earn", "showOffers error: " + error);
        enableButton(offersButton);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        // Registering in onStart and unregistering in onStop limits ad and reward handling to the
        // time the fragment is started.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
