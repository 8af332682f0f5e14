/*
 * Fills the base message popup with a not-connected title, a try-again message and a picture; OK
 * just dismisses it.
 */
package biz.obralin.toonrunner;

import biz.obralin.toonrunner.Game.LooneyLocalization;

import com.meldelix.looneymod.R;

/**
 * Tells the player that this needs a network connection.
 */
public class NoNetworkPopup extends MessagePopup {

    public static NoNetworkPopup newInstance() {
        return new NoNetworkPopup();
    }

    @Override
    protected String getTitle() {
        return LooneyLocalization.Translate("not_connected_internet");
    }

    @Override
    protected String getMessage() {
        return LooneyLocalization.Translate("connect_and_try_again");
    }

    @Override
    protected int getImageResource() {
        // Non-zero, so the base class sets this drawable on the image view and makes it visible;
        // zero would skip the picture.
        return R.drawable.no_network;
    }
}
