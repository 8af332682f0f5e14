package biz.obralin.toonrunner;

import biz.obralin.toonrunner.Game.LooneyLocalization;

/**
 * Tells the player that the event (shindig) has new content.
 */
public class ShindigRefreshPopup extends MessagePopup {

    /** Set once the popup has been shown; it is offered until then. */
    public static boolean isInflated = false;

    public static boolean shouldShow() {
        return !isInflated;
    }

    public static ShindigRefreshPopup newInstance() {
        return new ShindigRefreshPopup();
    }

    @Override
    protected String getTitle() {
        return LooneyLocalization.Translate("shindig_refresh_title");
    }

    @Override
    protected String getMessage() {
        return LooneyLocalization.Translate("shindig_refresh_message");
    }

    @Override
    protected void onInflated() {
        isInflated = true;
    }
}
