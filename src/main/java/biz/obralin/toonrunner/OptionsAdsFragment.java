package biz.obralin.toonrunner;

/**
 * The ads part of the settings.
 */
public class OptionsAdsFragment {
    /** Whether the player has turned ads off. */
    public static boolean sAdsDisabled = false;

    public static boolean isAdsDisabled() {
        return sAdsDisabled;
    }
}
