package biz.obralin.toonrunner;

import biz.obralin.toonrunner.Game.LooneyLocalization;

/**
 * Tells the player that a hat has been unlocked.
 */
public class HatUnlockedPopup extends MessagePopup {

    /** Set once the popup has been shown; it is offered until then. */
    public static boolean isInflated = false;

    public static boolean shouldShow() {
        return !isInflated;
    }

    public static HatUnlockedPopup newInstance() {
        return new HatUnlockedPopup();
    }

    @Override
    protected String getTitle() {
        return LooneyLocalization.Translate("hat_unlocked_title");
    }

    @Override
    protected String getMessage() {
        return LooneyLocalization.Translate("hat_unlocked_message");
    }

    @Override
    protected void onInflated() {
        isInflated = true;
    }
}
