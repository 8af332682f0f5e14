/*
 * Shows the inbox title and the empty-inbox message, and records in a static flag whether an inbox
 * is on screen, from onStart to onStop.
 */
package biz.obralin.toonrunner;

import biz.obralin.toonrunner.Game.LooneyLocalization;

import com.meldelix.looney.managers.LooneyConfigManager;

/**
 * The player's inbox of friends' requests and gifts.
 */
public class MailInboxDialogFragment extends MessagePopup {
    private static boolean sShowing = false;

    public static boolean isShowing() {
        return sShowing;
    }

    /** Whether inviting friends is rewarded now: the server's config gives a reward. */
    public static boolean isInviteIncentivizeActive() {
        // A zero or negative amount means no incentive.
        return LooneyConfigManager.getInviteIncentivizeAmount() > 0;
    }

    public static boolean isInviteIncentiveAvailable() {
        return isInviteIncentivizeActive();
    }

    @Override
    protected String getTitle() {
        return LooneyLocalization.Translate("inbox_title");
    }

    @Override
    protected String getMessage() {
        return LooneyLocalization.Translate("inbox_empty");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set after the base start and cleared before the base stop, so the flag is true only
        // while the popup is started.
        sShowing = true;
    }

    @Override
    public void onStop() {
        sShowing = false;
        super.onStop();
    }
}
