package biz.obralin.toonrunner;

import biz.obralin.toonrunner.Game.LooneyLocalization;

/**
 * Offers a reward for connecting to Facebook.
 */
public class FacebookIncentivePopup extends MessagePopup {

    /** Set once the popup has been shown; it is offered until then. */
    public static boolean isInflated = false;

    public static boolean shouldShow() {
        return !isInflated;
    }

    public static FacebookIncentivePopup newInstance() {
        return new FacebookIncentivePopup();
    }

    @Override
    protected String getTitle() {
        return LooneyLocalization.Translate("facebook_incentive_title");
    }

    @Override
    protected String getMessage() {
        return LooneyLocalization.Translate("facebook_incentive_message");
    }

    @Override
    protected void onInflated() {
        isInflated = true;
    }
}
