package biz.obralin.toonrunner;

import biz.obralin.toonrunner.Game.LooneyLocalization;

/**
 * The player's inbox of friends' requests and gifts.
 */
public class MailInboxDialogFragment extends MessagePopup {
    private static boolean sShowing = false;

    public static boolean isShowing() {
        return sShowing;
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
        sShowing = true;
    }

    @Override
    public void onStop() {
        sShowing = false;
        super.onStop();
    }
}
