package biz.obralin.toonrunner;

import biz.obralin.toonrunner.Game.LooneyLocalization;

/**
 * Tells the player that hats have arrived in the wardrobe.
 */
public class HatsArrivedPopup extends MessagePopup {

    /** Set once the popup has been shown; it is offered until then. */
    public static boolean isInflated = false;

    public static boolean shouldShow() {
        return !isInflated;
    }

    public static HatsArrivedPopup newInstance() {
        return new HatsArrivedPopup();
    }

    @Override
    protected String getTitle() {
        return LooneyLocalization.Translate("hats_arrived_title");
    }

    @Override
    protected String getMessage() {
        return LooneyLocalization.Translate("hats_arrived_message");
    }

    @Override
    protected void onInflated() {
        isInflated = true;
    }
}
