package biz.obralin.toonrunner;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;

import biz.obralin.toonrunner.Game.LooneyLocalization;

/**
 * Asks the player to rate the game. "Rate" queues the store page (RateMeStorePopup), which opens
 * once this popup has closed.
 */
public class RateMePopup extends MessagePopup {
    /** Set once the popup has been shown; it is offered until then. */
    public static boolean isInflated = false;
    private static boolean sStorePending = false;

    public static boolean shouldShow() {
        return !isInflated;
    }

    /** True while the player has asked to rate and the store page has not opened yet. */
    public static boolean shouldShowStore() {
        return sStorePending;
    }

    public static RateMePopup newInstance() {
        return new RateMePopup();
    }

    /** Opens the game's page in the app store (in the browser if no store app is there). */
    public static void showStore(FragmentActivity activity) {
        sStorePending = false;
        String id = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }

    @Override
    protected String getTitle() {
        return LooneyLocalization.Translate("rate_me_title");
    }

    @Override
    protected String getMessage() {
        return LooneyLocalization.Translate("rate_me_message");
    }

    @Override
    protected String getOkText() {
        return LooneyLocalization.Translate("rate");
    }

    @Override
    protected String getCancelText() {
        return LooneyLocalization.Translate("not_now");
    }

    @Override
    protected void onInflated() {
        isInflated = true;
    }

    @Override
    protected void onOk() {
        sStorePending = true;
        PopupManagerHelper.requestPopupToShow("RateMeStorePopup", 0);
        dismiss();
    }
}
