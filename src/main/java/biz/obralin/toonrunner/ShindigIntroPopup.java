package biz.obralin.toonrunner;

import biz.obralin.toonrunner.Game.LooneyLocalization;

/**
 * Introduces the current event (shindig).
 */
public class ShindigIntroPopup extends MessagePopup {

    /** Set once the popup has been shown; it is offered until then. */
    public static boolean isInflated = false;

    public static boolean shouldShow() {
        return !isInflated;
    }

    public static ShindigIntroPopup newInstance() {
        return new ShindigIntroPopup();
    }

    @Override
    protected String getTitle() {
        return LooneyLocalization.Translate("shindig_intro_title");
    }

    @Override
    protected String getMessage() {
        return LooneyLocalization.Translate("shindig_intro_message");
    }

    @Override
    protected void onInflated() {
        isInflated = true;
    }
}
