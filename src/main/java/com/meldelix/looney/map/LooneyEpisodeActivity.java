/*
 * Hosts the episode map: a single frame layout holds either an episode list fragment or a zone
 * fragment, each found by its own tag, and this activity switches between them, opens the store,
 * wardrobe, card and game screens, and forwards popups. onCreate runs only after the native side
 * reports initialization complete; it then either launches the first tutorial level straight away
 * or builds the map and chooses the starting fragment. Between onStart and onStop the activity is
 * registered on the EventBus, and events drive the patching popup, the data sync view, invites and
 * permission dialogs. Map music is kept running by refreshAudio, gated by the mMusicStopped flag
 * that onResume clears and onStop sets. Runtime permissions are asked one after another: storage,
 * then phone state, then accounts.
 */
package com.meldelix.looney.map;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.Toast;

import biz.obralin.ethanolaudio.AudioWrapperJNI;
import biz.obralin.toonrunner.BoostSelectPopup;
import biz.obralin.toonrunner.CardCollectionsActivity;
import biz.obralin.toonrunner.CardCollectionsEventActivity;
import biz.obralin.toonrunner.ConfirmationQuitPopup;
import biz.obralin.toonrunner.CostumeActivity;
import biz.obralin.toonrunner.DataSyncView;
import biz.obralin.toonrunner.EconomyHelper;
import biz.obralin.toonrunner.FriendItem;
import biz.obralin.toonrunner.Game.BoostManager;
import biz.obralin.toonrunner.Game.MailManager;
import biz.obralin.toonrunner.GameLoadingScreenComingAttractionsLayout;
import biz.obralin.toonrunner.LooneyFriendProgressPopup;
import biz.obralin.toonrunner.MFSInviteDialogFragment.MFSType;
import biz.obralin.toonrunner.MailInboxDialogFragment;
import biz.obralin.toonrunner.NoNetworkPopup;
import biz.obralin.toonrunner.PatchingPopupDialogFragment;
import biz.obralin.toonrunner.PatchingUtils;
import biz.obralin.toonrunner.Popup;
import biz.obralin.toonrunner.RequestFBPermissionsDialogFragment;
import biz.obralin.toonrunner.StoreCombinedActivity;
import biz.obralin.toonrunner.ToonApplication;
import biz.obralin.toonrunner.ToonInGameActivity;
import biz.obralin.toonrunner.ToonInGameJNI;
import biz.obralin.toonrunner.ZoneLayout;
import biz.obralin.toonrunner.animation.MapAnimationController;

import com.meldelix.core.util.Log;
import com.meldelix.looney.AdManager;
import com.meldelix.looney.LooneyBaseActivity;
import com.meldelix.looney.LooneyButton;
import com.meldelix.looney.LooneyExperiments;
import com.meldelix.looney.LooneyImageView;
import com.meldelix.looney.LooneyJNI;
import com.meldelix.looney.LooneyLinearLayout;
import com.meldelix.looney.LooneyRelativeLayout;
import com.meldelix.looney.LooneyTrackConstants;
import com.meldelix.looney.events.ConfirmationQuitOKEvent;
import com.meldelix.looney.events.LoginBeginEvent;
import com.meldelix.looney.events.LoginCompleteEvent;
import com.meldelix.looney.events.PatcherStatusCallback;
import com.meldelix.looney.events.ShowLooneyFriendProgressPopupEvent;
import com.meldelix.looney.events.ShowMFSInviteEvent;
import com.meldelix.looney.events.ShowRequestFBPermissionsEvent;
import com.meldelix.looney.events.UserDataLoadedEvent;
import com.meldelix.looney.managers.ConnectionManager;
import com.meldelix.looney.managers.LooneyAchievementManager;
import com.meldelix.looney.managers.LooneySharedPreferences;
import com.meldelix.looney.managers.MeldelixCrashManager;
import com.meldelix.looneymod.R;
import com.meldelix.sdk.misocial.MiSocial;
import com.meldelix.sdk.snwrappers.FacebookWrapper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * Fragments reach the activity through the listener and map interfaces it implements, such as
 * onEpisodeSelected and onLevelSelected, rather than switching fragments themselves.
 */
public class LooneyEpisodeActivity extends LooneyBaseActivity implements LooneyFriendProgressPopup.CurrencyHudActivityInterface, LooneyEpisodeListFragment.EpisodeListListener, MapActivityInterface {
    private static final String TAG = LooneyEpisodeActivity.class.getSimpleName();
    /**
     * Static, so it outlives the activity that set it. onCreate sets it when it launches the first
     * tutorial level, and that activity finishes at once. The next map created with no saved state
     * sees true, ignores the destination extra, opens the episode list, and resets it to false.
     */
    private static boolean m_isFirstInstall;
    public static final String MAP = "map";
    public static final String MAP_FRIEND = "map_friend";
    public static final String PRESTITAL_VIRAL = "prestitial_viral";
    public static final String MAILBOX = "mailbox";
    public static final String INCENTIVIZE_INVITE = "incentivize_invite";
    public static final String LIVES_FULL = "lives_full";
    /**
     * Starts null and is inflated from mDataSyncViewStub on the first displayDataSync call, then
     * reused.
     */
    private DataSyncView mDataSyncView;
    private ViewStub mDataSyncViewStub;

    /**
     * Request codes passed to requestPermissions and matched in onRequestPermissionsResult, where
     * the phone and storage codes each move the permission sequence on to the next step.
     */
    final int REQUEST_CODE_CALENDAR_PERMISSIONS = 1;
    final int REQUEST_CODE_CAMERA_PERMISSIONS = 2;
    final int REQUEST_CODE_CONTACTS_PERMISSIONS = 3;
    final int REQUEST_CODE_LOCATION_PERMISSIONS = 4;
    final int REQUEST_CODE_MICROPHONE_PERMISSIONS = 5;
    final int REQUEST_CODE_PHONE_PERMISSIONS = 6;
    final int REQUEST_CODE_SENSORS_PERMISSIONS = 7;
    final int REQUEST_CODE_SMS_PERMISSIONS = 8;
    final int REQUEST_CODE_STORAGE_PERMISSIONS = 9;

    /**
     * Intent int extra read in onCreate. A missing extra or -1 means no zone was requested, and
     * the episode list is shown.
     */
    public static final String EXTRA_DESTINATION_ZONE = "dest";
    /**
     * False from onResume until onStop. refreshAudio reads it inside a synchronized block, and
     * onStop sets it there too.
     */
    private Boolean mMusicStopped;
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread whatever thread
     * posts it.
     */
    private Handler mAudioHandler;
    /**
     * Wraps refreshAudio so it can be posted to mAudioHandler.
     */
    private Runnable mAudioRunnable;

    static {
        LooneyEpisodeActivity.m_isFirstInstall = false;
    }

    public LooneyEpisodeActivity() {
        this.mMusicStopped = false;
        this.mAudioHandler = new Handler(Looper.getMainLooper());
        this.mAudioRunnable = new Runnable() {
            @Override
            public void run() {
                LooneyEpisodeActivity.this.refreshAudio();
            }
        };
    }

    /**
     * Returns false without touching JNI when the native libraries are not loaded. If the native
     * call cannot be linked, it logs the error, calls enableReloadingOfToonRunnerLibFromAPK and
     * ends its own process. navigateToEpisodeList and onCreate handle the same error in the same
     * way.
     */
    private boolean checkInitializationComplete() {
        boolean initializationComplete = false;
        if(ToonApplication.sNativeLibrariesLoaded){
            try {
                initializationComplete = LooneyJNI.isInitializationComplete();
            } catch (UnsatisfiedLinkError err) {
                MeldelixCrashManager.logHandledException(err);
                ToonApplication.enableReloadingOfToonRunnerLibFromAPK();
                Process.killProcess(Process.myPid());
                System.exit(3);
            }
        }
        return initializationComplete;
    }

    /**
     * A ViewStub can be inflated only once, because it leaves the view hierarchy when inflated.
     * Both the stub and the inflated view are therefore cached, and later calls only restart the
     * sync and show it again.
     */
    private void displayDataSync() {
        if(this.mDataSyncViewStub == null) {
            this.mDataSyncViewStub = ((ViewStub)this.findViewById(R.id.data_sync_view_stub));
        }
        if(this.mDataSyncView == null) {
            this.mDataSyncView = ((DataSyncView)this.mDataSyncViewStub.inflate());
        }
        this.mDataSyncView.startSync();
        this.mDataSyncView.setVisibility(View.VISIBLE);
    }

    public static native String getPid();

    /**
     * Does nothing while finishing, before the native libraries load, or after onStop has set
     * mMusicStopped. Otherwise it starts the MapMusic sequence of the Menu group only if it is not
     * already playing, so repeated calls never restart it. It then pumps the audio engine with
     * UpdatePre, Update and UpdatePost in that order.
     */
    final void refreshAudio() {
        synchronized(this.mMusicStopped) {
            if(!this.isFinishing() && ToonApplication.sNativeLibrariesLoaded && !this.mMusicStopped.booleanValue()) {
                if (!AudioWrapperJNI.IsSequencePlaying("Menu", "MapMusic")) {
                    AudioWrapperJNI.PlaySoundGroupEvent("Menu", "MapMusic", -1);
                }
                AudioWrapperJNI.UpdatePre();
                AudioWrapperJNI.Update();
                AudioWrapperJNI.UpdatePost();
            }
        }
    }

    public static native void registerGameCallbacks();

    /**
     * Always false for users in the unlock-episodes-on-install experiment. Otherwise it is true
     * only when a first incomplete level exists (id above 0) and its ordinal is 1 or 2. For
     * example, an ordinal of 2 gives true, and an ordinal of 3 gives false.
     */
    public static boolean shouldShowFTUE() {
        boolean shouldShowFTUE = false;
        if (!LooneyJNI.isUserInUnlockEpisodesOnInstallExperiment()) {
            int firstLevel = ToonInGameJNI.getFirstIncompleteLevel();
            int ordinal = ToonInGameJNI.getLevelOrdinal(firstLevel);
            Log.v(TAG, "First Incomplete Level: " + ordinal);
            if (firstLevel > 0 && ordinal <= 2) {
                shouldShowFTUE = true;
            }
        }
        return shouldShowFTUE;
    }

    /**
     * With no connection it shows only the no-network popup. When connected but Facebook is not
     * connected, nothing happens. userID is read with isEmpty, so callers pass an empty string,
     * not null, when no particular friend is targeted.
     */
    public static void showMFSDialogFragment(final FragmentActivity activity, final MFSType mfstype, final String storeSource, final String userID) {
        if (!ConnectionManager.isConnected()) {
            Popup.showInActivity(NoNetworkPopup.newInstance(), "fragment_no_network", activity);
        }
        else if (LooneyJNI.isFacebookConnected()) {
            // Only the two invite types try the app invites dialog first. Every other type goes
            // straight to the request dialog.
            boolean isInviteOn = mfstype == MFSType.INVITE_NORMAL || mfstype == MFSType.INVITE_INCENTIVIZE;
            // falls back to the request dialog unless the app invites dialog was shown
            boolean useRequestDialog = true;
            // Because of short-circuiting, showAppInvitesDialog is called only for invite types
            // while the mail inbox is closed. isTitan picks which store link goes into the invite,
            // and a false return leaves useRequestDialog true.
            if (isInviteOn && !MailInboxDialogFragment.isShowing() && (LooneyJNI.isTitan()
                    ? FacebookWrapper.showAppInvitesDialog(activity, "http://www.amazon.com/dp/B010TS4SKK", "https://cdn.example/AppInvite.png", null)
                    : FacebookWrapper.showAppInvitesDialog(activity, "https://play.google.com/store/apps/details?id=com.meldelix.looney", "https://cdn.example/AppInvite.png", null))) {
                LooneyTrackConstants.ztCount(229, "", "", "", "looney_friends", "", "", 1);
                useRequestDialog = false;
            }
            if (useRequestDialog) {
                // The count id depends on whether an invite type was requested. The list passed on
                // holds the one target friend, or is empty so the request dialog chooses
                // recipients.
                LooneyTrackConstants.ztCount(isInviteOn ? 219 : 215, "", "", "", storeSource, "", "", 1);
                final ArrayList<String> list = new ArrayList<String>();
                if (!userID.isEmpty()) {
                    list.add(userID);
                }
                MailManager.getInstance().showRequestDialog(activity, list, mfstype, storeSource);
            }
        }
    }

    /**
     * The dialog is shown with this class's TAG as its fragment tag.
     */
    public static void showRequestFBPermissions(final FragmentActivity activity, final RequestFBPermissionsDialogFragment.RequestFBPermissionsType requestType, final String source) {
        RequestFBPermissionsDialogFragment.newInstance(requestType, source).show(activity.getSupportFragmentManager(), LooneyEpisodeActivity.TAG);
    }

    public Activity getActivity() {
        return this;
    }

    /**
     * Relies on a zone fragment being attached. getCurrentFragment returns null while the episode
     * list is showing.
     */
    @Override
    public MapAnimationController getAnimationController() {
        return getCurrentFragment().getAnimationController();
    }

    /**
     * Writes the screen x and y of the HUD bucks icon into location, which needs room for two
     * ints. The coins and hearts methods below do the same for their views.
     */
    public void getBucksPositionOnScreen(int[] location) {
        ((ImageView)this.findViewById(R.id.map_hud_bucks_icon)).getLocationOnScreen(location);
    }

    public void getCoinsPositionOnScreen(int[] location) {
        ((ImageView)this.findViewById(R.id.map_hud_coins_icon)).getLocationOnScreen(location);
    }

    /**
     * Looks up only the zone fragment's tag, so the result is null while the episode list fills
     * the frame or before any fragment is added.
     */
    public LooneyEpisodeZoneFragment getCurrentFragment() {
        return (LooneyEpisodeZoneFragment)this.getSupportFragmentManager().findFragmentByTag(LooneyEpisodeZoneFragment.TAG);
    }

    public void getHeartsPositionOnScreen(int[] location) {
        ((ImageView)this.findViewById(R.id.map_button_lives)).getLocationOnScreen(location);
    }

    public native String getSavedBlob();

    protected String getTag() {
        return LooneyEpisodeActivity.class.getSimpleName();
    }

    /**
     * Returns null when no zone fragment is attached, so callers check the result before using it.
     */
    public ZoneLayout getZoneImageLayout(int i) {
        final LooneyEpisodeZoneFragment currentFragment = this.getCurrentFragment();
        ZoneLayout zoneImageLayout;
        if (currentFragment != null) {
            zoneImageLayout = currentFragment.getZoneImageLayout(i);
        } else {
            zoneImageLayout = null;
        }
        return zoneImageLayout;
    }

    /**
     * Reports false when no zone fragment is attached.
     */
    public boolean isBannerAdContainerDisplaying() {
        final LooneyEpisodeZoneFragment currentFragment = this.getCurrentFragment();
        boolean bannerAdContainerDisplaying = false;
        if (currentFragment != null) {
            bannerAdContainerDisplaying = currentFragment.isBannerAdContainerDisplaying();
        }
        return bannerAdContainerDisplaying;
    }

    public native void loadLevelStatuses();

    /**
     * FLAG_ACTIVITY_CLEAR_TOP reuses an instance of the target that is already in the task and
     * clears the activities above it. The calling episode source goes along as "episode_source".
     */
    public void navigateToCardCollection(final int source) {
        final Intent intent = new Intent(this, CardCollectionsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("episode_source", source);
        this.startActivity(intent);
    }

    public void navigateToCardCollectionEvent() {
        final Intent intent = new Intent(this, CardCollectionsEventActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(intent);
    }

    /**
     * First tries to pop the back stack down to the entry named by the list fragment's tag; flag 0
     * keeps that entry. If no such entry exists, a new list fragment replaces whatever is in the
     * frame. It starts at the native active zone (-1 if none is read) and shows its tutorial only
     * if the preference says it has not been seen.
     */
    public void navigateToEpisodeList() {
        final FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        if (!supportFragmentManager.popBackStackImmediate(LooneyEpisodeListFragment.TAG, 0)) {
            int activeZoneId = -1;
            try {
                activeZoneId = ToonInGameJNI.getActiveZoneId();
            }
            catch (UnsatisfiedLinkError err) {
                MeldelixCrashManager.logHandledException(err);
                ToonApplication.enableReloadingOfToonRunnerLibFromAPK();
                Process.killProcess(Process.myPid());
                System.exit(3);
            }
            final boolean showFTUE = !LooneySharedPreferences.hasSeenEpisodeListFTUE();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.replace(R.id.episode_frame_layout, LooneyEpisodeListFragment.newInstance(activeZoneId, showFTUE), LooneyEpisodeListFragment.TAG);
            transaction.commit();
            Log.v(LooneyEpisodeActivity.TAG, "Navigated to episode list via creating a fragment");
        }
        else {
            Log.v(LooneyEpisodeActivity.TAG, "Navigated to episode list via popBackStackImmediate");
        }
    }

    /**
     * store_source is always "map" here. The numeric source goes separately as episode_source.
     */
    public void navigateToStore(final int page, final int source) {
        final Intent intent = new Intent(this, StoreCombinedActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("store_page", page);
        intent.putExtra("store_source", "map");
        intent.putExtra("episode_source", source);
        this.startActivity(intent);
    }


    public void navigateToWardrobe(final int source) {
        final Intent intent = new Intent(this, CostumeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("episode_source", source);
        this.startActivity(intent);
    }

    /**
     * A MiSocial IllegalStateException is logged and swallowed, so EconomyHelper still receives
     * every result.
     */
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        Log.v(LooneyEpisodeActivity.TAG, "onActivityResult Request: " + requestCode + " resultCode: " + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        try {
            MiSocial.authorizeCallback(this, requestCode, resultCode, data);
        } catch (IllegalStateException ex) {
            MeldelixCrashManager.logHandledException(ex);
            Log.e(LooneyEpisodeActivity.TAG, ex.toString());
        }
        EconomyHelper.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A visible zone fragment returns to the episode list. Anywhere else, back only shows the quit
     * confirmation. The real back action happens when ConfirmationQuitOKEvent arrives.
     */
    public void onBackPressed() {
        final Fragment currentFragment = this.getCurrentFragment();
        if (currentFragment != null && currentFragment instanceof LooneyEpisodeZoneFragment && currentFragment.isVisible()) {
            this.navigateToEpisodeList();
        }
        else {
            Popup.showInActivity(ConfirmationQuitPopup.newInstance(), "fragment_confirmation", this);
        }
    }

    /**
     * If native initialization is incomplete, nothing below runs and no content view is set.
     * Native callbacks are registered before anything else calls into the game runtime.
     */
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);

        if(checkInitializationComplete()) {
            // set the register callback in JNI
            registerGameCallbacks();
            // The runtime is set up once per process, from the display's pixel size and the device
            // product name.
            if (!ToonInGameJNI.isRTInitialized()) {
                final DisplayMetrics displayMetrics = new DisplayMetrics();
                this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                ToonInGameJNI.onetimeFuelInit(displayMetrics.widthPixels, displayMetrics.heightPixels, Build.PRODUCT);
                ToonInGameJNI.ToonRTInitSingleton();
            }

            // First launch: the tutorial has not been seen and the first incomplete level is a
            // tutorial level. The install is tracked and marked seen before level 101 starts.
            // runSelectedLevel finishes this activity, so the map layout is never set.
            if (!LooneyJNI.hasSeenFTUE() && ToonInGameJNI.isLevelFTUE(ToonInGameJNI.getFirstIncompleteLevel())) {
                LooneyEpisodeActivity.m_isFirstInstall = true;
                LooneyTrackConstants.ztInstall();
                LooneyJNI.setFTUESeen(true);
                this.runSelectedLevel(101);
            }
            else {
                this.setContentView(R.layout.map_episode_master);
                int dest = -1;
                // Only a fresh start picks the initial fragment. On recreation the fragment
                // manager restores the previous fragments, and adding another would stack a
                // duplicate in the frame.
                if (bundle == null) {
                    if (!LooneyEpisodeActivity.m_isFirstInstall && this.getIntent() != null && this.getIntent().getExtras() != null) {
                        dest = this.getIntent().getExtras().getInt(EXTRA_DESTINATION_ZONE, -1);
                    }
                    if (dest != -1) {
                        Log.v(LooneyEpisodeActivity.TAG, "Redirecting to zone: " + dest);
                        // The zone's map file is named from its id: a dest of 3 checks
                        // "epi_map_zone3.xml". If the file is present the zone opens directly. If
                        // not, the list is shown focused on dest while patchZone fetches it, and
                        // progress arrives later as PatcherStatusCallback events.
                        if (PatchingUtils.hasPatchOrAssetFile(String.format("epi_map_zone%d.xml", dest))) {
                            Log.v(LooneyEpisodeActivity.TAG, "Patching Completed Already");
                            final FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
                            transaction.add(R.id.episode_frame_layout, LooneyEpisodeZoneFragment.newInstance(dest), LooneyEpisodeZoneFragment.TAG);
                            transaction.commit();
                        }
                        else {
                            Log.v(LooneyEpisodeActivity.TAG, "Patching Necessary");
                            final FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
                            transaction.add(R.id.episode_frame_layout, LooneyEpisodeListFragment.newInstance(dest, LooneyEpisodeActivity.m_isFirstInstall), LooneyEpisodeListFragment.TAG);
                            transaction.commit();
                            LooneyJNI.patchZone(dest);
                        }
                    }
                    // Also covers a saved-state-free start with no extra, or one on which
                    // m_isFirstInstall forced dest to stay -1.
                    if (dest == -1) {
                        this.navigateToEpisodeList();
                    }
                    // Cleared after the first fresh map start, so later starts honour the
                    // destination extra again.
                    LooneyEpisodeActivity.m_isFirstInstall = false;
                }

                LooneyAchievementManager.sharedInstance().verifyAchievements();
                // Native calls here get the same link-error handling as
                // checkInitializationComplete.
                try {
                    LooneyJNI.looneyEconomyCheckAndStartUpEconomy();
                    LooneyJNI.notifyMapReached();
                    // The Facebook permission dialog appears only when all three hold: the
                    // experiment returns 2, native code wants it for this zone, and user_friends
                    // has been declined.
                    if ( LooneyExperiments.getExperiment("lt_fb_looney_friends") == 2 && LooneyJNI.showRequestPermissionsForThisZone() &&
                            MiSocial.getInstance().checkDeclinedPermissions("user_friends")) {
                        showRequestFBPermissions(this, RequestFBPermissionsDialogFragment.RequestFBPermissionsType.MAP, "map");
                    }
                }
                catch (UnsatisfiedLinkError err) {
                    MeldelixCrashManager.logHandledException(err);
                    ToonApplication.enableReloadingOfToonRunnerLibFromAPK();
                    Process.killProcess(Process.myPid());
                    System.exit(3);
                }

                // These are static flags on the four view classes. Once set they stay set for the
                // life of the process, since nothing here turns them off.
                if (LooneyExperiments.getExperiment("lt_null_bitmaps") == 2) {
                    LooneyRelativeLayout.nullBitmapFixEnabled = true;
                    LooneyButton.nullBitmapFixEnabled = true;
                    LooneyImageView.nullBitmapFixEnabled = true;
                    LooneyLinearLayout.nullBitmapFixEnabled = true;
                }
                // Ads start only with a connection. onStop destroys them and onRestart starts them
                // again.
                if (ConnectionManager.isConnected(ToonApplication.getAppContext())) {
                    AdManager.getInstance().startAds(this);
                }
            }
        }
    }

    /**
     * The native map reference is released only when the libraries are loaded, so no native call
     * is made without them.
     */
    protected void onDestroy() {
        super.onDestroy();
        if (ToonApplication.sNativeLibrariesLoaded) {
            ToonInGameJNI.releaseMapActivityReference();
        }
        AdManager.getInstance().destroyAllAds();
        if (this.mAudioHandler != null) {
            this.mAudioHandler.removeCallbacks(null);
            this.mAudioHandler = null;
        }
        if (this.mAudioRunnable != null) {
            this.mAudioRunnable = null;
        }
    }

    /**
     * Ignored while the activity is finishing. commitAllowingStateLoss lets the switch go through
     * even after the state is saved, at the cost of losing it on restore. A missing zone file only
     * shows a toast; no patch is started here, unlike in onCreate.
     */
    public void onEpisodeSelected(final int zoneId) {
        if (!this.isFinishing()) {
            if (PatchingUtils.hasPatchOrAssetFile(String.format("epi_map_zone%d.xml", zoneId))) {
                final LooneyEpisodeZoneFragment zoneFragment = LooneyEpisodeZoneFragment.newInstance(zoneId);
                final FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.episode_frame_layout, zoneFragment, LooneyEpisodeZoneFragment.TAG);
                transaction.commitAllowingStateLoss();
            }
            else {
                Toast.makeText(this, "Error: Zone File Missing!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sent after the user confirms the quit popup. Calling super skips this class's onBackPressed,
     * so the popup is not shown again.
     */
    public void onEventMainThread(final ConfirmationQuitOKEvent confirmationQuitOKEvent) {
        Log.v("ExitEvent", "Received ConfirmationQuitOKEvent!");
        super.onBackPressed();
    }

    /**
     * Uses the activity carried by the event, not this one, as the host for the dialog.
     */
    public void onEventMainThread(final ShowMFSInviteEvent event) {
        showMFSDialogFragment(event.activity, event.mfsType, event.surfacingPoint, event.friendSnuid);
    }

    public void onEventMainThread(final ShowRequestFBPermissionsEvent event) {
        showRequestFBPermissions(this, event.requestFBPermissionsType, event.surfacingPoint);
    }

    public void onEventMainThread(final ShowLooneyFriendProgressPopupEvent event) {
        showLooneyFriendProgressPopup(event.requestFBPermissionsType, event.surfacingPoint);
    }

    public void onEventMainThread(final LoginBeginEvent loginBeginEvent) {
        if (!this.isFinishing() && LooneyJNI.shouldDisplayDataSync()) {
            this.displayDataSync();
        }
    }

    /**
     * Only failure is acted on here. Success is reported later through UserDataLoadedEvent.
     * Without an inflated sync view the event is ignored.
     */
    public void onEventMainThread(final LoginCompleteEvent loginCompleteEvent) {
        if (!this.isFinishing() && !loginCompleteEvent.getSuccess() && this.mDataSyncView != null) {
            this.mDataSyncView.onSyncFailure();
        }
    }


    /**
     * forceShow opens the patching popup for any status and skips the switch. Otherwise only
     * status 0 (began) opens the popup and status 1 (complete) does work. The remaining listed
     * statuses are only logged, and unlisted ones are ignored.
     */
    public void onEventMainThread(final PatcherStatusCallback patcherStatusCallback) {
        final int status = patcherStatusCallback.getStatus();
        if (patcherStatusCallback.getForceShow()) {
            Log.i("PatchingPopup", "Patching status event received by map with forceShow");
            Popup.showInActivity(PatchingPopupDialogFragment.newInstance(status, patcherStatusCallback.getPatchId()), "patching_popup_fragment", this);
            return;
        }
        switch (status) {
            case 0:
                Log.i(LooneyEpisodeActivity.TAG, "Patching began event received by map.");
                Popup.showInActivity(PatchingPopupDialogFragment.newInstance(status, patcherStatusCallback.getPatchId()), "patching_popup_fragment", this);
                break;
            case 1:
                Log.i(LooneyEpisodeActivity.TAG, "Patching complete event " + status + " received by map.");
                // Called on every completed patch, before the patch id is checked.
                PatchingUtils.patchFilesChanged();
                // Only the patch with id 1004 refreshes the zone fragment, and only when a zone
                // fragment is attached.
                if (patcherStatusCallback.getPatchId() == 1004) {
                    final LooneyEpisodeZoneFragment currentFragment = this.getCurrentFragment();
                    if (currentFragment != null) {
                        currentFragment.refreshShindig();
                        break;
                    }
                    break;
                }
                break;
            case 2:
                Log.i(LooneyEpisodeActivity.TAG, "Patching cancelled event " + status + " received by map.");
                break;
            case 3:
                Log.i(LooneyEpisodeActivity.TAG, "Patching error event " + status + " received by map.");
                break;
            case 4:
                Log.i(LooneyEpisodeActivity.TAG, "Patching network error " + status + " received by map.");
                break;
            case 5:
                Log.i(LooneyEpisodeActivity.TAG, "Patching prompt update " + status + " received by map.");
                break;
        }
    }

    /**
     * Completes the data sync started by LoginBeginEvent. Nothing happens if the sync view was
     * never inflated.
     */
    public void onEventMainThread(final UserDataLoadedEvent userDataLoadedEvent) {
        Log.v(LooneyEpisodeActivity.TAG, "onEventMainThread: UserDataLoadEvent");
        if (!this.isFinishing() && this.mDataSyncView != null) {
            if (userDataLoadedEvent.getSuccess()) {
                this.mDataSyncView.onSyncSuccess();
            }
            else {
                this.mDataSyncView.onSyncFailure();
            }
        }
    }

    /**
     * A second tap while the boost popup is up, or an invalid id, shows nothing but still plays
     * the click. A level whose assets are unverified starts a patch and returns before the click.
     * A valid tap shows the boost popup and counts it as complete or incomplete by the level's
     * state.
     */
    public void onLevelSelected(final int levelId) {
        MeldelixCrashManager.leaveBreadcrumb("Clicked on Level: " + levelId);
        if (!Popup.isTagShown("fragment_boost_select", this.getSupportFragmentManager()) && ToonInGameJNI.isLevelIdValid(levelId)) {
            if (!LooneyJNI.hasVerifiedLevelAssets(levelId)) {
                LooneyJNI.patchLevel(levelId);
                return;
            }
            Popup.showInActivity(BoostSelectPopup.newInstance(levelId), "fragment_boost_select", this);
            LooneyTrackConstants.ztCount(6, "", "", "click", "",
                    ToonInGameJNI.isLevelCompleted(levelId) ? "complete" : "incomplete",
                    String.valueOf(levelId), 1);
        }
        LooneyJNI.playUISoundGroupEvent("Menu", "Click");
    }

    /**
     * The sequence moves on whatever the user chose. After storage it asks for phone state, and
     * after phone state it asks for accounts. The accounts (contacts) code ends the sequence.
     */
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_PHONE_PERMISSIONS:
                showRequestPermissionForGetAccounts();
                break;
            case REQUEST_CODE_STORAGE_PERMISSIONS:
                showRequestPermissionForReadPhoneState();
                break;
        }
    }

    /**
     * The flag is cleared before refreshAudio so it plays again. Resuming sounds needs the native
     * libraries, while refreshAudio checks for them itself.
     */
    protected void onResume() {
        super.onResume();
        this.mMusicStopped = false;
        if (ToonApplication.sNativeLibrariesLoaded) {
            AudioWrapperJNI.ResumeAllSounds();
            AudioWrapperJNI.ResumeBackgroundMusic();
        }
        this.refreshAudio();
    }

    /**
     * The ads that onStop destroyed start again when the map comes back without being recreated.
     */
    protected void onRestart() {
        super.onRestart();
        if (checkInitializationComplete() && ConnectionManager.isConnected(ToonApplication.getAppContext())) {
            AdManager.getInstance().startAds(this);
        }
    }

    /**
     * Registration is undone in onStop. registerSticky also hands over at once the latest sticky
     * event of each type this class handles. All sounds are stopped here, and onResume then brings
     * back background sound and map music.
     */
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().registerSticky(this);
        if(checkInitializationComplete()) {
            if (LooneyJNI.shouldDisplayDataSync()) {
                this.displayDataSync();
            } else if (this.mDataSyncView != null) {
                this.mDataSyncView.setVisibility(View.GONE);
            }
            Log.i("ESPAudioCore", "LooneyEpisodeActivity onStart Stopping sounds");
            AudioWrapperJNI.StopAllSounds();
            // Starts the permission sequence on every start that passes the initialization check.
            requestDangerousPermissions();
        }
    }

    public void requestDangerousPermissions(){
        showRequestPermissionForWriteExternalStorage();
    }

    /**
     * When storage is already granted, nothing more is asked from this entry point. When a
     * rationale would be shown, storage is skipped and the sequence moves to phone state without
     * asking.
     */
    public void showRequestPermissionForWriteExternalStorage(){
        if ((ContextCompat.checkSelfPermission(ToonApplication.getAppContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED))
        {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                showRequestPermissionForReadPhoneState();
            }else {
                // ask for the permission; onRequestPermissionsResult continues the sequence
                ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_STORAGE_PERMISSIONS);
            }
        }
    }

    /**
     * Same pattern as storage. If a rationale is due, phone state is skipped and accounts are
     * tried next. If already granted, the sequence stops.
     */
    public void showRequestPermissionForReadPhoneState(){
        if ((ContextCompat.checkSelfPermission(ToonApplication.getAppContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED))
        {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)){
                showRequestPermissionForGetAccounts();
            }else {
                // ask for the permission; onRequestPermissionsResult continues the sequence
                ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_CODE_PHONE_PERMISSIONS);
            }
        }
    }


    /**
     * The last step. It asks only when accounts is ungranted and no rationale is due, and it
     * continues nowhere else.
     */
    public void showRequestPermissionForGetAccounts(){
        if ((ContextCompat.checkSelfPermission(ToonApplication.getAppContext(), Manifest.permission.GET_ACCOUNTS) != PackageManager.PERMISSION_GRANTED)
                && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.GET_ACCOUNTS))
        {
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.GET_ACCOUNTS}, REQUEST_CODE_CONTACTS_PERMISSIONS);
        }
    }



    protected void onStop() {
        super.onStop();
        // Ads are torn down on every stop and restarted by onRestart. Unregistering pairs with
        // registerSticky in onStart, so no events reach a stopped map.
        AdManager.getInstance().destroyAllAds();
        EventBus.getDefault().unregister(this);
        // Marks the music stopped so refreshAudio goes quiet. With the native libraries loaded,
        // sounds are stopped unless the game is running outside the costume screen.
        synchronized (this.mMusicStopped) {
            this.mMusicStopped = true;
            if (this.mAudioHandler != null) {
                this.mAudioHandler.removeCallbacks(null);
            }
            if (ToonApplication.sNativeLibrariesLoaded && (!ToonInGameJNI.isInGame() || ToonInGameJNI.isInCostume())) {
                AudioWrapperJNI.StopAllSounds();
            }
        }
    }

    /**
     * Forwarded only to an attached zone fragment, and only while the activity is not finishing.
     */
    public void onZoneLayoutDoneMeasuring(final ZoneLayout zoneLayout) {
        if (!this.isFinishing()) {
            final LooneyEpisodeZoneFragment currentFragment = this.getCurrentFragment();
            if (currentFragment != null && currentFragment instanceof LooneyEpisodeZoneFragment) {
                currentFragment.onZoneLayoutDoneMeasuring(zoneLayout);
            }
        }
    }

    /**
     * Only a visible zone fragment refreshes its currency; the episode list has none to update.
     */
    public void refreshCurrencyViews() {
        final Fragment currentFragment = this.getCurrentFragment();
        if (currentFragment instanceof LooneyEpisodeZoneFragment && currentFragment.isVisible()) {
            ((LooneyEpisodeZoneFragment)currentFragment).refreshCurrency();
        }
    }

    /**
     * The order matters. Patching pauses and map music stops before the level is set. Energy is
     * decremented before the game starts and saved after, so the saved file includes the spent
     * energy. The map finishes last, leaving the game activity in front.
     */
    public void runSelectedLevel(final int scenarioId) {
        ToonInGameJNI.pausePatching();
        AudioWrapperJNI.StopSoundGroupEvent("Menu", "MapMusic");
        ToonInGameJNI.setActiveLevel(scenarioId);
        MeldelixCrashManager.leaveBreadcrumb("Start Level: " + scenarioId);
        ToonInGameJNI.energyMgrDecrementEnergy();

        // Communicate to ToonRunner that we may expect to grant a life
        // on a crash.
        ToonApplication.setGrantLifeOnCrash();

        // Boost state is prepared and all audio paused before the game activity is launched.
        BoostManager.getInstance().onLevelStart();
        AudioWrapperJNI.PauseBackgroundMusic();
        AudioWrapperJNI.PauseAllSounds();
        LooneyTrackConstants.ztCount(176, "", "", "", "", "", String.valueOf(scenarioId), 1);
        GameLoadingScreenComingAttractionsLayout.prepare();
        final Intent intent = new Intent(this, ToonInGameActivity.class);
        intent.putExtra("SELECTED_LEVEL", scenarioId);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(intent);
        ToonInGameJNI.energyMgrSaveFile();
        this.finish();
    }

    /**
     * Always true for the map screen.
     */
    @Override
    public boolean shouldPlayBackgroundMusic() {
        return true;
    }

    /**
     * Does nothing unless a zone fragment is attached.
     */
    public void showHelpAFriendPopup(final FriendItem friendItem) {
        final LooneyEpisodeZoneFragment currentFragment = this.getCurrentFragment();
        if (currentFragment != null) {
            currentFragment.showHelpAFriendPopup(friendItem);
        }
    }

    public void showLooneyFriendProgressPopup(final RequestFBPermissionsDialogFragment.RequestFBPermissionsType requestFBPermissionsType, final String source) {
        Popup.showInActivity(LooneyFriendProgressPopup.newInstance(requestFBPermissionsType, source), LooneyFriendProgressPopup.FRAGMENT_TAG, this);
    }

    /**
     * Opens the zone the same way as picking it from the list; no separate unlock sequence runs
     * here.
     */
    public void showZoneUnlockSequence(final int zoneId) {
        this.onEpisodeSelected(zoneId);
    }
}
