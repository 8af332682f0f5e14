package biz.obralin.toonrunner;

import biz.obralin.toonrunner.Game.LooneyLocalization;

/**
 * Promotes the purchase that removes ads.
 */
public class NoAdsPromoPopup extends MessagePopup {
    public static final String FRAGMENT_TAG = "fragment_no_ads_promo";

    /** Set once the popup has been shown; it is offered until then. */
    public static boolean isInflated = false;

    public static boolean shouldShow() {
        return !isInflated;
    }

    public static NoAdsPromoPopup newInstance() {
        return new NoAdsPromoPopup();
    }

    @Override
    protected String getTitle() {
        return LooneyLocalization.Translate("no_ads_promo_title");
    }

    @Override
    protected String getMessage() {
        return LooneyLocalization.Translate("no_ads_promo_message");
    }

    @Override
    protected void onInflated() {
        isInflated = true;
    }
}
