package biz.obralin.toonrunner;

import android.os.Bundle;

import biz.obralin.toonrunner.Game.LooneyLocalization;

/**
 * Offers the starter pack; fromMap tells that the map's popup queue showed it.
 */
public class StarterPackPopup extends MessagePopup {
    /** Set once the popup has been shown; it is offered until then. */
    public static boolean isInflated = false;

    public static boolean shouldShow(boolean fromMap) {
        return !isInflated;
    }

    public static StarterPackPopup newInstance(boolean fromMap) {
        StarterPackPopup popup = new StarterPackPopup();
        Bundle args = new Bundle();
        args.putBoolean("from_map", fromMap);
        popup.setArguments(args);
        return popup;
    }

    @Override
    protected String getTitle() {
        return LooneyLocalization.Translate("starter_pack_title");
    }

    @Override
    protected String getMessage() {
        return LooneyLocalization.Translate("starter_pack_message");
    }

    @Override
    protected void onInflated() {
        isInflated = true;
    }
}
